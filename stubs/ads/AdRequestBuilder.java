// Stand-in for the Google Mobile Ads AdRequest.Builder.
package ads;

public class AdRequestBuilder {
}
