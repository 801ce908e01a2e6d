package app.orderrate;

import androidx.lifecycle.a0_2;

import dialogs.SheetFactory;
import app.feedback.OrderFeedbackViewModel;
import feedback.PopupOrderFeedbackViewModel;
import app.navigation2.ListRequest;

/**
 * Popup order rating sheet using the {@link PopupOrderFeedbackViewModel}.
 */
public class PopupOrderRateSheet extends OrderRateBaseSheet {

	public static final ListRequest tracker = new ListRequest("PopupOrderRateDialogFragment", new SheetFactory(20));

	@Override
	public final OrderFeedbackViewModel createViewModel() {
		// Only the view model class differs from ProfileOrderRateSheet; all layout and tracking
		// live in OrderRateBaseSheet.
		return a0_2.a(this, viewModelFactory).a(PopupOrderFeedbackViewModel.class);
	}
}
