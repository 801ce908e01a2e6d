package app.main;

import com.talnedor.auto.view.main.AutoApplication;

import app.viewmodel2.LoadViewModel;

public interface MainDialogListenerHost extends hp.a_2<AutoApplication> {
    /**
     * Hands the implementer a LoadViewModel.ConfigWrapper to bind as its listener.
     */
    void bindListener(LoadViewModel.ConfigWrapper listener);
}
