/*
 * Order cancel bottom sheet that takes an OrderCancelViewModel from the fragment's
 * ViewModelProvider. The base class handles loading, binding and analytics.
 */
package app.profile.ordercancel;

import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.SetupDispatcher;
import app.navigation2.ListRequest;
import app.profile.ordercancel2.BaseOrderCancelViewModel;
import app.profile.ordercancel2.OrderCancelViewModel;

public class ProfileOrderCancelDialog extends OrderCancelDialogBase {

    /**
     * Names this dialog with the tag ProfileOrderCancelDialogFragment, paired with its own factory
     * object.
     */
    public static final ListRequest logger =
            new ListRequest("ProfileOrderCancelDialogFragment", new SetupDispatcher(12));

    @Override
    public final BaseOrderCancelViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory)
                .get(OrderCancelViewModel.class);
    }

}
