// Stand-in for the ads client's static holder.
package c5;

public final class h_2 {
    public static Object b;
}
