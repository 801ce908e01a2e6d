/*
 * Scores a supported size by comparing its scaleCrop result with the wanted size, and frames that
 * result centred on want.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Log;

import sizing.PreviewSize;

public final class CropSizeStrategy extends SizeStrategy {

    @Override
    public float scoreFit(PreviewSize supported, PreviewSize want) {
        if (supported.width <= 0 || supported.height <= 0) return 0;

        PreviewSize p = supported.scaleCrop(want);

        // Scale factor, penalised when upscaling
        float scale = p.width * 1f / supported.width;
        // For example, a scale of 2 becomes 0.5^1.1, about 0.47.
        if (scale > 1) scale = (float) Math.pow(1 / scale, 1.1);

        // Ratio of wanted area to scaled area
        float qr = want.width * 1f / p.width * (want.height * 1f / p.height);
        // Cubing sharpens the area ratio, so a qr of 0.9 contributes about 0.73.
        return qr * qr * qr * scale;
    }

    @Override
    public Rect getFramingRect(PreviewSize supported, PreviewSize want) {
        final PreviewSize p = supported.scaleCrop(want);
        Log.i("k", "Preview: " + supported + "; Scaled: " + p + "; Want: " + want);
        int w = (p.width - want.width) / 2;
        int h = (p.height - want.height) / 2;
        // For example, a scaled 1200x900 with want 1000x800 gives w=100, h=50 and
        // Rect(-100,-50,1100,850), which centres the crop.
        return new Rect(-w, -h, p.width - w, p.height - h);
    }
}
