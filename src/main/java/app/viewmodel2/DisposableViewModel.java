/*
 * ViewModel that holds a data source and one CompositeDisposable, which it disposes when cleared.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import app.checkout.DataSource;

import io.reactivex.disposables.CompositeDisposable;

public final class DisposableViewModel extends ViewModel {
    public CompositeDisposable disposable;

    public final DataSource dataSource;

    public DisposableViewModel(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void onCleared() {
        super.onCleared();

        // The field can still be null if no subscriptions were ever added, hence the check.
        CompositeDisposable compositeDisposable = disposable;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
