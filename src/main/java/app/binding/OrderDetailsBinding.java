/*
 * Declares the abstract binding for a basket screen. A coordinator layout holds an app bar with a
 * toolbar, a nested scroll view of sections, three RecyclerViews, an additional-fields view, a
 * progress bar and a bottom bar with two Material buttons. Most sections are held as other binding
 * types, so their own views and variables are reached through those objects. Five variables are
 * set through separate abstract setters: a CheckoutViewModel, a ChargedProductViewModel and three
 * product presenters. Instances come from inflate or bind, and both are tied to the basket layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.charged.ChargedProductViewModel;
import app.checkout2.CheckoutViewModel;
import charged.product.BasketProductPresenter;
import charged.product.ChargedProductPresenter;
import charged.product.MenuProductPresenter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.additionalfields.AdditionalFieldsView;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Fields typed as bindings stand for nested layouts; their views belong to those bindings, not
     * to this one.
     */
    public final ItemBinding header;
    public final ListItemBinding banner;
    public final AppBarLayout appBar;
    public final ActionButtonBinding2 actionButton;
    public final InputTextBinding tabBar;
    public final SummaryBinding infoSection;
    public final MaterialButton submitButton;
    public final CoordinatorLayout coordinator;
    public final ItemPanelBinding footer;
    public final InfoRowBinding summary;
    public final TwoLineBinding promo;
    public final TextView titleView;
    public final RecyclerListBinding priceSection;
    public final DialogButtonsBinding discountSection;
    public final RecyclerListBinding2 deliverySection;
    public final MaterialButton checkoutButton;
    public final AdditionalFieldsView additionalFields;
    public final RecyclerView itemsList;
    public final RecyclerView extrasList;
    public final RecyclerView suggestionsList;
    public final AltListItemBinding noteSection;
    public final StepperBinding paymentSection;
    public final ItemListBinding loyaltySection;
    public final ProgressBar progressBar;
    public final ActionRowBinding actionRow;
    public final LinearLayout bottomBar;
    public final NestedScrollView scrollView;
    public final TextRecyclerBinding vouchersSection;
    public final AddressFormBinding2 totalsSection;
    public final Toolbar toolbar;
    public final SectionItemBinding statusSection;
    public final SwitchRowBinding legalSection;
    /**
     * Each of the five variables stays null until its abstract setter runs.
     */
    public CheckoutViewModel toolbarState;
    public ChargedProductPresenter filterState;
    public BasketProductPresenter sortState;
    public ChargedProductViewModel searchState;
    public MenuProductPresenter listState;

    /**
     * Arguments are taken in one fixed order and assigned by position. Several share a type, such
     * as the two MaterialButtons and three RecyclerViews, so swapping them compiles but wires the
     * wrong view.
     */
    public OrderDetailsBinding(final Object obj, final View view, final ItemBinding header, final ListItemBinding banner, final AppBarLayout appBar, final ActionButtonBinding2 actionButton, final InputTextBinding tabBar, final SummaryBinding infoSection, final MaterialButton submitButton, final CoordinatorLayout coordinator, final ItemPanelBinding footer, final InfoRowBinding summary, final TwoLineBinding promo, final TextView titleView, final RecyclerListBinding priceSection, final DialogButtonsBinding discountSection, final RecyclerListBinding2 deliverySection, final MaterialButton checkoutButton, final AdditionalFieldsView additionalFields, final RecyclerView itemsList, final RecyclerView extrasList, final RecyclerView suggestionsList, final AltListItemBinding noteSection, final StepperBinding paymentSection, final ItemListBinding loyaltySection, final ProgressBar progressBar, final ActionRowBinding actionRow, final LinearLayout bottomBar, final NestedScrollView scrollView, final TextRecyclerBinding vouchersSection, final AddressFormBinding2 totalsSection, final Toolbar toolbar, final SectionItemBinding statusSection, final SwitchRowBinding legalSection) {
        // Reserves thirty-two observable local field slots in the base class for the subclass's
        // registrations.
        super(obj, view, 32);
        this.header = header;
        this.banner = banner;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.tabBar = tabBar;
        this.infoSection = infoSection;
        this.submitButton = submitButton;
        this.coordinator = coordinator;
        this.footer = footer;
        this.summary = summary;
        this.promo = promo;
        this.titleView = titleView;
        this.priceSection = priceSection;
        this.discountSection = discountSection;
        this.deliverySection = deliverySection;
        this.checkoutButton = checkoutButton;
        this.additionalFields = additionalFields;
        this.itemsList = itemsList;
        this.extrasList = extrasList;
        this.suggestionsList = suggestionsList;
        this.noteSection = noteSection;
        this.paymentSection = paymentSection;
        this.loyaltySection = loyaltySection;
        this.progressBar = progressBar;
        this.actionRow = actionRow;
        this.bottomBar = bottomBar;
        this.scrollView = scrollView;
        this.vouchersSection = vouchersSection;
        this.totalsSection = totalsSection;
        this.toolbar = toolbar;
        this.statusSection = statusSection;
        this.legalSection = legalSection;
    }

    /**
     * None of the five setters has a body here, so their effect is defined entirely in the
     * concrete subclass.
     */
    public abstract void setFilterState(final ChargedProductPresenter p0);

    public abstract void setSortState(final BasketProductPresenter p0);

    public abstract void setListState(final MenuProductPresenter p0);

    public abstract void setToolbarState(final CheckoutViewModel p0);

    public abstract void setSearchState(final ChargedProductViewModel p0);

    /**
     * Adds the basket layout to root only when attachToRoot is true; otherwise root only supplies
     * layout parameters.
     */
    public static OrderDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_fragment, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    public static OrderDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_fragment, null, false, null);
    }

    public static OrderDetailsBinding bind(View view) {
        // The cast assumes the view was inflated from the basket layout.
        return (OrderDetailsBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_fragment);
    }
}
