/*
 * Binds the checkout view model to the delivery-time block. It holds an ASAP switch row, a row
 * with the chosen time title and an error line when no delivery time exists, and a footer that
 * opens a time or slot picker. Model changes only set bits in mDirtyFlags (1 new model, 2 field id
 * 46, 4 field id 14, 8 full refresh), and executeBindings rebuilds colours, texts and visibilities
 * for the bits present. User input comes back through two ClickListeners and one
 * CheckedChangeListener. selectIndex sends footer clicks to a navigation action and content clicks
 * to the switch; notifyChecked pushes the ASAP choice into the model and reloads delivery data.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnedor.auto.model.object.app_config.BasketConfig;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.delivery.TimeType;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.checkout2.CheckoutViewModel;
import app.navigation2.ActionDispatcher;
import app.screen2.AppContext;
import app.slot.SlotSelectionFragment;
import slotselection.DateAndSlotSelectionBottomDialogFragment;
import app.ui.ViewBindings;
import ui.timepicker.ChooseTimeBottomDialogFragment;
import app.bootstrap.SetupDispatcher;
import listeners.CheckedChangeListener;
import listeners.ClickListener;

public final class DeliveryTimeBinding extends AddressFormBinding2 implements ClickListener.IndexCallback, CheckedChangeListener.OnCheckedCallback {

    public long mDirtyFlags = -1L;
    /**
     * The integer given to each ClickListener matches a branch of selectIndex: 1 for the footer
     * row, 2 for the content row.
     */
    public final ClickListener timeTypeClickListener;
    public final ClickListener asapToggleClickListener;
    /**
     * Delivers switch state changes to notifyChecked.
     */
    public final CheckedChangeListener asapCheckedListener;

    public DeliveryTimeBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }

    private DeliveryTimeBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[6], (SwitchMaterial) bindings[7], (TextView) bindings[4],
                (LinearLayout) bindings[5], (TextView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.titleView.setTag(null);
        this.switchView.setTag(null);
        this.descriptionView.setTag(null);
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionView.setTag(null);
        this.footerLayout.setTag(null);
        this.footerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners are created here but attached only in executeBindings when bit 8 is set,
        // that is, once per full refresh.
        this.asapToggleClickListener = new ClickListener(this, 2);
        this.asapCheckedListener = new CheckedChangeListener(this, 3);
        this.timeTypeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CheckoutViewModel checkoutViewModel) {
        // The slot 0 registration routes the model's property changes to onFieldChange.
        updateRegistration(0, checkoutViewModel);
        this.viewModel = checkoutViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == 46) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            if (fieldId != 14) {
                return z;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are taken and cleared in one locked step so changes during the pass are kept
            // for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckoutViewModel checkoutViewModel = this.viewModel;
        int i = 0;
        ColorModel colorModel;
        boolean isTimeType;
        boolean isAsap;
        String str;
        int primaryColor;
        int errorColor;
        int onBackgroundColor;
        boolean isTimeMissing;
        String title;
        int footerVisibility;
        // Mask 15 holds the four stored bits; mask 9 selects colours, 11 the delivery-time texts
        // and states, and 8 the listeners. Bits 16 and up are only set into the local j to record
        // branch choices and never go back into mDirtyFlags.
        if ((j & 15) != 0) {
            if ((j & 9) != 0) {
                if (checkoutViewModel != null) {
                    colorModel = checkoutViewModel.colorModel;
                } else {
                    colorModel = null;
                }
                // A missing ColorModel leaves all three colours at 0.
                if (colorModel != null) {
                    primaryColor = colorModel.getPrimaryColor();
                    errorColor = colorModel.getErrorColor();
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                } else {
                    primaryColor = 0;
                    errorColor = 0;
                    onBackgroundColor = 0;
                }
            } else {
                primaryColor = 0;
                errorColor = 0;
                onBackgroundColor = 0;
                colorModel = null;
            }
            DeliveryTime deliveryTime;
            if (checkoutViewModel != null) {
                deliveryTime = checkoutViewModel.deliveryTime;
            } else {
                deliveryTime = null;
            }
            // Example: a field-46 change gives j = 2, which passes mask 11 but not 9, so the
            // switch, texts and footer are refreshed while colours are left alone.
            if ((j & 11) != 0) {
                if (deliveryTime != null) {
                    isAsap = deliveryTime.isAsap();
                    title = deliveryTime.getTitle();
                } else {
                    isAsap = false;
                    title = null;
                }
                if (isAsap) {
                    j |= 32;
                } else {
                    j |= 16;
                }
                // The error description shows only when the model has no delivery time at all.
                isTimeMissing = deliveryTime == null;
                // An ASAP delivery hides the footer row (8 is View.GONE); otherwise it is visible.
                footerVisibility = isAsap ? 8 : 0;
            } else {
                isTimeMissing = false;
                isAsap = false;
                footerVisibility = 0;
                title = null;
            }

            // Computed on every pass that reaches here, including a field-14-only change, because
            // the content row's visibility depends on it.
            isTimeType = (deliveryTime != null ? deliveryTime.getTimeType() : null) == TimeType.TIME;

            if ((j & 15) != 0) {
                if (isTimeType) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }

            if ((j & 11) != 0) {
                if (isTimeType) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }

            if ((j & 11) != 0) {
                // The footer label names an exact time when the type is TIME and a slot for any
                // other or missing type.
                str = this.footerView.getResources().getString(isTimeType ? R.string.order_time : R.string.order_slot);
            } else {
                str = null;
            }
        } else {
            errorColor = 0;
            onBackgroundColor = 0;
            primaryColor = 0;
            isTimeType = false;
            isAsap = false;
            isTimeMissing = false;
            footerVisibility = 0;
            colorModel = null;
            str = null;
            title = null;
        }
        boolean showAsap;
        // Bit 128 is set only when the time type is TIME, so the basket config is read only then;
        // a missing model or config counts as no ASAP option.
        if ((j & 128) != 0) {
            BasketConfig basketConfig = checkoutViewModel != null ? checkoutViewModel.basketConfig : null;
            showAsap = basketConfig != null ? basketConfig.isShowAsapOption() : false;
        } else {
            showAsap = false;
        }
        if ((j & 15) != 0) {
            // The ASAP option is offered only for exact-time delivery
            if (!isTimeType) {
                showAsap = false;
            }
            j |= showAsap ? 2048 : 1024;
            // i stays 0 (visible) when the option is shown and becomes 8 (gone) otherwise;
            // example: a TIME delivery whose config returns false from isShowAsapOption hides the
            // row.
            if (!showAsap) {
                i = 8;
            }
        }
        if ((9 & j) != 0) {
            ViewBindings.tintCompoundDrawables(this.titleView, primaryColor);
            this.titleView.setTextColor(onBackgroundColor);
            ViewBindings.styleSwitch(this.switchView, colorModel);
            this.descriptionView.setTextColor(errorColor);
            ViewBindings.tintCompoundDrawables(this.actionView, primaryColor);
            this.actionView.setTextColor(primaryColor);
            ViewBindings.tintCompoundDrawables(this.footerView, primaryColor);
            this.footerView.setTextColor(onBackgroundColor);
        }
        if ((11 & j) != 0) {
            // On the first pass this runs before the checked listener is attached under bit 8, so
            // the initial state does not reach notifyChecked.
            this.switchView.setChecked(Boolean.valueOf(isAsap));
            ViewBindings.setVisible(this.descriptionView, isTimeMissing);
            TextBindingAdapters.setText(this.actionView, title);
            this.footerLayout.setVisibility(footerVisibility);
            TextBindingAdapters.setText(this.footerView, str);
        }
        if ((8 & j) != 0) {
            this.switchView.setOnCheckedChangeListener(this.asapCheckedListener);
            this.contentLayout.setOnClickListener(this.asapToggleClickListener);
            this.footerLayout.setOnClickListener(this.timeTypeClickListener);
        }
        // Runs for any stored bit, so a field-14 change, which updates nothing else, still sets
        // the content row's visibility.
        if ((j & 15) != 0) {
            this.contentLayout.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes masks 15, 11, 9 and 8, so all views and listeners are rebound.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void notifyChecked(boolean checked) {
        CheckoutViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The toggle is logged before the model is touched, so it is recorded even if the
            // update below throws.
            viewModel.analytics.logAsapToggled(checked);

            try {
                // A null delivery time makes this line throw; the catch reports it and leaves the
                // previous subscription in place.
                viewModel.deliveryTime.setAsap(checked);
                io.reactivex.disposables.Disposable subscription = viewModel.deliveryTimeRepository.loadDelivery(viewModel.deliveryTime, new SetupDispatcher(19));
                io.reactivex.disposables.Disposable previousSubscription = viewModel.validationStateSubscription;
                // Disposing the earlier load before storing the new one keeps at most one load
                // subscription held in the model.
                if (previousSubscription != null) {
                    previousSubscription.dispose();
                }

                viewModel.validationStateSubscription = subscription;
            } catch (NullPointerException e) {
                viewModel.errorLogger.reportError("null DeliveryTime onAsapToggle", e);
            }
        }
    }

    @Override
    public final void selectIndex(int i) {
        // Index 2 comes from the content row and toggles the switch, which then reports through
        // the checked listener; index 1 comes from the footer row.
        if (i != 1) {
            if (i == 2) {
                SwitchCompat switchCompat = this.switchView;
                if (switchCompat != null) {
                    switchCompat.toggle();
                }
            }
        } else {
            CheckoutViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.analytics.logTimeClick();
                // Ordinals 0, 1 and 2 each push a different selection screen; any other ordinal,
                // or a missing delivery time or time type, does nothing.
                DeliveryTime deliveryTime = viewModel.deliveryTime;
                TimeType timeType = deliveryTime != null ? deliveryTime.getTimeType() : null;
                // -1 stands for a missing time type and matches none of the branches below.
                int i2 = timeType != null ? timeType.ordinal() : -1;
                scope.HostScope appContext = viewModel.appContext;
                if (i2 == 0) {
                    ((ActionDispatcher) appContext.dispatcher).addUpdate(SlotSelectionFragment.logTag);
                } else if (i2 == 1) {
                    ((ActionDispatcher) appContext.dispatcher).addUpdate(ChooseTimeBottomDialogFragment.logger);
                } else if (i2 == 2) {
                    ((ActionDispatcher) appContext.dispatcher).addUpdate(DateAndSlotSelectionBottomDialogFragment.logger);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view-model variable id is accepted; any other returns false.
        if (172 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
