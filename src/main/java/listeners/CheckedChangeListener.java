/*
 * Forwards every checked-state change of a CompoundButton to a one-method callback, passing only
 * the new state.
 */
package listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public interface OnCheckedCallback {
        void notifyChecked(boolean isChecked);
    }

    public final OnCheckedCallback callback;

    public CheckedChangeListener(OnCheckedCallback callback, int position) {
        this.callback = callback;
    }

    /**
     * buttonView is dropped, so the callback receives only isChecked.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.callback.notifyChecked(isChecked);
    }
}
