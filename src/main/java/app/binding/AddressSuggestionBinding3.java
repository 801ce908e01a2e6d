/*
 * Binds one address suggestion row: the suggestion's title and subtitle, colors from the shared
 * address view model, and a click that resolves the chosen suggestion. Each setter stores its
 * value, sets a bit in dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Bit 0x1 stands for
 * the state, 0x2 for the suggestion and 0x4 for a full invalidation, which is also the only bit
 * that attaches the click listener. Only the state is registered for change notifications, so
 * changes inside a suggestion show only after it is set again.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.ui.ViewBindings;
import app.ui.address.AddressViewModel;
import app.viewmodel2.BaseColorViewModel;
import com.talnedor.auto.model.object.address.AddressSuggestion;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;
import app.dispatch.ActionDispatcher;
import analytics2.ErrorReporter;
import app.checkout.ErrorConsumer3;
import listeners.ClickListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public final class AddressSuggestionBinding3 extends AddressSuggestionBinding2 implements ClickListener.IndexCallback {

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4, so the
     * first pass draws colors, texts and the click listener.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    /**
     * Sends row clicks to selectIndex with source id 1; it is attached to rootLayout only in a
     * pass that carries bit 0x4.
     */
    public final ClickListener clickCallback;

    public AddressSuggestionBinding3(@NonNull final View root, @Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's four bound views into an array, with index 0 being the
        // root LinearLayout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AddressSuggestionBinding3(final View root, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        // The tags used to find these views are cleared now that each view is held in a field.
        iconView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);

        clickCallback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void setState(@Nullable final AddressViewModel state) {
        // Slot 0 observes the state, so its whole-object change notifications reach onChangeState
        // and set bit 0x1 again.
        updateRegistration(0, state);
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setSuggestion(@Nullable final AddressSuggestion suggestion) {
        this.suggestion = suggestion;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeState((AddressViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(AddressViewModel State_, int fieldId) {
        // Only field id 0 marks the state dirty; other property ids from the state return false
        // and leave the row unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void selectIndex(int sourceId) {
        AddressSuggestion suggestion = this.suggestion;
        AddressViewModel state = this.state;
        if (state != null) {
            state.progressDelegate.onSearchSuggestedAddressClicked();
            AutoApplication.hideKeyboard();
            state.isLoading.set(false);
            state.resultEvents.clear();
            // The earlier subscription is handed to disposeQuietly before geoDisposable is
            // overwritten with the new one below.
            BaseColorViewModel.disposeQuietly(state.geoDisposable);
            // Resolve the chosen suggestion and keep the subscription so it can be disposed later.
            Single operation = state.searchService.resolveSuggestion(suggestion);
            // Success is routed to an ActionDispatcher built around the state, and errors go to an
            // ErrorConsumer3 wrapping the state's analytics reporter.
            ActionDispatcher onSuccess = new ActionDispatcher(20, state);
            ErrorReporter errorHandler = state.analytics;
            ErrorConsumer3 onError = new ErrorConsumer3(errorHandler, 10);
            Disposable observer = operation.subscribe(onSuccess, onError);
            state.geoDisposable = observer;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressSuggestion suggestion = this.suggestion;
        AddressViewModel state = this.state;
        int stateColorModelOnBackgroundLabelColor = 0;
        int stateColorModelOnBackgroundColor = 0;
        int stateColorModelPrimaryColor = 0;
        boolean hasSubTitle = false;
        String suggestionTitle = null;
        String suggestionSubTitle = null;
        ColorModel stateColorModel = null;

        boolean dirtyFlagsAndBR_suggestion5 = ((dirtyFlags & 0x6L) != 0);
        if (dirtyFlagsAndBR_suggestion5) {
            if (suggestion != null) {
                suggestionTitle = suggestion.getTitle();
                suggestionSubTitle = suggestion.getSubTitle();
            }
            // The subtitle's visibility follows whether getSubTitle returned non-null. An empty
            // string still counts as present, and a missing suggestion counts as absent.
            hasSubTitle = suggestionSubTitle != null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (state != null) {
                stateColorModel = state.colorModel;
            }
            // Without a state or color model the three colors stay 0 and are still applied below.
            if (stateColorModel != null) {
                stateColorModelOnBackgroundLabelColor = stateColorModel.getOnBackgroundLabelColor();
                stateColorModelOnBackgroundColor = stateColorModel.getOnBackgroundColor();
                stateColorModelPrimaryColor = stateColorModel.getPrimaryColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setImageTint(this.iconView, stateColorModelPrimaryColor);
            this.subtitleText.setTextColor(stateColorModelOnBackgroundLabelColor);
            this.titleText.setTextColor(stateColorModelOnBackgroundColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if (dirtyFlagsAndBR_suggestion5) {
            ViewBindings.setVisible(this.subtitleText, hasSubTitle);
            TextBindingAdapters.setText(subtitleText, suggestionSubTitle);
            TextBindingAdapters.setText(titleText, suggestionTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setState((AddressViewModel) variable);
        } else if (93 == variableId) {
            setSuggestion((AddressSuggestion) variable);
        } else {
            return false;
        }
        return true;
    }
}
