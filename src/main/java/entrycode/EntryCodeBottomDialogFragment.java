/*
 * Concrete entry-code sheet that gets a LoginKey view model from the fragment's factory and routes
 * dismissal through that view model.
 */
package entrycode;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.MultiDispatcher;
import app.navigation2.ListRequest;
import codeentry.ButtonColorModel;
import codeentry.LoginKey;

public class EntryCodeBottomDialogFragment extends BaseEntryCodeBottomSheet {
    public static final ListRequest logger;

    static {
        logger = new ListRequest(
                "StartEntryCodeBottomDialogFragment",
                new MultiDispatcher(20)
        );
    }

    @Override
    public final void dismiss() {
        // Dismissal goes to the view model rather than closing the sheet directly.
        this.viewModel.dismiss();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public final ButtonColorModel createViewModel() {
        // ViewModelProvider returns the LoginKey already stored for this fragment if there is one,
        // so the same instance survives configuration changes.
        return new ViewModelProvider(this, this.viewModelFactory).get(LoginKey.class);
    }
}
