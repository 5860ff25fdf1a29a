// Stand-in for Glide's R8-merged AssetPathFetcher (kind 0 = stream), as the public StreamAssetPathFetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class k_2 extends StreamAssetPathFetcher {
    public k_2(AssetManager assets, String path, int kind) {
        super(assets, path);
    }
}
