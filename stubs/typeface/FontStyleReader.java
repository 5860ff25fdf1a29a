// Stand-in for androidx.core's TypefaceCompat style extractor.
package typeface;

public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
