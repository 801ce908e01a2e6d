package app.orderrate;

import androidx.lifecycle.a0_2;

import app.feedback.OrderFeedbackViewModel;
import feedback.ProfileOrderFeedbackViewModel;
import app.navigation2.ListRequest;
import screens.ScreenFactory;

/**
 * Profile order rating sheet using the {@link ProfileOrderFeedbackViewModel}.
 */
public class ProfileOrderRateSheet extends OrderRateBaseSheet {

	public static final ListRequest tracker = new ListRequest("ProfileOrderRateDialogFragment", new ScreenFactory(17));

	@Override
	public final OrderFeedbackViewModel createViewModel() {
		// Same sheet as PopupOrderRateSheet but backed by ProfileOrderFeedbackViewModel; called
		// once from onCreate.
		return a0_2.a(this, viewModelFactory).a(ProfileOrderFeedbackViewModel.class);
	}
}
