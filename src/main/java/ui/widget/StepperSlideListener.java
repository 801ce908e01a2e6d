/*
 * Slides a StepperWithEditTextView's two drawing rects in mirror image: the from rect's right edge
 * follows the value, and the to rect's left edge sits the same distance in from bounds.right; with
 * bounds.right 300 and value 60, the edges are at 60 and 240.
 */
package ui.widget;

import android.animation.ValueAnimator;

import com.talnedor.auto.view.custom.StepperWithEditTextView;

public final class StepperSlideListener implements ValueAnimator.AnimatorUpdateListener
{
    public final StepperWithEditTextView view;

    public StepperSlideListener( final StepperWithEditTextView view )
    {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate( final ValueAnimator animation )
    {
        view.animFromRect.right = (int) animation.getAnimatedValue();
        view.animToRect.left = view.bounds.right - (int) animation.getAnimatedValue();
        view.invalidate();
    }
}
