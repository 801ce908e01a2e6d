/*
 * Bottom sheet that collects an order rating. onCreate gets the feedback view model from the
 * subclass and loads it. populateContent inflates the form into the sheet's container and wires
 * the comment field, the buttons and the rating list to that model. The view lifecycle calls
 * report opening and closing through the model's navigator5 with the order id. The focus listener
 * and the text watcher read binding and viewModel back through this sheet, so both must stay set
 * while the view exists.
 */
package app.orderrate;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;


import app.binding.InputFormBinding2;
import com.rubeacon.kofekult.R;
import app.feedback.OrderFeedbackViewModel;
import app.fields.ActionClickHandler;
import app.fields.ClickDispatcher;
import app.ui.list.RatingBarAdapter;
import ui.BottomSheetFragment;
import ui.ClickHandler;

/**
 * Bottom sheet asking the client to rate an order with rating fields and a comment.
 */
public abstract class OrderRateBaseSheet extends BottomSheetFragment {
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Binding for the {@code order_rate_bottom_sheet} layout.
	 * @see R.layout#order_rate_bottom_sheet
	 */
	public InputFormBinding2 binding;

	/**
	 * View model of the order feedback, created in {@link #onCreate(Bundle)}.
	 */
	public OrderFeedbackViewModel viewModel;

	/**
	 * Adapter of the rating fields.
	 */
	public RatingBarAdapter adapter;

	@SuppressWarnings("ConstantConditions")
	@Override
	public final void populateContent(LayoutInflater inflater, FrameLayout parent) {
		// Inflated with attachToRoot true, so the form is added to the parent directly.
		binding = (InputFormBinding2) DataBindingUtil.inflate(inflater, R.layout.order_rate_bottom_sheet, parent, true);
		binding.setFormModel(viewModel);
		binding.setSelection(viewModel.loader);

		binding.inputField.setOnFocusChangeListener(new RatingFocusListener(this));
		// Setting the raw input type changes only what the keyboard is told, not how the field
		// draws its text, so the keyboard shows the Done action set just above.
		binding.inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
		binding.inputField.setRawInputType(InputType.TYPE_CLASS_TEXT);

		binding.submitButton.setOnClickListener(new ClickDispatcher(1, this));

		binding.actionButton.setOnClickListener(new ClickHandler(this, 3));

		binding.cancelButton.setOnClickListener(new ActionClickHandler(6, this));

		adapter = new RatingBarAdapter(viewModel);
		binding.optionList.setAdapter(adapter);
		// When the view model has no feedback module, the adapter is given null instead of rating
		// fields.
		adapter.submitList(viewModel.feedbackModule != null ? viewModel.feedbackModule.getRatingFields() : null);

		// manage comment
		binding.inputField.addTextChangedListener(new RatingTextWatcher(this));
	}

	public abstract OrderFeedbackViewModel createViewModel();

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = createViewModel();
		viewModel.loadContent();
	}

	@Override
	public final void onDestroyView() {
		// The close event is tracked with the same order id that onViewCreated used for the open
		// event.
		viewModel.navigator5.trackClosed(viewModel.orderId);
		super.onDestroyView();
		// Dropped after super, so the view's binding is not held once the view is gone.
		binding = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewModel.navigator5.trackOpened(viewModel.orderId);
	}
}
