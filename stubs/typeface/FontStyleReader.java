// Stand-in for androidx.core's TypefaceCompat style extractor.
package typeface;

public interface FontStyleReader {
    int getPosition(Object font);

    boolean isEnabled(Object font);
}
