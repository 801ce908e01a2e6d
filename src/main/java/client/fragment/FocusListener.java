/*
 * Routes focus changes of the client-data email input to the fragment's profileSaver. In both
 * branches the repository is refreshed first, then the client's current name is passed to the
 * focused or unfocused callback. The view model is read from the fragment on each event, not
 * captured once.
 */
package client.fragment;

import android.view.View;

import form.profile.ProfileFormViewModel;

public final class FocusListener implements View.OnFocusChangeListener {
    public final ClientDataFragment fragment;

    public FocusListener(ClientDataFragment clientDataFragment) {
        this.fragment = clientDataFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ClientDataFragment fragment = this.fragment;
        if (hasFocus) {
            ProfileFormViewModel viewModel = fragment.viewModel;
            // Refresh runs before the name is read, in this branch and in the other.
            viewModel.repository.refresh();
            String name = viewModel.client.getName();
            viewModel.profileSaver.onEmailFieldFocused(name);
        } else {
            ProfileFormViewModel viewModel = fragment.viewModel;
            viewModel.repository.refresh();
            String name = viewModel.client.getName();
            viewModel.profileSaver.onEmailFieldUnfocused(name);
        }
    }
}
