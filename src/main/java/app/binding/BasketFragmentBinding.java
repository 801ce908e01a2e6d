/*
 * Binds one CheckoutViewModel to the basket's root views and to nineteen included section
 * bindings. Observable fields of the model are registered in slots 0 to 6. A change in one sets
 * that slot's dirty bit in onFieldChange. executeBindings then clears the bits under the lock and
 * reruns only the blocks whose masks contain them. Setting the model, or invalidateAll, marks a
 * bit that every mask contains, so a whole pass runs. Each pass ends by binding every section
 * after the root views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.charged.ChargedProductViewModel;
import app.checkout2.CheckoutViewModel;
import app.state.SelectionState;
import app.ui.ViewBindings;
import charged.product.BasketProductPresenter;
import charged.product.ChargedProductPresenter;
import charged.product.MenuProductPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.view.additionalfields.AdditionalFieldsView;
import com.rubeacon.kofekult.R;

/**
 * The basket screen: a toolbar, the item lists and one included layout per checkout section, with
 * the order buttons below. The fragment hands each section its own view model; this binding shows
 * the checkout's loading and ready states and its colours. Dirty bits: 1 = isLoading, 2 = isReady,
 * 4 = checkout view model, 8 = the other states, 16 = full rebind, 64 = orderValid, 128 = the
 * status message.
 */
