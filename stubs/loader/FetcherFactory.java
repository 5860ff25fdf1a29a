// Stand-in for Glide's UriLoader.LocalUriFetcherFactory.
package loader;

import android.net.Uri;

public interface FetcherFactory {
    com.bumptech.glide.load.data.DataFetcher createFetcher(Uri uri);
}
