/*
 * Binds a panel with a title, a second text, two buttons and a progress bar. No observable is
 * registered in this class and setVariable accepts no variable, so executeBindings applies fixed
 * values only. It clears texts and colors to null and 0, shows both buttons, and hides the
 * progress bar and the second text. On a full rebind it also attaches the two click listeners and
 * the frame's window insets.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rubeacon.kofekult.R;

import account.ProfileDialogViewModel;
import adapters.TextBindingAdapters;
import listeners.ClickListener;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

public final class PaymentButtonsBinding extends ActionButtonsBinding3 
        implements ClickListener.IndexCallback {
    
    public final FrameLayout frameLayout;
    public final TextView titleText2;

    public final ClickListener secondCallback;
    public final ClickListener firstCallback;


    /**
     * Bits 1, 2, 4 and 8 come from local ids 0 to 3 in onFieldChange, and 16 from invalidateAll.
     * The all-ones starting value is replaced by 16 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public PaymentButtonsBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, null, null));
    }

    /**
     * mapBindings fills six slots with no id table; slots 1, 4, 3 and 5 go to the parent, and
     * slots 0 and 2 become frameLayout and titleText2.
     */
    private PaymentButtonsBinding(View root, androidx.databinding.DataBindingComponent component, Object[] views) {
        super(component, root, (TextView) views[1], (MaterialButton) views[4],
                (MaterialButton) views[3], (ProgressBar) views[5]);
        this.titleText.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);

        frameLayout = (FrameLayout) views[0];
        frameLayout.setTag(null);
        titleText2 = (TextView) views[2];
        titleText2.setTag(null);
        this.progressBar.setTag(null);


        root.setTag(R.id.dataBinding, this);
        // Source ids 2 and 1 tell the two buttons' clicks apart in selectIndex.
        firstCallback = new ClickListener(this, 2);
        secondCallback = new ClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean arrlength2;

        // 31 covers bits 1 to 16, and each inner mask is one change bit plus 8 and 16, for example
        // 26 = 16 + 8 + 2.
        if ((dirtyFlags & 31L) != 0) {

            if ((dirtyFlags & 25L) != 0) {
                // unregisterFrom drops the listener held under that local id, so after this pass
                // that id reports no further changes.
                unregisterFrom(0);
            }
            if ((dirtyFlags & 26L) != 0) {
                // The flag is true exactly when mask 26 is dirty, which is also the only time it
                // is read below, so the buttons are always made visible.
                arrlength2 = true;
                unregisterFrom(1);
            } else {
                arrlength2 = false;
            }
            if ((dirtyFlags & 28L) != 0) {
                unregisterFrom(2);
            }
        } else {
            arrlength2 = false;
        }

        // Mask 24 (bit 8 or a full rebind) resets the title and both button labels to null and
        // every color to 0, including the button styles and the stroke.
        if ((dirtyFlags & 24L) != 0) {
            TextBindingAdapters.setText(titleText, null);
            titleText.setTextColor(0);
            TextBindingAdapters.setText(firstButton, null);
            ViewBindings.styleButton(firstButton, 0, 0, 0);
            secondButton.setStrokeColor(ColorStateList.valueOf(0));
            TextBindingAdapters.setText(secondButton, null);
            ViewBindings.styleButton(secondButton, 0, 0, 0);
            titleText2.setTextColor(0);

            // Tint lists are set only on API 21 and later.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                frameLayout.setBackgroundTintList(
                        ColorStateList.valueOf(0));

                progressBar.setIndeterminateTintList(
                        ColorStateList.valueOf(0));
            }
        }
        if ((dirtyFlags & 26L) != 0) {
            ViewBindings.setVisible(firstButton, arrlength2);
            ViewBindings.setVisible(secondButton, arrlength2);
            ViewBindings.setVisible(progressBar, false);
        }
        // Listeners and insets are set only on a full rebind.
        if ((dirtyFlags & 16L) != 0) {
            this.firstButton.setOnClickListener(this.firstCallback);
            this.secondButton.setOnClickListener(secondCallback);

            InsetsHelper.applyWindowInsets(frameLayout, false, false, true, true, false);
        }
        // titleText2 is hidden whenever bit 4, 8 or 16 is set, and its text is cleared whenever
        // bit 1, 8 or 16 is set.
        if ((dirtyFlags & 28L) != 0) {
            ViewBindings.setVisible(titleText2, false);
        }
        if ((dirtyFlags & 25L) != 0) {
            TextBindingAdapters.setText(titleText2, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();

    }

    // Marks the bindings that depend on the changed observable as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to bits 1, 2, 4 and 8, and each handler sets its bit only for
        // fieldId 0.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelShowPreloader((androidx.databinding.ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelPreloader((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelButtons((ProfileDialogViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowPreloader(androidx.databinding.ObservableField ViewModelShowPreloader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModel(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelPreloader(ObservableBoolean ViewModelPreloader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelButtons(ProfileDialogViewModel ViewModelButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }


    
    /**
     * Receives clicks from both listeners (ids 1 and 2); the body takes no action for either.
     */
    @Override
    public final void selectIndex(int callbackId) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the result is always false.
        return false;
    }
}
