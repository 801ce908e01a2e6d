/*
 * Binds a ProfileDialogViewModel to a dialog layout with message text, a checkbox, confirm and
 * cancel buttons and a progress bar. Setting the item, or a change in one of the observables it
 * exposes, only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits and updates just the views they cover. Labels and colors come from the item and its
 * colorModel. Error text, loading and error visibility come from the SelectionState held in its
 * disposables field. Button taps come back through selectIndex and are forwarded to the item.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import account.ProfileDialogViewModel;
import adapters.TextBindingAdapters;
import listeners.ClickListener;
import app.state.SelectionState;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class ActionButtonsBinding4 extends CheckboxPanelBinding implements ClickListener.IndexCallback {

    /**
     * Bit set of pending updates: 0x1 error text, 0x2 loading flag, 0x4 error visibility, 0x8
     * item, 0x10 full rebind. It starts at -1 (every bit set) until the constructor's
     * invalidateAll narrows it to 0x10. Every read and write happens under the instance lock.
     */
    public long mDirtyFlags = -1;
    /**
     * Root FrameLayout at binding index 0; it is tinted with the background color and receives the
     * window insets.
     */
    public final FrameLayout msgView6;
    /**
     * Text view at binding index 2, colored with the on-background color.
     */
    public final TextView msgView9;
    /**
     * Text view at binding index 4, which shows the state's error text in the error color while
     * error visibility is on.
     */
    public final TextView subtitleView2;
    // listeners
    public final ClickListener primaryClickListener;
    /**
     * Index 1 is attached to the negative button and ends in onCancelClicked; index 2 is attached
     * to the positive button and ends in onConfirmClicked (see selectIndex).
     */
    public final ClickListener secondaryClickListener;

    public ActionButtonsBinding4(View root, DataBindingComponent bindingComponent) {
        // Collects the 8 bound views under root into an array whose indices the private
        // constructor casts; the count is the highest index used (7) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ActionButtonsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1, 3, 6, 5 and 7 go to the base class as subtitle text, checkbox, positive
        // button, negative button and progress bar, so the positive button is index 6 and the
        // negative one index 5.
        super(bindingComponent, root, (TextView) bindings[1]
        , (CheckBox) bindings[3]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[5]
        , (ProgressBar) bindings[7]
        );
        this.subtitleView.setTag(null);
        this.checkBox.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.msgView6 = (FrameLayout) bindings[0];
        this.msgView6.setTag(null);
        this.msgView9 = (TextView) bindings[2];
        this.msgView9.setTag(null);
        this.subtitleView2 = (TextView) bindings[4];
        this.subtitleView2.setTag(null);
        this.progressBar.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // view find this binding again.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.primaryClickListener = new ClickListener(this, 1);
        this.secondaryClickListener = new ClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings also runs the one-time 0x10 work:
        // click listeners and window insets.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value before the first binding
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them: 0x10 is enough alone because every mask
            // tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 the state's error text field, 1
        // its loading flag, 2 its error-visible flag, 3 the item itself. Returning true means a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDisposables((ObservableField) object, fieldId);
            case 1 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShowsSubtitle((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItem((ProfileDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisposables(ObservableField Disposables, int fieldId) {
        // Only property id 0 counts as a change; any other id is ignored and reported as no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowsSubtitle(ObservableBoolean ShowsSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(ProfileDialogViewModel Item, int fieldId) {
        // Item notifications with any property id other than 0 are ignored, so they do not refresh
        // colors or labels.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ProfileDialogViewModel Item) {
        // Registers the new item in slot 3 before storing it, so its notifications reach
        // onChangeItem.
        updateRegistration(3, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 172 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step. A change that arrives while
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileDialogViewModel viewModel = this.item;
        String itemCancelLabel;
        String stateMessageGet;
        boolean stateShowsSubtitleGet;
        boolean stateIsLoadingGet;
        int viewModelColorModelOnBackgroundColor;
        String itemConfirmLabel;
        int viewModelColorModelPrimaryColor;
        int viewModelColorModelOnErrorColor;
        int viewModelColorModelBackgroundColor;
        int viewModelColorModelErrorColor;
        boolean buttonsVisible;

        // 0x1f means some bit is set. Each nested test below reads only the values its own bits
        // need and leaves the rest at null, 0 or false.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Labels and colors depend only on the item (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                ColorModel viewModelColorModel;
                if (viewModel != null) {
                    // read Item.cancelLabel
                    itemCancelLabel = viewModel.getCancelLabel();
                    // read Item.colorModel
                    viewModelColorModel = viewModel.colorModel;
                    // read Item.confirmLabel
                    itemConfirmLabel = viewModel.getConfirmLabel();
                } else {
                    itemCancelLabel = null;
                    viewModelColorModel = null;
                    itemConfirmLabel = null;
                }
                // With no item or no colorModel, every color falls back to 0. For example, a null
                // item sets every text color, stroke and tint below to color int 0.
                if (viewModelColorModel != null) {
                    viewModelColorModelPrimaryColor = viewModelColorModel.getPrimaryColor();
                    viewModelColorModelOnErrorColor = viewModelColorModel.getOnErrorColor();
                    viewModelColorModelBackgroundColor = viewModelColorModel.getBackgroundColor();
                    viewModelColorModelErrorColor = viewModelColorModel.getErrorColor();
                    viewModelColorModelOnBackgroundColor = viewModelColorModel.getOnBackgroundColor();
                } else {
                    viewModelColorModelOnBackgroundColor = 0;
                    viewModelColorModelPrimaryColor = 0;
                    viewModelColorModelOnErrorColor = 0;
                    viewModelColorModelBackgroundColor = 0;
                    viewModelColorModelErrorColor = 0;
                }
            } else {
                viewModelColorModelOnBackgroundColor = 0;
                viewModelColorModelPrimaryColor = 0;
                viewModelColorModelOnErrorColor = 0;
                viewModelColorModelBackgroundColor = 0;
                viewModelColorModelErrorColor = 0;
                itemCancelLabel = null;
                itemConfirmLabel = null;
            }
            SelectionState state;
            // The state is read again on every pass, since each of the three observables below
            // hangs off it.
            if (viewModel != null) {
                // read Item.state
                state = viewModel.disposables;
            } else {
                state = null;
            }
            // 0x19: the error text changed, the item was replaced, or a full rebind is due.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField stateMessage;
                if (state != null) {
                    stateMessage = (ObservableField) state.errorText;
                } else {
                    stateMessage = null;
                }
                // Points slot 0 at the current state's error text, so replacing the item moves the
                // listener to the new state's field.
                updateRegistration(0, stateMessage);
                if (stateMessage != null) {
                    stateMessageGet = (String) stateMessage.get();
                } else {
                    stateMessageGet = null;
                }
            } else {
                stateMessageGet = null;
            }
            // 0x1a: loading flag, item or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean stateIsLoading;
                if (state != null) {
                    stateIsLoading = (ObservableBoolean) state.loading;
                } else {
                    stateIsLoading = null;
                }
                updateRegistration(1, stateIsLoading);
                if (stateIsLoading != null) {
                    stateIsLoadingGet = stateIsLoading.get();
                } else {
                    stateIsLoadingGet = false;
                }
                // the buttons are hidden while loading
                buttonsVisible = !stateIsLoadingGet;
            } else {
                // These defaults are never shown, because the views that use them are only updated
                // under the same 0x1a mask.
                stateIsLoadingGet = false;
                buttonsVisible = false;
            }
            // 0x1c: error visibility, item or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean stateShowsSubtitle;
                if (state != null) {
                    stateShowsSubtitle = (ObservableBoolean) state.errorVisible;
                } else {
                    stateShowsSubtitle = null;
                }
                updateRegistration(2, stateShowsSubtitle);
                if (stateShowsSubtitle != null) {
                    stateShowsSubtitleGet = stateShowsSubtitle.get();
                } else {
                    stateShowsSubtitleGet = false;
                }
            } else {
                stateShowsSubtitleGet = false;
            }
        } else {
            viewModelColorModelOnErrorColor = 0;
            itemCancelLabel = null;
            stateMessageGet = null;
            viewModelColorModelBackgroundColor = 0;
            viewModelColorModelPrimaryColor = 0;
            viewModelColorModelOnBackgroundColor = 0;
            itemConfirmLabel = null;
            viewModelColorModelErrorColor = 0;
            buttonsVisible = false;
            stateIsLoadingGet = false;
            stateShowsSubtitleGet = false;
        }
        // The positive button is styled from the error, on-error and background colors. The
        // negative button is styled from background, primary and background, and its stroke is the
        // primary color.
        if ((dirtyFlags & 0x18L) != 0) {
            this.subtitleView.setTextColor(viewModelColorModelErrorColor);
            this.checkBox.setTextColor(viewModelColorModelErrorColor);
            TextBindingAdapters.setText(this.positiveButton, itemConfirmLabel);
            ViewBindings.styleButton(this.positiveButton, viewModelColorModelErrorColor, viewModelColorModelOnErrorColor, viewModelColorModelBackgroundColor);
            TextBindingAdapters.setText(this.negativeButton, itemCancelLabel);
            this.negativeButton.setStrokeColor(ColorStateList.valueOf(viewModelColorModelPrimaryColor));
            ViewBindings.styleButton(this.negativeButton, viewModelColorModelBackgroundColor, viewModelColorModelPrimaryColor, viewModelColorModelBackgroundColor);
            this.msgView9.setTextColor(viewModelColorModelOnBackgroundColor);
            this.subtitleView2.setTextColor(viewModelColorModelErrorColor);
            // The tint-list setters exist only from API 21, so older devices keep their current
            // tints.
            if (getBuildSdkInt() >= 21) {
                this.checkBox.setButtonTintList(ColorStateList.valueOf(viewModelColorModelErrorColor));
                this.msgView6.setBackgroundTintList(ColorStateList.valueOf(viewModelColorModelBackgroundColor));
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(viewModelColorModelPrimaryColor));
            }
        }
        // Buttons and progress bar are mutually exclusive. With loading true, both buttons are
        // hidden and the progress bar is shown; with false, the reverse. A null state counts as
        // not loading.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.setVisible(this.positiveButton, buttonsVisible);
            ViewBindings.setVisible(this.negativeButton, buttonsVisible);
            ViewBindings.setVisible(this.progressBar, stateIsLoadingGet);
        }
        // Runs only on a full rebind: the positive button gets listener index 2 (confirm), the
        // negative button index 1 (cancel), and the insets are applied to the root.
        if ((dirtyFlags & 0x10L) != 0) {
            this.positiveButton.setOnClickListener(secondaryClickListener);
            this.negativeButton.setOnClickListener(primaryClickListener);
            InsetsHelper.applyWindowInsets(this.msgView6, false, false, true, true, false);
        }
        // Error visibility and error text come from separate observables, so either can change
        // without the other.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindings.setVisible(this.subtitleView2, stateShowsSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapters.setText(this.subtitleView2, stateMessageGet);
        }
    }

    @Override
    public final void selectIndex(int position) {
        // position is the index given to the ClickListener: 1 cancels and 2 confirms; any other
        // value does nothing.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                ProfileDialogViewModel item = this.item;
                // Item != null
                boolean itemJavaLangObjectNull = (item) != (null);
                // With no item bound, the tap is dropped.
                if (itemJavaLangObjectNull) {
                    item.onCancelClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProfileDialogViewModel item = this.item;
                // Item != null
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onConfirmClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 172 is handled; returning false tells the caller the id was not
        // handled.
        if (172 == variableId) {
            setItem((ProfileDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
