/*
 * Binds an address-choice layout to an AddressViewModel and an ObservableBoolean loading flag.
 * Setters and observable callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and pushes only the affected colors and visibilities onto the
 * views. Bit 0x1 tracks loading, 0x2 the view model and 0x4 a full invalidation, which also runs
 * one-time setup such as the action button's click listener. selectIndex saves the view model's
 * selected address and keeps only the newest save subscription in viewModel.addressJob.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.addressmodel.AddressViewModel;
import bridge.CallbackDispatcher;
import app.checkout.AddressRepository;
import app.checkout.RequestHelper;
import app.checkout.ThrowableConsumer;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

public final class AddressChoiceBinding extends ObservableListBinding implements ClickListener.Listener {

    /**
     * Maps view IDs to their slot in the bindings array; the static block fills it.
     */
    public static final SparseIntArray viewIds;

    /**
     * Bitmask of pending work; it starts at -1 so every bit is set until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout rootLayout;

    /**
     * Built with this binding as its listener and id 1; it is attached to actionButton only when
     * bit 0x4 is dirty.
     */
    public final ClickListener callback8;

    /**
     * The count 6 is the number of slots mapBindings fills, indexes 0 to 5, matching the casts in
     * the private constructor.
     */
    public AddressChoiceBinding(View view, DataBindingComponent bindingComponent) {
        // Views are resolved once and handed to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private AddressChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (RecyclerView) bindings[5],
                (MaterialButton) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        // Clears the tags that mapBindings used to find these views, leaving each view's tag free.
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.emptyView.setTag(null);
        this.messageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);

        this.callback8 = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings applies colors, visibility and the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public final void setLoading(ObservableBoolean loading) {
        // Registers the observable in slot 0, replacing any earlier one, so its changes reach
        // onFieldChange case 0.
        updateRegistration(0, loading);
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 92, the same id setVariable routes to this setter.
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void setViewModel(AddressViewModel viewModels) {
        updateRegistration(1, viewModels);
        this.viewModel = viewModels;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone is enough: every mask in executeBindings
            // (0x5, 0x6, 0x4) includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Marks the dirty bits of a registered observable that reported a change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((AddressViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the loading bit; any other id returns false and requests no rebind.
     */
    private boolean onChangeLoading(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(AddressViewModel addressViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean loading = this.loading;
        BaseColorViewModel viewModel = this.viewModel;
        // 0x5 is the loading bit or a full rebind. A null loading counts as not loading, so
        // notLoading becomes true.
        long loadingDirty = dirtyFlags & 0x5L;
        boolean notLoading;
        if (loadingDirty != 0L) {
            notLoading = !(loading != null ? loading.get() : false);
        } else {
            notLoading = false;
        }
        // 0x6 is the view model bit or a full rebind; if the view model or its colorModel is null,
        // every color stays 0.
        long colorsDirty = dirtyFlags & 0x6L;
        int onBackgroundColor = 0;
        int onPrimaryColor = 0;
        int primaryColor = 0;
        int backgroundColor = 0;
        int errorColor = 0;
        if (colorsDirty != 0L) {
            ColorModel colorModel = viewModel != null ? viewModel.colorModel : null;
            if (colorModel != null) {
                backgroundColor = colorModel.getBackgroundColor();
                errorColor = colorModel.getErrorColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                onPrimaryColor = colorModel.getOnPrimaryColor();
                primaryColor = colorModel.getPrimaryColor();
            }
        }
        if (colorsDirty != 0L) {
            titleView.setTextColor(onBackgroundColor);
            ViewBindings.styleButton(actionButton, primaryColor, onPrimaryColor, backgroundColor);
            emptyView.setBackground(new ColorDrawable(backgroundColor));
            emptyView.setTextColor(errorColor);
            ViewBindings.tintCompoundDrawables(messageView, primaryColor);
            messageView.setTextColor(onBackgroundColor);
            // setBackgroundTintList exists only from API 21, so older builds leave the frame's
            // background untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
        if (loadingDirty != 0L) {
            // Both helpers receive the same notLoading value; for example, loading.get() true
            // passes false to each.
            ViewBindings.setInvisible(actionButton, notLoading);
            ViewBindings.setVisible(emptyView, notLoading);
        }
        // Only invalidateAll sets bit 0x4, so the listener and insets setup runs on the first bind
        // and after full invalidations, not on every change.
        if ((dirtyFlags & 0x4L) != 0L) {
            actionButton.setOnClickListener(callback8);
            InsetsHelper.applyWindowInsets(rootLayout, false, false, true, true, false);
        }
    }

    @Override
    public final void selectIndex(int sourceId) {
        // Ignores sourceId and does nothing unless both the view model and its selected address
        // exist.
        AddressViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            Address address = (Address) viewModel.addressController.selected;
            boolean addressNotNull = address != null;
            if (addressNotNull) {
                // The choice is logged before subscribing, so it is logged even if the update
                // later fails.
                viewModel.analytics.logAddressChosen(address.getFormattedAddressComplete());
                CallbackDispatcher onSuccess = new CallbackDispatcher(22, viewModel.configRepository);
                AddressRepository addressStores2 = viewModel.addressStore;
                // The update Completable is subscribed with the CallbackDispatcher for success and
                // a ThrowableConsumer on the store's scheduler for errors.
                io.reactivex.Completable request = addressStores2.currentAddress.update(address);
                io.reactivex.disposables.Disposable disposable = RequestHelper.subscribe(request, onSuccess,
                        new ThrowableConsumer(addressStores2.scheduler, 0));

                // The previous job is disposed only after the new one is subscribed, and the new
                // disposable replaces it, so at most one update subscription stays tracked;
                // skipping the dispose would leave an earlier update running untracked.
                io.reactivex.disposables.Disposable addressJobs = viewModel.addressJob;
                boolean addressJobNotNull = addressJobs != null;
                if (addressJobNotNull) {
                    addressJobs.dispose();
                }

                viewModel.addressJob = disposable;
            }
        }
    }

    static {
        // Only choiceRecyclerView is listed here; slot 5 matches the constructor's cast of
        // bindings[5] to RecyclerView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.choiceRecyclerView, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type for id 92 or 172 fails the cast.
        if (92 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (172 == variableId) {
            setViewModel((AddressViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
