/*
 * Binds a BaseOrderViewModel summary to a name line, a phone line and a status line inside a
 * constraint layout. The summary and its client are registered as observables, and their change
 * callbacks map field ids to dirty bits. executeBindings then re-reads only what changed: colors,
 * phone, name or filled state. A missing or empty name is replaced by a string resource, and the
 * phone line is built from the formatter's mask and the client's phone. The status line shows
 * while the client is absent or not filled.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.common.CurrencyPhoneFormatter;
import app.order.BaseOrderViewModel;
import app.ui.TextFocusUtils;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.client.Client;
import com.rubeacon.kofekult.R;

/**
 * Binding that shows the client's name, phone and a status line while the client data is not filled.
 */

public final class ClientInfoBinding extends ConstraintTextBinding {

    /**
     * Bits: 0x1 summary replaced or changed, 0x2 summary field 34 or the client as a whole, 0x4
     * client field 110, 0x8 client field 121, 0x10 client field 62, 0x20 full refresh. Bits 0x40
     * to 0x200 are branch bits set during executeBindings.
     */
    public long dirtyFlags = -1L;

    public ClientInfoBinding(View view, DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 4, null, null));
    }

    private ClientInfoBinding(View view, DataBindingComponent bindings, Object[] views) {
        super(bindings, view, (ConstraintLayout) views[0],
                (TextView) views[2],
                (TextView) views[1],
                (TextView) views[3]);
        this.constraintLayout.setTag(null);
        this.phoneText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSummary(BaseOrderViewModel summary) {
        // Registers the summary under local id 0 so that its notifications reach onChangeSummary.
        updateRegistration(0, summary);
        this.summary = summary;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set by a concurrent change
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseOrderViewModel summary = this.summary;
        boolean showNamePlaceholder = false;
        int colorModelOnBackgroundLabelColor = 0;
        int colorModelErrorColor = 0;
        int colorModelPrimaryColor = 0;
        int colorModelOnBackgroundColor = 0;
        String clientName = null;
        boolean clientNameIsNull = false;
        boolean statusVisible = false;
        String formatterMaskedPhone = null;
        String clientPhone = null;

        // 0x3f is any input bit; colors need only 0x21, meaning a new summary or a full refresh.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x21L) != 0L) {
                ColorModel colorModel = null;
                if (summary != null) {
                    // read summary.colorModel
                    colorModel = summary.colorModel;
                }
                if (colorModel != null) {
                    colorModelErrorColor = colorModel.getErrorColor();
                    colorModelPrimaryColor = colorModel.getPrimaryColor();
                    colorModelOnBackgroundColor = colorModel.getOnBackgroundColor();
                    colorModelOnBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                }
            }
            Client client = null;
            if (summary != null) {
                // read summary.client
                client = summary.client;
            }
            // The client is re-registered on every pass, so replacing summary.client changes which
            // client's notifications are observed; a null client just drops the old registration.
            updateRegistration(1, client);
            // The phone (0x2b) depends on the client's field 121 but not on fields 110 or 62.
            if ((dirtyFlags & 0x2bL) != 0L && client != null) {
                // read client.phone
                clientPhone = client.getPhone();
            }
            // The name (0x27) reacts to the client's field 110.
            if ((dirtyFlags & 0x27L) != 0L) {
                if (client != null) {
                    // read client.name
                    clientName = client.getName();
                }
                // A null name is recorded so that the later empty check can skip calling isEmpty
                // on it.
                clientNameIsNull = clientName == null;
                // marks which branch of the name check is evaluated below
                if (clientNameIsNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The status (0x33) reacts to field 62; a null client counts as not filled, so the
            // status line shows.
            if ((dirtyFlags & 0x33L) != 0L) {
                // the status line is shown while the client data is not filled
                statusVisible = !(client != null ? client.isFilled() : false);
            }
            // The mask comes from the summary's formatter and stays null when the formatter is
            // null.
            if ((dirtyFlags & 0x2bL) != 0L) {
                CurrencyPhoneFormatter formatter = null;
                if (summary != null) {
                    // read summary.formatter
                    formatter = summary.formatter;
                }
                if (formatter != null) {
                    formatterMaskedPhone = formatter.maskedPhone;
                }
            }
        }
        boolean clientNameIsEmpty = false;
        // 0x100 is set only for a non-null name, so isEmpty never runs on null.
        if ((dirtyFlags & 0x100L) != 0L && clientName != null) {
            clientNameIsEmpty = clientName.isEmpty();
        }
        if ((dirtyFlags & 0x27L) != 0L) {
            // Examples: a null name gives true here, an empty string gives true from isEmpty, and
            // any other name gives false and is shown as it is.
            if (clientNameIsNull) {
                clientNameIsEmpty = true;
            }
            dirtyFlags |= clientNameIsEmpty ? 0x80L : 0x40L;
            showNamePlaceholder = clientNameIsEmpty;
        }
        // an empty or missing name is replaced by the placeholder text
        String clientNameText = (dirtyFlags & 0x27L) != 0L
                ? (showNamePlaceholder ? this.nameText.getResources().getString(R.string.your_name) : clientName)
                : null;

        // Colors stay at 0 when the summary or its color model is null.
        if ((dirtyFlags & 0x21L) != 0L) {
                this.phoneText.setTextColor(colorModelOnBackgroundLabelColor);
                ViewBindings.tintCompoundDrawables(this.nameText, colorModelPrimaryColor);
                this.nameText.setTextColor(colorModelOnBackgroundColor);
                this.statusText.setTextColor(colorModelErrorColor);
        }
        if ((dirtyFlags & 0x2bL) != 0L) {
            // Both the mask and the raw phone are passed to the helper, and either may be null.
            TextFocusUtils.setHighlightedText(this.phoneText, formatterMaskedPhone, clientPhone);
        }
        if ((dirtyFlags & 0x27L) != 0L) {
                TextBindingAdapters.setText(this.nameText, clientNameText);
        }
        if ((dirtyFlags & 0x33L) != 0L) {
                ViewBindings.setVisible(this.statusText, statusVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask above, so a full refresh rebuilds all views.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateRegistration: 0 is the summary and 1 is the client.
        switch (localFieldId) {
        case 0 :
            return onChangeSummary((BaseOrderViewModel) object, fieldId);
        case 1 :
            return onChangeSummaryClient((Client) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(BaseOrderViewModel summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // Field 34 of the summary marks 0x2, the same bit as a client change, so everything
            // derived from the client is re-read.
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryClient(Client summaryClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 136 is the one that setSummary announces; other ids return false.
        if (136 == variableId) {
            setSummary((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
