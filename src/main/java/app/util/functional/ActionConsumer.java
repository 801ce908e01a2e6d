/*
 * Packs several unrelated single-argument actions into one Consumer, chosen by kind at
 * construction. target is the object each action works on, and the accepted value supplies the
 * rest. Kinds 0 to 4 have their own branches. Every other kind, negative or above 4, takes the
 * default branch, which treats target as a List and t as an ArrayList.
 */
package app.util.functional;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.basket.IntermediateChoiceModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.view.main.AutoApplication;

import app.ui.list.CategoryAdapter;
import app.ui.address.AddressViewModel;
import app.di2.ObjectIdMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                ((HashMap) target).put(((IntermediateChoiceModifierItemProperties) t).getID(), t);
                return;
            case 1:
                String topicPattern = (String) target;
                // The client string from t is the format pattern and target is its argument. For
                // example, a client of "%s_news" with target "x" gives "x_news".
                AutoApplication.unsubscribeFromTopic(String.format(((PushChannels) t).getClient(), topicPattern));
                return;
            case 2:
                ((CategoryAdapter) target).removeSection((RecyclerView.Adapter) t);
                return;
            case 3:
                ((AddressData) target).setComment((String) t);
                return;
            case 4:
                ((AddressViewModel) target).requestAddressFromCoordinates((Coordinates) t);
                return;
            default:
                List productIds = (List) target;
                ((ArrayList) t).stream()
                        .map(new ObjectIdMapper(12))
                        .forEach(new com.talnedor.auto.model.object.ActionConsumer(7, productIds));
                return;
        }
    }
}
