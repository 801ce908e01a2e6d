/*
 * Builds one of eight analytics trackers on each get(). Every tracker is constructed from the same
 * pair: an EventReporter from firstDependency and a TimeTracker from secondDependency, both
 * fetched again on each call. The id fixed at construction selects the class. Ids 0 to 6 each name
 * one case, and any other id falls through to TimeSelectionDialogAnalytics.
 */
package app.di2;

import analytics2.EventReporter;
import analytics2.TimeTracker;
import app.drarotix.ProfileAddressTracker;
import app.analytics.profile.ProfileOrderCancelLogger;
import app.analytics2.EventTracker;
import app.basket.ClearBasketDialogTracker;
import app.payment2.BasketPaymentCardSettingsTracker;
import app.splash.SplashAnalytics;
import app.timeselection.TimeSelectionDialogAnalytics;
import banner.MenuNewsBannerTracker;
import javax.inject.Provider;
import modules.ButtonColorAdapters;

public final class UseCaseFactory implements Provider {
  public final int $id;

  public final ButtonColorAdapters factory;

  /**
   * Must yield an EventReporter; any other type fails with ClassCastException inside get().
   */
  public final Provider firstDependency;

  /**
   * Must yield a TimeTracker. In every branch it is read after firstDependency, because Java
   * evaluates constructor arguments left to right.
   */
  public final Provider secondDependency;

  @Override
  public Object get() {
    switch ($id) {
      case 0:
      return new BasketPaymentCardSettingsTracker((EventReporter) firstDependency.get(), (TimeTracker) secondDependency.get());
      case 1:
      return new ClearBasketDialogTracker((EventReporter) firstDependency.get(), (TimeTracker) secondDependency.get());
      case 2:
      return new EventTracker((EventReporter) firstDependency.get(), (TimeTracker) secondDependency.get());
      case 3:
      return new MenuNewsBannerTracker((EventReporter) firstDependency.get(), (TimeTracker) secondDependency.get());
      case 4:
      // This ProfileAddressTracker is the one imported from app.drarotix, which takes two
      // arguments. It is not the one-argument class of the same simple name that ServiceFactory2
      // builds.
      return new ProfileAddressTracker((EventReporter) firstDependency.get(), (TimeTracker) secondDependency.get());
      case 5:
      return new ProfileOrderCancelLogger((EventReporter) firstDependency.get(), (TimeTracker) secondDependency.get());
      case 6:
      return new SplashAnalytics((EventReporter) firstDependency.get(), (TimeTracker) secondDependency.get());
      default:
      // For example, an id of 7 and an id of 12 both land here.
      return new TimeSelectionDialogAnalytics((EventReporter) firstDependency.get(), (TimeTracker) secondDependency.get());
    }
  }

  public UseCaseFactory(ButtonColorAdapters factory, Provider firstDependency, Provider secondDependency, int id) {
    this.$id = id;
    this.factory = factory;
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
  }
}
