/*
 * Applies one action to each accepted value, chosen by the final kind, with target as the receiver
 * or argument. The actions link a category to its parent, append a string, subscribe or
 * unsubscribe a client push topic, collect product tags into a map, add a JSON element to an
 * array, or set an address floor. Any kind not from 0 to 5 sets the floor.
 */
package app.callbacks;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.menu.Category;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Consumer;

/**
 * Consumer whose action on the accepted value is selected by {@code kind}.
 */
public final class SwitchActionConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public SwitchActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0: {
                Category.setParentOf((Category) this.target, (Category) value);
                break;
            }
            case 1: {
                ((StringJoiner) this.target).add((String) value);
                break;
            }
            case 2: {
                AutoApplication.subscribeToTopic(((PushChannels) value).getClient(), ((Client) this.target).getClientId());
                break;
            }
            case 3: {
                // The client channel string is used as a format pattern, with target as its
                // argument. The formatted topic is then unsubscribed.
                AutoApplication.unsubscribeFromTopic(String.format(((PushChannels) value).getClient(), ((String) this.target)));
                break;
            }
            case 4: {
                Map map = (Map) this.target;
                Product product = (Product) value;
                // putIfAbsent keeps the first entry for each tag, so tags repeated across products
                // never overwrite it.
                product.getTags().forEach(tag -> map.putIfAbsent(tag, tag));
                break;
            }
            case 5: {
                JsonArray array = (JsonArray) this.target;
                JsonElement element = (JsonElement) value;
                // A null element is stored as JsonNull.INSTANCE, so the array still gains an
                // explicit null entry.
                if (element == null) {
                    element = JsonNull.INSTANCE;
                }
                array.add(element);
                break;
            }
            default: {
                ((AddressData) this.target).setFloor((String) value);
                break;
            }
        }
    }

}
