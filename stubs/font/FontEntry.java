// Stand-in for androidx.core's FontsContractCompat.FontInfo fields (weight, italic).
package font;

public class FontEntry {
    public int position;
    public boolean enabled;
}
