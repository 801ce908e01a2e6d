/*
 * When loadContent runs, this view model reads the checkout order's current comment and copies its
 * text and save flag into mutable fields. Its presenter, color model and formatter go to
 * BaseColorViewModel, and it keeps its own typed reference to the presenter.
 */
package app.order.edit;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.Comment;

import app.checkout.CheckoutOrder;
import app.comment.CommentDialogCallbacks;
import app.common.CurrencyPhoneFormatter;
import app.screen2.CommentPresenter;
import app.viewmodel2.BaseColorViewModel;

public final class CommentEditor extends BaseColorViewModel {

    public final CommentPresenter colorModel2;
    public final CheckoutOrder commentSource;
    public final CommentDialogCallbacks commentOptions;
    public String commentText;
    public boolean shouldSaveComment;

    public CommentEditor(
            CommentPresenter colorModel2,
            ColorModel colorModel,
            CurrencyPhoneFormatter currencyPhoneFormatter,
            CheckoutOrder commentSource,
            CommentDialogCallbacks commentOptions
    ) {
        super(colorModel2, colorModel, currencyPhoneFormatter);
        this.colorModel2 = colorModel2;
        this.commentSource = commentSource;
        this.commentOptions = commentOptions;
    }

    @Override
    public final void loadContent() {
        // getCurrent() yields an Optional whose content is cast to Comment without a check, and an
        // empty Optional becomes null.
        Comment comment = (Comment) commentSource.commentSource.getCurrent().orElse(null);
        // With no current comment, the editor starts blank, with empty text and saving switched
        // off.
        commentText = comment != null ? comment.getCommentText() : "";
        shouldSaveComment = comment != null ? comment.isShouldSaveComment() : false;
    }
}
