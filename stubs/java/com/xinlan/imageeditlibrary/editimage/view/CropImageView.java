// Stand-in for the image-edit library com.xinlan.imageeditlibrary (not served by any reachable registry):
// the crop panel drawn over the image; the box can be dragged inside the shown bitmap's rect.
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF mCrop = new RectF();
    private final RectF mBounds = new RectF();
    private final Paint mDim = new Paint();
    private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX, mLastY;
    private boolean mDragging;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDim.setColor(Color.argb(150, 0, 0, 0));
        mBorder.setColor(Color.WHITE);
        mBorder.setStyle(Paint.Style.STROKE);
        mBorder.setStrokeWidth(4);
    }

    public void setCropRect(RectF rect) {
        if (rect == null) return;
        mBounds.set(rect);
        mCrop.set(rect);
        invalidate();
    }

    // ratio = width / height; <= 0 selects the whole bitmap rect, else the largest centred box of that ratio.
    public void setRatioCropRect(RectF bitmapRect, float ratio) {
        if (bitmapRect == null) return;
        mBounds.set(bitmapRect);
        float w = bitmapRect.width(), h = bitmapRect.height();
        if (ratio > 0) {
            if (w / h > ratio) w = h * ratio;
            else h = w / ratio;
        }
        float cx = bitmapRect.centerX(), cy = bitmapRect.centerY();
        mCrop.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCrop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCrop.isEmpty()) return;
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, mCrop.top, mDim);
        canvas.drawRect(0, mCrop.bottom, w, h, mDim);
        canvas.drawRect(0, mCrop.top, mCrop.left, mCrop.bottom, mDim);
        canvas.drawRect(mCrop.right, mCrop.top, w, mCrop.bottom, mDim);
        canvas.drawRect(mCrop, mBorder);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = mCrop.contains(x, y);
                break;
            // A drag only moves the box and never changes its size, while the library's crop view
            // also lets its corner handles resize the box.
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) break;
                float dx = x - mLastX, dy = y - mLastY;
                // Keep the box inside the bounds.
                dx = Math.max(mBounds.left - mCrop.left, Math.min(mBounds.right - mCrop.right, dx));
                dy = Math.max(mBounds.top - mCrop.top, Math.min(mBounds.bottom - mCrop.bottom, dy));
                mCrop.offset(dx, dy);
                invalidate();
                break;
            default:
                mDragging = false;
        }
        mLastX = x;
        mLastY = y;
        return mDragging;
    }
}
