/*
 * Handles keyboard editor actions for three kinds of target chosen at construction, casting the
 * payload to the matching type. Each branch acts only on the done action and returns true. Any
 * other action returns false, so the view's default handling goes on.
 */
package app.click;

import android.view.KeyEvent;
import android.widget.TextView;

import com.talnedor.auto.view.custom.StepperWithEditTextView;
import com.talnedor.auto.view.main.AutoApplication;

import app.auth.phone.AuthPhoneFragmentBase;

public final class DispatchingEditorActionListener implements TextView.OnEditorActionListener {
  public final int kind;
  public final Object payload;

  // actionId 6 is EditorInfo.IME_ACTION_DONE.
  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    int kind = this.kind;
    boolean consumed = true;
    Object target = payload;
    switch (kind) {
      case 0:
        {
          AuthCodeFragment fragment = (AuthCodeFragment) target;
          int defaultIndex = AuthCodeFragment.defaultIndex;
          // Whether the code is actually sent still depends on the action button being enabled
          // inside submitCode.
          if (actionId == 6) {
            fragment.submitCode();
          } else {
            fragment.getClass();
            consumed = false;
          }
          return consumed;
        }
      case 1:
        {
          AuthPhoneFragmentBase phoneFragment = (AuthPhoneFragmentBase) target;
          int stateIdle = AuthPhoneFragmentBase.STATE_IDLE;
          if (actionId == 6) {
            phoneFragment.submitPhone();
          } else {
            phoneFragment.getClass();
            consumed = false;
          }
          return consumed;
        }
      // Any kind other than 0 and 1 expects a StepperWithEditTextView.
      default:
        {
          StepperWithEditTextView stepper = (StepperWithEditTextView) target;
          int defaultAmount = StepperWithEditTextView.DEFAULT_AMOUNT;
          stepper.getClass();
          // For the stepper, done only hides the keyboard and drops focus from the amount field.
          if (actionId == 6) {
            AutoApplication.hideKeyboard();
            stepper.amountEdit.clearFocus();
          } else {
            consumed = false;
          }
          return consumed;
        }
    }
  }

  public DispatchingEditorActionListener(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }
}
