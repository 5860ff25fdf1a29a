// Stand-in for the ads client's hashing helper.
package c5;

public final class e_2 {
    public static String a(String text, String algorithm) {
        return null;
    }
}
