/*
 * When a completion notice arrives, reads whether the feature stored at construction is enabled in
 * FeatureFlags and passes that boolean to the stored callback.
 */
package app.ui.callbacks;

public final class SettingsResultCallback implements CompletionNotifier.Listener {
    public final FeatureFlags.FlagCallback callback;
    public final FeatureFlags.Feature2 source;

    public SettingsResultCallback(FeatureFlags.FlagCallback flagCallback, FeatureFlags.Feature2 feature) {
        this.callback = flagCallback;
        this.source = feature;
    }

    @Override
    public final void onComplete() {
        FeatureFlags flags = FeatureFlags.instance;
        boolean enabled = FeatureFlags.isEnabled(this.source);
        callback.onResult(enabled);

    }
}
