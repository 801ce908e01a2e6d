/*
 * Declares the company-settings screen events, which are implemented by both
 * ProfileCompanySettingsLogger and StartCompanySettingsLogger.
 */
package app.analytics.settings;

public interface CompanySettingsEvents {
    void logSearchResults(String queryText, String searchQueryResults);
    void searchSubmitted(final String s);
    void itemClicked(final String namespace);
    void searchInput(final String s);
    void scrolled(final int lastVisible, final int itemCount);
    void screenClosed();
    void screenOpened();
}
