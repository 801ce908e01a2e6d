/*
 * Binds the delivery-type chooser: a header, a RecyclerView of options, a submit button and a
 * footer inside a FrameLayout. These views are styled from the DeliveryTypeViewModel's ColorModel
 * and toggled by an ObservableBoolean loading flag. loading sits in slot 0 (bit 1), the model in
 * slot 1 (bit 2), and bit 4 marks a full invalidation. executeBindings recolors on bit 2 or 4,
 * toggles the button and footer on bit 1 or 4, and attaches the click listener and window insets
 * only on bit 4. The submit button's ClickListener is built with this binding as its
 * IndexCallback. selectIndex publishes the selected type, starts the update request and keeps only
 * the newest subscription in the model.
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

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.rubeacon.kofekult.R;

import analytics2.ErrorReporter;
import app.callback.MultiCallback;
import app.checkout.DeliveryController;
import app.checkout.ErrorForwarder;
import app.checkout.RequestHelper;
import io.reactivex.Completable;
import app.delivery.select.DeliveryTypeViewModel;
import app.screen2.BasicPresenter;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import listeners.ClickListener;

public final class DeliveryChoiceBinding extends LoadableListBinding implements ClickListener.IndexCallback {

    public static final SparseIntArray VIEW_IDS;
    public final FrameLayout rootLayout;
    public final ClickListener clickCallback;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // choiceRecyclerView carries no expressions, so it is found by id and placed in slot 4.
        VIEW_IDS.put(R.id.choiceRecyclerView, 4);
    }

    public DeliveryChoiceBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private DeliveryChoiceBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root,
            (TextView) bindings[1],
            (RecyclerView) bindings[4],
            (MaterialButton) bindings[3],
            (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.header.setTag(null);
        this.submitButton.setTag(null);
        this.footer.setTag(null);
        // Slot 0 is the root FrameLayout, held here because the superclass call above receives
        // only slots 1 to 4.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once and reused; it is attached to submitButton on every full rebind.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is included in masks 5, 6 and 4 below, so the first pass colors, toggles and wires
            // everything.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLoading(ObservableBoolean loading) {
        // Slot 0 follows the flag, so flipping loading sets bit 1 through onFieldChange.
        updateRegistration(0, loading);
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void setModel(DeliveryTypeViewModel model) {
        // Slot 1 follows the model, so a whole-object change on it sets bit 2 and recolors the
        // views.
        updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    // Marks the binding dirty when an observed field reports a change.
    @Override
    public final boolean onFieldChange(int rowId, Object value, int columnId) {
        switch (rowId) {
            case 0:
                if (columnId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (columnId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    // Applies the chosen delivery type and replaces any request that is still running.
    @Override
    public final void selectIndex(int index) {
        // The index argument is not read; the choice comes from the adapter's selected item, which
        // must be a non-null Delivery because getType is called on it without a check.
        DeliveryTypeViewModel model = this.model;
        if (model != null) {
            DeliveryTypeId type = ((Delivery) model.adapter.selected).getType();
            if (type != null) {
                // The new type is published before the request is built, so observers of
                // selectedId receive it even if the update later fails.
                model.adapter.selectedId.onNext(java.util.Optional.of(type));
                BasicPresenter presenter = model.presenter;
                MultiCallback onSuccess = new MultiCallback(28, presenter);
                DeliveryController controller = model.deliveryController;
                Completable request = controller.deliveryTypeProvider.update(type);
                ErrorReporter errorReporter = controller.errorReporter;
                io.reactivex.disposables.Disposable subscription = RequestHelper.subscribe(request, onSuccess, new ErrorForwarder(errorReporter, 3));
                // The new subscription is made before the old one is disposed. Disposing the old
                // one stops an earlier, slower request from calling back after a newer choice.
                io.reactivex.disposables.Disposable previous = model.pendingDisposable;
                if (previous != null) {
                    previous.dispose();
                }
                // Only the latest subscription is kept, so the next selection can dispose it in
                // turn.
                model.pendingDisposable = subscription;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ObservableBoolean loading = this.loading;
        BaseColorViewModel modelColor = this.model;

        // True only when loading or a full rebind is flagged and loading is not set; a null flag
        // counts as not loading. Example: loading true gives false for both the button and the
        // footer.
        boolean visible = (flags & 5) != 0 && !(loading != null ? loading.get() : false);

        // Mask 6 is the model bit plus full invalidation; without a model, every color stays 0 and
        // is still applied.
        long colorFlags = flags & 6;
        ColorModel colorModel = null;
        int background = 0;
        int errorColor = 0;
        int onBackground = 0;
        int onPrimary = 0;
        int primary = 0;

        if (colorFlags != 0) {
            if (modelColor != null) {
                colorModel = modelColor.colorModel;
            }
            if (colorModel != null) {
                background = colorModel.getBackgroundColor();
                errorColor = colorModel.getErrorColor();
                onBackground = colorModel.getOnBackgroundColor();
                onPrimary = colorModel.getOnPrimaryColor();
                primary = colorModel.getPrimaryColor();
            }
        }

        if (colorFlags != 0) {
            this.header.setTextColor(onBackground);
            ViewBindings.styleButton(this.submitButton, primary, onPrimary, background);
            this.footer.setBackground(new ColorDrawable(background));
            this.footer.setTextColor(errorColor);
            // setBackgroundTintList exists only from API 21, so on older devices the root keeps
            // its layout background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(background));
            }
        }

        if ((flags & 5) != 0) {
            ViewBindings.setInvisible(this.submitButton, visible);
            ViewBindings.setVisible(this.footer, visible);
        }

        // The listener and the insets depend on no variable, so they are set only on a full
        // invalidation, not on every change.
        if ((flags & 4) != 0) {
            this.submitButton.setOnClickListener(this.clickCallback);
            InsetsHelper.applyWindowInsets(this.rootLayout, false, false, true, true, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A known id given an object of the wrong type throws ClassCastException; other ids return
        // false.
        if (92 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (172 == variableId) {
            setModel((DeliveryTypeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
