/*
 * Builds the page stack for an authentication container when the fragment is created. Subclasses
 * supply the host activity, the need-SMS mode and three screens. onCreate uses either the
 * phone-and-code pair or the single fallback screen, stores a new PageStack holding them on the
 * host, and then binds the host through bindState.
 */
package auth.container;

import android.os.Bundle;

import app.bridge.ScopedCall;
import app.navigation2.ActionDispatcher;
import app.navigation2.ActivityHooks;
import app.screen2.HostActivity;

import com.talnedor.auto.model.object.NeedSmsType;

import java.util.ArrayList;
import java.util.Objects;

import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import ui.container.ContainerFragment;
import ui.container.PageStack;

public abstract class AuthContainerFragment extends ContainerFragment implements ActivityHooks {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HostActivity presenter = getPresenter();
        NeedSmsType needSmsType = getNeedSmsType();
        ArrayList<Screen> list = new ArrayList<>();
        // Any mode other than NO, including null, gives two pages in the order auth screen then
        // SMS screen; NO gives only the fallback screen.
        if (needSmsType != NeedSmsType.NO) {
            list.add(getAuthTab());
            list.add(getSmsTab());
        } else {
            list.add(getFallbackTab());
        }
        Screen[] keys = list.toArray(new Screen[0]);
        // The cast throws ClassCastException when the host's dispatcher has another type, and
        // requireNonNull rejects a null dispatcher before the exit method reference is taken.
        ActionDispatcher actionDispatcher = (ActionDispatcher) presenter.dispatcher;
        Objects.requireNonNull(actionDispatcher);
        Runnable addFragment = actionDispatcher::exit;
        ScopedCall bindPage = new ScopedCall(3, presenter);
        // The stack is stored on the host before addPages, because the pages are added through
        // presenter.navigationState.
        presenter.navigationState = new PageStack(presenter.historyProvider.getRouter(), addFragment, bindPage);
        presenter.navigationState.addPages(keys);
        bindState(presenter);
    }

    public abstract FragmentScreen getSmsTab();

    public abstract HostActivity getPresenter();

    public abstract FragmentScreen getAuthTab();

    public abstract FragmentScreen getFallbackTab();

    public abstract NeedSmsType getNeedSmsType();

}
