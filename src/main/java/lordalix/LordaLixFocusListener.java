/*
 * Reacts to focus changes for three kinds of views, picked by the type number given at
 * construction, with target holding the matching owner. For the check-in code field it tracks
 * focused and unfocused events carrying the current text. For the client data form it refreshes
 * the client and reports the email on focus gain or loss. For a stepper, on blur it resets an
 * empty or zero amount, and on either change it reports the field value to the interceptor's
 * presenter.
 */
package lordalix;

import android.text.Editable;
import android.util.ArrayMap;
import android.view.View;

import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.view.custom.StepperWithEditTextView;

import app.core.TrackedScreenModule;
import app.fields.StepperInterceptor;
import checkin.SearchViewModel;
import client.fragment.ClientDataFragment;
import form.profile.ProfileFormViewModel;

public final class LordaLixFocusListener implements View.OnFocusChangeListener {

    /**
     * target is cast to a concrete owner according to type, so the two must be passed together
     * consistently; a mismatch throws ClassCastException.
     */
    public final Object target;
    public final int type;

    public LordaLixFocusListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        // 0: check-in code dialog, 1: client data form, otherwise: stepper with an edit text
        if (type == 0) {
            LordaLixDialogBase dialog = (LordaLixDialogBase) this.target;
            // Both branches send the same map and differ only in the event name. When the text is
            // null, the code value is tracked as null.
            Editable text = dialog.binding.inputField.getText();
            String code = null;
            if (hasFocus) {
                SearchViewModel searchViewModel = dialog.viewModel;
                if (text != null) {
                    code = text.toString();
                }
                TrackedScreenModule screen = (TrackedScreenModule) searchViewModel.screen;
                ArrayMap map = new ArrayMap<>(2);
                map.put("meta_tag", "dialog_checkin_code");
                map.put("code_value", code);
                screen.tracker.track("checkin_code_dialog_code_field_focused", map);
                return;
            }
            SearchViewModel searchViewModel2 = dialog.viewModel;
            if (text != null) {
                code = text.toString();
            }
            TrackedScreenModule screen2 = (TrackedScreenModule) searchViewModel2.screen;
            ArrayMap map2 = new ArrayMap<>(2);
            map2.put("meta_tag", "dialog_checkin_code");
            map2.put("code_value", code);
            screen2.tracker.track("checkin_code_dialog_code_field_unfocused", map2);
        } else if (type == 1) {
            ClientDataFragment fragment = (ClientDataFragment) this.target;
            if (hasFocus) {
                ProfileFormViewModel clientViewModel = fragment.viewModel;
                // The client is read again from the repository on each focus change, so the email
                // reported is the stored one at that moment, not a value held from before.
                clientViewModel.client = clientViewModel.repository.refresh();
                String email = clientViewModel.client.getEmail();
                clientViewModel.profileSaver.onEmailFieldFocused(email);
            } else {
                ProfileFormViewModel clientViewModel = fragment.viewModel;
                clientViewModel.client = clientViewModel.repository.refresh();
                String email = clientViewModel.client.getEmail();
                clientViewModel.profileSaver.onEmailFieldUnfocused(email);
            }
        } else {
            StepperWithEditTextView stepper = (StepperWithEditTextView) this.target;
            if (!hasFocus) {
                String correctedText = stepper.amountEdit.getText().toString();
                // For text "" or "0" the amount is set to 0 and the stepper collapses. For "3"
                // nothing changes here, and the presenter is still told below.
                if (correctedText.isEmpty() || correctedText.equalsIgnoreCase("0")) {
                    stepper.setAmount(0);
                    stepper.collapse();
                }
                // Losing focus reports onFieldChanged only when an interceptor is attached.
                if (stepper.interceptor != null) {
                    StepperInterceptor interceptor = (StepperInterceptor) stepper.interceptor;
                    Field field = interceptor.field;
                    int number = field.getNumber();
                    String id = field.getId();
                    String title = field.getTitle();
                    // The reported value comes from the interceptor's fieldValue, not from the
                    // edit text, and is unboxed to int.
                    int intValue = (Integer) interceptor.fieldValue.getValue();
                    interceptor.presenter.onFieldChanged(number, id, intValue, title);
                }
            } else {
                StepperInterceptor interceptor2 = (StepperInterceptor) stepper.interceptor;
                Field field2 = interceptor2.field;
                int number2 = field2.getNumber();
                String id2 = field2.getId();
                String title2 = field2.getTitle();
                int intValue2 = (Integer) interceptor2.fieldValue.getValue();
                // Gaining focus reports onFieldSelected with the field's number, id, current value
                // and title.
                interceptor2.presenter.onFieldSelected(number2, id2, intValue2, title2);
            }
        }
    }
}
