/*
 * Single-method contract for closing a screen; BaseFragment passes it to its toolbar's close
 * click.
 */
package ui;

public interface Dismissible {

    void dismiss();
}
