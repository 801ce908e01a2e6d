/*
 * When the first stub inflates, its root is bound as a ListScreenBinding and stored in the
 * fragment's actionsBinding. Its list gets a FutureRefillAdapter over the fragment's view model,
 * and the binding gets that model and the fragment as lifecycle owner.
 */
package checkin.billpayment;

import app.binding.ListScreenBinding;
import app.ui.list.FutureRefillAdapter;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

public final class BillActionsStubListener implements ViewStub.OnInflateListener {
    public final BaseCheckinBillPaymentFragment fragment;

    public BillActionsStubListener(BaseCheckinBillPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View rootView) {
        // The cast fails if the stub's layout does not produce a ListScreenBinding.
        ListScreenBinding binder = (ListScreenBinding) DataBindingUtil.bind(rootView);
        fragment.actionsBinding = binder;
        binder.list.setAdapter(new FutureRefillAdapter(fragment.viewModel));
        binder.setViewModel(fragment.viewModel);
        binder.setLifecycleOwner(fragment);
    }
}
