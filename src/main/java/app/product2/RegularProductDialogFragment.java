/*
 * Abstract ProductDialogFragment with no members; the basket and menu dialogs extend it.
 */
package app.product2;

import app.ui.product.ProductDialogFragment;

public abstract class RegularProductDialogFragment extends ProductDialogFragment {
}
