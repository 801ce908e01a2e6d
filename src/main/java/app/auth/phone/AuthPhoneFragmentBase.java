/*
 * Requests a code for the entered phone digits through the view model's repository, optionally
 * behind an hCaptcha check. onCreate gets the view model from the subclass and, when its isEnabled
 * flag is set, sets up the captcha client with listeners that either start the captcha-backed
 * request or report the failure. onCreateView binds the layout to the view model. submitPhone
 * starts either the captcha or a plain code request. The messenger is attached in onViewCreated
 * and released in onDestroyView.
 */
package app.auth.phone;

import app.binding.InputFormBinding3;
import app.ui.callbacks.ClickDispatcher;
import app.click.DispatchingClickListener;
import app.click.DispatchingEditorActionListener;
import n9.l0_2;
import app.form.BaseFormViewModel;
import app.form.DigitsFieldBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.hcaptcha.sdk.HCaptcha;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import io.reactivex.disposables.Disposable;

import ui.field.ValidatedBinding;


import ui.BaseFragment;
import ui.Dismissible;

@SuppressWarnings("all")
public abstract class AuthPhoneFragmentBase extends BaseFragment implements Dismissible {

    public static final int STATE_IDLE = 0;

    /**
     * Null unless viewModel.isEnabled was set in onCreate; submitPhone uses it only under the same
     * flag.
     */
    public HCaptcha captchaSdk;

    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    public InputFormBinding3 binding18;

    public BaseFormViewModel viewModel;

    /**
     * Called from onCreate before anything else reads viewModel; subclasses choose which form view
     * model the screen uses.
     */
    public abstract BaseFormViewModel createViewModel();

    @Override
    public final void onCreate(@Nullable Bundle savedState) {


        super.onCreate(savedState);

        viewModel = createViewModel();

        viewModel.loadContent();

        if (viewModel.isEnabled) {

            final FragmentActivity activity = requireActivity();

            if (activity == null)
                throw new NullPointerException("context is marked non-null but is null");

            captchaSdk = HCaptcha.getClient(activity);

            // The site key is read from preferences under KAP4, and the literal "no key" is passed
            // to setup when it is absent.
            captchaSdk.setup(viewModel.preferences.getString("KAP4", "no key"));


            // These listeners keep this fragment and read its viewModel only when the captcha
            // finishes.
            captchaSdk.addOnSuccessListener(new CaptchaSuccessListener(this));


            captchaSdk.addOnFailureListener(new CaptchaErrorListener(this));

            // Despite its class name, this is an open listener; when the challenge opens it calls
            // messenger.hideCaptcha.
            captchaSdk.addOnOpenListener(new CaptchaCloseListener(this));

        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedState) {


        final int layoutId = R.layout.authorization_phone_fragment;

        // The fragment manager adds the returned root to the container itself, so inflating with
        // attach true would add it twice.
        final boolean attach = false;

        binding18 = (InputFormBinding3)
                DataBindingUtil.inflate(inflater, layoutId, container, attach);

        binding18.setModel(viewModel);

        // The view model can outlive the view, so the validated digits field is built once and
        // reused by later views.
        if (viewModel.valueField == null) {

            final DigitsFieldBinding binding = new DigitsFieldBinding(viewModel);

            viewModel.valueField = new ValidatedBinding<>(binding);
        }

        binding18.setText(viewModel.valueField);

        binding18.setListener(viewModel.resultEvent);

        binding18.subtitleView

                .setOnClickListener(new DispatchingClickListener(1, this));

        binding18.button.setOnClickListener(new ClickDispatcher(2, this));

        binding18.inputText.setOnEditorActionListener(
                new DispatchingEditorActionListener(1, this));


        final View contentView = binding18.getRoot();

        return (contentView);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {

        super.onViewCreated(view, savedState);

        // Paired with release in onDestroyView, so the messenger is attached only while a view
        // exists.
        viewModel.messenger.attach();
    }

    // Runs the captcha first when it is enabled, otherwise requests the code right away
    public final void submitPhone() {

        AutoApplication.hideKeyboard();

        if (binding18.inputText.isAttachedToWindow()) {

            binding18.inputText.clearFocus();
        }

        // A disabled submit button turns the whole call into a no-op, whichever listener calls it.
        if (binding18.button.isEnabled()) {


            if (viewModel.isEnabled) {

                captchaSdk.verifyWithHCaptcha();

            } else {

                viewModel.messenger.showPhone(viewModel.digits);

                viewModel.resultEvent.startLoading();

                final String digits = viewModel.digits;

                final l0_2 callback = new l0_2(19, viewModel);

                // The new request starts before the old subscription is disposed; only the latest
                // Disposable is kept, so a repeated submit cancels the earlier request.
                final Disposable added = viewModel.repository.requestCode(digits, callback);

                final Disposable previous = viewModel.subscription;

                if (previous != null) previous.dispose();

                viewModel.subscription = (added);
            }
        }
    }

    @Override
    public final void onDestroyView() {

        viewModel.messenger.release();

        super.onDestroyView();

        binding18 = null;
    }


    @Override
    public final void dismiss() {

        // Clears the error shown by the messenger before handing dismissal to the view model.
        viewModel.messenger.clearError();

        viewModel.dismiss();
    }

}
