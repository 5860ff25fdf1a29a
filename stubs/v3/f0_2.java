// Stand-in for Glide's UriLoader.LocalUriFetcherFactory as R8 relocated it.
package v3;

import android.net.Uri;

public interface f0_2 {
    com.bumptech.glide.load.data.DataFetcher p(Uri uri);
}
