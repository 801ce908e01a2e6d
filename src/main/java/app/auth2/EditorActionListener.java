/*
 * Lets the keyboard's Done action submit the auth form by calling submitAuth on the owning
 * fragment.
 */
package app.auth2;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
	public final AuthSimpleFragment owner;

	public EditorActionListener(AuthSimpleFragment authSimpleFragment) {
		owner = authSimpleFragment;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		int requestCode = AuthSimpleFragment.REQUEST_CODE;
		AuthSimpleFragment authSimpleFragment = owner;
		// 6 is EditorInfo.IME_ACTION_DONE
		if (actionId == 6) {
			authSimpleFragment.submitAuth();
			// Returning true marks the action as handled; any other action returns false, so the
			// default handling still runs.
			return true;
		}
		authSimpleFragment.getClass();
		return false;
	}
}
