/*
 * phone and errorData start null and are written and read by the sign-in pages. Moving between
 * pages comes entirely from HistoryPresenter.
 */
package app.screen2;

import com.talnedor.auto.model.response.ErrorData;

import app.navigation2.ActionDispatcher;

/**
 * Scope of a sign-in flow (phone, SMS code, captcha pages): the phone number entered, the last
 * error to show, and the page stack moved through with goNext and goBack.
 */
public final class HostActivity extends HistoryPresenter {

    public String phone;
    public ErrorData errorData;

    public HostActivity(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }
}
