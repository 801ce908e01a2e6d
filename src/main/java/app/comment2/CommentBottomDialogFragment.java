package app.comment2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.a0_2;

import app.binding.InputFormBinding;
import app.bootstrap.Dispatcher;
import app.bridge.ShowKeyboardRunnable;
import app.fields.ClickHandler;
import app.navigation2.ListRequest;
import app.order.edit.CommentEditor;

import com.rubeacon.kofekult.R;

import ui.BottomSheetFragment;

/**
 * Bottom sheet for editing a comment. The view model is created in onCreate, and the view
 * callbacks then read it.
 */
public class CommentBottomDialogFragment extends BottomSheetFragment {

    public static final ListRequest REQUEST = new ListRequest(
            "CommentBottomDialogFragment", new Dispatcher(13));

    public InputFormBinding commentBinding;
    public CommentEditor viewModel;

    @Override
    public final void populateContent(LayoutInflater inflater,
            FrameLayout container) {
        commentBinding = (InputFormBinding) ViewDataBinding.p(inflater, R.layout.comment_bottom_sheet, container, true, null);
        commentBinding.setViewModel(viewModel);
        // Prefills the input with the comment text already held by the view model.
        commentBinding.inputField.setText(viewModel.commentText);
        commentBinding.submitButton.setOnClickListener(new ClickHandler(1, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = a0_2.a(this, binding).a(CommentEditor.class);
        viewModel.init();
    }

    @Override
    public final void onDestroyView() {
        // Balances the subscribe in onViewCreated, so each created view holds one subscription.
        viewModel.commentOptions.unsubscribe();
        super.onDestroyView();
        // Cleared after the view is destroyed so the fragment keeps no reference to the old view
        // hierarchy.
        commentBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.commentOptions.subscribe();
        commentBinding.inputField.requestFocus();
        // Shows the keyboard 300 ms after focus is requested on the input.
        new Handler().postDelayed(new ShowKeyboardRunnable(3, this), 300L);
    }
}
