/*
 * View model shared by the main menu and the category screens. init takes the category on top of
 * the presenter's stack and then loads, and onCategoryClick pushes a category before navigating,
 * so the next screen's init finds it there. dismiss pops that entry again, which keeps the stack
 * in step with the open category screens. Product card callbacks always report to
 * MenuListAnalytics with the product's id and title. Some of them then hand the product to the
 * productSheet tracker, and the price and tag getters format each card's data through the shared
 * formatter.
 */
package app.menu;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.MenuConfig;
import com.talnedor.auto.model.object.menu.MenuMode;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.menu.RegularMenuFragment;

import java.util.List;
import java.util.stream.Collectors;

import app.analytics.menu.MenuListAnalytics;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.FlagFilter;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.screen2.MenuPresenter;
import app.state.SelectionState;
import app.viewmodel2.BaseColorViewModel;
import lorrinex.ScreenEndTracker;

/**
 * Base of the menu screens: the main menu and the screen of one category. It knows which category
 * it lists (the one on top of the menu tab's category stack when it was created), opens
 * subcategories in the menu tab, and handles the product cards by opening the product sheet.
 */
public abstract class CategoryHandler extends BaseColorViewModel implements ChargedProductCallback {

    public final MenuPresenter presenter;
    public final ScreenEndTracker productSheet;
    public final app.checkout.MenuViewModel menuRepository;
    public final MenuConfig menuConfig;
    public final boolean enabled;
    public final CheckoutEmptyPresenter basket;
    public final MenuListAnalytics scrollTracker;
    public final SelectionState loadingState = new SelectionState();

    /**
     * The category this screen lists, or null on the main menu.
     */
    public ChargedCategory category;

    /**
     * enabled arrives as a Boolean and is unboxed into the field, so passing null throws at
     * construction.
     */
    public CategoryHandler(MenuPresenter presenter, ScreenEndTracker productSheet, ColorModel colorModel,
                           app.checkout.MenuViewModel menuRepository, CurrencyPhoneFormatter formatter,
                           MenuConfig menuConfig, Boolean enabled, CheckoutEmptyPresenter basket,
                           MenuListAnalytics analytics) {
        super(presenter, colorModel, formatter);
        this.presenter = presenter;
        this.productSheet = productSheet;
        this.menuRepository = menuRepository;
        this.menuConfig = menuConfig;
        this.enabled = enabled;
        this.basket = basket;
        this.scrollTracker = analytics;
    }

    /**
     * Takes the category that the menu tab opened this screen for, then loads the content.
     */
    public void init() {
        // category must be read before loadContent so the load knows what to list. Because it
        // comes from the stack top, init must run after the opener has pushed its category.
        category = presenter.currentCategory();
        loadContent();
    }

    public final String getCategoryKey() {
        // Returns null on the main menu, where category is null; the title getter below behaves
        // the same way.
        return category == null ? null : category.getID();
    }

    public final String getCategoryTitle() {
        return category == null ? null : category.getTitle();
    }

    public final MenuMode getMenuMode() {
        return menuConfig.getMenuMode();
    }

    public abstract MenuMode getStartMode();

    /**
     * Opens the clicked category in its own screen inside the menu tab.
     */
    public void onCategoryClick(ChargedCategory clicked) {
        scrollTracker.onCategoryCardClicked(clicked.getID(), clicked.getTitle());
        // The push comes before navigating, so the new screen's init reads this clicked category
        // as the stack top.
        presenter.categoryStack.push(clicked);
        ((ActionDispatcher) presenter.dispatcher).navigateTo(RegularMenuFragment.logger);
    }

    /**
     * Leaving a category screen takes its category off the stack.
     */
    @Override
    public void dismiss() {
        // Only category screens have an entry of their own, so the main menu, whose category is
        // null, pops nothing. The empty check keeps pop from running on an empty stack.
        if (category != null && !presenter.categoryStack.empty()) {
            presenter.categoryStack.pop();
        }
        super.dismiss();
    }

    @Override
    public final boolean isAvailable() {
        return enabled;
    }

    @Override
    public final void onProductClick(ChargedProduct product) {
        scrollTracker.onProductCardClicked(product.getProductId(), product.getTitle());
        // A plain card click is always tracked, then the product sheet is opened for that product.
        productSheet.execute(product);
    }

    @Override
    public final void setProductFavorite(ChargedProduct product, boolean isFavorite, int index) {
        // The add button is tracked with the card's list index. The sheet opens only when
        // isFavorite is true.
        scrollTracker.onProductCardAddClicked(index, product.getProductId(), product.getTitle());
        if (isFavorite) {
            productSheet.execute(product);
        }
    }

    @Override
    public final void setProductPosition(ChargedProduct product, int index) {
        // The minus button only records analytics; this method changes nothing else.
        scrollTracker.onProductCardMinusClicked(index, product.getProductId(), product.getTitle());
    }

    @Override
    public final void updateProductState(ChargedProduct product, boolean isMatched, int index) {
        // The plus button is always tracked. The sheet opens only when isMatched is true.
        scrollTracker.onProductCardPlusClicked(index, product.getProductId(), product.getTitle());
        if (isMatched) {
            productSheet.execute(product);
        }
    }

    @Override
    public final String getProductSubtitle(ChargedProduct product) {
        // The subtitle is the price before any promo, formatted by the shared formatter.
        return formatter.formatPrice(product.getProductPriceBeforePromo());
    }

    @Override
    public final String getProductTitle(ChargedProduct product) {
        // The title is the price with added modifiers included, not the base price.
        return formatter.formatPrice(product.getIntermediateProductProperties().getProductWithAddedModifiersPrice());
    }

    @Override
    public final List<ProductTag> getProductTags(ChargedProduct product) {
        // Builds a new list with only the tags that FlagFilter kind 3 accepts; the product's own
        // tag list is left as it is.
        return (List<ProductTag>) product.getInfo().getTags().stream()
                .filter(new FlagFilter(3)).collect(Collectors.toList());
    }
}
