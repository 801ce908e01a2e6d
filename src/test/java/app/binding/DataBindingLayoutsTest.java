/*
 * Inflates three layouts through DataBindingUtil inside a Robolectric main activity, binds model
 * objects parsed from JSON, and checks the rendered views. The @Before sets MainActivity's static
 * weak reference and the @After clears it, so each test sees only its own activity. Every test
 * calls executePendingBindings after setting its variables, because bindings otherwise wait for
 * the next frame and the views would still be empty.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.rubeacon.kofekult.R;
import com.talnedor.auto.model.BackendAnswersTest;
import com.talnedor.auto.model.object.about_company.CompanyInfo;
import com.talnedor.auto.model.object.app_config.AppConfig;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.promo.PromoCode;
import com.talnedor.auto.model.response.order.OrderResponse;
import com.talnedor.auto.model.response.success.IikoCardCheckIn;
import com.talnedor.auto.view.main.MainActivity;

import java.lang.ref.WeakReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import app.checkin.CheckInBillNavigatingViewModel;
import app.checkin.CheckInBillViewModel;
import app.common.CurrencyPhoneFormatter;
import app.data.GsonProvider;
import app.screen2.CheckInPresenter;
import backend.Backend;

/** Layouts inflated through DataBindingUtil, so through the app's binder mapper, with values bound. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private LayoutInflater inflater;

    @Before
    public void screensLiveInTheMainActivity() {
        // Bindings size their views from the main activity's resources.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        MainActivity.instance = new WeakReference<>(activity);
        inflater = LayoutInflater.from(activity);
    }

    @After
    public void noActivity() {
        MainActivity.instance = null;
    }

    private static ColorModel colors() {
        // Reads the color_reborn object under firebase.android in keys.json and parses it with the
        // app's Gson. Every call parses anew, so the test compares colour values, not instances.
        JsonObject android = Backend.data("keys.json").getAsJsonObject().getAsJsonObject("firebase").getAsJsonObject("android");
        return GsonProvider.gson.fromJson(android.get("color_reborn"), ColorModel.class);
    }

    @Test
    public void billPaymentScreenBindsItsSumErrorAndStubs() throws Exception {
        NamespaceSettings settings = new NamespaceSettings();
        settings.setCompanyInfo(BackendAnswersTest.read("company_info.json", CompanyInfo.class));
        settings.setConfig(BackendAnswersTest.read("app_config.json", AppConfig.class));
        // A presenter built with a null argument; the test sets its checkIn directly rather than
        // loading it.
        CheckInPresenter router = new CheckInPresenter(null);
        // The check has a sum of 640, 600 after discount, 120 bonuses and one bonus payment capped
        // at 60. future_refills and program_results are empty, and those empty lists are what keep
        // the first and third stubs gone below.
        router.checkIn = GsonProvider.gson.fromJson("{\"success\": true, \"group_id\": \"group-1\","
                + " \"order\": {\"order_id\": \"check-1\", \"number\": 7, \"sum\": 640, \"sum_after_discount\": 600, \"items\": []},"
                + " \"promos\": {\"bonuses\": 120, \"available_payments\": [{\"name\": \"Bonus\", \"sum\": 0, \"payment_limit\": 60, \"wallet_id\": \"w-1\"}],"
                + " \"future_refills\": [], \"program_results\": []}}", IikoCardCheckIn.class);
        // The formatter gets the settings that hold the company info and app config, which is
        // where the pattern that renders 600 as "600.00 $" comes from.
        CheckInBillViewModel viewModel = new CheckInBillNavigatingViewModel(router, colors(), new CurrencyPhoneFormatter(settings), null, null);
        // Must run before binding so that the view model's values exist when
        // executePendingBindings reads them.
        viewModel.loadContent();

        // A null parent with attachToRoot false gives a detached root, which is enough for reading
        // texts and visibilities.
        CheckinBillPaymentBinding binding = DataBindingUtil.inflate(inflater, R.layout.checkin_bill_payment_fragment, null, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        // The sum after discount, in the company's currency pattern.
        assertEquals("600.00 $", binding.hintText.getText().toString());
        assertEquals(colors().getPrimaryColor(), binding.hintText.getCurrentTextColor());
        // No program results and no refills: their stubs stay gone. The bonus accounts' stub is
        // shown, which inflates it into its own binding, found through the mapper.
        assertEquals(View.GONE, binding.thirdStub.getViewStub().getVisibility());
        assertEquals(View.GONE, binding.firstStub.getViewStub().getVisibility());
        // Showing the stub inflates it, and its binding is created through the generated mapper.
        // The instanceof message prints the actual binding if it turns out to be another class.
        assertTrue(binding.secondStub.isInflated());
        assertTrue(String.valueOf(binding.secondStub.getBinding()), binding.secondStub.getBinding() instanceof AvailablePaymentsBinding);
        assertEquals(View.VISIBLE, binding.secondStub.getRoot().getVisibility());
        // An error the view model shows later reaches the title.
        viewModel.events.errorText.set("The bill is closed");
        viewModel.events.errorVisible.set(true);
        binding.executePendingBindings();
        assertEquals("The bill is closed", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
    }

    @Test
    public void promoCodeListItemShowsItsCode() {
        PromoCode code = GsonProvider.gson.fromJson("{\"key\": \"WELCOME10\", \"title\": \"10% off your first order\", \"status\": \"activated\"}", PromoCode.class);
        PromoCodeBinding item = DataBindingUtil.inflate(inflater, R.layout.promo_code_item, null, false);
        item.setPromoCode(code);
        item.executePendingBindings();

        assertEquals("WELCOME10", item.keyText.getText().toString());
        assertEquals("activated", item.statusText.getText().toString());
        // The cast holds only if the generated PromoCodeBinding object is also a PromoCardBinding,
        // whose titleText shows the promo's title.
        assertEquals("10% off your first order", ((PromoCardBinding) item).titleText.getText().toString());
    }

    @Test
    public void orderSuccessDialogShowsTheOrderNumber() {
        OrderResponse placed = GsonProvider.gson.fromJson("{\"order_id\": \"order-1001\", \"number\": \"1001\", \"message\": \"The order is placed.\"}", OrderResponse.class);
        OrderHeaderBinding dialog = DataBindingUtil.inflate(inflater, R.layout.basket_success_dialog, null, false);
        dialog.setOrder(placed);
        dialog.executePendingBindings();

        // The layout places the number 1001 inside a sentence, while the order's message goes to
        // dateView.
        assertEquals("Your order 1001 has been placed", dialog.labelView.getText().toString());
        assertEquals("The order is placed.", dialog.dateView.getText().toString());
    }
}
