package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.basket.ui.BasketFragment;
import app.product2.MenuRegularProductDialogFragment;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.custom.StepperView;
import com.talnedor.auto.view.menu.MainMenuFragment;
import com.talnedor.auto.view.menu.RegularMenuFragment;

import backend.Backend;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {

    @Test
    public void categoriesAndProductsComeFromTheBackendWithTheVenuesStopList() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.waitFor(MainMenuFragment.class);
            app.waitForText("Coffee");
            app.waitForText("Bakery");

            // A category's products, priced in the company's currency.
            app.tap("Coffee");
            RegularMenuFragment coffee = app.waitFor(RegularMenuFragment.class);
            app.waitForText("Espresso");
            // inRowOf finds the StepperView in the product's row, and its text holds the price
            // shown on it.
            assertEquals("2.50 $", app.inRowOf("Espresso", StepperView.class).text);
            assertEquals("3.50 $", app.inRowOf("Cappuccino", StepperView.class).text);
            // The latte's promo price, and the price before it struck through beside it.
            coffee.getRecyclerView().scrollToPosition(2);
            app.waitForText("Latte");
            assertEquals("3.80 $", app.inRowOf("Latte", StepperView.class).text);
            assertTrue(app.texts().contains("4.20 $"));

            // Back to the categories, then the bakery: the roll is on this venue's stop list.
            app.activity.onBackPressed();
            app.waitFor(MainMenuFragment.class);
            app.tap("Bakery");
            RegularMenuFragment bakery = app.waitFor(RegularMenuFragment.class);
            app.waitForText("Butter croissant");
            assertEquals("2.20 $", app.inRowOf("Butter croissant", StepperView.class).text);
            assertTrue(app.inRowOf("Butter croissant", StepperView.class).isShown());
            bakery.getRecyclerView().scrollToPosition(2);
            app.waitForText("Cinnamon roll");
            app.waitForText("Not available");
            // The roll's stepper is hidden while the croissant's is shown, so a stop-listed
            // product cannot be added from the list.
            assertFalse(app.inRowOf("Cinnamon roll", StepperView.class).isShown());

            // A croissant added through its card: its stepper in the list shows the basket's one.
            bakery.getRecyclerView().scrollToPosition(0);
            app.waitForText("Butter croissant");
            app.tap("Butter croissant");
            app.waitFor(MenuRegularProductDialogFragment.class);
            app.tap("Add");
            app.until("the card closes", () -> app.shown(MenuRegularProductDialogFragment.class) == null);
            // The stepper's value follows the basket, so adding through the card raises it to 1
            // without touching the stepper.
            app.until("the croissant's stepper at 1", () -> app.inRowOf("Butter croissant", StepperView.class).value == 1);

            // The muffin's stepper in the list puts it in the basket, raises it to 3, lowers it to 2.
            step(app, bakery, "Blueberry muffin", true, 1);
            step(app, bakery, "Blueberry muffin", true, 2);
            step(app, bakery, "Blueberry muffin", true, 3);
            step(app, bakery, "Blueberry muffin", false, 2);
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            app.waitForText("Butter croissant");
            app.waitForText("Blueberry muffin");
            app.waitForText("5.80 $");
            // 8.00 $ is 5.80 $ plus the croissant's 2.20 $.
            app.waitForText("8.00 $");
            app.until("the check with a croissant and two muffins", () -> {
                // With no check recorded the text is empty and the condition stays false; the
                // match relies on each item's compact JSON text putting quantity right before
                // basketID.
                String check = app.backend.checkedOrders.isEmpty() ? "" : app.backend.checkedOrders.get(app.backend.checkedOrders.size() - 1).toString();
                return check.contains("\"quantity\":1,\"basketID\":\"prod-croissant\"") && check.contains("\"quantity\":2,\"basketID\":\"prod-muffin\"");
            });
        }
    }

    @Test
    public void aColourConfigWithoutThePrimaryColourShowsTheMenuInTheDefaultOne() throws Exception {
        // The replacement cuts the primary entry from the start of company_info.json's text and
        // leaves the rest of the object; the finally block clears the data folder property so
        // later tests use the default data.
        CheckoutJobTest.useData("company_info.json", "{\"primary\": \"#6D4C41\", ", "{");
        try (Screens app = Screens.launchToMain()) {
            app.waitFor(MainMenuFragment.class);
            app.tap("Coffee");
            app.waitFor(RegularMenuFragment.class);
            app.waitForText("Espresso");
            assertEquals("2.50 $", app.inRowOf("Espresso", StepperView.class).text);
        } finally {
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }

    @Test
    public void aMenuMarkedChangedWhileTheAppIsOpenShowsAfterTheRefreshPeriod() throws Exception {
        // The stand-in's data in a folder of its own, whose menu changes while the app is open.
        Path data = Files.createTempDirectory("backend-data");
        // Every data file is copied, so editing menu.json below leaves the shared folder's files
        // as they were.
        for (File file : new File("stubs/backend/data").listFiles()) {
            Files.copy(file.toPath(), data.resolve(file.getName()));
        }
        System.setProperty(Backend.DATA_DIR_PROPERTY, data.toString());
        TestScheduler clock = new TestScheduler();
        // Every scheduler RxJava builds for new threads is wrapped by onClock, so the app's
        // delayed work on it waits for clock instead of real time.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> onClock(scheduler, clock));
        try (Screens app = Screens.launchToMain()) {
            app.waitFor(MainMenuFragment.class);
            app.waitForText("Bakery");
            Path menu = data.resolve("menu.json");
            Files.writeString(menu, Files.readString(menu).replace("\"title\": \"Bakery\"", "\"title\": \"Pastry\""));
            // Only the category's title changes in the copy; dataChanged then marks the menu as
            // changed on the backend.
            app.backend.dataChanged("menu");
            // The app asks for the last data updates three minutes after it came to the foreground.
            clock.advanceTimeBy(3, TimeUnit.MINUTES);
            app.waitForText("Pastry");
            app.until("the old title gone", () -> !app.texts().contains("Bakery"));
        } finally {
            // A null handler gives later tests RxJava's own new-thread scheduler again.
            RxJavaPlugins.setNewThreadSchedulerHandler(null);
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }

    /**
     * The scheduler with its delayed work (a timer's or a poll's ticks) held until the test's clock
     * reaches it, then run on the scheduler's own thread as before.
     */
    static Scheduler onClock(Scheduler scheduler, TestScheduler clock) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                // Each wrapper worker holds one worker of the real scheduler, which runs all the
                // work and is disposed with the wrapper.
                Worker worker = scheduler.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        // Work with a positive delay goes to the clock, which passes it to the
                        // real worker with no delay once the clock has been advanced past it; a
                        // 180-second delay runs at the three-minute advance above. Work with no
                        // delay goes to the worker at once.
                        return delay > 0 ? clock.scheduleDirect(() -> worker.schedule(run), delay, unit) : worker.schedule(run);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    /** Presses the plus or minus of the product's stepper in the list; it and the basket follow. */
    private static void step(Screens app, RegularMenuFragment menu, String product, boolean up, int amount) throws InterruptedException {
        // The press itself is done by BasketJobTest.step on the stepper found in the product's
        // row.
        BasketJobTest.step(app, app.inRowOf(product, StepperView.class), up);
        app.until(product + " at " + amount, () -> {
            StepperView stepper = app.inRowOf(product, StepperView.class);
            // The wait also needs the stepper's animator to be idle and the basket cache to hold
            // the product at the same quantity, so the next press starts from a settled view and a
            // basket that already has this count.
            return stepper.value == amount && (stepper.animatorSet == null || !stepper.animatorSet.isStarted())
                    && menu.viewModel.menuRepository.basketCache.getAll().stream().anyMatch(item -> item.getTitle().equals(product) && item.getQuantity() == amount);
        });
    }
}
