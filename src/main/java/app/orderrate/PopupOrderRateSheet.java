/*
 * Concrete rating sheet that supplies a PrimaryActionViewModel through the inherited view model
 * factory.
 */
package app.orderrate;

import androidx.lifecycle.ViewModelProvider;

import dialogs.SheetFactory;
import app.feedback.OrderFeedbackViewModel;
import app.feedback.PrimaryActionViewModel;
import app.navigation2.ListRequest;

/**
 * Popup order rating sheet using the {@link PrimaryActionViewModel}.
 */
public class PopupOrderRateSheet extends OrderRateBaseSheet {

	/**
	 * Navigation entry keyed by this name, paired with the factory that builds the sheet.
	 */
	public static final ListRequest tracker = new ListRequest("PopupOrderRateDialogFragment", new SheetFactory(20));

	@Override
	public final OrderFeedbackViewModel createViewModel() {
		// Called on each onCreate; the provider hands back the existing model for this fragment if
		// one is stored.
		return new ViewModelProvider(this, viewModelFactory).get(PrimaryActionViewModel.class);
	}
}
