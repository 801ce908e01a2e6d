/*
 * When the third stub inflates, its root is bound as a ListBinding and stored in the fragment's
 * infoBinding. The recycler view gets a DiscountAdapter over the fragment's view model, and the
 * binding gets that same model.
 */
package checkin.billpayment;

import app.binding.ListBinding;
import app.ui.list.DiscountAdapter;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

public final class BillInfoStubListener implements ViewStub.OnInflateListener {
    public final BaseCheckinBillPaymentFragment fragment;

    public BillInfoStubListener(BaseCheckinBillPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View rootView) {
        // The cast requires that the stub's layout produce a ListBinding.
        ListBinding binder = (ListBinding) DataBindingUtil.bind(rootView);
        fragment.infoBinding = binder;
        binder.recyclerView.setAdapter(new DiscountAdapter(fragment.viewModel));
        binder.setViewModel(fragment.viewModel);
    }
}
