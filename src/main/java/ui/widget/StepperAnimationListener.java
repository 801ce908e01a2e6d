/*
 * Animator update listener serving three custom views chosen by mode, each driven by an Integer
 * animated value: mode 0 fades a PickerView icon, mode 1 moves StepperView rectangle edges, and
 * any other mode fades a StepperWithEditTextView's icons and text field.
 */
package ui.widget;

import android.animation.ValueAnimator;
import android.view.View;

import com.talnedor.auto.view.custom.PickerView;
import com.talnedor.auto.view.custom.StepperView;
import com.talnedor.auto.view.custom.StepperWithEditTextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class StepperAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int  mode;
    public final View target;

    public StepperAnimationListener( final View target, final int mode )
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate( final ValueAnimator animation )
    {
        switch( mode ) {
        case 0:
            final VectorDrawableCompat drawable = ( (PickerView) target ).icon;
            // mutate keeps the alpha from spreading to other drawables that share the icon's
            // state.
            drawable.mutate();
            drawable.setAlpha( (int) animation.getAnimatedValue() );
            ( (PickerView) target ).invalidate();
            break;
        case 1:
            final StepperView view = ( (StepperView) target );

            // The start rect's right edge moves to the value and the end rect's left edge moves
            // the same distance in from valueRect.right, so both edges slide in mirror image.
            view.animStartRect.right = (int) animation.getAnimatedValue();
            view.animEndRect.left = view.valueRect.right - (int) animation.getAnimatedValue();
            view.invalidate();
            break;
        default:

            final StepperWithEditTextView view1 = ( (StepperWithEditTextView) target );

            final VectorDrawableCompat minus = view1.minusIcon;
            minus.mutate();
            minus.setAlpha( (int) animation.getAnimatedValue() );

            final VectorDrawableCompat plus = view1.plusIcon;
            plus.mutate();
            plus.setAlpha( (int) animation.getAnimatedValue() );

            // View alpha is a float, so the 0 to 255 value is scaled to 0 to 1; for example, 51
            // becomes 0.2.
            view1.amountEdit.setAlpha( (int) animation.getAnimatedValue() / 255f );

            view1.invalidate();
            break;
        }
    }
}
