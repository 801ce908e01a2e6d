/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone.androidx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/** A screen that is a fragment, built by its creator; the key is also the fragment's tag. */
public class FragmentScreen extends AppScreen {
    private final String key;
    private final Creator<FragmentFactory, Fragment> fragmentCreator;

    public FragmentScreen(String key, Creator<FragmentFactory, Fragment> fragmentCreator) {
        this.key = key;
        this.fragmentCreator = fragmentCreator;
    }

    @Override
    public String getScreenKey() {
        return key != null ? key : super.getScreenKey();
    }

    public Creator<FragmentFactory, Fragment> getFragmentCreator() {
        return fragmentCreator;
    }

    public Fragment createFragment(FragmentFactory factory) {
        return fragmentCreator.create(factory);
    }
}
