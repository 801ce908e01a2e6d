/*
 * Binds one saved payment card row. The title shows a card icon, the card type and the last four
 * PAN digits. The subtitle acts as the remove control. Both texts are colored from the selection
 * view model's ColorModel. Setters and observed view model changes set dirty bits and request a
 * rebind, and executeBindings updates only the views whose inputs changed. The subtitle's
 * ClickListener takes this binding as its IndexCallback, and selectIndex logs an analytics event,
 * then starts a removal request whose subscription replaces the one stored on the view model.
 */
package app.binding;

import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.config.impl.ConfigProvider;
import io.reactivex.functions.Action;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentCardType;
import com.rubeacon.kofekult.R;
import app.common.AppUtils;
import app.checkout.ErrorConsumer;
import app.checkout.PaymentOptionsPresenter;
import data.cache.ListRepository;
import io.reactivex.internal.disposables.DisposableHelper;
import analytics2.ErrorReporter;
import listeners.ClickListener;
import io.reactivex.disposables.Disposable;
import app.order.BaseOrderViewModel;
import io.reactivex.Completable;
import app.checkout.RequestHelper;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class PaymentCardBinding2 extends CardDataBinding implements ClickListener.IndexCallback {
    // dirty bits: 1 = card selection, 2 = card, 4 = initial bind
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor with this binding as its callback and 1 as its id; it is
     * attached to the subtitle during the initial bind.
     */
    public final ClickListener clickCallback;

    public PaymentCardBinding2(View view, androidx.databinding.DataBindingComponent component) {
        // Three slots: the root LinearLayout at 0, the title at 1 and the subtitle at 2.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private PaymentCardBinding2(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[1], (TextView) bindings[2]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setCard(CardBinding card) {
        // The card is not registered for observation, so only calling this setter again refreshes
        // the row, not changes inside the card.
        this.card = card;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setCardSelection(BaseOrderViewModel cardSelection) {
        // Registered as local field 0, so the view model's changes set bit 1 through
        // onFieldChange.
        updateRegistration(0, cardSelection);
        this.cardSelection = cardSelection;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    /**
     * The index argument is not read; the click acts on the card currently bound.
     */
    @Override
    public final void selectIndex(int index) {
        CardBinding card = this.card;
        BaseOrderViewModel cardSelection = this.cardSelection;
        // Nothing happens until a selection view model is bound.
        if (cardSelection != null) {
            String cardId = card.getId();
            ConfigProvider analytics = (ConfigProvider) cardSelection.analytics;
            // Event parameters are the screen tag and the id of the card being removed.
            ArrayMap map = new ArrayMap<>(1);
            map.put("meta_tag", "screen_profile_main");
            map.put("card_id", cardId);
            analytics.config.logEvent("profile_remove_payment_card_clicked", map);
            Action onSuccess = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            PaymentOptionsPresenter repository = cardSelection.repository;
            ListRepository cardRequests = repository.cardBindingMapper;
            Completable source;
            // The removal Completable is built from the id that idExtractor derives from the card,
            // while holding the repository object's monitor.
            synchronized (cardRequests) {
                source = cardRequests.removeById(cardRequests.idExtractor.apply(card));
            }
            ErrorReporter errorReporter = repository.errorReporter;
            // Success does nothing, and errors go to an ErrorConsumer built with the repository's
            // ErrorReporter and code 13.
            Disposable disposable = RequestHelper.subscribe(source, onSuccess, new ErrorConsumer(errorReporter, 13));
            Disposable previous = cardSelection.removeCardDisposable;
            // Disposing the earlier subscription means a second click cancels a removal still
            // running, and only the latest stays tracked.
            if (previous != null) {
                previous.dispose();
            }
            cardSelection.removeCardDisposable = disposable;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardBinding card = this.card;
        BaseColorViewModel cardSelection = this.cardSelection;
        // Mask 6 is a card change or the initial bind.
        long cardDirty = 6L & flags;
        ColorModel model = null;
        String pan;
        String cardText;
        if (cardDirty != 0L) {
            if (card != null) {
                pan = card.getPan();
            } else {
                pan = null;
            }
            // For example, a PAN ending in 1234 becomes the card type string, a bullet and 1234. A
            // PAN shorter than four characters, or null, is shown as it is.
            if (pan != null && pan.length() >= 4) {
                cardText = PaymentCardType.getCardTypeString(PaymentCardType.detect(pan)) + " \u2022 "
                        + pan.substring(pan.length() - 4);
            } else {
                cardText = pan;
            }
        } else {
            pan = null;
            cardText = pan;
        }
        // Mask 5 is a selection model change or the initial bind; a missing model or ColorModel
        // leaves both colors at 0, which is transparent.
        long colorsDirty = 5L & flags;
        int onBackgroundColor;
        int primaryColor;
        if (colorsDirty != 0L) {
            if (cardSelection != null) {
                model = cardSelection.colorModel;
            }
            if (model != null) {
                onBackgroundColor = model.getOnBackgroundColor();
                primaryColor = model.getPrimaryColor();
            } else {
                onBackgroundColor = 0;
                primaryColor = 0;
            }
        } else {
            onBackgroundColor = 0;
            primaryColor = 0;
        }
        if (cardDirty != 0L) {
            TextView titleText = this.titleText;
            int[][] states = ViewBindings.enabledStates;
            // The icon resource for the detected card type goes into the start slot, and the other
            // three drawable slots are cleared with 0.
            titleText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.cardIconRes(PaymentCardType.detect(pan)), 0, 0, 0);
            TextBindingAdapters.setText(this.titleText, cardText);
        }
        if (colorsDirty != 0L) {
            this.titleText.setTextColor(onBackgroundColor);
            subtitleText.setTextColor(primaryColor);
        }
        // Bit 4 is set only by invalidateAll, so the click listener is attached on the first bind
        // and again after any later invalidateAll.
        if ((flags & 4L) != 0L) {
            subtitleText.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0, the selection model, is the only observed field; other indexes and
        // non-zero field ids return false.
        if (localFieldId != 0) {
            return false;
        }
        BaseOrderViewModel viewModel = (BaseOrderViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 21 routes to the card and 172 to the selection model; other ids return false.
        if (21 == variableId) {
            setCard((CardBinding) variable);
        } else if (172 == variableId) {
            setCardSelection((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
