/*
 * Routes a view click to one of five actions, chosen by the integer type given at construction,
 * and casts target to the class that action needs. Types 0 to 3 each handle one case, and any
 * other value takes the default branch, which logs out from the profile screen. Each type must be
 * paired with a target of the matching class, or the cast throws ClassCastException on click.
 */
package ui.widget;

import android.util.ArrayMap;
import android.view.View;

import com.talnedor.auto.view.main.AutoApplication;

import app.config.impl.ConfigProvider;
import app.checkout.ErrorConsumer;
import app.delivery2.DeliveryAddressSelectionFragment;
import app.dispatch.ProfileAction;
import app.dispatch.indexed.IndexedAction;
import app.handlers.SwitchAction;
import app.menu.MenuViewModel;
import app.navigation2.ActionDispatcher;
import app.order.BaseOrderViewModel;
import auth.container.BasketAuthContainerFragment;
import app.ui.payment.PaymentTypeSelectionFragment;
import checkout.PaymentViewModel;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import ui.profile.ProfileFragmentBase;

/**
 * Click listener that routes the click to one of several targets, chosen by type.
 */
public final class ClickDispatcher implements View.OnClickListener
{
    public final int    type;
    public final Object target;

    public ClickDispatcher( final int type, final Object target )
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick( final android.view.View v )
    {
        switch( type ) {
        case 0:
            ( (VibratingSelector) target ).selectItem( 3 );
            break;
        case 1:
            final DeliveryAddressSelectionFragment fragment = (DeliveryAddressSelectionFragment) target;
            // Closes the sheet, records the add-address click, then clears the stored address.
            fragment.hideSheet();
            fragment.viewModel.analytics.onAddAddressClicked();
            fragment.viewModel.locationRepository.clearAddress();
            break;
        case 2:
            final MenuViewModel viewModel = (MenuViewModel) target;
            // Analytics are flushed before the company phone is dialled.
            viewModel.analytics.flush();
            AutoApplication.dialPhone( viewModel.companyContacts.getPhone() );
            break;
        case 3:
            final PaymentTypeSelectionFragment fragment1 = (PaymentTypeSelectionFragment) target;
            fragment1.hideSheet();
            final PaymentViewModel viewModel1 = fragment1.viewModel;

            // Tracking is flushed before the context's dispatcher, cast to ActionDispatcher,
            // receives the basket tag.
            viewModel1.eventTracker2.flush();
            ( (ActionDispatcher) viewModel1.context.dispatcher ).dispatch( BasketAuthContainerFragment.BASKET_TAG );
            break;
        default: {
            final ProfileFragmentBase fragment2 = (ProfileFragmentBase) target;
            final BaseOrderViewModel profileViewModel = fragment2.viewModel;
            final com.huawei.agconnect.common.api.b_2 cb = new com.huawei.agconnect.common.api.b_2( 19, fragment2 );

            final ConfigProvider analytics = (ConfigProvider) profileViewModel.analytics;
            // Capacity 1, since the logout event carries a single meta_tag parameter.
            final ArrayMap params = new ArrayMap<>( 1 );
            params.put( "meta_tag", "screen_profile_main" );
            analytics.config.logEvent( "profile_logout_clicked", params );

            final ProfileAction firstAction = new ProfileAction( 25, profileViewModel );
            final Completable first = Completable.fromAction( firstAction );
            final IndexedAction secondAction = new IndexedAction( 24, profileViewModel );
            final Completable second = Completable.fromAction( secondAction );
            final SwitchAction thirdAction = new SwitchAction( 28, profileViewModel );
            // concatArray runs the three actions one after another, each starting only when the
            // previous one completes, and an error stops the chain. With no subscribeOn, the
            // actions run on the subscribing thread, here the click thread.
            final Completable logout = Completable.concatArray( first, second, Completable.fromAction( thirdAction ) );
            final Completable observed = logout
                    .observeOn( AndroidSchedulers.mainThread() );
            // Completion goes to cb, built from the fragment, and failures go to the ErrorConsumer
            // with the view model's error reporter.
            final Disposable subscription = observed.subscribe( cb, new ErrorConsumer( profileViewModel.errorReporter, 11 ) );
            // The new chain replaces any earlier logout subscription, which is disposed, so at
            // most one stays stored.
            final Disposable previous = profileViewModel.logoutSubscription;
            if( previous != null ) {
                previous.dispose();
            }
            profileViewModel.logoutSubscription = subscription;
            break;
        }
        }
    }


}
