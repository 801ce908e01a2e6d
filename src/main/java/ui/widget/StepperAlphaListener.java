/*
 * Fades a StepperView's minus and plus icons together to each animated alpha, which must be an
 * Integer from 0 to 255, then redraws the view.
 */
package ui.widget;

import android.animation.ValueAnimator;

import com.talnedor.auto.view.custom.StepperView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class StepperAlphaListener implements ValueAnimator.AnimatorUpdateListener
{
    public final StepperView view;

    public StepperAlphaListener( final StepperView view )
    {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate( final ValueAnimator animation )
    {
        final VectorDrawableCompat minus = view.minusIcon;
        // mutate gives the icon its own state, so the alpha change does not reach other drawables
        // loaded from the same resource.
        minus.mutate();
        minus.setAlpha( (int) animation.getAnimatedValue() );

        final VectorDrawableCompat plus = view.plusIcon;
        plus.mutate();
        plus.setAlpha( (int) animation.getAnimatedValue() );

        view.invalidate();
    }
}
