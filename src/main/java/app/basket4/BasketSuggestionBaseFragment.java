/*
 * Abstract base that adds no members to ProductDialogFragment, extended by the basket suggestion
 * dialog.
 */
package app.basket4;

import app.ui.product.ProductDialogFragment;

public abstract class BasketSuggestionBaseFragment extends ProductDialogFragment {}
