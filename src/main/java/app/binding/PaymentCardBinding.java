/*
 * Concrete binding for a card with a header, a description and two buttons, driven by a
 * ScreenAction. Its dirty bits are 1 for a new or wholly changed view model, 2 for field id 58 and
 * 4 for a full invalidation. executeBindings re-reads colors only for bits 1 or 4, recomputes the
 * description from the error message for any of the three bits, and installs click listeners and
 * insets only for bit 4. Button clicks come back through selectIndex, which tracks them and
 * forwards them to the view model.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import listeners.ClickListener;
import app.screen.ScreenAction;
import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

public final class PaymentCardBinding extends TwoButtonBinding2 implements
    ClickListener.IndexCallback {
  /**
   * Gives the untagged buttonsLayout slot 5 in the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final FrameLayout frameLayout;

  public final TextView titleText;

  public final ClickListener mCallback1;

  public final ClickListener mCallback2;

  static {
    sViewsWithIds.put(R.id.buttonsLayout, 5);
  }

  public PaymentCardBinding(View _root, DataBindingComponent _bindingComponent) {
    // Six slots: tagged views fill indexes 0 to 4 and buttonsLayout fills index 5.
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
  }

  private PaymentCardBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root, (TextView) bindings[1], (MaterialButton) bindings[4],
        (MaterialButton) bindings[3]);
    headerText.setTag(null);
    secondaryButton.setTag(null);
    frameLayout = (FrameLayout) bindings[0];
    frameLayout.setTag(null);
    titleText = (TextView) bindings[2];
    titleText.setTag(null);
    firstButton.setTag(null);
    // Registers this binding on the root so that lookups by R.id.dataBinding find it.
    _root.setTag(R.id.dataBinding, this);
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void setViewModel(ScreenAction viewModel) {
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(172);
    requestRebind();
  }

  @Override
  public final void selectIndex(int sourceId) {
    // Index 1 is the primary click and index 2 the secondary; any other index, or a null view
    // model, does nothing.
    if (sourceId != 1) {
      if (sourceId == 2) {
        ScreenAction viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.tracker.trackSecondaryClick();
          viewModel.onSecondaryClick();
        }
      }
    } else {
      ScreenAction viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.tracker.trackPrimaryClick();
        viewModel.onPrimaryClick();
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ScreenAction viewModel = mViewModel;
    long viewModelDirty = dirtyFlags & 7L;
    String description = null;
    boolean hasErrorMessage = false;
    int backgroundColor;
    int onBackgroundColor;
    int primaryColor;
    String errorMessage;
    int onPrimaryColor;
    if (viewModelDirty != 0L) {
      ColorModel colorModel = null;
      // Colors depend only on bits 1 and 4. A field-58 change alone (flags 2) leaves colorModel
      // null, and those zeros are never applied because the color block below also needs mask 5.
      if ((dirtyFlags & 5L) != 0L && viewModel != null) {
        colorModel = viewModel.colorModel;
      }
      if (colorModel != null) {
        backgroundColor = colorModel.getBackgroundColor();
        onBackgroundColor = colorModel.getOnBackgroundColor();
        onPrimaryColor = colorModel.getOnPrimaryColor();
        primaryColor = colorModel.getPrimaryColor();
      } else {
        primaryColor = 0;
        backgroundColor = 0;
        onBackgroundColor = 0;
        onPrimaryColor = 0;
      }
      // The error message is read whenever any of bits 1, 2 or 4 is set.
      if (viewModel != null) {
        errorMessage = viewModel.errorMessage;
      } else {
        errorMessage = null;
      }
      if (errorMessage != null) {
        hasErrorMessage = true;
      }
      if (viewModelDirty != 0L) {
        dirtyFlags |= hasErrorMessage ? 16L : 8L;
      }
    } else {
      errorMessage = null;
      onPrimaryColor = 0;
      primaryColor = 0;
      backgroundColor = 0;
      onBackgroundColor = 0;
    }
    long textDirty = 7L & dirtyFlags;
    if (textDirty != 0L) {
      // A null error message shows the default description string, and any non-null message is
      // shown as it is. Example: once field 58 sets bit 2, textDirty is 2 and only titleText is
      // rewritten.
      description = !hasErrorMessage
          ? titleText.getResources().getString(R.string.add_payment_card_error_description_default)
          : errorMessage;
    }
    if ((5L & dirtyFlags) != 0L) {
      headerText.setTextColor(onBackgroundColor);
      secondaryButton.setStrokeColor(ColorStateList.valueOf(primaryColor));
      ViewBindings.styleButton(secondaryButton, backgroundColor, primaryColor, backgroundColor);
      titleText.setTextColor(onBackgroundColor);
      ViewBindings.styleButton(firstButton, primaryColor, onPrimaryColor, backgroundColor);
      // setBackgroundTintList exists only from API 21, so older devices keep the frame's own
      // background.
      if (getBuildSdkInt() >= 21) {
        frameLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
      }
    }
    // Listeners and insets are installed once per full invalidation, not on every view model
    // change.
    if ((dirtyFlags & 4L) != 0L) {
      secondaryButton.setOnClickListener(mCallback2);
      InsetsHelper.applyWindowInsets(frameLayout, false, false, true, true, false);
      firstButton.setOnClickListener(mCallback1);
    }
    if (textDirty != 0L) {
      TextBindingAdapters.setText(titleText, description);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits with 4, which on its own still refreshes colors and text through
      // masks 5 and 7.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
    } else {
      // Field 0 sets bit 1 and field 58 sets bit 2; any other field is ignored and reported as
      // false.
      if (fieldId != 58) {
        return false;
      }
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
    }
    return true;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 172 maps to the view model; other ids return false.
        if (172 == variableId) {
            setViewModel((ScreenAction) variable);
        } else {
            return false;
        }
        return true;
    }
}
