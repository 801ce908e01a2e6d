/*
 * One Consumer class whose kind picks one of four jobs against a target fixed at construction. It
 * can append a string to a StringJoiner, write a FieldData into a JsonObject through
 * AdditionalData, or add a check item to an OrderCheck. Otherwise it copies a Comment's text into
 * a CheckoutViewModel's note. The kind and the target type must match, because the target is cast
 * again on every accept.
 */
package app.filters;

import com.google.gson.JsonObject;
import com.talnedor.auto.model.object.module.additionalfields.AdditionalData;
import com.talnedor.auto.model.object.module.additionalfields.FieldData;
import com.talnedor.auto.model.object.order.Comment;
import com.talnedor.auto.model.object.validation.OrderCheck;

import java.util.StringJoiner;
import java.util.function.Consumer;

import app.checkout2.CheckoutViewModel;

public final class SwitchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int currentKind = this.kind;
        Object captured = this.target;
        switch (currentKind) {
            case 0:
                ((StringJoiner) captured).add((String) obj);
                return;
            case 1:
                AdditionalData.writeSerialized((JsonObject) captured, (FieldData) obj);
                return;
            case 2:
                ((OrderCheck) captured).addCheckItem((String) obj);
                return;
            // Any kind other than 0, 1 or 2 comes here, so the target must be a CheckoutViewModel
            // and each element a Comment.
            default:
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) captured;
                Comment comment = (Comment) obj;
                // Only the comment's text is handed to the view model.
                checkoutViewModel.setNote(comment.getCommentText());
                return;
        }
    }

    public SwitchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
