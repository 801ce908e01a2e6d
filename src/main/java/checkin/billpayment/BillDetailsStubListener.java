/*
 * When the second stub inflates, its root is bound as a ListSectionBinding and stored in the
 * fragment's detailsBinding. Its list view gets a BonusAccountAdapter over the fragment's view
 * model, which is also set as the binding's list model.
 */
package checkin.billpayment;

import app.binding.ListSectionBinding;
import app.ui.list.BonusAccountAdapter;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

public final class BillDetailsStubListener implements ViewStub.OnInflateListener {
    public final BaseCheckinBillPaymentFragment fragment;

    public BillDetailsStubListener(BaseCheckinBillPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View rootView) {
        // The cast requires that the stub's layout produce a ListSectionBinding.
        ListSectionBinding binder = (ListSectionBinding) DataBindingUtil.bind(rootView);
        fragment.detailsBinding = binder;
        binder.listView.setAdapter(new BonusAccountAdapter(fragment.viewModel));
        binder.setListModel(fragment.viewModel);
    }
}
