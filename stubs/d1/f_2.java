// Stand-in for androidx.core's FontsContractCompat.FontInfo as R8 relocated it (weight, italic).
package d1;

public class f_2 {
    public int b;
    public boolean c;
}
