package form.profile;

import androidx.databinding.ObservableBoolean;

import analytics2.ClientListener;
import app.analytics.address.FieldEventTracker;
import app.analytics.clientdata.ClientDataListener;
import app.basket2.CombinedBasketSource;
import app.callback.CallbackDispatcher;
import app.checkout.ClientRegistration;
import app.checkout.ErrorConsumer;
import app.checkout.RequestHelper;
import app.common.CurrencyPhoneFormatter;
import app.crashlytics.MultiCallback;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import app.screen2.HostActivity;
import app.state.SelectionState;
import app.viewmodel2.BaseColorViewModel;
import app.viewmodel2.CallbackAdapter;
import ui.field.FieldValue;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.module.profilefields.AdditionalProfileFieldsModule;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Base view model of the profile form.
 * <p>
 * Holds the edited {@link Client} and a copy of it as loaded. The name and email fields, plus the additional
 * fields of the client when {@link AdditionalProfileFieldsModule} is activated, are combined and observed.
 * </p>
 */
public abstract class ProfileFormViewModel extends BaseColorViewModel {

    private static final String EMAIL_PATTERN_STRING = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$";
    public static final Pattern emailPattern = Pattern.compile(ProfileFormViewModel.EMAIL_PATTERN_STRING, Pattern.CASE_INSENSITIVE);

    /**
     * Module describing the additional profile fields.
     */
    public final AdditionalProfileFieldsModule fieldsModule;

    /**
     * Client being edited.
     */
    public Client client;

    /**
     * Copy of the client as loaded; handed back to the repository on dismiss.
     */
    public Client originalClient;

    public final ClientRegistration repository;

    public final FieldEventTracker fieldsProvider;

    public final ClientDataListener profileSaver;
    public final ClientListener fieldsFactory;

    /**
     * Subscriptions to field validation and client updates.
     */
    public Disposable validationSubscription;
    public Disposable clientSubscription;

    public Disposable pendingSubscription;

    public final ObservableBoolean loading = new ObservableBoolean(false);

    public final SelectionState subscriptions = new SelectionState();

    public ProfileFormViewModel(final HostActivity activity, final ColorModel colorModel, final CurrencyPhoneFormatter currencyPhoneFormatter, final ClientRegistration profileRepository, final FieldEventTracker profileFragmentSource, final ClientDataListener profileClientDataTracker, final ClientListener profileFieldsFactory) {
        super(activity, colorModel, currencyPhoneFormatter);
        this.repository = profileRepository;
        this.fieldsModule = profileRepository.profileFields;
        this.fieldsProvider = profileFragmentSource;
        this.profileSaver = profileClientDataTracker;
        this.fieldsFactory = profileFieldsFactory;
    }

    /**
     * Needs loadContent to have run first, otherwise originalClient is still null when handed to
     * the repository.
     */
    @Override
    public final void dismiss() {
        profileSaver.onBackClicked();

        // Hand the client as loaded back to the repository.
        repository.saveClient(originalClient, new CallbackAdapter(2));
        super.dismiss();
    }

    /**
     * Subscribes to client updates, then combines and observes the form fields.
     */
    @Override
    public final void loadContent() {
        // loadContent may run repeatedly; each earlier subscription is cleared or disposed before
        // its replacement is stored.
        subscriptions.clear();

        // Must not be null, since clone() is called on it next.
        client = repository.currentClient();

        // Keep a copy of the loaded client.
        originalClient = (Client) client.clone();

        notifyPropertyChanged(34);

        final Disposable couponSubscription = repository.observeClient(new CallbackDispatcher(19, this));

        // Dispose a previous subscription.
        if (clientSubscription != null) {
            clientSubscription.dispose();
        }

        clientSubscription = couponSubscription;

        Stream<FieldValue> fieldValidators = Stream.of(
                new NameFieldValidator(this),
                new EmailFieldValidator(this));

        // Append the additional fields of the client when the module is activated.
        if (fieldsModule.isActivated() && (client.getAdditionalData() != null)) {
            // Additional field values are FieldValues themselves and are validated alongside name
            // and email; with the module off or no additional data, only those two fields are
            // used.
            fieldValidators = Stream.concat(fieldValidators, client.getAdditionalData().getData().values().stream());
        }

        // Collected once into a list because a Stream can be consumed only once.
        final List<FieldValue> validators = fieldValidators.collect(Collectors.toList());

        final MultiCallback fieldsLoaded = new MultiCallback(21, this);
        // The combined adapter is also stored on the repository, so every load replaces it there.
        final Observable<Object> fieldsSource = (repository.profileLoader = new CombinedBasketSource(validators)).combineSources();
        final Disposable fieldsSubscription = RequestHelper.subscribe(fieldsSource, fieldsLoaded, new ErrorConsumer(repository.scheduler, 4));
        // Store the fields subscription.
        if (validationSubscription != null) {
            validationSubscription.dispose();
        }
        validationSubscription = fieldsSubscription;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        BaseColorViewModel.disposeQuietly(pendingSubscription);
        BaseColorViewModel.disposeQuietly(validationSubscription);
        BaseColorViewModel.disposeQuietly(clientSubscription);
    }
}
