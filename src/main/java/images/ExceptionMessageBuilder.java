/*
 * Static bitmap helper that draws a filled circle as a mask and then draws the source over it,
 * keeping only the pixels inside the circle.
 */
package images;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Bitmap helpers pulled out of the app's map and image code.
 */
public final class ExceptionMessageBuilder {
    private ExceptionMessageBuilder() {
    }

    /** The largest centred circle of source, on a transparent square bitmap. */
    public static Bitmap circleCrop(Bitmap source) {
        // The side is the shorter dimension. Example: a 200x100 source gives a 100x100 result,
        // with the source drawn at x -50 so its middle 100 columns fall in the circle.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // SRC_IN keeps the source only where the circle is already drawn, which is why the circle
        // must come first; anti-aliasing softens its edge.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, (size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f, paint);
        return result;
    }
}
