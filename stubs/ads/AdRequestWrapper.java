// Stand-in for the Google Mobile Ads AdRequest.
package ads;

public class AdRequestWrapper {
    public AdRequestWrapper(AdRequestBuilder builder) {
    }
}
