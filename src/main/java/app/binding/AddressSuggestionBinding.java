/*
 * Binds an AddressViewModel to an address search screen. It pushes the model's selected address,
 * last query, colors, loading state and error state into the views. It sends the seven click
 * indices back to model actions and feeds typed text back through an inverse-binding listener.
 * setViewModel, invalidateAll and onFieldChange (for registered observables) record each change as
 * a bit in mDirtyFlags. executeBindings later takes those bits under the object lock and updates
 * only the views whose masks match. The constructor ends with invalidateAll, whose bit 256 runs
 * every block once, including the one-time listener and inset setup.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapters;
import analytics2.ErrorReporter;
import app.address.AddressFieldsBase;
import app.checkout.ErrorConsumer3;
import app.ui.InsetsHelper;
import app.ui.TextFocusUtils;
import app.ui.ViewBindings;
import app.ui.address.AddressViewModel;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.InputText;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import io.reactivex.Single;
import app.state.SelectionState;
import io.reactivex.disposables.Disposable;

/**
 * Implements IndexCallback so that all seven ClickListener instances built in the constructor
 * share the single selectIndex switch, each with its own fixed index from 1 to 7.
 */
public final class AddressSuggestionBinding extends FormScreenBinding implements ClickListener.IndexCallback {
    /**
     * Maps view ids that carry no binding expression to slots 20–22 of the 23-slot array that
     * mapBindings fills, so those views can still be located and cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Inverse-binding listener attached to inputText once bit 256 runs; it sets no dirty bit, so
     * lastQuery reaches the screen again only when bit 4, 128 or 256 is pending.
     */
    public final InverseBindingListener addressTextWatcher;
    /**
     * Pending-change bits: 1 error text, 2 results loading flag, 4 view model replaced or wholly
     * changed, 8 isLoading, 16 hasError, 32 error-visible flag, 64 and 128 view-model properties 5
     * and 140, 256 full rebind. Bits 512 and above are only added to the local copy inside
     * executeBindings. setViewModel, invalidateAll, onFieldChange and executeBindings change it
     * under synchronized(this).
     */
    public long mDirtyFlags;
    public final ClickListener primaryActionListener;
    public final ClickListener hideListener;
    public final ClickListener submitListener;
    public final ClickListener dismissListener;
    public final ClickListener tertiaryActionListener;
    public final ClickListener cancelListener;
    public final ClickListener doneListener;
    /**
     * The three views this class keeps itself, taken from slots 16, 1 and 19 of the mapped array;
     * all other views go to the FormScreenBinding constructor.
     */
    public final ConstraintLayout panelLayout;
    public final MaterialCardView suggestionCard;
    public final TextView labelView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapContainer, 20);
        sViewsWithIds.put(R.id.addressSuggestion, 21);
        sViewsWithIds.put(R.id.guideline2, 22);
    }

    /**
     * mapBindings walks rootElement and returns 23 slots, whose indices come from the layout plus
     * the sViewsWithIds entries; the private constructor then casts them.
     */
    public AddressSuggestionBinding(View rootElement, DataBindingComponent bindingContext) {
        this(bindingContext, rootElement, ViewDataBinding.mapBindings(bindingContext, rootElement, 23, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private AddressSuggestionBinding(DataBindingComponent bindingContext, View rootElement, Object[] bindingFields) {
        // Each cast depends on the slot order, so a layout change that renumbers views would throw
        // ClassCastException or hand the wrong view to the superclass.
        super(bindingContext, rootElement, (TextView)bindingFields[9], (InputText)bindingFields[14], (RecyclerView)bindingFields[21], (ImageView)bindingFields[2], (ImageView)bindingFields[18], (MaterialCardView)bindingFields[17], (MaterialButton)bindingFields[10], (TextView)bindingFields[11], (ConstraintLayout)bindingFields[8], (ConstraintLayout)bindingFields[13], (ImageView)bindingFields[4], (MaterialCardView)bindingFields[3], (FrameLayout)bindingFields[20], (ImageView)bindingFields[7], (ProgressBar)bindingFields[12], (MaterialButton)bindingFields[15], (MaterialCardView)bindingFields[5], (ImageView)bindingFields[6]);
        this.addressTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String newAddressText = TextBindingAdapters.getText(inputText);
                AddressViewModel addressViewModel = viewModel;
                // With no view model yet, typed text is dropped rather than kept for later.
                if (addressViewModel != null) {
                    addressViewModel.lastQuery = newAddressText;
                    // lastQuery keeps the raw text while the relay gets a normalised copy; for
                    // example "  Main St " is stored as is, and queryRelay receives "main st".
                    addressViewModel.queryRelay.onNext(newAddressText.trim().toLowerCase());
                }
            }
        };
        // -1 marks everything dirty only until invalidateAll at the end of the constructor
        // replaces it with 256.
        this.mDirtyFlags = -1L;
        // Resets to null the tag each view carried from the layout, once mapBindings has used it
        // to locate the view.
        this.titleText.setTag((Object)null);
        this.inputText.setTag((Object)null);
        this.firstIcon.setTag((Object)null);
        this.secondIcon.setTag((Object)null);
        this.firstCard.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.headerLayout.setTag((Object)null);
        this.footerLayout.setTag((Object)null);
        this.thirdIcon.setTag((Object)null);
        this.secondCard.setTag((Object)null);
        ((ConstraintLayout)bindingFields[0]).setTag((Object)null);
        this.suggestionCard = (MaterialCardView)bindingFields[1];
        this.suggestionCard.setTag((Object)null);
        this.panelLayout = (ConstraintLayout)bindingFields[16];
        this.panelLayout.setTag((Object)null);
        this.labelView = (TextView)bindingFields[19];
        this.labelView.setTag((Object)null);
        this.fourthIcon.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.secondaryButton.setTag((Object)null);
        this.thirdCard.setTag((Object)null);
        this.fifthIcon.setTag((Object)null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // that view later.
        rootElement.setTag(R.id.dataBinding, (Object)this);
        // Index use, from selectIndex and the wiring in executeBindings: 1 on suggestionCard
        // dismisses, 2 on secondCard loads location, 3 on thirdCard and 4 on titleText show
        // progress and set isLoading, 5 on actionButton saves the selected address, 6 on
        // secondaryButton runs a search, 7 on firstCard hides progress and keyboard.
        this.primaryActionListener = new ClickListener(this, 4);
        this.hideListener = new ClickListener(this, 7);
        this.tertiaryActionListener = new ClickListener(this, 5);
        this.submitListener = new ClickListener(this, 6);
        this.cancelListener = new ClickListener(this, 2);
        this.doneListener = new ClickListener(this, 1);
        this.dismissListener = new ClickListener(this, 3);
        // Runs after every listener exists, because the rebind it requests attaches them; it also
        // replaces the -1 above with 256.
        this.invalidateAll();
    }

    /**
     * Registers the model as observable slot 2 before storing it, so its later property changes
     * arrive in onFieldChange with localFieldId 2. Every mask in executeBindings includes bit 4,
     * so setting it recomputes every block that reads the model.
     */
    @Override
    public final void setViewModel(AddressViewModel viewModel) {
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        // 7 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final void selectIndex(int index) {
        // Each case reads viewModel once and does nothing when it is null; indices outside 1–7
        // reach default and are ignored.
        AddressViewModel addressViewModel;
        switch (index) {
            case 1: {
                addressViewModel = viewModel;
                if ((addressViewModel == null ? false : true)) {
                    addressViewModel.dismiss();
                }

                break;
            }
            case 2: {
                addressViewModel = viewModel;
                if ((addressViewModel == null ? false : true)) {
                    addressViewModel.loadLocation();
                }

                break;
            }
            case 3: {
                addressViewModel = viewModel;
                if (addressViewModel != null) {
                    addressViewModel.progressDelegate.showProgress();
                    addressViewModel.isLoading.set(true);
                }

                break;
            }
            // Identical to case 3, so titleText and thirdCard trigger the same action.
            case 4: {
                addressViewModel = viewModel;
                if (addressViewModel != null) {
                    addressViewModel.progressDelegate.showProgress();
                    addressViewModel.isLoading.set(true);
                }

                break;
            }
            // Progress is reset in every case here, but the address is saved only when one is
            // selected; the assignment comes before apply() so the value applied is the new
            // selection.
            case 5: {
                addressViewModel = viewModel;
                if ((addressViewModel == null ? false : true)) {
                    addressViewModel.progressDelegate.resetProgress();
                    Address selectedAddress = addressViewModel.selectedAddress;
                    if (selectedAddress != null) {
                        AddressFieldsBase appRepository = addressViewModel.appRepository;
                        appRepository.address = selectedAddress;
                        appRepository.apply();
                    }
                }

                break;
            }
            case 6: {
                addressViewModel = viewModel;
                if ((addressViewModel == null ? false : true)) {
                    addressViewModel.progressDelegate.startProgress();
                    String query = addressViewModel.lastQuery;
                    // A null or empty query stops here, after startProgress has already run.
                    if (query != null && !query.isEmpty()) {
                        AutoApplication.hideKeyboard();
                        addressViewModel.isLoading.set(false);
                        addressViewModel.resultEvents.clear();
                        // The earlier search subscription is disposed before the new one starts,
                        // so a response to an older query cannot be delivered after this one is
                        // issued.
                        BaseColorViewModel.disposeQuietly(addressViewModel.geoDisposable);
                        Single searchCall = addressViewModel.searchService.searchAddresses(addressViewModel.lastQuery);
                        com.huawei.agconnect.common.api.b_2 successCallback = new com.huawei.agconnect.common.api.b_2(24, addressViewModel);
                        ErrorReporter analytics = addressViewModel.analytics;
                        ErrorConsumer3 subscriber = new ErrorConsumer3(analytics, 17);
                        // The new Disposable replaces the old one in geoDisposable, so the next
                        // search can cancel it the same way.
                        Disposable disposable = searchCall.subscribe(successCallback, subscriber);
                        addressViewModel.geoDisposable = disposable;
                    }
                }

                break;
            }
            case 7: {
                addressViewModel = viewModel;
                if ((addressViewModel == null ? false : true)) {
                    // Reverses cases 3 and 4 by hiding progress and clearing isLoading, and also
                    // hides the keyboard.
                    addressViewModel.progressDelegate.hideProgress();
                    AutoApplication.hideKeyboard();
                    addressViewModel.isLoading.set(false);
                }

                break;
            }
            default:
                break;
        }

    }

    @Override
    public final void executeBindings() {
        long changedFlags;
        synchronized(this) {
            changedFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AddressViewModel addressViewModel = this.viewModel;
        ObservableBoolean firstFlagObservable = null;
        String addressText;
        ColorModel colorModel;
        boolean isLoadingValue;
        boolean notLoading;
        SelectionState resultEvents;
        int onBackgroundColor;
        int primaryColor;
        int onBackgroundLabelColor;
        int visibility;
        String errorText;
        int errorColor;
        int onPrimaryColor;
        int backgroundColor;
        String searchText;
        boolean firstFlag;
        boolean secondFlag;
        // 511 covers bits 0–8, so any pending change enters here; each inner mask is bit 256 plus
        // the bits of the values it reads. Example: after setViewModel only bit 4 is set, and 4 &
        // 324 = 4, so the address text is recomputed.
        if ((changedFlags & 511L) != 0L) {
            // 324 = 256 + 64 + 4; a null model or no selected address gives null text.
            if ((changedFlags & 324L) != 0L) {
                Address selectedAddress = null;
                if (addressViewModel != null) {
                    selectedAddress = addressViewModel.selectedAddress;
                }

                if (selectedAddress != null) {
                    addressText = selectedAddress.getFormattedAddress();
                } else {
                    addressText = null;
                }
            } else {
                addressText = null;
            }

            // 260 = 256 + 4, so colors change only with the model itself; a null model or null
            // colorModel makes every color 0.
            if ((changedFlags & 260L) != 0L) {
                if (addressViewModel != null) {
                    colorModel = addressViewModel.colorModel;
                } else {
                    colorModel = null;
                }

                if (colorModel != null) {
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                    primaryColor = colorModel.getPrimaryColor();
                    onBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                    errorColor = colorModel.getErrorColor();
                    onPrimaryColor = colorModel.getOnPrimaryColor();
                    backgroundColor = colorModel.getBackgroundColor();
                } else {
                    onBackgroundColor = 0;
                    primaryColor = 0;
                    onBackgroundLabelColor = 0;
                    errorColor = 0;
                    onPrimaryColor = 0;
                    backgroundColor = 0;
                }
            } else {
                onBackgroundColor = 0;
                primaryColor = 0;
                onBackgroundLabelColor = 0;
                errorColor = 0;
                onPrimaryColor = 0;
                backgroundColor = 0;
                colorModel = null;
            }

            // 388 = 256 + 128 + 4, so model property 140 re-pushes lastQuery into inputText.
            if ((changedFlags & 388L) != 0L && addressViewModel != null) {
                searchText = addressViewModel.lastQuery;
            } else {
                searchText = null;
            }

            // 268 = 256 + 8 + 4. updateRegistration(3, …) moves the observation to the model's
            // current isLoading, so a later set() on it raises bit 8 through onFieldChange.
            if ((changedFlags & 268L) != 0L) {
                ObservableBoolean isLoading = null;
                if (addressViewModel != null) {
                    isLoading = addressViewModel.isLoading;
                }

                this.updateRegistration(3, isLoading);
                if (isLoading != null) {
                    isLoadingValue = isLoading.get();
                } else {
                    isLoadingValue = false;
                }

                notLoading = !isLoadingValue;
            } else {
                isLoadingValue = false;
                notLoading = false;
            }

            // 295 covers bits 0, 1, 2, 5 and 256, all of which read resultEvents; the sub-blocks
            // register its errorText, loading and errorVisible observables as slots 0, 1 and 5.
            if ((changedFlags & 295L) != 0L) {
                if (addressViewModel != null) {
                    resultEvents = addressViewModel.resultEvents;
                } else {
                    resultEvents = null;
                }

                if ((changedFlags & 261L) != 0L) {
                    ObservableField textField = null;
                    if (resultEvents != null) {
                        textField = (ObservableField)resultEvents.errorText;
                    }

                    this.updateRegistration(0, textField);
                    if (textField != null) {
                        errorText = (String)textField.get();
                    } else {
                        errorText = null;
                    }
                } else {
                    errorText = null;
                }

                if ((changedFlags & 262L) != 0L) {
                    if (resultEvents != null) {
                        firstFlagObservable = (ObservableBoolean)resultEvents.loading;
                    } else {
                        firstFlagObservable = null;
                    }

                    this.updateRegistration(1, firstFlagObservable);
                    if (firstFlagObservable != null) {
                        firstFlag = firstFlagObservable.get();
                    } else {
                        firstFlag = false;
                    }
                } else {
                    firstFlagObservable = null;
                    firstFlag = false;
                }

                if ((changedFlags & 294L) != 0L) {
                    ObservableBoolean secondFlagObservable = null;
                    if (resultEvents != null) {
                        secondFlagObservable = (ObservableBoolean)resultEvents.errorVisible;
                    }

                    this.updateRegistration(5, secondFlagObservable);
                    if (secondFlagObservable != null) {
                        secondFlag = secondFlagObservable.get();
                    } else {
                        secondFlag = false;
                    }

                    // Records on the local copy whether errorVisible was true (1024) or false
                    // (512); 512 makes the loading flag be read again below.
                    changedFlags |= (secondFlag ? 1024L : 512L);
                } else {
                    secondFlag = false;
                }
            } else {
                firstFlagObservable = null;
                resultEvents = null;
                errorText = null;
                secondFlag = false;
                firstFlag = false;
            }

            // 276 = 256 + 16 + 4. A set hasError gives visibility 8 (GONE) for labelView; an unset
            // or missing hasError gives 0 (VISIBLE).
            if ((changedFlags & 276L) != 0L) {
                ObservableBoolean hasError = null;
                if (addressViewModel != null) {
                    hasError = addressViewModel.hasError;
                }

                this.updateRegistration(4, hasError);
                boolean noError = !(hasError != null ? hasError.get() : false);
                changedFlags |= (noError ? 4096L : 2048L);
                if (!noError) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
        } else {
            addressText = null;
            colorModel = null;
            searchText = null;
            resultEvents = null;
            errorText = null;
            onPrimaryColor = 0;
            secondFlag = false;
            onBackgroundColor = 0;
            primaryColor = 0;
            errorColor = 0;
            onBackgroundLabelColor = 0;
            isLoadingValue = false;
            notLoading = false;
            backgroundColor = 0;
            firstFlag = false;
            visibility = 0;
        }

        boolean actionButtonVisible;
        // When errorVisible was false, the loading flag is read again even if mask 262 did not
        // match, because the action button value below depends on it.
        if ((changedFlags & 512L) != 0L) {
            if (resultEvents != null) {
                firstFlagObservable = (ObservableBoolean)resultEvents.loading;
            }

            actionButtonVisible = true;
            this.updateRegistration(1, firstFlagObservable);
            if (firstFlagObservable != null) {
                firstFlag = firstFlagObservable.get();
            }
        } else {
            actionButtonVisible = true;
        }

        // 294 = 256 + 32 + 4 + 2. Example: errorVisible false and loading true gives true, both
        // false gives false; outside the mask the value is false but is never applied.
        long actionButtonFlags = changedFlags & 294L;
        if (actionButtonFlags != 0L) {
            // Visible while the second flag is set, otherwise it follows the first flag.
            if (!secondFlag) {
                actionButtonVisible = firstFlag;
            }
        } else {
            actionButtonVisible = false;
        }

        // titleText and progressBar get the same loading flag, through setInvisible and setVisible
        // respectively.
        if ((changedFlags & 262L) != 0L) {
            ViewBindings.setInvisible(this.titleText, firstFlag);
            ViewBindings.setVisible(this.progressBar, firstFlag);
        }

        // Among the methods here, only invalidateAll sets bit 256, so listeners, the text watcher
        // and window insets are applied once per full invalidation and not on each model change.
        if ((changedFlags & 256L) != 0L) {
            this.titleText.setOnClickListener(this.primaryActionListener);
            TextBindingAdapters.setTextWatcher(this.inputText, this.addressTextWatcher);
            this.firstCard.setOnClickListener(this.hideListener);
            this.actionButton.setOnClickListener(this.tertiaryActionListener);
            InsetsHelper.applyWindowInsets(this.headerLayout, false, false, false, true, false);
            InsetsHelper.applyWindowInsets(this.footerLayout, false, false, false, true, false);
            this.secondCard.setOnClickListener(this.cancelListener);
            InsetsHelper.applyWindowInsets(this.secondCard, false, false, true, false, false);
            this.suggestionCard.setOnClickListener(this.doneListener);
            InsetsHelper.applyWindowInsets(this.suggestionCard, false, false, true, false, false);
            InsetsHelper.applyWindowInsets(this.panelLayout, false, false, true, false, false);
            this.secondaryButton.setOnClickListener(this.submitListener);
            this.thirdCard.setOnClickListener(this.dismissListener);
            InsetsHelper.applyWindowInsets(this.thirdCard, false, false, true, false, false);
        }

        if ((changedFlags & 324L) != 0L) {
            TextBindingAdapters.setText(this.titleText, addressText);
        }

        if ((changedFlags & 260L) != 0L) {
            this.titleText.setTextColor(onBackgroundColor);
            this.inputText.setColor(colorModel);
            ViewBindings.setImageTint(this.firstIcon, onBackgroundColor);
            ViewBindings.setImageTint(this.secondIcon, onBackgroundColor);
            ViewBindings.styleButton(this.actionButton, primaryColor, onPrimaryColor, backgroundColor);
            this.subtitleText.setTextColor(errorColor);
            ViewBindings.setImageTint(this.thirdIcon, onBackgroundColor);
            this.labelView.setTextColor(onBackgroundLabelColor);
            ViewBindings.setImageTint(this.fourthIcon, primaryColor);
            ViewBindings.styleButton(this.secondaryButton, primaryColor, onPrimaryColor, backgroundColor);
            ViewBindings.setImageTint(this.fifthIcon, onBackgroundColor);
            // setBackgroundTintList and setIndeterminateTintList need API 21, so older builds get
            // only the text colors, tints and button styles above.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.firstCard.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.headerLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.footerLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.secondCard.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.suggestionCard.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.panelLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
                this.thirdCard.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }

        // headerLayout, secondCard, suggestionCard and thirdCard take isLoadingValue while
        // footerLayout and panelLayout take its negation, so the two groups always receive
        // opposite values.
        if ((changedFlags & 268L) != 0L) {
            TextFocusUtils.setFocusState(this.inputText, isLoadingValue);
            ViewBindings.setInvisible(this.headerLayout, isLoadingValue);
            ViewBindings.setInvisible(this.footerLayout, notLoading);
            ViewBindings.setInvisible(this.secondCard, isLoadingValue);
            ViewBindings.setInvisible(this.suggestionCard, isLoadingValue);
            ViewBindings.setInvisible(this.panelLayout, notLoading);
            ViewBindings.setInvisible(this.thirdCard, isLoadingValue);
        }

        if ((changedFlags & 388L) != 0L) {
            TextBindingAdapters.setText(this.inputText, searchText);
        }

        if (actionButtonFlags != 0L) {
            ViewBindings.setInvisible(this.actionButton, actionButtonVisible);
        }

        // 292 = 256 + 32 + 4: subtitleText's visibility follows errorVisible, while its text
        // follows errorText under mask 261.
        if ((changedFlags & 292L) != 0L) {
            ViewBindings.setVisible(this.subtitleText, secondFlag);
        }

        if ((changedFlags & 261L) != 0L) {
            TextBindingAdapters.setText(this.subtitleText, errorText);
        }

        if ((changedFlags & 276L) != 0L) {
            this.labelView.setVisibility(visibility);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int id) {
        boolean v7 = false;
        ObservableBoolean observableobj;
        int changed;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return v7;
                            } else {
                                observableobj = (ObservableBoolean)obj;
                                changed = 0;
                                if (id == changed) {
                                    synchronized(this) {
                                        this.mDirtyFlags |= 32L;
                                    }

                                    v7 = true;
                                }

                                return v7;
                            }
                        } else {
                            observableobj = (ObservableBoolean)obj;
                            changed = 0;
                            if (id == changed) {
                                synchronized(this) {
                                    this.mDirtyFlags |= 16L;
                                }

                                v7 = true;
                            }

                            return v7;
                        }
                    } else {
                        observableobj = (ObservableBoolean)obj;
                        changed = 0;
                        if (id == changed) {
                            synchronized(this) {
                                this.mDirtyFlags |= 8L;
                            }

                            v7 = true;
                        }

                        return v7;
                    }
                } else {
                    // For the view model, id 0 sets bit 4, property 5 sets bit 64 (address text)
                    // and property 140 sets bit 128 (query text); any other id returns false.
                    AddressViewModel addressViewModel = (AddressViewModel)obj;
                    changed = 0;
                    if (id == changed) {
                        synchronized(this) {
                            this.mDirtyFlags |= 4L;
                        }
                    } else if (id == 5) {
                        synchronized(this) {
                            this.mDirtyFlags |= 64L;
                        }
                    } else {
                        if (id != 140) {
                            return v7;
                        }

                        synchronized(this) {
                            this.mDirtyFlags |= 128L;
                        }
                    }

                    return true;
                }
            } else {
                observableobj = (ObservableBoolean)obj;
                changed = 0;
                if (id == changed) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }

                    v7 = true;
                }

                return v7;
            }
        } else {
            ObservableField editableobj = (ObservableField)obj;
            changed = 0;
            if (id == changed) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                v7 = true;
            }

            return v7;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setViewModel((AddressViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
