/*
 * When a view gains focus, schedules RequestFocusAction(2) through that view 200 ms later; losing
 * focus does nothing.
 */
package app.company;

import android.view.View;

import bootstrap.RequestFocusAction;

//焦点请求侦听器
public final class FocusRequestListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.postDelayed(new RequestFocusAction(2), 200L);
        }
    }
}
