// Stand-in for the image-edit library com.xinlan.imageeditlibrary (not served by any reachable registry):
// the sticker panel; stickers are added centred and can be dragged.
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> mBank = new LinkedHashMap<>();
    private int mNextId = 1;
    private StickerItem mDragged;
    private float mLastX, mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBitImage(Bitmap bitmap) {
        if (bitmap == null) return;
        float bw = bitmap.getWidth(), bh = bitmap.getHeight(), vw = getWidth(), vh = getHeight();
        Matrix m = new Matrix();
        if (vw > 0 && vh > 0) {
            float s = Math.min(1f, Math.min(vw / bw, vh / bh));
            m.postScale(s, s);
            bw *= s;
            bh *= s;
        }
        m.postTranslate((vw - bw) / 2f, (vh - bh) / 2f);
        mBank.put(mNextId++, new StickerItem(bitmap, m));
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return mBank;
    }

    public void clear() {
        mBank.clear();
        mDragged = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : mBank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragged = null;
                // The topmost (last added) sticker under the finger.
                List<StickerItem> items = new ArrayList<>(mBank.values());
                for (int i = items.size() - 1; i >= 0 && mDragged == null; i--) {
                    if (items.get(i).contains(x, y)) mDragged = items.get(i);
                }
                break;
            // A drag only moves the sticker, while the library's stickers also carry handles to
            // delete the sticker and to rotate and scale it.
            case MotionEvent.ACTION_MOVE:
                if (mDragged == null) break;
                mDragged.matrix.postTranslate(x - mLastX, y - mLastY);
                invalidate();
                break;
            default:
                mDragged = null;
        }
        mLastX = x;
        mLastY = y;
        return mDragged != null;
    }
}
