/*
 * Binds a cancel-order dialog layout to two variables. A SelectionState supplies the error text,
 * error visibility and loading flag; a BaseOrderCancelViewModel supplies the colors and the order
 * data used when confirm is pressed. Setters and observable-change callbacks each OR a bit into
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the lock
 * and updates only the views whose bits are set. A confirm tap arrives through ClickListener at
 * selectIndex, which logs an analytics event and starts the return-order request, keeping one
 * pending subscription on the view model.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.profile.ProfileOrderCancelLogger;
import app.checkout.OrderController;
import app.profile.ordercancel2.BaseOrderCancelViewModel;
import app.state.SelectionState;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.bridge.CallbackAdapter;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.CancelReason;
import com.talnedor.auto.viewmodel.order.OrderCallback;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

/**
 * Implements ClickListener.IndexCallback so the confirm button's ClickListener routes its click
 * back into selectIndex.
 */
public final class CancelOrderDialogBinding extends ListPanelBinding implements ClickListener.IndexCallback {
    /**
     * Created once in the constructor with source id 1 and attached to retryButton during a full
     * rebind; selectIndex never reads the id because this is its only click source.
     */
    public final ClickListener confirmClickHandler;
    /**
     * Dirty bits: 1 error text, 2 error visibility and 4 loading (the three observables read from
     * sortOption), 8 adapterState, 16 the sortOption reference, 32 full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 32 before any binding pass runs.
     */
    public long dirtyFlags = -1;
    public final FrameLayout buttonContainer;
    public final FrameLayout containerLayout;
    public final TextView titleText;
    /**
     * Maps view ids that mapBindings must find by id, rather than by binding tag, to their slot in
     * the bindings array.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The recycler view lands in slot 6, which the constructor hands to the superclass as its
        // RecyclerView.
        CancelOrderDialogBinding.viewIndexes.put(R.id.choiceRecyclerView, 6);
    }

    public CancelOrderDialogBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots, 0 through 6, are collected from the view tree: slots 0 to 5 come from
        // binding tags in the layout and slot 6 from viewIndexes.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexes));
    }

    private CancelOrderDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1, 6, 3 and 5 go to the superclass; the code below uses 1, 3 and 5 as countView,
        // retryButton and spinner. Slots 0, 2 and 4 are kept as fields here.
        super(bindingComponent, view, (TextView) bindings[1], (RecyclerView) bindings[6], (MaterialButton) bindings[3], (ProgressBar) bindings[5]);
        // The tag-found views get their tags reset to null once mapping has used them; the
        // recycler view was found by id, so its tag is left alone.
        this.countView.setTag(null);
        this.retryButton.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.buttonContainer = (FrameLayout) bindings[4];
        this.buttonContainer.setTag(null);
        this.spinner.setTag(null);
        // Stores this binding on its root view so it can be looked up again from that view.
        view.setTag(R.id.dataBinding, this);
        this.confirmClickHandler = new ClickListener(this, 1);
        // Sets bit 32 so the first executeBindings applies every view, including the click
        // listener and insets that only that bit triggers.
        this.invalidateAll();
    }

    /**
     * Stores the state without observing the object itself; its three observable fields are
     * registered one by one in executeBindings. Bit 16 re-runs all three readings because masks
     * 0x31, 0x32 and 0x34 each include it.
     */
    @Override
    public void setSortOption(SelectionState sortOption) {
        this.sortOption = sortOption;
        synchronized(this)
        {
            this.dirtyFlags |= 16;
        }

        this.notifyPropertyChanged(144);
        this.requestRebind();
    }

