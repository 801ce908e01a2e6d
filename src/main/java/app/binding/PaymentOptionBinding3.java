/*
 * Binds a payment-options screen with a title, subtitle, option list, confirm button, footer text
 * and an included authorization card. Colors come from the view model's ColorModel, and visibility
 * follows the loading and authorization state. Setters and onFieldChange set bits in dirtyFlags
 * under the lock; executeBindings snapshots and clears them, derives values only for the bits
 * present, applies them and then flushes the included binding. Bit 1 is the loading flag, 2 the
 * view model, 8, 16 and 32 single view-model properties and 64 a full invalidation; bits from 128
 * up are set only inside executeBindings to record which branch was taken. Tapping confirm tracks
 * the selected option and saves it through the payment repository.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.rubeacon.kofekult.R;

import analytics2.ErrorReporter;
import checkout.PaymentViewModel;
import app.screen2.CommentPresenter;
import n9.l0_2;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.RequestHelper;
import app.checkout.ThrowableConsumer;
import listeners.ClickListener;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

public final class PaymentOptionBinding3 extends ChoiceListBinding implements ClickListener.IndexCallback {
    /**
     * Describes the one included layout, the authorization card, placed inside slot 1 and bound
     * into slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding tags; the recycler view is mapped into slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener clickListener;
    public final FrameLayout rootFrame;
    public long dirtyFlags = -1L;

    static {
        // Eight slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        ViewDataBinding.IncludedLayouts sIncludes = PaymentOptionBinding3.sIncludes;
        // The include lives in the view at slot 1, the inner LinearLayout.
        sIncludes.setIncludes(1, new String[]{"authorization_card"}, new int[]{6}, new int[]{R.layout.authorization_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choiceRecyclerView, 7);
    }

    public PaymentOptionBinding3(View root, DataBindingComponent bindingComponent) {
        // Maps the layout once into eight slots and hands the array to the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Takes the mapped views so they can be passed on to the superclass constructor.
    private PaymentOptionBinding3(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // Slots follow the layout tags, not the super parameter order: 3 title, 6 included card
        // binding, 2 subtitle, 7 recycler, 5 confirm button, 4 footer.
        super(bindingComponent, root,
                (TextView) objs[3], (ActionButtonBinding2) objs[6], (TextView) objs[2],
                (RecyclerView) objs[7], (MaterialButton) objs[5], (TextView) objs[4]);
        this.title.setTag(null);
        ViewDataBinding included = this.emptyStateView;
        if (included != null) {
            // Records this binding as the container of the included card binding.
            setContainedBinding(included);
        }
        this.subtitle.setTag(null);
        this.confirmButton.setTag(null);
        this.footerText.setTag(null);
        // Slot 0 is the root frame, used later for window insets and the background tint.
        this.rootFrame = (FrameLayout) objs[0];
        this.rootFrame.setTag(null);
        // The inner layout only needs its tag cleared, so no reference to it is kept.
        LinearLayout innerLayout = (LinearLayout) objs[1];
        innerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setLoading(ObservableBoolean loading) {
        // Slot 0 registration, so when the boolean flips, onFieldChange case 0 marks bit 1 without
        // another setLoading call.
        this.updateRegistration(0, loading);
        super.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(92);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(PaymentViewModel viewModel) {
        // Slot 1 registration: whole-model changes mark bit 2, and property ids 67, 91 and 150
        // mark 8, 16 and 32.
        this.updateRegistration(1, viewModel);
        super.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    @Override
    public final void selectIndex(int sourceId) {
        // sourceId is not checked because the confirm button is the only view using this listener.
        PaymentViewModel vm = this.viewModel;
        if ((vm != null ? 1 : 0) != 0) {
            PaymentOption sel = (PaymentOption) vm.selectedOption.selected;
            if (sel != null) {
                String name = sel.getFormattedName();
                // Built from the type's value followed by its enum name in parentheses.
                String method = sel.getType().value + " (" + sel.getType().name() + ")";
                vm.eventTracker2.trackPaymentOption(name, method);
                CommentPresenter ref = vm.context;
                l0_2 h = new l0_2(25, ref);
                PaymentOptionsPresenter repo = vm.paymentRepository;
                // Saving yields a Completable; RequestHelper subscribes to it with the completion
                // and error handlers and returns the Disposable.
                io.reactivex.Completable subscription = repo.paymentOptionSource.save(sel);
                ErrorReporter reporter = repo.errorHandler;
                io.reactivex.disposables.Disposable flux = RequestHelper.subscribeFlowable(subscription, h, new ThrowableConsumer(reporter, 11));
                // Any earlier save subscription is disposed before the new one is stored, so the
                // view model holds only the latest.
                io.reactivex.disposables.Disposable subscription2 = vm.subscriptionRef;
                if (subscription2 != null) {
                    subscription2.dispose();
                }
                vm.subscriptionRef = flux;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean ob = this.loading;
        PaymentViewModel vm = this.viewModel;
        boolean isNotLoading = false;
        // 65 is 64 or 1; a null flag counts as not loading, so isNotLoading becomes true.
        if ((dirty & 65) != 0L) {
            isNotLoading = !(ob != null ? ob.get() : false);
        }
        int accentColor = 0;
        int primaryColor = 0;
        int backgroundColor = 0;
        int primaryVariantColor = 0;
        int accentVariantColor = 0;
        boolean isAuthorized = false;
        boolean hasOptions = false;
        // 122 covers bits 2, 8, 16, 32 and 64, every bit whose values come from the view model.
        if ((dirty & 122) != 0) {
            {
                ColorModel colors = null;
                // 66 is 64 or 2; colors stay 0 when the model or its ColorModel is null. The local
                // names do not match the getters: primaryVariantColor holds the error color and
                // accentVariantColor the on-background color.
                if ((dirty & 66) != 0) {
                    if (vm != null) {
                        colors = vm.colorModel;
                    }
                    if (colors != null) {
                        primaryColor = colors.getPrimaryColor();
                        backgroundColor = colors.getBackgroundColor();
                        primaryVariantColor = colors.getErrorColor();
                        accentVariantColor = colors.getOnBackgroundColor();
                        accentColor = colors.getOnPrimaryColor();
                    }
                }
            }
            // 74 is 64, 8 or 2.
            if ((dirty & 74) != 0) {
                if (vm != null) {
                    hasOptions = vm.hasPaymentOptions;
                }
            }
            // 114 is 64, 32, 16 or 2. isAuthorized holds the negation here, true when the model is
            // null or its isAuthorized is false, and the chosen branch is recorded in bit 1024 or
            // 512.
            if ((dirty & 114) != 0) {
                isAuthorized = !(vm != null ? vm.isAuthorized : false);
                if ((dirty & 114) != 0) {
                    if (isAuthorized) {
                        dirty |= 1024;
                    } else {
                        dirty |= 512;
                    }
                }
            }
        }
        boolean isLoading = false;
        // Bit 1024 means the negated flag above was true; only then is vm.isLoading read.
        if ((dirty & 1024) != 0) {
            if (vm != null) {
                isLoading = vm.isLoading;
            }
        }
        int visibility = 0;
        if ((dirty & 114) != 0) {
            // Example: a model with isAuthorized false and isLoading true gives isAuthorized true
            // and isLoading true, so visibility stays 0; every other combination leaves 8,
            // View.GONE.
            isLoading = isAuthorized ? isLoading : false;
            if ((dirty & 114) != 0) {
                if (isLoading) {
                    dirty |= 256;
                } else {
                    dirty |= 128;
                }
            }
            if (!isLoading) {
                visibility = 8;
            }
        }
        // On invalidation or a model change; the footer gets the background color as its
        // background and the error color as its text color.
        if ((dirty & 66) != 0) {
            ViewBindings.tintCompoundDrawables(this.title, primaryColor);
            this.title.setTextColor(accentVariantColor);
            this.emptyStateView.setActionState(vm);
            this.subtitle.setTextColor(accentVariantColor);
            ViewBindings.styleButton(this.confirmButton, primaryColor, accentColor, backgroundColor);
            this.footerText.setBackground(new ColorDrawable(backgroundColor));
            this.footerText.setTextColor(primaryVariantColor);
            // setBackgroundTintList is available only from API 21.
            if (getBuildSdkInt() >= 21) {
                this.rootFrame.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
        if ((dirty & 74) != 0) {
            // The title shows only when the model reports payment options; hasOptions stays false
            // for a null model.
            ViewBindings.setVisible(this.title, hasOptions);
        }
        if ((dirty & 114) != 0) {
            // Applies to the whole root of the included authorization card, using the visibility
            // from the 114 branch.
            super.emptyStateView.getRoot().setVisibility(visibility);
        }
        if ((dirty & 65) != 0) {
            // Both the button and the footer are driven from the same isNotLoading value.
            ViewBindings.setInvisible(this.confirmButton, isNotLoading);
            ViewBindings.setVisible(this.footerText, isNotLoading);
        }
        if ((dirty & 64) != 0) {
            // Bit 64 is set only by invalidateAll, so the listener and insets are applied once per
            // full invalidation.
            this.confirmButton.setOnClickListener(this.clickListener);
            InsetsHelper.applyWindowInsets(this.rootFrame, false, false, true, true, false);
        }
        // Runs every pass, so the included card's pending changes are applied together with this
        // binding's.
        this.emptyStateView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included card also counts as pending here.
        if (this.emptyStateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 64, which every mask tested in executeBindings includes, and
            // forwards the invalidation to the included card.
            this.dirtyFlags = 64;
        }
        this.emptyStateView.invalidateAll();
        this.requestRebind();
    }

    // Marks the dirty bit that belongs to the changed observable.
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int dirtyFlagId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                ObservableBoolean ob = (ObservableBoolean) obj;
                if (dirtyFlagId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    result = true;
                }
                break;
            case 1:
                PaymentViewModel vm = (PaymentViewModel) obj;
                if (dirtyFlagId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else if (dirtyFlagId == 67) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else if (dirtyFlagId == 91) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else if (dirtyFlagId == 150) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    return result;
                }
                result = true;
                break;
            case 2:
                ActionButtonBinding2 esv = (ActionButtonBinding2) obj;
                if (dirtyFlagId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    result = true;
                }
                break;
            default:
                return result;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 92 and 172 are the ids that setLoading and setViewModel pass to notifyPropertyChanged.
        if (92 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (172 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
