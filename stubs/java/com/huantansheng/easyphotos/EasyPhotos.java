// Stand-in for the album picker library com.huantansheng.easyphotos (not served by any reachable registry): entry point.
package com.huantansheng.easyphotos;

import android.content.Context;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    // The camera entry and width option are not offered by this album.
    public static AlbumBuilder createAlbum(Context context, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(context, engine);
    }
}
