// Stand-in for the album picker library com.huantansheng.easyphotos (not served by any reachable registry): album options, then start().
package com.huantansheng.easyphotos.builder;

import android.content.Context;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Context context;
    private final ImageEngine engine;
    private int count = 1;

    public AlbumBuilder(Context context, ImageEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    // The authority serves the real library's camera entry; this album has no camera.
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public void start(SelectCallback callback) {
        EasyPhotosActivity.start(context, count, engine, callback);
    }
}
