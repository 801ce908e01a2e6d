package app.camera;

import android.graphics.Rect;

import sizing.PreviewSize;

public final class FitSizeStrategy extends SizeStrategy {

    @Override
    public float scoreFit(PreviewSize supported, PreviewSize want) {
        if (supported.width <= 0 || supported.height <= 0) return 0;

        // Penalty for size differing from want
        float q1, q2;
        // Ratios below 1 are inverted, so oversizing and undersizing by the same factor score
        // alike. For example, 0.5 and 2 both give 2.
        if ((q1 = supported.width * 1f / want.width) < 1) q1 = 1 / q1;
        if ((q2 = supported.height * 1f / want.height) < 1) q2 = 1 / q2;
        float sizeScore = 1 / q1 / q2;

        float aspect1 = supported.width * 1f / supported.height;
        float aspect2 = want.width * 1f / want.height;

        // Factor in favor of images with same aspect ratio as want
        float qr = aspect1 / aspect2;
        if (qr < 1) qr = 1 / qr;
        // The aspect mismatch is cubed, so an aspect of 1.5 against a wanted 1 multiplies by about
        // 0.296.
        return 1 / qr / qr / qr * sizeScore;
    }

    @Override
    public Rect getFramingRect(PreviewSize supported, PreviewSize want) {
        // Does not perform cropping
        return new Rect(0, 0, want.width, want.height);
    }
}
