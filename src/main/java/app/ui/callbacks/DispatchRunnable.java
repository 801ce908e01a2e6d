/*
 * A Runnable that, like the click dispatcher, uses an integer fixed at construction to pick one of
 * five deferred actions on a stored payload. Indices 0 to 3 run a task, disable a toggle, reset
 * navigation to the main screen, or complete a Single with false. Any other index asks the main
 * activity to show the keyboard for an entry-code input.
 */
package app.ui.callbacks;

import com.talnedor.auto.view.custom.InputText;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.main.MainActivity;
import com.talnedor.auto.view.main.MainFragment;

import app.navigation2.ActionDispatcher;
import app.screen2.SessionPresenter;
import entrycode.BaseEntryCodeBottomSheet;
import io.reactivex.SingleEmitter;
import toggle.ToggleController;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object payload;

    public DispatchRunnable(int pos,Object obj) {
        this.type=pos;
        this.payload=obj;

    }
    @Override
    public final void run() {
        // The action index chosen at construction selects the deferred call on the payload.
        switch (type) {
            case 0:
                TaskRunner.execute((TaskRunner) payload);
                break;
            case 1:
                ((ToggleController)payload).setEnabled(false);
                break;
            case 2:
                SessionPresenter presenter6=(SessionPresenter)payload;
                ((ActionDispatcher) presenter6.dispatcher).newRoot(MainFragment.logger);
                break;
            case 3:
                 ((SingleEmitter) payload).onSuccess(Boolean.FALSE);
                 break;
            default:
                InputText inputText=((BaseEntryCodeBottomSheet)payload).binding.inputText;
                AutoApplication autoApplication = AutoApplication.instance;
                // get() can return null, and then the keyboard request is skipped without an
                // error.
                MainActivity activity=MainActivity.instance.get();
                if (activity!=null) activity.showKeyboard(inputText);
                break;
        }
    }
}
