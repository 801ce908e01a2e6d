/*
 * Declares the product-dialog callbacks that ProductDialogAnalytics turns into analytics events:
 * quantity buttons, image taps, pager and navigator moves, modifier changes, and the dialog
 * opening and closing.
 */
package analytics.menu;

public interface ProductDialogEvents {
    /**
     * In the product quantity callbacks amount is the first parameter, while the modifier amount
     * callbacks take it last; callers and implementers must keep each order.
     */
    void onAddClicked(int amount, String productId, String productTitle);

    void onConditionsNotMetAddClicked(int amount, String productId, String productTitle);

    void onDeleteClicked(int amount, String productId, String productTitle);

    void onImageClicked(String productId, String productTitle, String imageUrl);

    /**
     * onPagerScrolled and onRightPageClicked take the same six arguments in this same order.
     */
    void onLeftPageClicked(String productId, String productTitle, String itemId, String itemTitle, int position, int total);

    void onMinusClicked(int amount, String productId, String productTitle);

    void onModifierAmountAdd(String productId, String productTitle, String modifierId, String modifierTitle, int amount);

    void onModifierAmountMinus(String productId, String productTitle, String modifierId, String modifierTitle, int amount);

    void onModifierAmountPlus(String productId, String productTitle, String modifierId, String modifierTitle, int amount);

    void onModifierSelected(String productId, String productTitle, String modifierId, String modifierTitle);

    void onModifierUnselected(String productId, String productTitle, String modifierId, String modifierTitle);

    void onModifiersSetClicked(String productId, String productTitle, String modifiersSetId, String modifiersSetTitle);

    void onPagerScrolled(String productId, String productTitle, String itemId, String itemTitle, int position, int total);

    void onPlusClicked(int amount, String productId, String productTitle);

    void onRightPageClicked(String productId, String productTitle, String itemId, String itemTitle, int position, int total);

    /**
     * onOpened and onClosed take no arguments; the implementation links the two through its shared
     * timer.
     */
    void onClosed();

    void onOpened();
}
