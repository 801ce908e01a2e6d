/*
 * A concrete bug-report sheet that supplies a DefaultViewModel. ViewModelProvider, scoped to this
 * fragment, returns the existing instance if this fragment already has one.
 */
package ui.bugreport;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.MultiDispatcher;
import app.navigation2.ListRequest;
import app.viewmodel.BaseViewModel;
import app.viewmodel.DefaultViewModel;

public class ProfileBugReportDialogFragment extends AbstractBugReportDialog {

    /**
     * Shared by all instances and created once when the class loads.
     */
    public static final ListRequest logger =
            new ListRequest("ProfileBugReportBottomDialogFragment", new MultiDispatcher(18));

    public ProfileBugReportDialogFragment() { }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory)
                .get(DefaultViewModel.class);
    }

}
