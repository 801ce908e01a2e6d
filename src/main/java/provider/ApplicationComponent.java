package provider;

import com.talnedor.auto.view.main.AutoApplication;

import functional.a_2;

/**
 * Интерфейс прикладного компонента.
 */
public interface ApplicationComponent extends a_2<AutoApplication> {
}
