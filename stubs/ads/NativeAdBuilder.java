// Stand-in for the Google Mobile Ads AdLoader.Builder.
package ads;

import android.content.Context;

import adclient.NativeAdApi;

public class NativeAdBuilder {
    public final NativeAdApi api = new NativeAdApi();

    public NativeAdBuilder(Context context, String adUnitId) {
    }

    public AdLoader build() {
        return new AdLoader(api);
    }
}
