/*
 * Binds a single "my orders" row, a text view inside a LinearLayout, to a BaseOrderViewModel.
 * Setting or changing the view model sets bit 1 and invalidateAll sets bit 2. executeBindings
 * tints the text and its compound drawables from the view model's color model and, on a full
 * invalidation, attaches the click handler. A tap reaches selectIndex through ClickListener, which
 * logs an analytics event and dispatches navigation to the orders list destination.
 */
package app.binding;

import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.impl.ConfigProvider;
import app.navigation2.ActionDispatcher;
import app.order.BaseOrderViewModel;
import app.viewmodel2.BaseColorViewModel;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import app.ui.ViewBindings;
import listeners.ClickListener;
import orders.list.ProfileOrdersListFragment;

public final class MyOrdersItemBinding extends TextFieldBinding implements ClickListener.IndexCallback {
    /**
     * Bit 1 is the view model, bit 2 a full invalidation; the constructor's invalidateAll replaces
     * the initial -1 with 2.
     */
    public long dirtyFlags = -1;
    public final ClickListener myOrdersClickHandler;

    public MyOrdersItemBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots are found from binding tags alone, since no id map is passed: slot 0 is the
        // root LinearLayout and slot 1 the inherited textView.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private MyOrdersItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        this.textView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is the only click source; selectIndex ignores it.
        this.myOrdersClickHandler = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(BaseOrderViewModel viewModel) {
        // Registering slot 0 lets a whole-object change from the view model reach
        // onChangeViewModel and recolor the row.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this)
        {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    /**
     * Does nothing without a view model. Otherwise the click is logged through profileLogger's
     * config before the navigation is dispatched.
     */
    @Override
    public void selectIndex(int sourceId) {
        BaseOrderViewModel a = this.viewModel;
        if(a != null) {
            ConfigProvider logger = (ConfigProvider) a.profileLogger;
            ArrayMap map = new ArrayMap<>(1);
            map.put("meta_tag", "screen_profile_main");
            logger.config.logEvent("profile_my_orders_clicked", map);
            ((ActionDispatcher) a.appContext.dispatcher).dispatch(ProfileOrdersListFragment.destination);
        }
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized(this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BaseColorViewModel viewModel = this.viewModel;
        // Mask 3 covers both bits, so colors refresh on any change; a null view model or color
        // model tints text and drawables with 0.
        long colorFlags = 3L & flag;
        int onBackgroundColor;
        int primaryColor;
        if(colorFlags != 0L) {
            ColorModel colorModel;
            if(viewModel != null) {
                colorModel = viewModel.colorModel;
            }
            else {
                colorModel = null;
            }

            if(colorModel != null) {
                onBackgroundColor = colorModel.getOnBackgroundColor();
                primaryColor = colorModel.getPrimaryColor();
            }
            else {
                onBackgroundColor = 0;
                primaryColor = 0;
            }
        }
        else {
            onBackgroundColor = 0;
            primaryColor = 0;
        }

        if(colorFlags != 0L) {
            ViewBindings.tintCompoundDrawables(this.textView, primaryColor);
            this.textView.setTextColor(onBackgroundColor);
        }

        // Bit 2 comes only from invalidateAll, so the listener is set once per full invalidation
        // rather than on every view model change.
        if((flag & 2L) != 0L) {
            this.textView.setOnClickListener(this.myOrdersClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 2 lies in every mask executeBindings tests, so assigning it instead of ORing loses
        // no pending work.
        synchronized(this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object observable, int changeId) {
        // Only field id 0, the view model, is ever registered; any other id is reported as
        // unhandled.
        return fieldId == 0 ? this.onChangeViewModel(((BaseOrderViewModel)observable), changeId) : false;
    }

    /**
     * Only change id 0, the whole-object change, marks the row dirty; property-specific
     * notifications are ignored.
     */
    private boolean onChangeViewModel(BaseOrderViewModel viewModel, int i) {
        if(i == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    /**
     * 172 is the id setViewModel passes to notifyPropertyChanged; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setViewModel((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
