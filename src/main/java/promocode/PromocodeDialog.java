/*
 * Bottom sheet where the user types a promo code and submits it. onCreate gets the view model from
 * the subclass and loads it, populateContent inflates the layout into the sheet and wires the
 * submit button and the keyboard action, and onViewCreated reports opening, focuses the field and
 * posts a delayed task. submitPromocode hides the keyboard and, when the button is enabled, sends
 * the trimmed text to the API through the view model's flow, keeping a single pending request on
 * the view model.
 */
package promocode;

import app.binding.InputButtonBinding2;

import app.fields.DialogClickHandler;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;


import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import ui.BottomSheetFragment;

import app.checkout.PaymentOptionsMapper;

import io.reactivex.disposables.Disposable;

import app.bridge.ActionHandler;

import app.payment.PaymentBaseViewModel;
import app.payment.TrimmingTextFieldBinding;

import ui.field.ValueBinding;

import app.company.SearchEditorActionListener;

import deferred.DeferredTask;

public abstract class PromocodeDialog extends BottomSheetFragment {

    public static final int INIT_MARKER;
    public PaymentBaseViewModel viewModel;
    public InputButtonBinding2 binding;

    static {
        INIT_MARKER = 0;
    }

    public abstract PaymentBaseViewModel createViewModel();

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout parent) {
        // Attaching to parent adds the inflated layout to the sheet directly, so its root is not
        // added again.
        binding = (InputButtonBinding2) DataBindingUtil.inflate(inflater, R.layout.promocode_dialog, parent, true);
        binding.setViewModel(viewModel);
        binding.setHint(new ValueBinding<>(new TrimmingTextFieldBinding(viewModel)));
        binding.submitButton.setOnClickListener(new DialogClickHandler(this, 4));
        binding.inputField.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        viewModel.loadContent();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.validator.onOpened();
        binding.inputField.requestFocus();
        // The task runs DELAY, 300 ms, after the view is created, on the looper of the thread that
        // made the Handler.
        new Handler().postDelayed(new DeferredTask(4, this), DELAY);
    }

    private final static long DELAY = 300L;

    @Override
    public final void onDestroyView() {
        viewModel.validator.onClosed();
        super.onDestroyView();
        binding = null;
    }

    public final void submitPromocode() {
        AutoApplication.hideKeyboard();
        binding.inputField.clearFocus();
        // With a disabled button nothing is sent, though keyboard and focus are still cleared
        // above.
        if (binding.submitButton.isEnabled()) {
            PaymentBaseViewModel viewModel = this.viewModel;
            viewModel.validator.onSubmitClicked(viewModel.text);
            viewModel.events.startLoading();
            String promocode = viewModel.text;
            ActionHandler callback = new ActionHandler(20, viewModel);
            PaymentOptionsMapper mapper = viewModel.flow;
            // The validator gets the raw text; only the request gets the trimmed value, and a null
            // text goes to the API as null.
            if (promocode != null) {
                promocode = promocode.trim();
            }
            // The mapper ties the API call to the callback and returns the Disposable that is kept
            // below.
            Disposable request = mapper.subscribe(mapper.api.enterPromoCode(promocode), callback);
            // Drop the previous request before keeping the new one
            Disposable previous = viewModel.disposable;
            // A second tap while a request is pending disposes the first, so only the latest
            // result reaches the callback.
            if (previous != null) {
                previous.dispose();
            }
            viewModel.disposable = request;
        }
    }
}
