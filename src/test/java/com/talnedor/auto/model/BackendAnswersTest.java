/*
 * Checks that the backend's data files deserialize into the app's models. It reads them through
 * the same GsonConverterFactory that the app's provider graph hands to Retrofit. A change to a
 * data file, or to a model's field names or enum mappings, therefore fails here before it reaches
 * a screen. read is public and static, so other tests (ProfileFieldValidatorsTest) build models
 * from the same files. The plain Application configuration keeps Robolectric from starting the
 * app's own Application class.
 */
package com.talnedor.auto.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.about_company.CompanyInfo;
import com.talnedor.auto.model.object.app_config.MenuConfig;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.menu.CategoryMode;
import com.talnedor.auto.model.object.about_company.AppSection;
import com.talnedor.auto.model.object.module.additionalfields.AdditionalFieldType;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.model.object.module.orderfields.PersonsCountModule;
import com.talnedor.auto.model.object.module.profilefields.AdditionalProfileFieldsModule;
import com.talnedor.auto.model.object.order.OrderStatus;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.di2.ProviderModule;
import app.di2.SwitchProvider2;
import backend.Backend;
import retrofit2.converter.gson.GsonConverterFactory;

/** The backend stand-in's answers read into the models by the converter the graph gives Retrofit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendAnswersTest {

    /** Reads a data file of the stand-in as the app's Retrofit converter reads the answer. */
    public static <T> T read(String file, Class<T> type) throws Exception {
        // Index 1 of SwitchProvider2 over ProviderModule yields the converter. If that index ever
        // provides something else, the cast throws ClassCastException.
        GsonConverterFactory converter = (GsonConverterFactory) new SwitchProvider2(1, new ProviderModule()).get();
        // Backend.data reads the file afresh and replaces any "@name.json" string with that file's
        // content, so nested files arrive already merged.
        ResponseBody body = ResponseBody.create(Backend.data(file).toString(), MediaType.get("application/json"));
        // The Gson converter builds its adapter from the type alone, so no Retrofit instance or
        // annotations are passed.
        return type.cast(converter.responseBodyConverter(type, new Annotation[0], null).convert(body));
    }

    @Test
    public void companyInfoIsReadWithItsNestedValuesAndEnums() throws Exception {
        CompanyInfo info = read("company_info.json", CompanyInfo.class);

        assertEquals("Program", info.getAppName());
        assertTrue(info.isPickVenueAtStartup());
        assertFalse(info.isHasCompanies());
        assertEquals("$", info.getCurrency().getCurrencySymbol());
        assertEquals("order_%s", info.getPushChannels().getOrder());
        // Statuses and delivery types come as numbers in strings and are read into enums.
        assertEquals(OrderStatus.WAITING, info.getStatuses().get(0));
        // Index 9 is the tenth status in the file, so reordering the statuses in company_info.json
        // breaks these two checks.
        assertEquals(OrderStatus.CANCELED_VENUE, info.getStatuses().get(9));
        Delivery delivery = info.getDeliveries().get(1);
        assertEquals(DeliveryTypeId.DELIVERY, delivery.getType());
        assertEquals("Delivery", delivery.getName());
        // The number is read as an int from the delivery's JSON, unconverted.
        assertEquals(2700, delivery.getTimePickerMin());
        // This reads the nested behavior, platform and appearance objects, so a missing level
        // would fail with a null here.
        assertEquals(AppSection.MENU, info.getBehavior().getPlatform().getScreenAfterLoading());
        MenuConfig menu = info.getAppearance().getAndroid().getMenuConfig();
        assertEquals(CategoryMode.TYPE_REGULAR, menu.getCategoriesScreenMode());
    }

    @Test
    public void modulesAreReadIntoTheirOwnClasses() throws Exception {
        Modules modules = read("modules.json", Modules.class);

        // Modules are keyed by their string id, and each id must come back as its own subclass;
        // the cast fails if the reader builds a generic module instead.
        AdditionalProfileFieldsModule profile = (AdditionalProfileFieldsModule) modules.getModule("4");
        assertTrue(profile.isActivated());
        assertTrue(profile.isNameRequired());
        assertFalse(profile.isEmailRequired());
        // "field" fills the id and "field_id" the number; the type is an enum by its number.
        Field birthday = profile.getFields().get(0);
        assertEquals("birthday", birthday.getId());
        assertEquals(1, birthday.getNumber());
        assertEquals(AdditionalFieldType.TYPE_DATE_PICKER, birthday.getType());
        assertEquals("profile", birthday.getGroupName());
        PersonsCountModule persons = (PersonsCountModule) modules.getModule("12");
        assertEquals(1, persons.getInfo().getMin());
        assertEquals(10, persons.getInfo().getMax());
        // Module "23" is read straight from the file, so Backend's modules property, which
        // switches ids on only in the served answer, has no effect here.
        assertFalse(modules.getModule("23").isActivated());
    }
}
