// Stand-in for the image-edit library com.xinlan.imageeditlibrary (not served by any reachable registry):
// the touch image view; behaves as its base (zoom gestures not rebuilt).
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