    @Override
    public void setAdapterState(BaseOrderCancelViewModel adapterState) {
        // Registers the view model under field id 3, so a whole-object change it reports reaches
        // onChangeAdapterState and sets bit 8 again; bit 8 drives only the color block (mask
        // 0x28).
        this.updateRegistration(3, adapterState);
        this.adapterState = adapterState;
        synchronized(this)
        {
            this.dirtyFlags |= 8;
        }

        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    /**
     * Runs the confirm action only when a view model is set; with none, a tap does nothing.
     */
    @Override
    public void selectIndex(int sourceId) {
        BaseOrderCancelViewModel viewModel = this.adapterState;
        if(viewModel != null) {
            CancelReason reason = (CancelReason) viewModel.reason.selected;
            // The request receives null when no reason is selected, while the analytics map below
            // receives 0 through reasonIdValue.
            Integer reasonId = reason == null ? null : Integer.valueOf(reason.getId());
            // Free text is only kept for the "other" reason.
            if(reason != CancelReason.CONFUSED_OTHER) {
                viewModel.selectedReason = null;
            }

            String orderId = viewModel.orderId;
            int reasonIdValue = reason != null ? reason.getId() : 0;
            // selectedReason was cleared above for every other reason, so both the logged
            // reason_text and the request text are null unless the selected reason is
            // CONFUSED_OTHER.
            String selectedReason = viewModel.selectedReason;
            ProfileOrderCancelLogger logger = (ProfileOrderCancelLogger) viewModel.logger;
            ArrayMap map = new ArrayMap<>(4);
            map.put("meta_tag", "dialog_order_cancel");
            StatusHelperFactory.putPair(map, "order_id", orderId, reasonIdValue, "reason_id");
            map.put("reason_text", selectedReason);
            logger.analytics.logEvent("profile_order_cancel_dialog_confirm_clicked", map);
            viewModel.disposables.clear();
            String cancelOrderId = viewModel.orderId;
            String cancelReasonText = viewModel.selectedReason;
            // The request is built from the order id, the nullable reason id and the possibly null
            // text. Its result is flat-mapped through a CallbackAdapter holding the controller and
            // the same order id. The combined stream is subscribed through the controller with an
            // OrderCallback tied to the view model.
            OrderCallback callback = new OrderCallback(1, viewModel);
            OrderController orderController = viewModel.orderController;
            io.reactivex.Single request = orderController.api.returnOrder(cancelOrderId, reasonId, cancelReasonText);
            CallbackAdapter onCancelled = new CallbackAdapter(11, orderController, cancelOrderId);
            io.reactivex.disposables.Disposable subscription = orderController.subscribe(request.flatMap(onCancelled), callback);
            // Only one request is tracked: the previous subscription is disposed once the new one
            // exists, so a second tap replaces the earlier request instead of leaving both
            // running.
            io.reactivex.disposables.Disposable previous = viewModel.pendingDisposable;
            if(previous != null) {
                previous.dispose();
            }

            viewModel.pendingDisposable = subscription;
        }
    }

    /**
     * Reads and zeroes dirtyFlags under the lock, so changes arriving during the pass set fresh
     * bits for the next pass. Values a skipped block would compute default to null, false or 0,
     * but each is applied only under the same mask that computed it.
     */
    @Override
    public void executeBindings() {
        long flag;
        synchronized(this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SelectionState state = this.sortOption;
        BaseColorViewModel adapterState = this.adapterState;
        String errorText;
        boolean errorVisible;
        boolean loading;
        // 0x37 is the union of bits 1, 2, 4, 16 and 32; when none is set, no state observable is
        // read.
        if((0x37L & flag) != 0L) {
            if((flag & 0x31L) != 0L) {
                ObservableField errorTextField;
                if(state != null) {
                    errorTextField = (ObservableField) state.errorText;
                }
                else {
                    errorTextField = null;
                }

                // Re-registering slot 0 on each pass moves the listener to whatever field the
                // current state holds, or drops it when state is null. A replaced state therefore
                // stops driving this binding. Example: flag 0x10 after setSortOption re-reads all
                // three fields, since 0x10 lies in 0x31, 0x32 and 0x34.
                this.updateRegistration(0, errorTextField);
                if(errorTextField != null) {
                    errorText = (String) errorTextField.get();
                }
                else {
                    errorText = null;
                }
            }
            else {
                errorText = null;
            }

            if((flag & 0x32L) != 0L) {
                ObservableBoolean errorVisibleField;
                if(state != null) {
                    errorVisibleField = (ObservableBoolean) state.errorVisible;
                }
                else {
                    errorVisibleField = null;
                }

                this.updateRegistration(1, errorVisibleField);
                if(errorVisibleField != null) {
                    errorVisible = errorVisibleField.get();
                }
                else {
                    errorVisible = false;
                }
            }
            else {
                errorVisible = false;
            }

            if((flag & 0x34L) != 0L) {
                ObservableBoolean loadingField;
                if(state != null) {
                    loadingField = (ObservableBoolean) state.loading;
                }
                else {
                    loadingField = null;
                }

                this.updateRegistration(2, loadingField);
                if(loadingField != null) {
                    loading = loadingField.get();
                }
                else {
                    loading = false;
                }
            }
            else {
                loading = false;
            }
        }
        else {
            loading = false;
            errorText = null;
            errorVisible = false;
        }

        // 0x28 is bits 8 and 32, so colors refresh after setAdapterState, a whole change of the
        // view model, or a full invalidation. A missing view model or color model yields 0 for all
        // three colors.
        long colorFlags = flag & 0x28L;
        int backgroundColor;
        ColorModel colorModel;
        int errorColor;
        int onBackgroundColor;
        if(colorFlags != 0L) {
            if(adapterState != null) {
                colorModel = adapterState.colorModel;
            }
            else {
                colorModel = null;
            }

            if(colorModel != null) {
                backgroundColor = colorModel.getBackgroundColor();
                errorColor = colorModel.getErrorColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
            }
            else {
                onBackgroundColor = 0;
                errorColor = 0;
                backgroundColor = 0;
            }
        }
        else {
            colorModel = null;
            onBackgroundColor = 0;
            errorColor = 0;
            backgroundColor = 0;
        }

        if(colorFlags != 0L) {
            this.countView.setTextColor(onBackgroundColor);
            ViewBindings.applyErrorStyle(this.retryButton, colorModel);
            this.titleText.setTextColor(errorColor);
            this.buttonContainer.setBackground(new ColorDrawable(backgroundColor));
            // The container background tint and the spinner tint are applied only on API 21 or
            // later; earlier builds keep the layout's own colors.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.containerLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.spinner.setIndeterminateTintList(ColorStateList.valueOf(errorColor));
            }
        }

        // One loading value drives retryButton through setInvisible and spinner through
        // setVisible, so the two switch together. They refresh on a loading change, a new state or
        // a full invalidation.
        if((0x34L & flag) != 0L) {
            ViewBindings.setInvisible(this.retryButton, loading);
            ViewBindings.setVisible(this.spinner, loading);
        }

        // Bit 32 comes only from invalidateAll, so the click listener and the window insets are
        // applied once per full invalidation, not on ordinary data changes.
        if((0x20L & flag) != 0L) {
            this.retryButton.setOnClickListener(this.confirmClickHandler);
            InsetsHelper.applyWindowInsets(this.containerLayout, false, false, true, true, false);
        }

        // titleText carries the error: its visibility follows errorVisible (mask 0x32) and its
        // text follows errorText (mask 0x31), each refreshed by its own observable bit or by a
        // state or full change.
        if((0x32L & flag) != 0L) {
            ViewBindings.setVisible(this.titleText, errorVisible);
        }

        if((flag & 0x31L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, errorText);
        }
    }

    /**
     * True while any dirty bit still waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Dropping the other bits loses nothing, because bit 32 lies
            // in every mask executeBindings tests.
            this.dirtyFlags = 32;
        }

        this.requestRebind();
    }

    /**
     * Field ids match the updateRegistration slots: 0 error text, 1 error visibility, 2 loading, 3
     * view model. Returning true tells the framework a rebind is due.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object observable, int changeId) {
        switch(fieldId) {
            case 0: {
                return this.onChangeTitleTextV((ObservableField) observable, changeId);
            }
            case 1: {
                return this.onChangeSortOptionTitleVisible((ObservableBoolean) observable, changeId);
            }
            case 2: {
                return this.onChangeSortOptionLoading((ObservableBoolean) observable, changeId);
            }
            case 3: {
                return this.onChangeAdapterState((BaseOrderCancelViewModel) observable, changeId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only change id 0, which data binding uses for a change to the whole object, sets a bit;
     * property-specific notifications are ignored. The three handlers below follow the same rule
     * for bits 4, 2 and 1.
     */
    private boolean onChangeAdapterState(BaseOrderCancelViewModel adapterState, int i) {
        if(i == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeSortOptionLoading(ObservableBoolean sortOptionLoading, int i) {
        if(i == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeSortOptionTitleVisible(ObservableBoolean sortOptionTitleVisible, int i) {
        if(i == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTitleTextV(ObservableField titleTextV, int i) {
        if(i == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    /**
     * Ids 144 and 172 are the ones the two setters pass to notifyPropertyChanged. Any other id
     * returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (144 == variableId) {
            setSortOption((SelectionState) variable);
        } else if (172 == variableId) {
            setAdapterState((BaseOrderCancelViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
