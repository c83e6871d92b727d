package com.veltevan.newa.ui.mime.sticker;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.veltevan.newa.R;

/**
 * Draws onto a mutable copy of the source bitmap off the main thread. handleImage gets a canvas on
 * the copy and the inverse of the image view's display matrix, which maps view coordinates to
 * bitmap pixels.
 */
public abstract class StickerTwoTask extends AsyncTask<Bitmap, Void, Bitmap> {
    private final StickerActivity activity;
    private Dialog dialog;

    public StickerTwoTask(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground, so the dialog is up while the copy is
        // drawn.
        dialog = StickerActivity.getLoadingDialog(activity, R.string.saving_image, false);
        dialog.show();
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        // Canvas needs a mutable bitmap, so drawing goes onto an ARGB_8888 copy and the source
        // bitmap stays unchanged.
        Bitmap result = params[0].copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Matrix inverse = new Matrix();
        activity.mainImage.getImageViewMatrix().invert(inverse);
        handleImage(canvas, inverse);
        return result;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Without this, a cancelled task would leave the dialog showing.
        dialog.dismiss();
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // The dialog closes before the result is handed on.
        dialog.dismiss();
        onPostResult(result);
    }

    public abstract void handleImage(Canvas canvas, Matrix m);

    public abstract void onPostResult(Bitmap result);
}
