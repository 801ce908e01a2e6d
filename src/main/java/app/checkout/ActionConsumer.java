/*
 * Performs one action per accepted value, chosen by the kind fixed at construction and applied to
 * the target object: kind 0 appends to a JsonArray, kind 1 unsubscribes from a push topic, kind 2
 * sets a CheckoutViewModel note from a comment's text, and any other kind adds the string value to
 * a List.
 */
package app.checkout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.order.Comment;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.List;
import java.util.function.Consumer;

import app.checkout2.CheckoutViewModel;

public final class ActionConsumer
implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        Object target = this.target;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    ((List)target).add((String)object);
                } else {
                    CheckoutViewModel viewModel = (CheckoutViewModel)target;
                    Comment comment = (Comment)object;
                    viewModel.setNote(comment.getCommentText());
                }
            } else {
                String argument = (String)target;
                // The topic name uses the channel's client string as a format pattern, filled in
                // with the target string.
                AutoApplication.unsubscribeFromTopic(String.format(((PushChannels)object).getClient(), argument));
            }
        } else {
            JsonArray array = (JsonArray)target;
            JsonElement element = (JsonElement)object;
            // Null becomes JsonNull, so every accepted value adds one array entry.
            if (element == null) {
                element = JsonNull.INSTANCE;
            }
            array.add(element);
        }
    }

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
