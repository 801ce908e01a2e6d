/*
 * Creates view models by looking up the exact requested class in an injected map of providers and
 * calling that provider; a class missing from the map throws NullPointerException.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class ViewModelFactory
implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
        this.creators = map;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T)this.creators.get(modelClass).get();
    }
}
