/*
 * Base fragment that asks for window insets again once its view exists. It can also turn a
 * toolbar's navigation button into a tinted close icon whose clicks are routed to the fragment as
 * a Dismissible.
 */
package ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.rubeacon.kofekult.R;

import app.di2.ViewModelFactory;
import app.ui.callbacks.ClickDispatcher;

import base.AppFragment;

public class BaseFragment extends AppFragment {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ViewModelFactory viewModelFactory;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for insets to be dispatched again so the freshly created view hierarchy receives
        // them.
        view.requestApplyInsets();
    }

    public final void setupToolbar(Toolbar binding, int iconColor) {
        // The fragment must implement Dismissible; this cast runs before the null check, so it
        // throws even when no toolbar is given.
        Dismissible dismissible = (Dismissible) this;
        if (binding == null) return;
        Resources res = getResources();
        Resources.Theme theme = getContext().getTheme();
        Drawable back = res.getDrawable(R.drawable.ic_close, theme);
        if (back != null)
            back.setTint(iconColor);

        // экшн при навигации
        binding.setNavigationIcon(back);
        binding.setNavigationOnClickListener(new ClickDispatcher(3, dismissible));
    }

}
