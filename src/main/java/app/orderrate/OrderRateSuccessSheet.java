/*
 * Concrete success sheet that supplies a DefaultOrderLinkViewModel from the inherited view model
 * factory.
 */
package app.orderrate;

import androidx.lifecycle.ViewModelProvider;

import dialogs.DialogFactory;
import app.feedback.DefaultOrderLinkViewModel;
import app.feedback.OrderLinkViewModel;
import app.navigation2.ListRequest;

/**
 * {@link OrderRateSuccessBaseSheet} implementation using the {@link DefaultOrderLinkViewModel}.
 */
public class OrderRateSuccessSheet extends OrderRateSuccessBaseSheet {

	/**
	 * Navigation entry for this sheet, keyed by name and paired with the factory that creates it.
	 */
	public static final ListRequest tracker = new ListRequest("OrderRateSuccessDialogFragmentImpl", new DialogFactory(19));

	@Override
	public final OrderLinkViewModel createViewModel() {
		// Returns the model already stored for this fragment when there is one, so recreation
		// keeps its state.
		return new ViewModelProvider(this, viewModelFactory).get(DefaultOrderLinkViewModel.class);
	}
}
