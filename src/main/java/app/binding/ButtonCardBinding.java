/*
 * Holds the button and card views of the menu_loading_failed_card layout and a bindable
 * MenuViewModel, and offers inflate and bind factories for that layout. setModel only forwards to
 * the abstract setViewModel, so a subclass implements just the latter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.menu.MenuViewModel;

public abstract class ButtonCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @Bindable
  public MenuViewModel viewModel;

  public ButtonCardBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
      MaterialCardView cardView) {
    // Two local observable field slots are requested from the base class for this layout.
    super(_bindingComponent, _root, 2);
    this.actionButton = actionButton;
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

    public static ButtonCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_loading_failed_card, root, attachToRoot, null);
    }

    public static ButtonCardBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_loading_failed_card, null, false, null);
    }

    public static ButtonCardBinding bind(View view) {
        return (ButtonCardBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.menu_loading_failed_card);
    }

    public void setModel(MenuViewModel value) {
        setViewModel(value);
    }
}
