/*
 * Editor action listener serving two owners, picked by kind. Kind 0 casts the owner to
 * CompanySettingsFragment. On the IME search action it searches for the typed text, clears focus
 * and hides the keyboard. Any other kind casts the owner to PromocodeDialog and submits the
 * promocode on action 6.
 */
package app.company;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talnedor.auto.view.main.AutoApplication;

import companylist.CompanyListener;

import promocode.PromocodeDialog;

import ui.BaseFragment;

//搜索编辑器动作侦听器
public final class SearchEditorActionListener
        implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseFragment owner;

    public SearchEditorActionListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(final TextView view, int actionId, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                CompanySettingsFragment companySettingsFragment = (CompanySettingsFragment) this.owner;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CompanyListener viewModel = companySettingsFragment.viewModel;
                    String query = view.getText().toString();
                    viewModel.searchHandler.search(query);
                    companySettingsFragment.binding49.searchView.clearFocus();
                    AutoApplication.hideKeyboard();
                    // Returning false leaves the event unconsumed, so the default handling still
                    // runs after the search.
                    return false;
                }
                return false;

            default:
                PromocodeDialog promocodeDialog = (PromocodeDialog) this.owner;
                // 6 is EditorInfo.IME_ACTION_DONE; only that action is consumed, by returning
                // true.
                if (actionId == 6) {
                    promocodeDialog.submitPromocode();
                    return true;
                }
                return false;
        }
    }
}
