// Stand-in for the album picker library com.huantansheng.easyphotos (not served by any reachable registry): loads one album image into a view.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, String path, ImageView imageView);
}