public final class BasketFragmentBinding extends OrderDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 34 is the number of views and includes that mapBindings collects. Index 5 is the layout
        // that holds the nineteen includes, placed at indices 14 to 32 in the same order in all
        // three arrays; for example, basket_address_option is index 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(5,
                new String[]{"added_items_sum", "basket_address_option", "authorization_card", "basket_cash_change_option",
                        "basket_comment_option", "basket_delivery_option", "delivery_cost", "empty_items_card",
                        "basket_extra_check_order_items_list", "clientdata_card", "basket_gifts_list", "basket_payment_option",
                        "basket_persons_option", "basket_total_price_option", "promo_code_card", "basket_suggestion_list",
                        "basket_time_option", "basket_venue_option", "basket_wallet_pay_option"},
                new int[]{14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32},
                new int[]{R.layout.added_items_sum, R.layout.basket_address_option, R.layout.authorization_card,
                        R.layout.basket_cash_change_option, R.layout.basket_comment_option, R.layout.basket_delivery_option,
                        R.layout.delivery_cost, R.layout.empty_items_card, R.layout.basket_extra_check_order_items_list,
                        R.layout.clientdata_card, R.layout.basket_gifts_list, R.layout.basket_payment_option,
                        R.layout.basket_persons_option, R.layout.basket_total_price_option, R.layout.promo_code_card,
                        R.layout.basket_suggestion_list, R.layout.basket_time_option, R.layout.basket_venue_option,
                        R.layout.basket_wallet_pay_option});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding expression, so it is found by id and stored at
        // index 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 16 before
     * any pass.
     */
    public long dirtyFlags = -1L;
    /** The checkout's status message above the order buttons (its agreementState). */
    public final TextView statusText;

    public BasketFragmentBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the views and included bindings by
        // index; the private constructor then casts each slot.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 34, sIncludes, sViewsWithIds));
    }

    private BasketFragmentBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes each view in its declared order, so if the layout moves an index,
        // the matching cast here must move with it.
        super(bindingComponent, view, (ItemBinding) bindings[14], (ListItemBinding) bindings[15], (AppBarLayout) bindings[1],
                (ActionButtonBinding2) bindings[16], (InputTextBinding) bindings[17], (SummaryBinding) bindings[18],
                (MaterialButton) bindings[12], (CoordinatorLayout) bindings[0], (ItemPanelBinding) bindings[19],
                (InfoRowBinding) bindings[20], (TwoLineBinding) bindings[21], (TextView) bindings[3],
                (RecyclerListBinding) bindings[22], (DialogButtonsBinding) bindings[23], (RecyclerListBinding2) bindings[24],
                (MaterialButton) bindings[13], (AdditionalFieldsView) bindings[9], (RecyclerView) bindings[6],
                (RecyclerView) bindings[7], (RecyclerView) bindings[8], (AltListItemBinding) bindings[25],
                (StepperBinding) bindings[26], (ItemListBinding) bindings[27], (ProgressBar) bindings[10],
                (ActionRowBinding) bindings[28], (LinearLayout) bindings[11], (NestedScrollView) bindings[4],
                (TextRecyclerBinding) bindings[29], (AddressFormBinding2) bindings[30], (Toolbar) bindings[2],
                (SectionItemBinding) bindings[31], (SwitchRowBinding) bindings[32]);
        // The tags that located each view are cleared once the views are mapped.
        this.coordinator.setTag(null);
        this.appBar.setTag(null);
        this.titleView.setTag(null);
        this.scrollView.setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        this.itemsList.setTag(null);
        this.extrasList.setTag(null);
        this.suggestionsList.setTag(null);
        this.additionalFields.setTag(null);
        this.progressBar.setTag(null);
        this.bottomBar.setTag(null);
        this.submitButton.setTag(null);
        this.checkoutButton.setTag(null);
        // statusText is declared in this class rather than the superclass, so it is read from
        // index 33 here.
        this.statusText = (TextView) bindings[33];
        this.statusText.setTag(null);
        // Making this binding the parent of each include routes their rebind requests through it.
        setContainedBinding(this.header);
        setContainedBinding(this.banner);
        setContainedBinding(this.actionButton);
        setContainedBinding(this.tabBar);
        setContainedBinding(this.infoSection);
        setContainedBinding(this.footer);
        setContainedBinding(this.summary);
        setContainedBinding(this.promo);
        setContainedBinding(this.priceSection);
        setContainedBinding(this.discountSection);
        setContainedBinding(this.deliverySection);
        setContainedBinding(this.noteSection);
        setContainedBinding(this.paymentSection);
        setContainedBinding(this.loyaltySection);
        setContainedBinding(this.actionRow);
        setContainedBinding(this.vouchersSection);
        setContainedBinding(this.totalsSection);
        setContainedBinding(this.statusSection);
        setContainedBinding(this.legalSection);
        // The tag lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass, so the screen binds once even
        // before a model is set.
        invalidateAll();
    }

    private ViewDataBinding[] sections() {
        // A new array on every call; its order decides which sections are invalidated, checked and
        // executed first.
        return new ViewDataBinding[]{header, banner, actionButton, tabBar, infoSection, footer, summary, promo,
                priceSection, discountSection, deliverySection, noteSection, paymentSection, loyaltySection, actionRow,
                vouchersSection, totalsSection, statusSection, legalSection};
    }

    @Override
    public final void setToolbarState(CheckoutViewModel toolbarState) {
        // Bit 4 is in every mask that reads the model, so a new model rebinds every model-driven
        // view; 172 is the id that setVariable routes here.
        this.toolbarState = toolbarState;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void setFilterState(ChargedProductPresenter filterState) {
        this.filterState = filterState;
        synchronized (this) {
            // Bit 8 appears only in mask 0x1c, so the next pass rereads the Google Pay flag. This
            // setter requests no pass itself, and the other three state setters mark the same bit.
            dirtyFlags |= 8;
        }
    }

    @Override
    public final void setSortState(BasketProductPresenter sortState) {
        this.sortState = sortState;
        synchronized (this) {
            dirtyFlags |= 8;
        }
    }

    @Override
    public final void setListState(MenuProductPresenter listState) {
        this.listState = listState;
        synchronized (this) {
            dirtyFlags |= 8;
        }
    }

    @Override
    public final void setSearchState(ChargedProductViewModel searchState) {
        this.searchState = searchState;
        synchronized (this) {
            dirtyFlags |= 8;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 172 is handled; any other id returns false, which tells the caller the variable
        // is not bound here.
        if (variableId == 172) {
            setToolbarState((CheckoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in, because bit 16 is in every mask and any
            // other bits would add nothing to a full pass.
            dirtyFlags = 16;
        }
        // The sections are invalidated too, so the final loop of executeBindings finds them dirty.
        for (ViewDataBinding section : sections()) {
            section.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own bits are checked under the lock first, then each section, so a
            // dirty include alone also counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding section : sections()) {
            if (section.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 3 is the checkout itself: its client (34) and delivery type (48) decide which
        // sections show.
        if (localFieldId == 3) {
            // Field id 0 means the whole object changed. Changes of any other checkout property
            // are ignored and start no pass.
            if (fieldId != 0 && fieldId != 34 && fieldId != 48) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        // ObservableBoolean and ObservableField report a value change with field id 0, and slots
        // above 6 are never registered, so both cases are ignored.
        if (fieldId != 0 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 1, slot 1 sets 2, slot 2 sets 8, slot 4 sets 0x40, and slots 5 and 6
            // both set 0x80. For example, an orderValid change sets 0x40, which only mask 0x56
            // contains, so the next pass refreshes just the ready state and the buttons' enabled
            // flag.
            dirtyFlags |= localFieldId == 0 ? 1 : localFieldId == 1 ? 2 : localFieldId == 2 ? 8 : localFieldId == 4 ? 0x40 : 0x80;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets a pass of its own.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CheckoutViewModel model = this.toolbarState;
        // These defaults are used only inside blocks guarded by the same mask that computes them,
        // so a stale false is never applied.
        boolean loading = false;
        boolean ready = false;
        // Slot 0 follows the checkout's loading flag and slot 1 its ready flag.
        if ((flags & 0x15) != 0) {
            // A null model passes null to updateRegistration, which removes the slot's listener.
            ObservableBoolean isLoading = model != null ? model.isLoading : null;
            updateRegistration(0, isLoading);
            loading = isLoading != null && isLoading.get();
        }
        // Slot 4 follows the last order check: an order it found invalid is not offered.
        if ((flags & 0x56) != 0) {
            ObservableBoolean isReady = model != null ? model.isReady : null;
            updateRegistration(1, isReady);
            ObservableBoolean orderValid = model != null ? model.orderValid : null;
            updateRegistration(4, orderValid);
            // Both flags must hold: with isReady true and orderValid false, both order buttons end
            // up disabled.
            ready = isReady != null && isReady.get() && orderValid != null && orderValid.get();
        }
        // Slot 2 follows the Google Pay choice: its button stands in for the order button.
        if ((flags & 0x1c) != 0) {
            ObservableBoolean isGooglePay = model != null ? model.isGooglePay : null;
            updateRegistration(2, isGooglePay);
            boolean googlePay = isGooglePay != null && isGooglePay.get();
            // Exactly one order button shows: a true flag hides submitButton and shows
            // checkoutButton.
            ViewBindings.setVisible(this.submitButton, !googlePay);
            ViewBindings.setVisible(this.checkoutButton, googlePay);
        }
        // The sign-in card shows to a guest, the client data card to a client who has not filled
        // in their data, the address row to a delivery.
        if ((flags & 0x34) != 0) {
            // Registering the model itself in slot 3 lets onFieldChange react to its client and
            // delivery type changes.
            updateRegistration(3, model);
            Client client = model != null ? model.client : null;
            // A null client counts as a guest.
            boolean signedIn = client != null && client.isAuthorized();
            ViewBindings.setVisible(this.actionButton.getRoot(), !signedIn);
            // signedIn is true only for a non-null client, so isFilled is never called on null.
            // For example, an authorized client with unfilled data hides the sign-in card and
            // shows the data card.
            ViewBindings.setVisible(this.discountSection.getRoot(), signedIn && !client.isFilled());
            // The address row depends only on deliveryTypeId, and a null model hides it.
            ViewBindings.setVisible(this.banner.getRoot(), model != null && model.deliveryTypeId == DeliveryTypeId.DELIVERY);
        }
        // The company's additional order fields, with the values the checkout keeps.
        if ((flags & 0x14) != 0 && model != null) {
            // Rerun only on bit 4 or 16; a null model leaves the fields as they were.
            this.additionalFields.setFields(model.getFields(), model.colorModel,
                    model.fieldsRepository.fieldsValidator, model.fieldEventTracker);
        }
        // Both buttons send the order.
        if ((flags & 0x14) != 0 && model != null) {
            // Each lambda captures this pass's model, which is why the listeners are set again
            // whenever the model changes.
            this.submitButton.setOnClickListener(view -> model.createOrder());
            this.checkoutButton.setOnClickListener(view -> model.createOrder());
        }
        if ((flags & 0x15) != 0) {
            // The progress bar and the bottom bar switch together on the loading flag.
            ViewBindings.setVisible(this.progressBar, loading);
            ViewBindings.setInvisible(this.bottomBar, loading);
        }
        // Slots 5 and 6 follow the status message: a failed or refused order check, an empty basket.
        if ((flags & 0x94) != 0) {
            // A missing agreementState removes both registrations, hides the message and clears
            // its text.
            SelectionState state = model != null ? model.agreementState : null;
            ObservableBoolean shown = state != null ? state.errorVisible : null;
            ObservableField<String> message = state != null ? state.errorText : null;
            updateRegistration(5, shown);
            updateRegistration(6, message);
            // Visibility and text follow separate observables, but both slots set 0x80, so a text
            // change alone refreshes both.
            ViewBindings.setVisible(this.statusText, shown != null && shown.get());
            this.statusText.setText(message != null ? message.get() : null);
        }
        if ((flags & 0x56) != 0) {
            // Both buttons share one enabled state, whichever of them is visible.
            this.checkoutButton.setEnabled(ready);
            this.submitButton.setEnabled(ready);
        }
        if ((flags & 0x14) != 0) {
            // Colours are applied again only with the model, and a null colorModel keeps the
            // current colours.
            ColorModel colors = model != null ? model.colorModel : null;
            if (colors != null) {
                this.coordinator.setBackgroundColor(colors.getBackgroundColor());
                this.appBar.setBackgroundColor(colors.getBackgroundColor());
                this.titleView.setTextColor(colors.getOnBackgroundColor());
                // Both order buttons get the same primary, on-primary and background styling, so
                // switching between them does not change the look.
                ViewBindings.styleButton(this.checkoutButton, colors.getPrimaryColor(), colors.getOnPrimaryColor(),
                        colors.getBackgroundColor());
                ViewBindings.styleButton(this.submitButton, colors.getPrimaryColor(), colors.getOnPrimaryColor(),
                        colors.getBackgroundColor());
            }
        }
        // The included sections bind after the root views, in the order that sections() lists
        // them.
        for (ViewDataBinding section : sections()) {
            executeBindingsOn(section);
        }
    }
}
