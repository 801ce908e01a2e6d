/*
 * Handles a click by casting target to VibratingSelector and selecting item 5. The same call runs
 * on every click, and a target of any other type throws ClassCastException at the first click.
 */
package com.facebook.login;

import android.view.View;

import ui.widget.VibratingSelector;

/**
 * The app's merged click lambdas that the build placed in this package (R8); kind picks the body.
 * Kind 2: the fifth icon of the colour picker (VibratingSelector) selects item 5.
 */
public final class e implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public e(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((VibratingSelector) target).selectItem(5);
    }
}
