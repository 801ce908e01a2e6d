/*
 * View model of the filter-tags dialog. Its Settings reads the menu's tags from the repository's
 * tagMap, lets listeners follow that map, and writes the chosen tags into activeTags.
 * productTagCache and hasSelection hold the per-row state the dialog shows. Listener subscriptions
 * are collected in Settings' CompositeDisposable, which onCleared disposes, so they end together
 * with the panel.
 */
package app.panel;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.ProductTag;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.checkout.MenuViewModel;
import app.checkout.RequestHelper;
import app.common.CurrencyPhoneFormatter;
import app.viewmodel2.BaseColorViewModel;
import basket.ui.AnalyticsTracker;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import scope.HostScope;
import ui.field.ValueBinding;

/**
 * The menu's filter-tags dialog: every product tag of the menu as a row, and the reset and apply
 * buttons that store the activated tags as the menu's active tags (filter_tags_dialog).
 */
public class TaggedPanel extends BaseColorViewModel {
    /** The dialog's tracker; the graph hands out basket.ui.ForegroundTracker under this type. */
    public final AnalyticsTracker handler;
    public final Settings settings;
    /** One binding per shown tag row, keyed by its field value id; the rows flip the tags in them. */
    public final HashMap<String, ValueBinding> productTagCache = new HashMap<>();
    /** At least one shown tag is activated (property 63). */
    public boolean hasSelection;

    public TaggedPanel(HostScope navigator, ColorModel colorModel, CurrencyPhoneFormatter formatter,
                       MenuViewModel menuRepository, AnalyticsTracker handler) {
        super(navigator, colorModel, formatter);
        this.handler = handler;
        // Settings is built per panel from the repository, so each panel has its own set of
        // listener subscriptions.
        this.settings = new Settings(menuRepository);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing after super.onCleared ends every tagMap subscription that was added through
        // addListener.
        settings.listeners.dispose();
    }

    /**
     * The menu's tags (menu.getProductTags()) and the active ones (selectedTags), both kept by the
     * menu repository.
     */
    public static final class Settings {
        public final MenuViewModel source;
        public final Menu menu = new Menu();
        public final SelectedTags selectedTags = new SelectedTags();
        public final CompositeDisposable listeners = new CompositeDisposable();

        public Settings(MenuViewModel source) {
            this.source = source;
        }

        /** The listener gets the menu's tags now and after every change. */
        public void addListener(Consumer<? super Map<ProductTag, ProductTag>> listener) {
            // Errors on tagMap go to the repository's error reporter, not to the listener. The
            // subscription joins listeners so that onCleared ends it.
            listeners.add(RequestHelper.subscribe(source.tagMap, listener, source.errorReporter::logThrowable));
        }

        public final class Menu {
            /** Empty until the menu's tags are known. */
            public Map<ProductTag, ProductTag> getProductTags() {
                Map<ProductTag, ProductTag> tags = source.tagMap.getValue();
                // Before tagMap has a value, for example right after start, callers get an empty
                // map rather than null.
                return tags != null ? tags : Collections.emptyMap();
            }
        }

        public final class SelectedTags {
            /** The menu is filtered by these tags from now on. */
            public void set(List<ProductTag> tags) {
                // onNext pushes the list to activeTags' subscribers as it is; an empty list is
                // passed on like any other.
                source.activeTags.onNext(tags);
            }
        }
    }
}
