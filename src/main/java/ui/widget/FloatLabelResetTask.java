/*
 * Animation end listener for a FloatLabelLayout: once the animation finishes, it hides the label
 * and gives the edit text its hint back.
 */
package ui.widget;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.talnedor.auto.view.custom.FloatLabelLayout;

public final class FloatLabelResetTask extends ViewPropertyAnimatorListenerAdapter
{
    public final FloatLabelLayout layout;

    public FloatLabelResetTask( final FloatLabelLayout layout )
    {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd( final View view )
    {
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        layout.label.setVisibility( View.INVISIBLE );
        layout.editText.setHint( layout.hint );
    }
}
