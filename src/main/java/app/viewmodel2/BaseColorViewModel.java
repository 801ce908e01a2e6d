/*
 * Base view model that holds a navigator, a colour model and a formatter, and implements
 * data-binding Observable through a PropertyChangeRegistry. Subclasses call notifyPropertyChanged
 * to push field changes to bound views, and override loadContent and onCleared. dismiss hands off
 * to the navigator. The static helpers let subclasses cancel and replace RxJava subscriptions
 * without checking for null first.
 */
package app.viewmodel2;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import app.common.CurrencyPhoneFormatter;

import com.talnedor.auto.model.object.app_config.ColorModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import scope.HostScope;

import ui.Dismissible;

public class BaseColorViewModel extends ViewModel implements Dismissible, Observable, ColorModelProvider {

    /**
     * Holds every binding callback registered through addOnPropertyChangedCallback;
     * notifyPropertyChanged sends changes through it.
     */
    public final PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    public ColorModel colorModel;

    public final HostScope navigator;

    public final CurrencyPhoneFormatter formatter;

    public BaseColorViewModel(HostScope navigator, ColorModel model, CurrencyPhoneFormatter formatter) {
        this.navigator = navigator;
        this.colorModel = model;
        this.formatter = formatter;
    }

    public void loadContent() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    @Override
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.propertyChangeRegistry.remove(callback);
    }

    @Override
    public final void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.propertyChangeRegistry.add(callback);
    }

    @Override
    public void dismiss() {
        this.navigator.close();
    }

    @Override
    public final ColorModel getColorModel() {
        return this.colorModel;
    }

    /**
     * i is a binding field id, and this view model is passed as the sender to each registered
     * callback.
     */
    public final void notifyPropertyChanged(int i) {
        this.propertyChangeRegistry.notifyChange(this, i);
    }

    /**
     * Accepts null, so subclasses can call it in onCleared on subscription fields that were never
     * assigned.
     */
    public static void disposeQuietly(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Disposes the old container along with everything in it and returns a new empty one. The
     * caller must keep the returned value, because a disposed CompositeDisposable disposes
     * anything added to it later.
     */
    public static CompositeDisposable renew(CompositeDisposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
        return new CompositeDisposable();
    }

    /**
     * Does nothing if either argument is null, so it never throws on a missing container or
     * subscription.
     */
    public static void chainDisposable(Disposable disposable, CompositeDisposable disposable2) {
        if (disposable2 != null && disposable != null) {
            disposable2.add(disposable);
        }
    }
}
