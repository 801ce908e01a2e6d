/*
 * Injects the fragment's members in onAttach through the first HasAndroidInjector found going
 * upward: parent fragments from nearest outward, then the activity, then its application.
 */
package base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;

/**
 * A fragment that the dependency graph injects when it is attached: the injector is taken from the
 * nearest parent fragment, the activity or the application that has one.
 */
public class AppFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are set before the rest of the
        // fragment lifecycle uses them.
        findInjector().androidInjector().inject(this);
        super.onAttach(context);
    }

    private HasAndroidInjector findInjector() {
        Fragment parent = this;
        // The loop starts at the direct parent, not at this fragment, and returns the closest
        // ancestor that can inject.
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasAndroidInjector) {
                return (HasAndroidInjector) parent;
            }
        }
        if (getActivity() instanceof HasAndroidInjector) {
            return (HasAndroidInjector) getActivity();
        }
        if (getActivity() != null && getActivity().getApplication() instanceof HasAndroidInjector) {
            return (HasAndroidInjector) getActivity().getApplication();
        }
        // With no activity attached, or no injector anywhere, the search ends here and attachment
        // fails with this exception.
        throw new IllegalArgumentException("No injector was found for " + getClass().getCanonicalName());
    }
}
