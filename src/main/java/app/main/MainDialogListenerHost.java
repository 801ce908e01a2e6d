/*
 * Dagger injector for AutoApplication that also takes a LoadViewModel.ConfigWrapper through
 * bindListener.
 */
package app.main;

import com.talnedor.auto.view.main.AutoApplication;

import app.viewmodel2.LoadViewModel;
import dagger.android.AndroidInjector;

public interface MainDialogListenerHost extends AndroidInjector<AutoApplication> {
    void bindListener(LoadViewModel.ConfigWrapper listener);
}
