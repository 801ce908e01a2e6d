/*
 * Routes one Consumer to one of three behaviours chosen by kind at construction: kind 0
 * initialises an additional field, kind 1 merges product tags into a map, and any other kind
 * records a feedback rating. The constructor stores its second argument as target and its third as
 * context. accept casts both of them, and its own parameter, to the types its branch expects, so a
 * mismatched triple fails with ClassCastException only when accept runs.
 */
package com.talnedor.auto.model.object.module.additionalfields;

import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.module.feedback.RatingField;

import app.feedback.OrderFeedbackViewModel;
import app.ui.list.RatingBarAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object context;

    @Override
    public final void accept(Object param) {
        int i = this.kind;
        Object obj = this.context;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Target is the AdditionalData, context is the HashMap and the accepted value is
                // the Field; initiateField does all the work.
                AdditionalData.initiateField((AdditionalData) obj2, (HashMap) obj, (Field) param);
                return;
            case 1:
                Map map = (Map) obj2;
                Product product = (Product) obj;
                ProductTag productTag = (ProductTag) param;
                // The map keys a tag to the first instance stored for it, so equal tags from
                // different products collapse into one entry that receives each product's category
                // id; a tag seen on products in categories 3 and 7 ends with both ids added to the
                // stored instance.
                if (map.get(productTag) != null) {
                    ((ProductTag) map.get(productTag)).addContainingCategoryId(product.getCategoryId());
                    return;
                } else {
                    productTag.addContainingCategoryId(product.getCategoryId());
                    map.put(productTag, productTag);
                    return;
                }
            default:
                OrderFeedbackViewModel orderFeedbackViewModel = (OrderFeedbackViewModel) obj2;
                RatingField ratingField = (RatingField) obj;
                Integer num = (Integer) param;
                int defaultFeedback = RatingBarAdapter.RatingViewHolder.DEFAULT;
                String id = ratingField.getId();
                // The rating is reported before it is cached under the field id.
                orderFeedbackViewModel.navigator5.trackRatingSelected(num.intValue(), orderFeedbackViewModel.orderId, id);
                HashMap hashMap = orderFeedbackViewModel.cache;
                hashMap.put(id, num);
                Iterator<RatingField> it = orderFeedbackViewModel.feedbackModule.getRatingFields().iterator();
                // complete only once every rating field has a cached value
                boolean z = true;
                // With rating fields a and b, rating only a stops the scan at b and leaves the
                // flag false; rating b later finds both cached and sets it true. An empty field
                // list also yields true.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (hashMap.get(it.next().getId()) == null) {
                        z = false;
                        break;
                    }
                }
                orderFeedbackViewModel.hasRating.set(z);
                return;
        }
    }

    /**
     * Argument order is kind, then target, then context.
     */
    public DispatchingConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.context = obj2;
    }
}
