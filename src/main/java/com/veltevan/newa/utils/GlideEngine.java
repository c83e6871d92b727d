/*
 * Glide resolves the path and fills the view asynchronously, with the request tied to the given
 * context's lifecycle.
 */
package com.veltevan.newa.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

// Loads the album picker's thumbnails through Glide.
public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
