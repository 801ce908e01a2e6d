/*
 * Declares the binding for the profile_fragment layout. It holds an app bar, a coordinator, two
 * buttons, a scroll view and several nested sub-bindings for the screen's sections. An order view
 * model is supplied through the abstract setViewModel, and the static factories inflate or wrap
 * the layout through the data binding runtime.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.order.BaseOrderViewModel;

public abstract class ToolbarContentBinding extends ViewDataBinding {
    public static final int sEmptyIndex;

    static {
        sEmptyIndex = 0;
    }

    public BaseOrderViewModel viewModel;
    public final AppBarLayout appBar;
    /**
     * The same object as appBar, assigned from it in the constructor, so either name reaches one
     * AppBarLayout.
     */
    public final AppBarLayout appBarLayout;
    /**
     * Each binding-typed field wraps a nested layout with its own views and variables.
     */
    public final LabelItemBinding menuHeader;
    public final CoordinatorLayout coordinator;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextViewBinding searchBar;
    public final FilterSection filterLayout;
    public final TextFieldBinding cartSection;
    public final SimpleTextBinding checkoutSection;
    public final CardInfoBinding promoSection;
    public final ViewModelOptionBinding summarySection;
    public final ActionButtonBinding2 footer;
    public final ContentListBinding loadingView;
    public final NestedScrollView scrollView;
    public final TextRowBinding emptyState;

    public ToolbarContentBinding(Object bindingComponent, View root, AppBarLayout appBar, LabelItemBinding menuHeader, CoordinatorLayout coordinator, MaterialButton primaryButton, MaterialButton secondaryButton, TextViewBinding searchBar, FilterSection filterLayout, TextFieldBinding cartSection, SimpleTextBinding checkoutSection, CardInfoBinding promoSection, ViewModelOptionBinding summarySection, ActionButtonBinding2 footer, ContentListBinding loadingView, NestedScrollView scrollView, TextRowBinding emptyState) {

        // Twelve observable slots are reserved for the subclass's registrations.
        super(bindingComponent, root, 12);
        this.appBar = appBar;
        // Has to follow the appBar assignment, because a blank final field cannot be read before
        // it is assigned.
        this.appBarLayout = this.appBar;
        this.menuHeader = menuHeader;
        this.coordinator = coordinator;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.searchBar = searchBar;
        this.filterLayout = filterLayout;
        this.cartSection = cartSection;
        this.checkoutSection = checkoutSection;
        this.promoSection = promoSection;
        this.summarySection = summarySection;
        this.footer = footer;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
        this.emptyState = emptyState;
    }

    public abstract void setViewModel(BaseOrderViewModel viewModel);

    /**
     * With attachToRoot false the parent only supplies layout parameters.
     */
    public static ToolbarContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_fragment, root, attachToRoot, null);
    }

    public static ToolbarContentBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_fragment, null, false, null);
    }

    /**
     * The cast assumes the view was inflated from profile_fragment.
     */
    public static ToolbarContentBinding bind(View view) {
        return (ToolbarContentBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.profile_fragment);
    }
}
