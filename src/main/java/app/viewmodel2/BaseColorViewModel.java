package app.viewmodel2;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import app.common.CurrencyPhoneFormatter;

import com.talnedor.auto.model.object.app_config.ColorModel;

import mp.CompositeDisposable;
import mp.Disposable;

import s6.HostScope;

import ui.Dismissible;

/**
 * Base for screen view models. It holds the color model and acts as a data-binding Observable by
 * delegating to its own registry.
 */
public class BaseColorViewModel extends ViewModel implements Dismissible, Observable, ColorModelProvider {

    public final PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    public ColorModel colorModel;

    public final HostScope navigator;

    public final CurrencyPhoneFormatter eventTracker;

    /**
     * LoadViewModel passes null for all three, so getColorModel returns null there unless
     * colorModel is assigned later.
     */
    public BaseColorViewModel(HostScope navigator, ColorModel model, CurrencyPhoneFormatter tracker) {
        this.navigator = navigator;
        this.colorModel = model;
        this.eventTracker = tracker;
    }

    public void loadContent() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    @Override
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        CallbackRegistry registry = this.propertyChangeRegistry;
        synchronized (registry) {
            // While callbacks are being notified, removal is only marked and applied afterwards
            if (registry.d == 0) {
                registry.a.remove(callback);
            } else {
                // When a callback was added more than once, only its last occurrence is affected
                // here.
                int lastIndexOf = registry.a.lastIndexOf(callback);
                if (lastIndexOf >= 0) {
                    registry.f(lastIndexOf);
                }
            }
        }
    }

    @Override
    public final void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.propertyChangeRegistry.a(callback);
    }

    @Override
    public void dismiss() {
        this.navigator.close();
    }

    @Override
    public final ColorModel getColorModel() {
        return this.colorModel;
    }

    public final void notifyPropertyChanged(int i) {
        this.propertyChangeRegistry.c(i, this);
    }

    /**
     * Accepts null, so cleanup code can pass fields that were never subscribed.
     */
    public static void disposeQuietly(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Always returns a new, empty container, so callers should replace their field with the
     * result.
     */
    public static CompositeDisposable renew(CompositeDisposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
        return new CompositeDisposable();
    }

    /**
     * Does nothing when either argument is null, and the disposable is then left untracked.
     */
    public static void chainDisposable(Disposable disposable, CompositeDisposable disposable2) {
        if (disposable2 != null && disposable != null) {
            disposable2.add(disposable);
        }
    }
}
