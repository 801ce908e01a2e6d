/*
 * Empty abstract base extended by the basket and menu points-gifts dialogs.
 */
package app.points;

import app.ui.product.ProductDialogFragment;

public abstract class PointsGiftsProductDialogFragment extends ProductDialogFragment {
}
