/*
 * Scores and frames a supported size through its scaleFill result, using the same upscale penalty
 * as the crop strategy.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Log;

import sizing.PreviewSize;

public final class FillSizeStrategy extends SizeStrategy {
	
	@Override
	public float scoreFit(PreviewSize supported, PreviewSize want) {
		if (supported.width <= 0 || supported.height <= 0) return 0;

		PreviewSize p = supported.scaleFill(want);

		// Scale factor, penalised when upscaling
		float scale = p.width * 1f / supported.width;
		if (scale > 1) scale = (float) Math.pow(1/scale, 1.1);
		
		// Punish scaled sizes that overshoot want
		float qr = p.width * 1f / want.width + p.height * 1f / want.height;
		// An exact match gives a qr of 2, so the best possible score is 0.25 times scale.
		return 1 / qr / qr * scale;
	}

	@Override public Rect getFramingRect(PreviewSize supported, PreviewSize want) {
		final PreviewSize p = supported.scaleFill(want);
		Log.i("i", "Preview: " + supported + "; Scaled: " + p + "; Want: " + want);
		int w = (p.width - want.width) / 2;
		int h = (p.height - want.height) / 2;
		// Odd differences truncate, but the width stays p.width. For example, a scaled 800x600
		// with want 1000x800 gives Rect(100,100,900,700).
		return new Rect(-w, -h, p.width - w, p.height - h);
	}
}
