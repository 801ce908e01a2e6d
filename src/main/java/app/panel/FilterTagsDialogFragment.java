/*
 * Bottom sheet that hosts a TaggedPanel. onCreate obtains the model. populateContent inflates
 * filter_tags_dialog into the sheet's container, then wires the model to the binding and to a
 * ProductTagAdapter, and onDestroyView undoes that. The model must exist before populateContent
 * uses it, so onCreate has to run first.
 */
package app.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.rubeacon.kofekult.R;

import app.binding.RecyclerBinding;
import app.navigation2.ListRequest;
import app.ui.list.ProductTagAdapter;
import ui.BottomSheetFragment;

/**
 * The menu's filter-tags sheet (the filter buttons of the menu and of the menu search open it).
 */
public class FilterTagsDialogFragment extends BottomSheetFragment {
    /**
     * SCREEN is the request that other screens navigate with; its factory builds a new fragment
     * every time.
     */
    public static final ListRequest SCREEN = new ListRequest("FilterTagsDialogFragment", factory -> new FilterTagsDialogFragment());

    public RecyclerBinding binding;
    public TaggedPanel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained through a ViewModelProvider scoped to this fragment, the panel survives
        // configuration changes and is cleared together with the fragment.
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(TaggedPanel.class);
    }

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout container) {
        this.binding = (RecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.filter_tags_dialog, container, true);
        this.binding.setViewModel(this.viewModel);
        this.binding.recyclerView.setAdapter(new ProductTagAdapter(this.viewModel));
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached first so the RecyclerView drops its reference. The binding is
        // nulled only after super has torn down the view.
        this.binding.recyclerView.setAdapter(null);
        super.onDestroyView();
        this.binding = null;
    }
}
