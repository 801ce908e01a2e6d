/*
 * Animator update listener that reshapes a custom view's drawing rectangles from the animated
 * value, which must be an Integer because the cast unboxes it; mode picks one of two view types.
 */
package ui.widget;

import android.animation.ValueAnimator;
import android.view.View;

import com.talnedor.auto.view.custom.PickerView;
import com.talnedor.auto.view.custom.StepperWithEditTextView;

public final class PanelAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int  mode;
    public final View target;

    public PanelAnimationListener( final View target, final int mode )
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate( final ValueAnimator animation )
    {
        switch( mode ) {
        case 0:
            final PickerView view = ( (PickerView) target );
            // Mode 0 moves animationRect's left edge to the value and its right edge the same
            // distance in from startRect.right, then redraws.
            view.animationRect.left = (int) animation.getAnimatedValue();
            view.animationRect.right = view.startRect.right - (int) animation.getAnimatedValue();
            view.invalidate();
            break;
        default:
            final StepperWithEditTextView view1 = ( (StepperWithEditTextView) target );

            // Any other mode insets both rects by the value from the top and bottom of bounds;
            // with bounds 0 to 100 and value 20, both span 20 to 80.
            view1.animFromRect.bottom = view1.bounds.bottom - (int) animation.getAnimatedValue();
            view1.animToRect.bottom = view1.bounds.bottom - (int) animation.getAnimatedValue();

            view1.animFromRect.top = view1.bounds.top + (int) animation.getAnimatedValue();
            view1.animToRect.top = view1.bounds.top + (int) animation.getAnimatedValue();
            break;
        }
    }
}
