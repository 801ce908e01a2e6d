/*
 * Base screen for choosing an address on a map, where each subclass supplies only the view model
 * and the final lifecycle methods wire it to the form layout, the text field and the map. onCreate
 * creates and loads the view model, and onCreateView binds it together with the listeners.
 * onViewCreated then either shows the stored address or starts a location request. onDestroyView
 * undoes the view wiring, so the same view model outlives each rebuilt view. The text watcher and
 * the search listener reach back into this fragment's binding and viewModel fields.
 */
package address.map.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.FormScreenBinding;
import bridge.CallbackDispatcher;
import app.navigation2.ActivityHooks;
import app.ui.address.AddressViewModel;
import map.BaseMapFragment;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import ui.Dismissible;

import com.talnedor.auto.model.object.address.Address;
import com.rubeacon.kofekult.R;

/**
 * Fragment for any Address Settings that have a map
 */
public abstract class AddressMapSettingsFragment extends BaseMapFragment implements Dismissible, ActivityHooks
{
    public AddressViewModel viewModel;
    public CursorToEndWatcher textWatcher;
    public static final int DEFAULT_ACTION = 0;

    public FormScreenBinding binding;

    @Override
    public final void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // The subclass picks the concrete view model, and it must exist before onCreateView binds
        // it.
        viewModel = initializeViewModel();
        viewModel.loadContent();
        // One watcher per fragment, registered again each time the view is recreated.
        textWatcher = new CursorToEndWatcher( this );

    }

    /**
     * @return new instance of {@link AddressViewModel} that is fed to the binding of the layout.
     */
    public abstract AddressViewModel initializeViewModel();

    @Override
    public final View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
    {
        binding = (FormScreenBinding) DataBindingUtil.inflate( inflater, R.layout.address_map_settings_fragment, container, false );

        binding.setViewModel( viewModel );
        binding.recyclerView.setAdapter( viewModel.listener );
        // setup listeners
        binding.inputText.addTextChangedListener( textWatcher );
        binding.inputText.setOnEditorActionListener( new ImeSearchListener( this ) );

        // A view can have only one parent, so the container is emptied before the map view is
        // added; onDestroyView empties it again for the next recreation.
        binding.progressContainer.removeAllViews();
        binding.progressContainer.addView( mapView.getMapView() );
        setState( viewModel );
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView()
    {
        viewModel.progressDelegate.detach();
        // The watcher reads binding, so it is removed before binding is set to null below.
        binding.inputText.removeTextChangedListener( textWatcher );
        binding.recyclerView.setAdapter( null );
        binding.progressContainer.removeAllViews();
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated( final View view, final Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        // Paired with the detach call in onDestroyView.
        viewModel.progressDelegate.attach();
        final AddressViewModel model = viewModel;
        final Address saved = model.appRepository.address;
        // a stored address with coordinates is shown directly, otherwise the location is requested
        if( saved != null && saved.getCoordinates() != null ) {
            // The stored address becomes the selection, observers are notified, and the map is
            // centred on it without any location request.
            final Address address = model.selectedAddress = model.appRepository.address;
            model.notifyPropertyChanged( 5 );
            model.centerMap( address.getCoordinates() );
        }
        else {
            // Location is fetched on the io scheduler and its completion is delivered on the main
            // thread.
            final Completable request = model.locationProvider.requestLocation()
                                                                 .observeOn( AndroidSchedulers.mainThread() )
                                                                 .subscribeOn( Schedulers.io() );
            final CallbackDispatcher onComplete = new CallbackDispatcher( 18, model );
            final CallbackCompletableObserver observer = new CallbackCompletableObserver( onComplete );
            request.subscribe( observer );
            // The new request is already subscribed when any earlier one still stored is disposed,
            // so only the latest request stays on the view model.
            final Disposable previous = model.locationDisposable;
            if( previous != null ) {
                previous.dispose();
            }
            model.locationDisposable = observer;
        }
    }

    @Override
    public final void dismiss()
    {
        viewModel.dismiss();
    }
}
