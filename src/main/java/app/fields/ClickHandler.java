/*
 * Routes one click to one of four actions chosen by kind, casting target to the type that action
 * expects: confirming a ChoiceDialog selection, submitting a comment, selecting an item on a
 * VibratingSelector, or starting profile deletion. A wrong pairing of kind and target fails with
 * ClassCastException only when the click happens.
 */
package app.fields;

import android.util.ArrayMap;
import android.view.View;

import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.model.object.order.Comment;

import app.checkout.CheckoutOrder;
import app.checkout.ErrorConsumer;
import app.checkout.RequestHelper;
import app.navigation2.ActionDispatcher;
import app.config.impl.ConfigProvider;
import app.order.BaseOrderViewModel;
import app.order.edit.CommentEditor;
import app.comment2.CommentBottomDialogFragment;
import app.screen2.CommentPresenter;
import app.ui.dialog.DeleteProfileConfirmationDialog;
import analytics2.ErrorReporter;
import io.reactivex.Completable;
import ui.field.ValueBinding;
import ui.profile.ProfileFragmentBase;
import ui.widget.VibratingSelector;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0, 1 and 2 are explicit; every other value, not only 3, takes the profile-deletion
        // branch.
        switch (kind) {
            case 0: {
                ChoiceDialog dialog = (ChoiceDialog) target;
                ChoiceDialog.ChoiceListener callback = dialog.callback;
                // With no callback the selection is dropped but the sheet is still hidden below.
                // The callback is cast to ChoiceFieldView and the selected item to String; the
                // field listener is told first, then the field's bound value is set and
                // change-notified so data-bound views refresh.
                if (callback != null) {
                    Object selected = dialog.adapter.selected;
                    ChoiceFieldView view1 = (ChoiceFieldView) callback;
                    Field field = view1.field;
                    int num = field.getNumber();
                    String id = field.getId();
                    String title = field.getTitle();
                    view1.listener.onValueChanged(num, id, title, (String) selected);
                    ValueBinding binding = view1.value;
                    binding.setValue((String) selected);
                    binding.notifyPropertyChanged(166);
                }
                dialog.hideSheet();
                break;
            }
            case 1: {
                CommentBottomDialogFragment dialog = (CommentBottomDialogFragment) target;
                CommentEditor viewModel = dialog.viewModel;
                String value = dialog.commentBinding.inputField.getText().toString();
                // The comment text and save flag go to commentOptions first, then the same pair is
                // sent as a Comment through the checkout order's update Completable.
                viewModel.commentOptions.onCommentSubmitted(value, viewModel.shouldSaveComment);
                Comment comment = new Comment(value, viewModel.shouldSaveComment);
                CommentPresenter model = viewModel.colorModel2;
                // getClass() here and on the error reporter throws NullPointerException early if
                // the object is null, before any subscription is made.
                model.getClass();
                n9.l0_2 completionCallback = new n9.l0_2(20, model);
                CheckoutOrder commentSource = viewModel.commentSource;
                Completable update = commentSource.commentSource.update(comment);
                ErrorReporter errorReporter = commentSource.errorSink;
                errorReporter.getClass();
                RequestHelper.subscribe(update, completionCallback, new ErrorConsumer(errorReporter, 2));
                break;
            }
            case 2:
                ((VibratingSelector) target).selectItem(4);
                break;
            default: {
                ProfileFragmentBase fragment = (ProfileFragmentBase) target;
                BaseOrderViewModel viewModel = fragment.viewModel;
                ConfigProvider configProvider = (ConfigProvider) viewModel.tableRepository;
                configProvider.getClass();
                ArrayMap map = new ArrayMap(1);
                // The analytics event is logged before the deletion confirmation step is
                // dispatched.
                map.put("meta_tag", "screen_profile_main");
                configProvider.config.logEvent("profile_delete_profile_clicked", map);
                ((ActionDispatcher) viewModel.appContext.dispatcher).addUpdate(DeleteProfileConfirmationDialog.logger);
                break;
            }
        }
    }
}
