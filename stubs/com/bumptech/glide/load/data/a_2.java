// Stand-in for Glide's R8-merged LocalUriFetcher (kind 0 = stream), as the public StreamLocalUriFetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 extends StreamLocalUriFetcher {
    public a_2(int kind, ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
