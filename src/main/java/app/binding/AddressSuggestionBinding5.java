/*
 * Binds one address suggestion row. The suggestion's title and subtitle go into two text views,
 * and the icon and both texts are colored from the item view model's color model. A click on the
 * row becomes a new search query. Each setter sets a bit in dirtyFlags (1 for the item, 2 for the
 * suggestion) and requests a rebind, while invalidateAll sets bit 4 for the full first bind.
 * executeBindings takes those bits and updates only the views whose inputs changed. The click
 * listener calls selectIndex, which reads both the suggestion and the item, so both are expected
 * to be set before the row is tapped.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.address.AddressSuggestion;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import adapters.TextBindingAdapters;
import app.ui.address.AddressViewModel;
import app.viewmodel2.BaseColorViewModel;
import app.ui.ViewBindings;
import listeners.ClickListener;

public final class AddressSuggestionBinding5 extends AddressSuggestionBinding4 implements ClickListener.IndexCallback {
    /**
     * Pending-rebind bit mask: 1 means the item was replaced or changed as a whole, 2 means the
     * suggestion was replaced, and 4 means a full bind that also attaches the click listener. It
     * starts at -1 (every bit set) until invalidateAll in the constructor narrows it to 4.
     */
    public long dirtyFlags = -1;
    public final LinearLayout root;
    public final ClickListener clickHandler;

    public AddressSuggestionBinding5(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree into a 4-slot array indexed by the layout's binding
        // positions, with no includes and no extra id map.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private AddressSuggestionBinding5(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 holds the root LinearLayout, which this class keeps itself. Slots 1 to 3 are
        // handed to the parent's view fields.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // mapBindings finds views by their binding tags, so each tag is cleared once its view has
        // been captured.
        this.ivAddressType.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.root = linearLayout;
        linearLayout.setTag((Object) null);
        this.primaryView.setTag((Object) null);
        this.tvAddressDescription.setTag((Object) null);

        // Stores this binding on the root view so the data binding library can look it up from the
        // view.
        view.setTag(R.id.dataBinding, this);

        // Source id 1 is passed back to selectIndex on click; selectIndex does not use it.
        this.clickHandler = new ClickListener(this, 1);

        // Schedules the first bind with flag 4 only, which still falls inside both masks used in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setItem(AddressViewModel addressViewModel) {
        // Observing the item as local slot 0 routes its property changes to onFieldChange with
        // localFieldId 0.
        this.updateRegistration(0, addressViewModel);
        this.item = addressViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSuggestion(AddressSuggestion addressSuggestion) {
        // The suggestion is not registered for observation, so changes inside it reach the views
        // only when this setter runs again.
        this.suggestion = addressSuggestion;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void selectIndex(int sourceId) {
        AddressSuggestion addressSuggestion = this.suggestion;
        AddressViewModel addressViewModel = this.item;
        if ((addressViewModel != null ? 1 : 0) != 0) {
            addressViewModel.progressDelegate.reset();
            // The tapped title becomes lastQuery and is pushed to queryRelay trimmed and
            // lowercased; for example "  Park Road " is emitted as "park road". Property 140 is
            // then announced on the view model.
            String title = addressViewModel.lastQuery = addressSuggestion.getTitle();
            addressViewModel.queryRelay.onNext(title.trim().toLowerCase());
            addressViewModel.notifyPropertyChanged(140);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setter running at the same time
            // marks a fresh rebind instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressSuggestion addressSuggestion = this.suggestion;
        BaseColorViewModel viewModel = this.item;
        // Mask 6 is suggestion bit 2 plus full-bind bit 4.
        long suggestionDirty = 6L & dirty;
        ColorModel colorModel = null;
        int primaryColor = 0;
        String title;
        String subTitle;
        boolean hasSubTitle;
        if (suggestionDirty != 0L) {
            if (addressSuggestion != null) {
                title = addressSuggestion.getTitle();
                subTitle = addressSuggestion.getSubTitle();
            } else {
                subTitle = null;
                title = null;
            }
            // A null suggestion or subtitle gives false here, which hides primaryView below.
            hasSubTitle = subTitle != null;
        } else {
            subTitle = null;
            title = null;
            hasSubTitle = false;
        }
        // Mask 5 is item bit 1 plus full-bind bit 4.
        long colorDirty = 5L & dirty;
        int onBackgroundColor;
        int onBackgroundLabelColor;
        if (colorDirty != 0L) {
            if (viewModel != null) {
                colorModel = viewModel.colorModel;
            }
            // primaryColor is assigned only in this branch, so with no view model or color model
            // all three colors stay 0.
            if (colorModel != null) {
                onBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                primaryColor = colorModel.getPrimaryColor();
            } else {
                onBackgroundLabelColor = 0;
                onBackgroundColor = 0;
            }
        } else {
            onBackgroundLabelColor = 0;
            onBackgroundColor = 0;
        }
        if (colorDirty != 0L) {
            ViewBindings.setImageTint(this.ivAddressType, primaryColor);
            this.primaryView.setTextColor(onBackgroundLabelColor);
            this.tvAddressDescription.setTextColor(onBackgroundColor);
        }
        // clickHandler never changes, so the listener is attached only on a full bind.
        if ((dirty & 4L) != 0L) {
            this.root.setOnClickListener(this.clickHandler);
        }
        if (suggestionDirty != 0L) {
            // primaryView receives the subtitle, and tvAddressDescription receives the title.
            ViewBindings.setVisible(this.primaryView, hasSubTitle);
            TextBindingAdapters.setText(this.primaryView, subTitle);
            TextBindingAdapters.setText(this.tvAddressDescription, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 4 lies in both mask 5 and mask 6, so every view is
            // rebound.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only the item is observed, as slot 0. Field id 0 is the whole-object change, and any
        // other field id returns false without rebinding.
        if (localFieldId != 0) {
            return false;
        }
        AddressViewModel addressViewModel = (AddressViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 and 93 are the same binding ids that the setters announce.
        if (7 == variableId) {
            setItem((AddressViewModel) variable);
        } else if (93 == variableId) {
            setSuggestion((AddressSuggestion) variable);
        } else {
            return false;
        }
        return true;
    }
}
