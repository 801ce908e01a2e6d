package app.orderrate;

import androidx.lifecycle.ViewModelProvider;

import app.feedback.OrderFeedbackViewModel;
import app.feedback.SecondaryActionViewModel;
import app.navigation2.ListRequest;
import screens.ScreenFactory;

/**
 * Profile order rating sheet using the {@link SecondaryActionViewModel}.
 */
public class ProfileOrderRateSheet extends OrderRateBaseSheet {

	public static final ListRequest tracker = new ListRequest("ProfileOrderRateDialogFragment", new ScreenFactory(17));

	@Override
	public final OrderFeedbackViewModel createViewModel() {
		// Same sheet as PopupOrderRateSheet but backed by SecondaryActionViewModel; called
		// once from onCreate.
		return new ViewModelProvider(this, viewModelFactory).get(SecondaryActionViewModel.class);
	}
}
