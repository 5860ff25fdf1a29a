// Stand-in for the Google Mobile Ads MediaContent.
package adclient;

public class AdMediaContent {
    public AdMediaContent(Object content) {
    }
}
