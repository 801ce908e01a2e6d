/*
 * Callbacks a city settings screen fires for tracking; the Profile and Start trackers implement
 * them.
 */
package zalvotra;

public interface ZalvoTraTracker {
    void onBackClicked();
    void onChooseClicked(String str, String str2);
    void onCitySelected(String str, String str2);
    void onScreenClosed();
    void onScreenOpened();
}
