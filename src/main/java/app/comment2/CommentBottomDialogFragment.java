/*
 * Shows a bottom sheet for editing a comment. onCreate gets a CommentEditor from viewModelFactory
 * and loads it. populateContent inflates the input form, binds it to that editor and fills the
 * field with the editor's commentText. onViewCreated focuses the field and asks for the keyboard a
 * little later. The editor's commentOptions hears of each view opening and closing. commentBinding
 * is set only from populateContent until onDestroyView, so code that touches it must run inside
 * that span.
 */
package app.comment2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import app.binding.InputFormBinding;
import app.bootstrap.Dispatcher;
import app.bridge.ShowKeyboardRunnable;
import app.fields.ClickHandler;
import app.navigation2.ListRequest;
import app.order.edit.CommentEditor;

import com.rubeacon.kofekult.R;

import ui.BottomSheetFragment;

public class CommentBottomDialogFragment extends BottomSheetFragment {

    /**
     * Request under which this sheet is opened; logger refers to this same instance.
     */
    public static final ListRequest REQUEST = new ListRequest(
            "CommentBottomDialogFragment", new Dispatcher(13));
    /** The same sheet under the name the basket's comment row binding opens. */
    public static final ListRequest logger = REQUEST;

    public InputFormBinding commentBinding;
    public CommentEditor viewModel;

    @Override
    public final void populateContent(LayoutInflater inflater,
            FrameLayout container) {
        // With attachToRoot true, the layout is added straight into container. The cast needs
        // comment_bottom_sheet to be an InputFormBinding layout.
        commentBinding = (InputFormBinding) DataBindingUtil.inflate(inflater, R.layout.comment_bottom_sheet, container, true);
        commentBinding.setViewModel(viewModel);
        // viewModel must already be set, which onCreate does before any view exists. Otherwise
        // this throws NullPointerException.
        commentBinding.inputField.setText(viewModel.commentText);
        commentBinding.submitButton.setOnClickListener(new ClickHandler(1, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same editor is returned across configuration changes,
        // and loadContent runs again on each onCreate.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CommentEditor.class);
        viewModel.loadContent();
    }

    @Override
    public final void onDestroyView() {
        // Balances onDialogOpened in onViewCreated, so each created view is tracked once.
        viewModel.commentOptions.onDialogClosed();
        super.onDestroyView();
        // Cleared after super returns, so the binding no longer holds the destroyed views until
        // populateContent sets it again.
        commentBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.commentOptions.onDialogOpened();
        commentBinding.inputField.requestFocus();
        // The keyboard is requested 300 ms after focus through a Handler on the calling thread's
        // looper, not at once.
        new Handler().postDelayed(new ShowKeyboardRunnable(3, this), 300L);
    }
}
