/*
 * A callback that receives a whole list at once, whose items may be T or any subtype of it.
 */
package app.ui.list;

import java.util.List;

public interface ListConsumer<T> { void accept(List<? extends T> items); }
