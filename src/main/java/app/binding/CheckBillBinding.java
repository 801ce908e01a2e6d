/*
 * Binds a bill view to a BaseCheckinBillViewModel: the check's number, sum, waiter line and item
 * list, the colour model's colours, window insets and a payment button. Setters and observer
 * callbacks OR bits into dirtyFlags under the instance lock and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the view groups they select. The
 * full-rebind bit 0x4, set by invalidateAll from the constructor, also wires the insets and the
 * button listener. A button press reaches selectIndex, which logs an analytics event with the
 * order id and then calls goToPayment on the view model.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapters;
import app.service.pairing.HandlePair;
import app.common.CurrencyPhoneFormatter;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.iiko.Check;
import com.talnedor.auto.model.object.iiko.CheckItem;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import ui.checkin.viewmodel.BaseCheckinBillViewModel;

import java.util.List;

@SuppressWarnings({
    "unchecked","deprecation","rawtypes"
})
public final class CheckBillBinding extends ViewModelHolderBinding implements ClickListener.IndexCallback {

    // Maps view ids to slots in the array that mapBindings fills; the toolbar is located by its id
    // and lands in slot 13 of the 14 slots the constructor asks for.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 view model, 0x2 check, 0x4 full rebind
    public long dirtyFlags = -1L;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View backgroundView;
    public final ConstraintLayout contentLayout;
    // Built with this binding as its IndexCallback and the id 1; it is attached to the action
    // button on each full rebind, and selectIndex ignores the id it receives.
    public final ClickListener clickHandler;

    static
    {
        viewsWithIds.put(R.id.toolbar, 13);
    }

    public CheckBillBinding(View view, DataBindingComponent bindingComponent)
    {
        // mapBindings collects the layout's views into a 14-slot array, using viewsWithIds for
        // views found by id, and the private constructor casts each slot to its view type.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 14, null, viewsWithIds));
    }

    private CheckBillBinding(View view, DataBindingComponent bindingComponent, Object[] bindings)
    {
        // Slot indices must match the layout's numbering; a slot holding another view type fails
        // here with ClassCastException.
        super(bindingComponent, view, (CoordinatorLayout)bindings[0], (MaterialButton)bindings[12], (FrameLayout)bindings[11], (RecyclerView)bindings[8], (TextView)bindings[6], (NestedScrollView)bindings[4], (Toolbar)bindings[13], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[7]);
        // Clears the tags each view carried for mapping; afterwards the root holds this binding
        // under the R.id.dataBinding key.
        coordinator.setTag(null);
        actionButton.setTag(null);
        frame.setTag(null);
        appBarLayout = (AppBarLayout)bindings[1];
        appBarLayout.setTag(null);
        collapsingToolbar = (CollapsingToolbarLayout)bindings[2];
        collapsingToolbar.setTag(null);
        backgroundView = (View)bindings[3];
        backgroundView.setTag(null);
        contentLayout = (ConstraintLayout)bindings[5];
        contentLayout.setTag(null);
        recyclerView.setTag(null);
        headerView.setTag(null);
        scrollView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        footerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickHandler = new ClickListener(this, 1);
        // Runs after every view field and clickHandler are assigned, so the first rebind it
        // requests finds them all set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Reads under the same lock the setters write under, so a bit set on another thread is
            // seen.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Replaces the bits rather than ORing them; 0x4 alone is enough because every mask
            // executeBindings tests (0x4, 0x5, 0x7) includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFiledId, Object object, int fieldId)
    {
        // Slot 0, registered by setViewModel, is the only observed object; changes reported for
        // any other slot are ignored.
        switch(localFiledId)
        {
            case 0:
                return onChangeViewModel((BaseCheckinBillViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(BaseCheckinBillViewModel viewModel, int fieldId)
    {
        // Field id 0 means the whole view model changed and marks bit 0x1; field 24 marks only the
        // check bit 0x2, which refreshes texts and items but not colours; any other field returns
        // false.
        switch(fieldId)
        {
            case 0:
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 24:
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(BaseCheckinBillViewModel viewModel)
    {
        // Moves the slot-0 observer from the old view model to the new one, so property changes on
        // the old instance stop reaching onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this)
        {
            dirtyFlags |= 0x1L;
        }
        // Announces variable id 28, the same id setVariable routes to this setter.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void selectIndex(int id)
    {
        // Copied to a local so the null check and the calls below act on one instance even if
        // setViewModel runs meanwhile.
        BaseCheckinBillViewModel viewModel = this.viewModel;

        if ((viewModel) != null) {
            String orderId = viewModel.check.getOrderId();
            // analytics must be a HandlePair, or the cast throws ClassCastException.
            HandlePair analytics = (HandlePair) viewModel.analytics;
            // Two entries, the screen tag and the check's order id; the event is logged before
            // goToPayment runs.
            ArrayMap map = new ArrayMap<>(2);
            map.put("meta_tag", "screen_checkin_bill");
            map.put("order_id", orderId);
            analytics.primaryHandle.logEvent("checkin_bill_go_to_payment_clicked", map);
            viewModel.goToPayment();
        }
    }

    @Override
    public final void executeBindings()
    {
        // Takes and clears the bits in one locked step, so a change made during binding sets fresh
        // bits and causes another pass instead of being lost.
        long localDirtyFlags = 0;
        synchronized (this)
        {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        BaseCheckinBillViewModel viewModel = this.viewModel;
        // Any of the three bits makes the texts and item list recompute; colours additionally need
        // bit 0x1 or 0x4.
        long checkFlags = localDirtyFlags & 0x7L;
        int colorModelBackgroundColor = 0;
        String waiterText;
        String numberText;
        String sumText;
        int colorModelOnPrimaryColor;
        int colorModelOnBackgroundLabelColor;
        List<CheckItem> checkCheckItems;
        int colorModelOnBackgroundColor;
        int colorModelPrimaryColor;
        int recyclerViewVisibility;
        // The labelled block lets a found colour model break out past the zero defaults that
        // follow.
        colors: {
            if (checkFlags != 0) {
                Check check;
                CurrencyPhoneFormatter viewModelFormatter;
                if (viewModel != null) {
                    check = viewModel.check;
                    viewModelFormatter = viewModel.formatter;
                } else {
                    check = null;
                    viewModelFormatter = null;
                }

                String waiterName;
                long checkNumber;
                long checkSum;
                if (check != null) {
                    waiterName = check.getWaiterName();
                    checkNumber = check.getNumber();
                    checkSum = check.getSum();
                    checkCheckItems = check.getCheckItems();
                } else {
                    checkSum = 0L;
                    checkNumber = 0L;
                    checkCheckItems = null;
                    waiterName = null;
                }

                // With no check the name argument is null and String.format prints it as the text
                // null after the waiter label.
                waiterText = String.format("%s %s", this.footerView.getResources().getString(R.string.waiter), waiterName);
                // E.g. check number 42 gives the numero sign followed by 42; with no check the
                // number shown is 0.
                numberText = String.format("\u2116 %d", Long.valueOf(checkNumber));
                // The sum stays null when the view model has no formatter; the long sum is passed
                // unchanged to formatPrice.
                sumText = viewModelFormatter != null ? viewModelFormatter.formatPrice(checkSum) : null;

                boolean checkItemsEmpty;
                // A null item list counts as not empty, so the list stays visible with no items;
                // only a non-null empty list hides it.
                if (checkCheckItems != null) {
                    checkItemsEmpty = checkCheckItems.isEmpty();
                } else {
                    checkItemsEmpty = false;
                }
                if (checkFlags != 0) {
                    localDirtyFlags |= checkItemsEmpty ? 0x10L : 0x8L;
                }
                if (checkItemsEmpty) {
                    recyclerViewVisibility = View.GONE;
                } else {
                    recyclerViewVisibility = View.VISIBLE;
                }

                // Colours are read only when bit 0x1 or 0x4 is set; with only the check bit they
                // fall to zero below, and those zeros are never applied because the colour block
                // uses the same 0x5 mask.
                if ((localDirtyFlags & 0x5L) != 0) {
                    ColorModel colorModel;
                    if (viewModel != null) {
                        colorModel = viewModel.colorModel;
                    } else {
                        colorModel = null;
                    }
                    if (colorModel != null) {
                        colorModelPrimaryColor = colorModel.getPrimaryColor();
                        colorModelOnBackgroundColor = colorModel.getOnBackgroundColor();
                        colorModelBackgroundColor = colorModel.getBackgroundColor();
                        colorModelOnPrimaryColor = colorModel.getOnPrimaryColor();
                        colorModelOnBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                        break colors;
                    }
                }
                // Reached when colours were not requested or the view model has no colour model;
                // the background colour keeps its initial 0, which as ARGB is fully transparent.
                colorModelPrimaryColor = 0;
                colorModelOnBackgroundColor = 0;
                colorModelOnPrimaryColor = 0;
                colorModelOnBackgroundLabelColor = 0;
            } else {
                // None of these defaults reaches a view, since every apply block below tests a
                // subset of checkFlags' bits.
                colorModelPrimaryColor = 0;
                colorModelOnBackgroundColor = 0;
                recyclerViewVisibility = 0;
                colorModelOnPrimaryColor = 0;
                colorModelOnBackgroundLabelColor = 0;
                waiterText = null;
                numberText = null;
                sumText = null;
                checkCheckItems = null;
            }
        }

        // Full rebind only: insets and the click listener are set once per invalidateAll, not on
        // each data change; each view gets its own boolean pattern for applyWindowInsets.
        if ((localDirtyFlags & 0x4L) != 0) {
            InsetsHelper.requestInsets(this.coordinator);
            this.actionButton.setOnClickListener(clickHandler);
            InsetsHelper.applyWindowInsets(this.frame, false, false, false, true, false);
            InsetsHelper.applyWindowInsets(this.appBarLayout, true, false, false, false, false);
            InsetsHelper.applyWindowInsets(this.contentLayout, false, true, false, false, false);
        }
        if ((localDirtyFlags & 0x5L) != 0) {
            // Every background gets a fresh ColorDrawable; the subtitle (the sum) takes the
            // primary colour and the footer (the waiter line) the label colour.
            this.coordinator.setBackground(new ColorDrawable(colorModelBackgroundColor));
            ViewBindings.styleButton(this.actionButton, colorModelPrimaryColor, colorModelOnPrimaryColor, colorModelBackgroundColor);
            this.frame.setBackground(new ColorDrawable(colorModelBackgroundColor));
            this.appBarLayout.setBackground(new ColorDrawable(colorModelBackgroundColor));
            ViewBindings.setTitleColors(this.collapsingToolbar, colorModelOnBackgroundColor);
            this.collapsingToolbar.setContentScrim(new ColorDrawable(colorModelBackgroundColor));
            this.backgroundView.setBackground(new ColorDrawable(colorModelBackgroundColor));
            this.headerView.setTextColor(colorModelOnBackgroundColor);
            this.scrollView.setBackground(new ColorDrawable(colorModelBackgroundColor));
            this.titleView.setTextColor(colorModelOnBackgroundColor);
            this.subtitleView.setTextColor(colorModelPrimaryColor);
            this.footerView.setTextColor(colorModelOnBackgroundLabelColor);
        }
        if ((localDirtyFlags & 0x7L) != 0) {
            // Reapplied on any of the three bits; e.g. a check change alone (0x2) refreshes items,
            // visibility and texts while the colours stay as they were.
            ViewBindings.setAdapterItems(this.recyclerView, checkCheckItems);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            TextBindingAdapters.setText(this.headerView, numberText);
            TextBindingAdapters.setText(this.subtitleView, sumText);
            TextBindingAdapters.setText(this.footerView, waiterText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 28 is accepted; a value of another type throws ClassCastException from
        // the cast, and any other id returns false.
        if (28 == variableId) {
            setViewModel((BaseCheckinBillViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
