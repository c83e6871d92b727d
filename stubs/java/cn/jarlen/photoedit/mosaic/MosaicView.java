// Stand-in for the photo edit library cn.jarlen.photoedit (not served by any reachable registry): a view
// showing a photo fitted and centred, where touch strokes reveal a layer (mosaic, pattern, blur) or erase it.
package cn.jarlen.photoedit.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MosaicView extends View {
    private Bitmap photo;
    // Strokes at the photo's size, each painted with the layer current then as the brush's shader.
    private Bitmap overlay;
    private Canvas overlayCanvas;
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint photoPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int brushWidth = 10;
    private float lastX, lastY;

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setColor(0xff000000);
    }

    public void setMosaicBackgroundResource(String path) {
        photo = BitmapFactory.decodeFile(path);
        if (photo != null) {
            overlay = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
            overlayCanvas = new Canvas(overlay);
        }
        invalidate();
    }

    public void setMosaicResource(Bitmap layer) {
        BitmapShader shader = new BitmapShader(layer, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (photo != null && (layer.getWidth() != photo.getWidth() || layer.getHeight() != photo.getHeight())) {
            Matrix m = new Matrix();
            m.setScale((float) photo.getWidth() / layer.getWidth(), (float) photo.getHeight() / layer.getHeight());
            shader.setLocalMatrix(m);
        }
        brush.setShader(shader);
        setMosaicType(MosaicUtil.MosaicType.MOSAIC);
    }

    public void setMosaicBrushWidth(int px) {
        brushWidth = px;
    }

    public void setMosaicType(MosaicUtil.MosaicType type) {
        brush.setXfermode(type == MosaicUtil.MosaicType.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    public Bitmap getMosaicBitmap() {
        Bitmap out = photo.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(out).drawBitmap(overlay, 0, 0, null);
        return out;
    }

    // Fit-centre scale of the photo in this view.
    private float scale() {
        return Math.min((float) getWidth() / photo.getWidth(), (float) getHeight() / photo.getHeight());
    }

    private float offsetX(float s) {
        return (getWidth() - photo.getWidth() * s) / 2;
    }

    private float offsetY(float s) {
        return (getHeight() - photo.getHeight() * s) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (photo == null || getWidth() == 0 || getHeight() == 0) return;
        float s = scale();
        canvas.save();
        canvas.translate(offsetX(s), offsetY(s));
        canvas.scale(s, s);
        canvas.drawBitmap(photo, 0, 0, photoPaint);
        canvas.drawBitmap(overlay, 0, 0, photoPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (photo == null || getWidth() == 0 || getHeight() == 0) return false;
        float s = scale();
        float x = (event.getX() - offsetX(s)) / s, y = (event.getY() - offsetY(s)) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                brush.setStrokeWidth(brushWidth / s);
                overlayCanvas.drawPoint(x, y, brush);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                overlayCanvas.drawLine(lastX, lastY, x, y, brush);
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
