package app.delivery3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.LoadableListBinding;
import app.bridge.InstallerModeHandler;
import app.delivery.select.DeliveryTypeViewModel;
import app.navigation2.ListRequest;

import com.rubeacon.kofekult.R;

import ui.BottomSheetFragment;

/**
 * Bottom sheet for choosing the delivery type. The list adapter and its loading flag come from the
 * view model.
 */
@SuppressWarnings("all")
public class DeliveryTypeSelectionFragment extends BottomSheetFragment {

    public static final ListRequest logTag = new ListRequest("DeliveryTypeSelectionBottomDialogFragment", new InstallerModeHandler(19));
    public LoadableListBinding binding19;
    public DeliveryTypeViewModel viewModel;

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout container) {

        // The layout is attached straight into the container the bottom sheet provides, since
        // populateContent returns nothing.
        final boolean attach = true;

        final int layoutId = R.layout.delivery_type_selection_bottom_sheet;

        binding19 = (LoadableListBinding) DataBindingUtil.inflate(inflater, layoutId, container, attach);

        binding19.setModel(viewModel);

        // The selection flag and the adapter are both owned by the view model, so they carry over to
        // a recreated view.
        binding19.setLoading(viewModel.adapter.hasSelection);

        binding19.items.setAdapter(viewModel.adapter);
    }

    /**
     * Called to do initial creation of a fragment.  This is called after
     * {@link #onAttach(Activity)} and before
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * <p>
     * <p>Note that this can be called while the fragment's activity is
     * still in the process of being created.  As such, you can not rely
     * on things like the activity's content view hierarchy being initialized
     * at this point.  If you want to do work once the activity itself is
     * created, add a {@link LifecycleObserver} on the activity's
     * {@link Lifecycle}, removing it when it receives the
     * {@link Lifecycle.State#CREATED} callback.</p>
     *
     * <p class="note">Note that calling {@code onCreate} through
     * {@link FragmentManager#saveFragmentInstanceState} does not
     * make any changes to the fragment's internal state, so this method will
     * not be called in that case.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     * @see #onCreateView
     * @see #onViewCreated(View, Bundle)
     * @see #onActivityCreated(Bundle)
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Assigned here because populateContent and onViewCreated both read viewModel, and both
        // run after onCreate.
        viewModel = new ViewModelProvider(this, viewModelFactory)

                .get(DeliveryTypeViewModel.class);

        viewModel.loadContent();
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the
     * view.
     * <p>
     * <p> This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy had been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @see #onCreate(Bundle)
     * @see #onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Started with the view and stopped in onDestroyView, so tracking covers only the time the
        // sheet has a view.
        viewModel.tracker.onDialogOpened();
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public final void onDestroyView() {

        viewModel.tracker.onDialogClosed();

        // The adapter lives in the view model and outlives this view. It is detached from the list
        // before the view is destroyed, so it keeps no hold on the old list.
        binding19.items.setAdapter(null);

        super.onDestroyView();

        // Non-null only between populateContent and onDestroyView.
        binding19 = null;
    }

}
