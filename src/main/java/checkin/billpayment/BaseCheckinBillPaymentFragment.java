/*
 * Runs the check-in bill payment screen through the fragment lifecycle. onCreate gets a view model
 * from the subclass's createViewModel and has it load content. onCreateView inflates and binds the
 * layout to that model, and onViewCreated attaches inflate listeners to three view stubs and logs
 * an opening event. The listeners store their bindings in this fragment's fields. onDestroyView
 * logs a timed event, resets the timer and drops every binding. onCreate must run before
 * onCreateView, because the view code reads viewModel; the fragment lifecycle guarantees that
 * order.
 */
package checkin.billpayment;

import app.binding.ListBinding;
import app.binding.ListScreenBinding;
import app.binding.ListSectionBinding;
import app.binding.ScreenToolbarBinding;
import app.checkin.CheckInBillViewModel;
import analytics2.TimeTracker;
import app.binding.HmsUtils;
import tracking2.DependencyHolder;
import ui.BaseFragment;
import ui.Dismissible;
import app.navigation2.ActivityHooks;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.q0;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewStubProxy;

import com.rubeacon.kofekult.R;

/**
 * Every lifecycle method is final, so a subclass can only choose the view model.
 */
public abstract class BaseCheckinBillPaymentFragment extends BaseFragment implements Dismissible, ActivityHooks {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    public ScreenToolbarBinding screenBinding;
    /**
     * This and the next two bindings are filled only when their stub inflates, so they can stay
     * null for the whole view lifetime.
     */
    public ListScreenBinding actionsBinding;
    public ListSectionBinding detailsBinding;
    public ListBinding infoBinding;
    public CheckInBillViewModel viewModel;

    /**
     * Called once per onCreate, and loadContent is called on the result right away, so it must not
     * return null.
     */
    public abstract CheckInBillViewModel createViewModel();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = createViewModel();
        viewModel.loadContent();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached to the container here, because the fragment manager
        // adds the returned root itself.
        ScreenToolbarBinding binding = (ScreenToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.checkin_bill_payment_fragment, container, false);
        this.screenBinding = binding;
        binding.setViewModel(this.viewModel);
        this.screenBinding.setLifecycleOwner(this);
        // The toolbar is tinted with the model's on-background color.
        setupToolbar(binding.toolbar, this.viewModel.colorModel.getOnBackgroundColor());
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // The analytics object is cast to DependencyHolder, so a view model wired with another
        // type fails here with a ClassCastException.
        DependencyHolder bundle = (DependencyHolder) this.viewModel.analytics;
        TimeTracker timeTracker = bundle.settings;
        ArrayMap params = HmsUtils.createMapWithLog(timeTracker, "checkin_bill_payment_time_seconds", 2, "meta_tag", "screen_checkin_bill_payment");
        q0.g(timeTracker, "checkin_bill_payment_time_seconds", params, "checkin_bill_payment_time_seconds");
        bundle.tracker.logEvent("checkin_bill_payment_screen_opened", params);
        // The timer is reset only after its params were built and the event was logged with them.
        timeTracker.resetTimer("checkin_bill_payment_time_seconds");
        // Bindings are released after super so that no reference to the destroyed views outlives
        // them; onCreateView makes new ones.
        super.onDestroyView();
        this.screenBinding = null;
        this.actionsBinding = null;
        this.detailsBinding = null;
        this.infoBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // screenBinding was set in onCreateView, which always runs before onViewCreated.
        ScreenToolbarBinding binding = this.screenBinding;
        // A listener is only attached while the stub has not been inflated yet
        ViewStubProxy thirdStub = binding.thirdStub;
        BillInfoStubListener infoListener = new BillInfoStubListener(this);
        thirdStub.setOnInflateListener(infoListener);
        ViewStubProxy secondStub = binding.secondStub;
        BillDetailsStubListener detailsListener = new BillDetailsStubListener(this);
        secondStub.setOnInflateListener(detailsListener);
        ViewStubProxy firstStub = binding.firstStub;
        BillActionsStubListener actionsListener = new BillActionsStubListener(this);
        firstStub.setOnInflateListener(actionsListener);
        DependencyHolder bundle = (DependencyHolder) this.viewModel.analytics;
        // This event is logged on every view creation, including each time the fragment returns
        // from the back stack with a new view.
        ArrayMap params = android.support.v4.media.a_2.h(bundle.settings, "checkin_bill_payment_time_seconds", 1, "meta_tag", "screen_checkin_bill_payment");
        bundle.tracker.logEvent("checkin_bill_payment_screen_opened", params);
    }

    @Override
    public final void dismiss() {
        // Closing the screen is left entirely to the view model.
        this.viewModel.dismiss();
    }
}
