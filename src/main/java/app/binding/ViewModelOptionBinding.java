/*
 * Binds the profile_app_info_layout section, two LinearLayout panels with title, value and footer
 * text views, to a BaseOrderViewModel. Static methods inflate the layout or attach to an existing
 * view, and a concrete subclass implements setViewModel to fill the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.BaseOrderViewModel;

public abstract class ViewModelOptionBinding extends ViewDataBinding {
    public final TextView titleView;
    public final LinearLayout firstPanel;
    public final TextView valueView;
    public final LinearLayout secondPanel;
    public final TextView footerView;
    public BaseOrderViewModel viewModel;

    public ViewModelOptionBinding(Object component, View root, TextView titleView, LinearLayout firstPanel,
                                  TextView valueView, LinearLayout secondPanel, TextView footerView) {
        // One observable local field is reserved for the subclass.
        super(component, root, 1);

        this.titleView = titleView;
        this.firstPanel = firstPanel;
        this.valueView = valueView;
        this.secondPanel = secondPanel;
        this.footerView = footerView;
    }

    public abstract void setViewModel(BaseOrderViewModel model);

    public static ViewModelOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the section is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_app_info_layout, root, attachToRoot, null);
    }

    public static ViewModelOptionBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_app_info_layout, null, false, null);
    }

    public static ViewModelOptionBinding bind(View view) {
        return (ViewModelOptionBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.profile_app_info_layout);
    }
}
