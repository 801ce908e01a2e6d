package provider;

import com.talnedor.auto.view.main.AutoApplication;

import dagger.android.AndroidInjector;

/**
 * Интерфейс прикладного компонента.
 */
public interface ApplicationComponent extends AndroidInjector<AutoApplication> {
}
