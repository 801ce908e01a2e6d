/*
 * Pairs a score for a supported preview size with its framing rectangle.
 */
package app.camera;

import android.graphics.Rect;

import sizing.PreviewSize;

public abstract class SizeStrategy {
	
	public abstract float scoreFit(PreviewSize supported, PreviewSize want);
	
	public abstract Rect getFramingRect(PreviewSize supported, PreviewSize want);
}
