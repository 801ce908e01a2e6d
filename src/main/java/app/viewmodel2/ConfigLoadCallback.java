/*
 * RxJava callback bound to one LoadViewModel. On a value it either calls errorNavigator.load or
 * reruns loadConfig with the current namespace. On completion it sets isFinished.
 */
package app.viewmodel2;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ConfigLoadCallback implements Consumer, Action {
    public final LoadViewModel viewModel;

    public ConfigLoadCallback(LoadViewModel loadViewModel) {
        this.viewModel = loadViewModel;
    }

    @Override // op.ResultCallback
    public final void accept(Object obj) {
        LoadViewModel loadViewModel = this.viewModel;
        // The emitted item is ignored, and the branch depends only on the store's unified-app
        // flag.
        if (loadViewModel.configStore.isUnifiedApp()) {
            loadViewModel.errorNavigator.load();
        } else {
            loadViewModel.loadConfig(loadViewModel.apiConfig.namespace);
        }
    }

    @Override // op.ActionCallback
    public final void run() {
        this.viewModel.isFinished.set(true);
    }
}
