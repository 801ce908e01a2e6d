/*
 * Robolectric test of adding payment cards. The profile opens the bank's card page, served by the
 * local backend, and the test finishes that page by handing redirects to its WebViewClient instead
 * of loading pages. finishBankPage waits for the page to load the backend's pay URL, then hands
 * the client each given link and, last, the view model's rulesUrl, the address that ends the page.
 * The test sets app.backend.cardError to get a declined card and clears it so the next card goes
 * through.
 */
package com.talnedor.auto;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import paymentcard.PaymentCardFragmentBase;
import paymentcard.ProfilePaymentCardFragment;
import ui.paymentcarderror.ProfileAddPaymentCardErrorDialog;
import ui.profile.MainProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class PaymentCardsJobTest {

    /** The bank's card page (the stand-in's) is done and sends the browser to the return address. */
    static void finishBankPage(Screens app, Class<? extends PaymentCardFragmentBase> page, String... linksFirst) throws InterruptedException {
        PaymentCardFragmentBase screen = app.waitFor(page);
        WebView web = screen.binding.webView;
        // String.valueOf turns a null URL, before any load, into "null", so the check keeps
        // waiting instead of throwing.
        app.until("the bank page", () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("/stub/pay?orderId="));
        // links holds linksFirst followed by rulesUrl as the last entry. copyOf leaves a null slot
        // at the end, which the next line fills; with one extra tel: link, links has two entries.
        String[] links = Arrays.copyOf(linksFirst, linksFirst.length + 1);
        links[linksFirst.length] = screen.viewModel.rulesUrl;
        for (String link : links) {
            // The same page must still be shown before each link, so any link before the last must
            // not close it.
            assertSame(screen, app.shown(page));
            Uri back = Uri.parse(link);
            // A hand-built main-frame GET redirect with no gesture is passed straight to
            // shouldOverrideUrlLoading, the way the web view would pass a redirect.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
                @Override public Uri getUrl() { return back; }
                @Override public boolean isForMainFrame() { return true; }
                @Override public boolean isRedirect() { return true; }
                @Override public boolean hasGesture() { return false; }
                @Override public String getMethod() { return "GET"; }
                @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
            });
        }
    }

    @Test
    public void aCardIsAddedThroughTheBankPageAndADeclinedOneShowsTheBanksWord() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            ProfileSignInJobTest.signIn(app, "2025550123");
            app.tap("Add a card");
            // The tel: link handed first must leave the bank page open; the return address then
            // closes it and the card gets listed.
            finishBankPage(app, ProfilePaymentCardFragment.class, "tel:+12025550123");
            app.waitFor(MainProfileFragment.class);
            app.waitForText("Visa • 1111");

            // A non-null cardError makes the next card fail with this text, which the error sheet
            // is expected to show.
            app.backend.cardError = "The bank declined the card";
            app.tap("Add a card");
            finishBankPage(app, ProfilePaymentCardFragment.class);
            app.waitFor(ProfileAddPaymentCardErrorDialog.class);
            app.waitForText("The bank declined the card");
            // Exactly one card is still listed, so the declined card was not added.
            assertEquals(1, Collections.frequency(app.texts(), "Visa • 1111"));
            app.waitForText("The card was not added");
            app.waitForText("Try again");
            app.tap("Close");
            app.until("the sheet closes", () -> app.shown(ProfileAddPaymentCardErrorDialog.class) == null);

            // A second card is listed under the first.
            app.backend.cardError = null;
            app.waitFor(MainProfileFragment.class);
            app.tap("Add a card");
            finishBankPage(app, ProfilePaymentCardFragment.class);
            app.waitFor(MainProfileFragment.class);
            // The second card carries the same label as the first, so the two are counted by
            // frequency.
            app.until("both cards", () -> Collections.frequency(app.texts(), "Visa • 1111") == 2);
        }
    }
}
