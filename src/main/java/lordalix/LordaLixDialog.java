/*
 * Supplies the check-in code dialog's view model by asking a ViewModelProvider scoped to this
 * fragment for a TimeSlotKey, and holds a static ListRequest entry named for this dialog.
 */
package lordalix;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.ModeHandler;
import app.navigation2.ListRequest;
import checkin.SearchViewModel;
import checkin.TimeSlotKey;

public class LordaLixDialog extends LordaLixDialogBase {
    public static final ListRequest logger = new ListRequest("MainLordaLixDialog", new ModeHandler(15));

    @Override
    public final SearchViewModel createViewModel() {
        return new ViewModelProvider(this, this.viewModelFactory).get(TimeSlotKey.class);
    }
}
