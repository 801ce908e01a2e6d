/*
 * Narrows the base contacts model's extra info to a DependencyHolder and passes every argument
 * through unchanged, so the base stores that one object as extraInfo, screenTracker and analytics.
 */
package contacts.base;

import com.talnedor.auto.model.object.about_company.CompanyContacts;
import com.talnedor.auto.model.object.app_config.ColorModel;

import app.common.CurrencyPhoneFormatter;
import app.dependencies.DependencyHolder;
import app.screen2.AppContext;

public final class ContactsViewModel extends BaseContactsViewModel {
    public ContactsViewModel(AppContext handler, ColorModel colorModel, CurrencyPhoneFormatter currencyFormatter, CompanyContacts contacts, DependencyHolder extraInfo) {
        super(handler, colorModel, currencyFormatter, contacts, extraInfo);
    }
}
