package com.talnedor.auto;

import static org.junit.Assert.assertFalse;

import androidx.appcompat.widget.SearchView;

import app.menusearch.MenuSearchFragment;

import com.talnedor.auto.view.menu.MainMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuSearchJobTest {

    @Test
    public void typingFindsProductsByNameAndNoMatchLeavesTheListEmpty() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.waitFor(MainMenuFragment.class);
            app.waitForText("Search the menu");
            app.tap("Search the menu");
            MenuSearchFragment search = app.waitFor(MenuSearchFragment.class);
            SearchView field = search.binding17.searchView;

            // The product found, under its category, with its price; the others are left out.
            app.waitForText("Espresso");
            // The false argument sets the text without submitting it, so the results come from
            // typing alone.
            field.setQuery("capp", false);
            // Waiting until the espresso has left makes sure the list reflects the query before
            // its rows are checked.
            app.until("the search's results", () -> !app.texts().contains("Espresso"));
            app.waitForText("Cappuccino");
            app.waitForText("Coffee");
            app.waitForText("3.50 $");
            // Passing the screen's texts as the message shows everything on screen if the latte is
            // still found.
            assertFalse(app.texts().toString(), app.texts().contains("Latte"));

            field.setQuery("zzz", false);
            app.until("no results", () -> search.binding17.recyclerView.getAdapter().getItemCount() == 0);
            // The adapter reports zero first and the child count follows once the list has laid
            // out again, so both are awaited.
            app.until("the rows gone", () -> search.binding17.recyclerView.getChildCount() == 0);
            assertFalse(app.texts().contains("Cappuccino"));

            // Back leaves the search for the menu.
            app.activity.onBackPressed();
            app.waitFor(MainMenuFragment.class);
            app.waitForText("Bakery");
        }
    }
}
