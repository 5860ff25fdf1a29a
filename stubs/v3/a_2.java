// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory as R8 relocated it.
package v3;

import android.content.res.AssetManager;

public interface a_2 {
    com.bumptech.glide.load.data.StreamAssetPathFetcher g(AssetManager assets, String path);
}
