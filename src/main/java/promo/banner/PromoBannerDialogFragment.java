/*
 * Base for bottom-sheet banner dialogs. onCreate has the subclass create the view model and then
 * calls loadContent. populateContent inflates the subclass binding and binds the view model to it
 * right away. onDestroyView clears the binding after the base teardown.
 */
package promo.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ui.BottomSheetFragment;
import ui.banner.viewmodel.BaseBannerViewModel;

public abstract class PromoBannerDialogFragment<B extends ViewDataBinding, VM extends BaseBannerViewModel> extends BottomSheetFragment {
    public B binding5;
    public VM viewModel;

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout container) {
        // binding5 is set before bindViewModel so subclasses can use it there; viewModel is
        // already set because onCreate runs before the view exists.
        binding5 = (B) createBinding(inflater, container);
        bindViewModel(viewModel);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        viewModel.loadContent();
    }

    @Override
    public void onDestroyView() {
        viewModel.onStart();
        super.onDestroyView();
        // Cleared after super.onDestroyView() so subclass overrides that run first can still use
        // the binding.
        binding5 = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.onStop();
    }

    public abstract void bindViewModel(VM viewModel);

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract VM createViewModel();
}
