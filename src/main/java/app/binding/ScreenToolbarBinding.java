/*
 * Binds the checkin_bill_payment_fragment layout to a CheckInBillViewModel. The layout is a
 * CoordinatorLayout with a Toolbar, title, subtitle and hint texts, an action button, a progress
 * bar and three ViewStub proxies. The view model goes in through setViewModel, which a subclass
 * implements. Stubbed parts are not in the tree at first; each proxy inflates its stub on demand
 * and then exposes that view or its binding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;

import app.checkin.CheckInBillViewModel;

public abstract class ScreenToolbarBinding extends ViewDataBinding {
    public CheckInBillViewModel viewModel;

    /**
     * Before inflation only the stub exists, so code must check isInflated before touching the
     * inflated view or binding.
     */
    public final ViewStubProxy firstStub;
    public final ViewStubProxy secondStub;
    public final ViewStubProxy thirdStub;

    public final CoordinatorLayout rootLayout;

    public final Toolbar toolbar;

    public final MaterialButton actionButton;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;

    public final ProgressBar progressBar;

    public static final int FIRST_INDEX = 0;
    /**
     * Parameters arrive in a different order from the field declarations; each is assigned to its
     * field by name below.
     */
    public ScreenToolbarBinding(final Object bindingComponent, final View root,
    final ViewStubProxy first, final ViewStubProxy second, final MaterialButton button, final CoordinatorLayout layout, 
    final ViewStubProxy third, final TextView title, final ProgressBar progress, final TextView subtitle, 
    final TextView hint, final Toolbar toolbarView) {
        // Passes four observable field slots to ViewDataBinding.
        super(bindingComponent, root, 4);
        this.firstStub = first;
        this.secondStub = second;
        this.actionButton = button;
        this.rootLayout = layout;
        this.thirdStub = third;
        this.titleText = title;
        this.progressBar = progress;
        this.subtitleText = subtitle;
        this.hintText = hint;
        this.toolbar = toolbarView;
    }

    public abstract void setViewModel(CheckInBillViewModel viewModel);

    public static ScreenToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_payment_fragment, root, attachToRoot, null);
    }

    public static ScreenToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_payment_fragment, null, false, null);
    }

    public static ScreenToolbarBinding bind(View view) {
        return (ScreenToolbarBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_bill_payment_fragment);
    }
}
