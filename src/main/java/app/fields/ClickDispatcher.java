/*
 * Routes clicks by a type code and a target: 0 for a ChoiceFieldView, 1 for an order rating sheet,
 * and any other value for a product dialog's previous-page button. Each branch casts the target,
 * so the type must match its class. The rating branch posts a review through the order controller
 * and keeps only the newest request in the view model.
 */
package app.fields;

import android.text.Editable;
import android.util.Pair;
import android.view.View;

import app.checkout.EntryCollector2;
import app.checkout.OrderController;
import app.feedback.OrderFeedbackViewModel;
import app.orderrate.OrderRateBaseSheet;
import app.ui.product.ProductDialogFragment;

import com.talnedor.auto.model.object.module.feedback.RatingFieldForRequest;
import com.talnedor.auto.model.object.module.feedback.ReviewRequestBody;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public final class ClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                ChoiceFieldView choice = (ChoiceFieldView) target;
                int fieldIndex = choice.field.getNumber();
                String fieldId = choice.field.getId();
                String fieldTitle = choice.field.getTitle();
                // The value logged is the one held before the dialog opens, not a new choice.
                String selectedValue = choice.value.getValue();
                choice.listener.onValueSelected(fieldIndex, fieldId, fieldTitle, selectedValue);
                // The dialog is shown only when it is not already added, but the selection event
                // is logged on every click.
                if (!choice.dialog.isAdded()) {
                    AutoApplication.showFragment(choice.dialog, "ChoiceDialog");
                }
                break;
            case 1:
                OrderRateBaseSheet rate = (OrderRateBaseSheet) target;
                AutoApplication.hideKeyboard();
                Editable comment = rate.binding.commentInput.getText();
                OrderFeedbackViewModel viewModel = rate.viewModel;
                // With no Editable the comment is the literal text "null", which is both reported
                // and sent in the review body.
                String commentText = comment != null ? comment.toString() : "null";
                String orderId = viewModel.orderId;
                HashMap ratings = viewModel.cache;
                // The navigator is told of the rating and the loader is started before the request
                // is built.
                viewModel.navigator5.onRatingSent(orderId, commentText, ratings);
                viewModel.loader.startLoading();
                com.huawei.agconnect.common.api.b_2 onResult = new com.huawei.agconnect.common.api.b_2(28, viewModel);
                OrderController controller = viewModel.orderRepository;
                // Collect the entered ratings into request fields
                ArrayList<RatingFieldForRequest> fields = new ArrayList<>();
                ratings.forEach(new EntryCollector2(2, fields));
                ReviewRequestBody body = new ReviewRequestBody(viewModel.orderId, fields, commentText);
                Disposable request = controller.subscribe(controller.api.postReview(body), onResult);
                // Any earlier review request is disposed after the new one is subscribed, leaving
                // only the latest in the view model.
                Disposable previous = viewModel.subscription;
                if (previous != null) {
                    previous.dispose();
                }
                viewModel.subscription = request;
                break;
            default:
                ProductDialogFragment product = (ProductDialogFragment) target;
                int position = product.binding.pager.getCurrentItem();
                // The pager scrolls back one page with animation, but the modifier pair and the
                // reported position come from the page shown before the move.
                product.binding.pager.setCurrentItem(position - 1, true);
                Pair modifierInfo = product.pagerAdapter.getPairForPosition(position);
                if (modifierInfo != null) {
                    // The event takes the product id and title, the pair's two strings, position +
                    // 1 and the adapter's item count, so leaving page 2 reports 3. No event is
                    // logged when the page has no pair.
                    product.product.events.onLeftPageClicked(
                            product.product.product.getProductId(),
                            product.product.product.getTitle(),
                            (String) modifierInfo.first,
                            (String) modifierInfo.second,
                            position + 1,
                            product.pagerAdapter.getItemCount()
                    );
                }
                break;
        }
    }
}
