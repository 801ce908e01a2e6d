package app.orderrate;

import androidx.lifecycle.a0_2;

import dialogs.DialogFactory;
import app.feedback.DefaultOrderLinkViewModel;
import app.feedback.OrderLinkViewModel;
import app.navigation2.ListRequest;

/**
 * {@link OrderRateSuccessBaseSheet} implementation using the {@link DefaultOrderLinkViewModel}.
 */
public class OrderRateSuccessSheet extends OrderRateSuccessBaseSheet {

	public static final ListRequest tracker = new ListRequest("OrderRateSuccessDialogFragmentImpl", new DialogFactory(19));

	@Override
	public final OrderLinkViewModel createViewModel() {
		// Obtained through viewModelFactory; OrderRateSuccessBaseSheet.onCreate calls it once and
		// loads the content right after.
		return a0_2.a(this, viewModelFactory).a(DefaultOrderLinkViewModel.class);
	}
}
