package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.screen.ScreenAction;
import com.google.android.material.button.MaterialButton;

/**
 * Binding base for a layout with a title and two buttons.
 */

public abstract class TwoButtonBinding2 extends ViewDataBinding {

    /**
     * Holds the last action given to setViewModel.
     */
    public ScreenAction mViewModel;

    /**
     * The two buttons share a type, so swapping them compiles but binds the wrong view.
     */
    public TwoButtonBinding2(Object _bindingComponent, View _root,
            TextView headerText, MaterialButton firstButton, MaterialButton secondaryButton) {
        super(_bindingComponent, _root, 1);
        this.headerText = headerText;
        this.firstButton = firstButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(ScreenAction mViewModel);

    public final TextView headerText;
    public final MaterialButton firstButton;
    public final MaterialButton secondaryButton;
}
