// Stand-in for the image-edit library com.xinlan.imageeditlibrary (not served by any reachable registry):
// an ImageView that places its bitmap through a display matrix (fit and centre); no zoom gestures.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    // The one display type the app uses.
    public enum DisplayType { FIT_TO_SCREEN }

    private final Matrix mDisplayMatrix = new Matrix();

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm == null) {
            super.setImageDrawable(null);
        } else {
            // Keep the drawable at the bitmap's pixel size so the matrix maps bitmap pixels to the view.
            BitmapDrawable d = new BitmapDrawable(getResources(), bm);
            d.setTargetDensity(bm.getDensity());
            super.setImageDrawable(d);
        }
        updateMatrix();
    }

    public void setDisplayType(DisplayType type) {
        updateMatrix();
    }

    // No zoom gestures here, so there is nothing to switch off.
    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable d = getDrawable();
        mDisplayMatrix.reset();
        if (d != null && getWidth() > 0 && getHeight() > 0) {
            float bw = d.getIntrinsicWidth(), bh = d.getIntrinsicHeight();
            float s = Math.min(getWidth() / bw, getHeight() / bh);
            mDisplayMatrix.postScale(s, s);
            mDisplayMatrix.postTranslate((getWidth() - bw * s) / 2f, (getHeight() - bh * s) / 2f);
        }
        setImageMatrix(mDisplayMatrix);
    }

    // Where the bitmap is drawn, in view coordinates; null without a bitmap.
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDisplayMatrix.mapRect(r);
        return r;
    }

    public Matrix getImageViewMatrix() {
        return new Matrix(mDisplayMatrix);
    }
}
