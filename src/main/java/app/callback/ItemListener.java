/*
 * Callbacks for an item changed or removed at a list position.
 */
package app.callback;

import app.item.Item;

public interface ItemListener {
    void onItemChanged(Item changedItem, int position, boolean updated);

    void onItemRemoved(Item removedItem, int position);
}
