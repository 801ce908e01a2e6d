/*
 * Applies one action to each accepted value, chosen by the final kind and performed against the
 * final target. It can retain restriction venues, subscribe push topics for a list of orders, fill
 * unset News statistics from another News, register a basket binding, set an address's home field,
 * or react to a boolean result on an AddressViewModel. Kind 4 has no branch, so it does nothing,
 * as does any kind not listed. The types of target and value must match the kind, or the casts
 * throw ClassCastException.
 */
package app.callbacks;

import android.util.Pair;

import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.Restriction;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.view.main.AutoApplication;

import app.menu.CategoryHandler;
import app.basket2.BasketViewModel;
import app.ui.address.AddressViewModel;
import registry.ItemRegistry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

/**
 * Consumer whose action on the accepted value is selected by {@code kind}.
 */
public final class ResultHandlingConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public ResultHandlingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0: {
                ((Restriction) this.target).retainVenuesFromRestriction((Restriction) value);
                break;
            }
            case 1: {
                PushChannels channels = (PushChannels) value;
                // An empty order list subscribes to nothing.
                Iterator iterator = ((List) this.target).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Order order = (Order) iterator.next();
                    // Each order makes two subscriptions: the order channel with its order id and
                    // the venue channel with its venue id. Three orders therefore make six
                    // subscribe calls.
                    AutoApplication.subscribeToTopic(channels.getOrder(), order.getOrderId());
                    AutoApplication.subscribeToTopic(channels.getVenue(), order.getVenueId());
                }
                break;
            }
            case 2: {
                News news = (News) this.target;
                News other = (News) value;
                // Each field is copied only while the target still holds its default, 0 or false,
                // so values already set on the target are kept. For example, a target shownCount
                // of 0 against 4 becomes 4, while 2 against 4 stays 2.
                if (news.getShownCount() == 0L) {
                    news.setShownCount(other.getShownCount());
                }
                if (news.getTotalSessionsCount() == 0L) {
                    news.setTotalSessionsCount(other.getTotalSessionsCount());
                }
                if (!news.isWasPresentThisSession()) {
                    news.setWasPresentThisSession(other.isWasPresentThisSession());
                }
                if (!news.isShowingThisSession()) {
                    news.setShowingThisSession(other.isShowingThisSession());
                }
                break;
            }
            case 3: {
                // The BasketViewModel is used through its ItemRegistry type. put replaces any
                // binding that already has the same field value id.
                ItemRegistry registry = (BasketViewModel) this.target;
                IntermediateProductProperties properties = (IntermediateProductProperties) value;
                ((HashMap) registry.items).put(properties.getFieldValueId(), registry.createBinding(properties));
                break;
            }
            case 5: {
                ((AddressData) this.target).setHome((String) value);
                break;
            }
            case 6: {
                AddressViewModel viewModel = (AddressViewModel) this.target;
                Boolean result = (Boolean) value;
                // resultEvents is cleared whatever the result is. Only true clears selectedAddress
                // and notifies property 5. A null Boolean throws NullPointerException when it is
                // unboxed.
                viewModel.resultEvents.clear();
                if (result) {
                    viewModel.selectedAddress = null;
                    viewModel.notifyPropertyChanged(5);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

}
