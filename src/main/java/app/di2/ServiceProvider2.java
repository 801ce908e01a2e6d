/*
 * Creates a tracker or settings object on each get(), choosing among seven constructors by the
 * kind fixed at construction. Two injected providers supply the arguments and are both queried
 * anew on every call, the first before the second, since Java evaluates arguments left to right.
 * Kinds 1 to 5 and the default pass an EventReporter and a TimeTracker.
 */
package app.di2;

import android.content.SharedPreferences;

import analytics.addressmap.ProfileAddressMapSettingsTracker;
import analytics2.EventReporter;
import analytics2.ThrowableHandler;
import analytics2.TimeTracker;
import app.bugreport.BugReportDialogTracker;
import app.service.bundle.HandleBundle;
import app.comment.BasketCommentAnalytics;
import metrica.DisclosureSettings;
import modules.ButtonColorAdapters;
import tracking.TrackingDependencies;
import app.venue.VenueSelectionDialogTracker;

public final class ServiceProvider2
implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider dependency;
    public final javax.inject.Provider dependency2;
    public final ButtonColorAdapters module;

    public ServiceProvider2(ButtonColorAdapters buttonColorAdapters, javax.inject.Provider provider, javax.inject.Provider provider2, int n) {
        this.kind = n;
        this.module = buttonColorAdapters;
        this.dependency = provider;
        this.dependency2 = provider2;
    }

    @Override
    public final Object get() {
        // Any kind not listed, whether negative or above 5, builds a VenueSelectionDialogTracker;
        // the two providers must then yield an EventReporter and a TimeTracker, or the casts throw
        // ClassCastException.
        switch (this.kind) {
            default: {
                return new VenueSelectionDialogTracker((EventReporter)this.dependency.get(), (TimeTracker)this.dependency2.get());
            }
            case 5: {
                return new HandleBundle((EventReporter)this.dependency.get(), (TimeTracker)this.dependency2.get());
            }
            case 4: {
                return new ProfileAddressMapSettingsTracker((EventReporter)this.dependency.get(), (TimeTracker)this.dependency2.get());
            }
            case 3: {
                return new TrackingDependencies((EventReporter)this.dependency.get(), (TimeTracker)this.dependency2.get());
            }
            case 2: {
                return new BasketCommentAnalytics((EventReporter)this.dependency.get(), (TimeTracker)this.dependency2.get());
            }
            case 1: {
                return new BugReportDialogTracker((EventReporter)this.dependency.get(), (TimeTracker)this.dependency2.get());
            }
            // Kind 0 falls through to the last return. It is the only branch that expects
            // SharedPreferences and a ThrowableHandler instead of the reporter and timer pair, so
            // it needs differently typed providers.
            case 0: 
        }
        return new DisclosureSettings((SharedPreferences)this.dependency.get(), (ThrowableHandler)this.dependency2.get());
    }
}
