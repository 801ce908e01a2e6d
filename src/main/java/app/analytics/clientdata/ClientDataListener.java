/*
 * Callback contract for a client-data form with name and email fields, covering screen open and
 * close, back and save taps, and focus changes that carry the field's text.
 */
package app.analytics.clientdata;

public interface ClientDataListener {

    void onBackClicked();

    void onSaveClicked();

    void onNameFieldUnfocused(String fieldValue);

    void onScreenClosed();

    void onScreenOpened();

    void onEmailFieldUnfocused(String fieldValue);

    void onNameFieldFocused(String fieldValue);

    void onEmailFieldFocused(String fieldValue);
}
