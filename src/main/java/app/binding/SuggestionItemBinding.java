/*
 * Binds a CheckoutViewModel to a small row with two text views inside a container. The model's
 * note becomes titleView's text, and its colors tint both texts and their compound drawables. A
 * tap on the container logs a click and dispatches an action. Changes are tracked as bits in
 * mDirtyFlags: 1 for the model set or wholly changed, 2 for model property 36, 4 for a full
 * rebind. executeBindings applies the views whose masks match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.checkout2.CheckoutViewModel;
import app.comment2.CommentBottomDialogFragment;
import app.navigation2.ActionDispatcher;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

/**
 * Implements IndexCallback for its one click listener, index 1; selectIndex does not look at the
 * index.
 */
public final class SuggestionItemBinding extends SummaryBinding implements ClickListener.IndexCallback {
    public final ClickListener clickListener;
    public long mDirtyFlags;

    public SuggestionItemBinding(View rootElement, DataBindingComponent bindingContext) {
        // mapBindings fills 3 slots with no extra id map, and the private constructor casts them
        // for SummaryBinding.
        this(bindingContext, rootElement, ViewDataBinding.mapBindings(bindingContext, rootElement, 3, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private SuggestionItemBinding(DataBindingComponent bindingContext, View rootElement, Object[] bindingFields) {
        super(rootElement, (LinearLayout)bindingFields[0], (TextView)bindingFields[2], (TextView)bindingFields[1], bindingContext);
        // -1 lasts only until invalidateAll at the end sets bit 4.
        this.mDirtyFlags = -1L;
        this.titleView.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        rootElement.setTag(R.id.dataBinding, (Object)this);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(CheckoutViewModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    @Override
    public final void selectIndex(int index) {
        // Every index takes this same path, and a null model ignores the tap.
        CheckoutViewModel checkoutViewModel = viewModel;
        if ((checkoutViewModel != null)) {
            // The click is logged before the action is dispatched.
            checkoutViewModel.analytics.logClick();
            ((ActionDispatcher)checkoutViewModel.appContext.dispatcher).dispatch(CommentBottomDialogFragment.logger);
        }

    }

    @Override
    public final void executeBindings() {
        ColorModel colorModel = null;
        String textFieldValue = null;
        int onBackgroundColor = 0;
        int primaryColor = 0;
        long currentFlags;
        // Flags are copied and cleared under the lock, so changes made during binding wait for the
        // next pass.
        synchronized(this) {
            currentFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CheckoutViewModel checkoutViewModel = this.viewModel;
        // Mask 7 covers all three bits, so the note is read on any change, while colors need bit 1
        // or 4 (mask 5). Property 36 alone refreshes the text but not the colors; a null model
        // leaves the text null and both colors 0.
        if ((7L & currentFlags) != 0L) {
            if ((currentFlags & 5L) != 0L) {
                if (checkoutViewModel != null) {
                    colorModel = checkoutViewModel.colorModel;
                }

                if (colorModel != null) {
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                    primaryColor = colorModel.getPrimaryColor();
                }
            }

            if (checkoutViewModel != null) {
                textFieldValue = checkoutViewModel.note;
            }
        }

        if ((currentFlags & 5L) != 0L) {
            ViewBindings.tintCompoundDrawables(this.titleView, primaryColor);
            this.titleView.setTextColor(primaryColor);
            ViewBindings.tintCompoundDrawables(this.subtitleView, primaryColor);
            this.subtitleView.setTextColor(onBackgroundColor);
        }

        if ((currentFlags & 7L) != 0L) {
            TextBindingAdapters.setText(this.titleView, textFieldValue);
        }

        // Only invalidateAll sets bit 4 here, so the click listener is attached once per full
        // invalidation.
        if ((4L & currentFlags) != 0L) {
            this.contentLayout.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int id) {
        boolean v5 = false;
        switch (localFieldId) {
            case 0: {
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel)obj;
                if (id == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else if (id == 36) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    return false;
                }

                v5 = true;
                break;
            }
            default: {
                break;
            }
        }

        return v5;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
