package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import search.SearchMenuViewModel;

/**
 * One title TextView, filled from a plain title string and a SearchMenuViewModel item, each with
 * its own setter.
 */
public abstract class TitleTextBinding extends ViewDataBinding {

    public SearchMenuViewModel item;

    public String title;
    public final TextView titleText;

    public TitleTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 1);
        this.titleText = textView;
    }

    public abstract void setItem(SearchMenuViewModel searchMenuViewModel);

    public abstract void setTitle(String str);
}
