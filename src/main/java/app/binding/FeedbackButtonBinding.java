/*
 * Binds a feedback dialog's view model to a title, a message, two buttons and the root frame,
 * recomputing only the parts whose inputs changed. setViewModel and observable field changes set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, derives button texts, colors and visibilities from the view model's feedback
 * module and color model, and writes only the views whose mask matched. invalidateAll sets the bit
 * that forces every step, and the constructor uses it for the first pass.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.feedback.OrderLinkViewModel;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

public final class FeedbackButtonBinding extends ConfirmDialogBinding {

    /**
     * Bit set of pending work: 0x1 the whole view model, 0x2, 0x4, 0x8 and 0x10 the observed field
     * ids 158, 82, 95 and 76, and 0x20 a full refresh. It starts as all ones until the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public FeedbackButtonBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FeedbackButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 becomes the confirm button and index 3 the cancel button, so the array order
        // differs from the parameter order.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[4], (MaterialButton) bindings[3]);
        // Clearing the tags removes the binding markers the layout carried once the views have
        // been located.
        super.titleText.setTag(null);
        super.messageText.setTag(null);
        super.confirmButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        super.cancelButton.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: only 0x20 remains, and every mask tested
            // in executeBindings contains 0x20, so the next pass rewrites all views.
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int mutableIndex, Object viewModel, int fieldId) {
        // Only slot 0, registered by setViewModel, is observed; any other slot reports no change.
        switch (mutableIndex) {
            case 0 :
                return onChangeViewModel((OrderLinkViewModel) viewModel, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(OrderLinkViewModel viewModel, int fieldId) {
        // Field id 0 stands for a change to the whole object and drives every view-model step
        // through bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        // An unrecognised field id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderLinkViewModel viewModel = mViewModel;
        ColorModel colorModel = null;
        int tipsVisibility = 0;
        String viewModelCancelText;
        String viewModelConfirmText;
        int backgroundColor;
        int linkVisibility;
        int textColor;
        int buttonTextColor;

        if (((dirtyFlags & 0x3fL) != 0)) {
            FeedbackModule tipsModule;
            // The cancel text is the tips button name; it stays null if the view model, its
            // feedback module or the tips info is missing.
            if ((dirtyFlags & 0x23L) != 0 && viewModel != null && (tipsModule = viewModel.feedbackModule) != null && tipsModule.getTipsInfo() != null) {
                viewModelCancelText = tipsModule.getTipsInfo().getButtonName();
            } else {
                viewModelCancelText = null;
            }

            if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                FeedbackModule linkModule = viewModel.feedbackModule;
                // A present view model without link button info gives an empty confirm text, while
                // a missing view model leaves it null.
                viewModelConfirmText = linkModule != null && linkModule.getLinkButtonInfo() != null ? linkModule.getLinkButtonInfo().getName() : "";
            } else {
                viewModelConfirmText = null;
            }

            // A missing color model yields 0 for all three colors.
            if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    colorModel = viewModel.colorModel;
                }
                if (colorModel != null) {
                    backgroundColor = colorModel.getBackgroundColor();
                    buttonTextColor = colorModel.getOnBackgroundColor();
                    textColor = colorModel.getPrimaryColor();
                } else {
                    backgroundColor = 0;
                    textColor = 0;
                    buttonTextColor = 0;
                }
            } else {
                backgroundColor = 0;
                textColor = 0;
                buttonTextColor = 0;
            }

            if ((dirtyFlags & 0x31L) != 0) {
                FeedbackModule linkModule;
                // The confirm button is VISIBLE only when link button info exists, otherwise GONE.
                boolean hasLinkButton = viewModel != null && (linkModule = viewModel.feedbackModule) != null && linkModule.getLinkButtonInfo() != null;
                if (hasLinkButton) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                linkVisibility = hasLinkButton ? View.VISIBLE : View.GONE;
            } else {
                linkVisibility = 0;
            }

            if ((dirtyFlags & 0x25L) != 0) {
                FeedbackModule tipsInfoModule;
                // Tips button is shown only with tips info and a non-empty feedback link
                boolean showTips = !(viewModel == null || (tipsInfoModule = viewModel.feedbackModule) == null || tipsInfoModule.getTipsInfo() == null || viewModel.getFeedbackLink() == null || viewModel.getFeedbackLink().isEmpty());
                if (showTips) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                // When showTips holds, tipsVisibility keeps its initial 0, which equals
                // View.VISIBLE. For example, tips info with an empty feedback link makes showTips
                // false and hides the cancel button.
                if (!showTips) {
                    tipsVisibility = View.GONE;
                }
            }
        } else {
            viewModelCancelText = null;
            viewModelConfirmText = null;
            buttonTextColor = 0;
            backgroundColor = 0;
            textColor = 0;
            linkVisibility = 0;
            tipsVisibility = 0;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Title and message take the on-background color; each button is passed the background
            // color, the primary color and the background color again.
            this.titleText.setTextColor(buttonTextColor);
            messageText.setTextColor(buttonTextColor);
            ViewBindings.styleButton(this.confirmButton, backgroundColor, textColor, backgroundColor);
            ViewBindings.styleButton(this.cancelButton, backgroundColor, textColor, backgroundColor);
            // setBackgroundTintList is available on View only from API 21, so older builds skip
            // the root tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            TextBindingAdapters.setText(confirmButton, viewModelConfirmText);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.confirmButton.setVisibility(linkVisibility);
        }

        // Window insets are applied only on a full refresh, that is the first pass or after
        // invalidateAll, never on view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            InsetsHelper.applyWindowInsets(this.rootLayout, false, false, true, true, false);
        }

        if ((dirtyFlags & 0x23L) != 0) {
            TextBindingAdapters.setText(cancelButton, viewModelCancelText);
        }

        if ((dirtyFlags & 0x25L) != 0) {
            cancelButton.setVisibility(tipsVisibility);
        }
    }

    @Override
    public final void setViewModel(OrderLinkViewModel viewModel) {
        // Registers slot 0 so observable changes of the new view model reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Notifies variable id 172, the same id setVariable accepts.
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (172 == variableId) {
            setViewModel((OrderLinkViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
