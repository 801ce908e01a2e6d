package contacts.base;

import com.talnedor.auto.model.object.about_company.CompanyContacts;
import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;
import app.dependencies.SalesContacts;
import app.screen2.AppContext;
import app.viewmodel2.BaseColorViewModel;

/**
 * Base for contact screens. It holds the company contacts and the sales contacts next to the
 * colors and formatter kept by the parent.
 */
public abstract class BaseContactsViewModel extends BaseColorViewModel {
    public final CompanyContacts contacts;
    public final SalesContacts extraInfo;
    /**
     * The about screen reads the extra info as its tracker.
     */
    public final SalesContacts screenTracker;
    /**
     * The same tracker under the name the about binding reads (a DependencyHolder: analytics
     * reports).
     */
    public final SalesContacts analytics;

    public BaseContactsViewModel(AppContext handler, ColorModel colorModel, CurrencyPhoneFormatter currencyFormatter, CompanyContacts contacts, SalesContacts extraInfo) {
        super(handler, colorModel, currencyFormatter);
        this.extraInfo = extraInfo;
        this.contacts = contacts;
        this.screenTracker = extraInfo;
        this.analytics = extraInfo;
    }
}
