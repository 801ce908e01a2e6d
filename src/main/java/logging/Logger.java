/*
 * A Cicerone FragmentScreen that adds nothing but a public constructor passing the name and
 * creator to FragmentScreen, and each venue page keeps one as a static LOGGER.
 */
package logging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * A named screen of the app: the name is the fragment tag and back stack key, the creator builds
 * the fragment when FragmentNavigator shows it.
 */
public class Logger extends FragmentScreen {

    public Logger(String name, Creator<FragmentFactory, Fragment> creator) {
        super(name, creator);
    }
}
