/*
 * Binds a card that offers code entry on the check-in screen: a title, a subtitle and a button,
 * colored from the ImageItem held as button state. setButtonState subscribes to the item through
 * slot 0 and marks bit 1, and invalidateAll marks bit 2. executeBindings repaints all colors when
 * either bit is set and attaches the button's click listener only on the full rebind. A click
 * reaches selectIndex, which first logs an analytics event and then asks the item to open code
 * entry.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics2.EventTracker;
import app.checkin.ImageItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class CheckinButtonCardBinding extends ActionButtonItemBinding implements ClickListener.IndexCallback
{
	public long mDirtyFlags;
	public final MaterialCardView cardView;
	/**
	 * Created once per binding; index 1 is the value passed back to selectIndex.
	 */
	public final ClickListener mCallback;
	
	public CheckinButtonCardBinding(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private CheckinButtonCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// The four-slot array is indexed by the layout's binding tags; the card is at 0 and the
		// button at 3.
		super(root, (TextView) bindings[2], (TextView) bindings[1], (MaterialButton) bindings[3], bindingComponent);
        this.mDirtyFlags = -1L;
        this.button.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
	
	@Override
	public void setButtonState(ImageItem imageItem) {
        // Slot 0 routes the item's change notifications to onFieldChange.
        updateRegistration(0, imageItem);
        this.buttonState = imageItem;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
	
	@Override
	public void selectIndex(int source) {
        ImageItem imageItem = this.buttonState;
        // Without a button state the click does nothing, neither logging nor opening code entry.
        if ((imageItem != null ? 1 : 0) != 0) {
            // The tracker is read from the item and used as an EventTracker to reach its reporter.
            EventTracker tracker = (EventTracker) imageItem.tracker;
            ArrayMap<String, String> params = new ArrayMap<>(1);
            params.put("meta_tag", "screen_checkin_main");
            // The event is logged before onEnterCodeClick, so it is recorded even if that call
            // throws.
            tracker.reporter.logEvent("checkin_main_enter_code_clicked", params);
            imageItem.onEnterCodeClick();
        }
    }
	
	@Override
    public void executeBindings() {
        long dirtyFlags;
		int buttonColor;
		int onPrimaryColor;
		int backgroundColor;
		int onSurfaceColor;
		int surfaceColor;
		int onLabelColor;
		
		synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The ImageItem is read as a BaseColorViewModel to reach its colorModel.
        BaseColorViewModel colorViewModel = this.buttonState;
        long j2 = dirtyFlags & 3;
        if (j2 != 0) {
            ColorModel colorModel = null;
            if (colorViewModel != null) {
                colorModel = colorViewModel.colorModel;
            }
			// A missing state or ColorModel paints everything with color 0, which is fully
			// transparent.
			if (colorModel != null) {
				backgroundColor = colorModel.getBackgroundColor();
                onLabelColor = colorModel.getOnSurfaceLabelColor();
				surfaceColor = colorModel.getSurfaceColor();
                buttonColor = colorModel.getPrimaryColor();
                onPrimaryColor = colorModel.getOnPrimaryColor();
				onSurfaceColor = colorModel.getOnSurfaceColor();
            } else {
                onSurfaceColor = 0;
                surfaceColor = 0;
				onLabelColor = 0;
				backgroundColor = 0;
				buttonColor = 0;
				onPrimaryColor = 0;
            }
        } else {
            onSurfaceColor = 0;
            surfaceColor = 0;
			onLabelColor = 0;
			buttonColor = 0;
			onPrimaryColor = 0;
			backgroundColor = 0;
        }
        // Bit 2 comes only from invalidateAll, so the listener is set once per full rebind, not on
        // every state change.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.mCallback);
        }
        if (j2 != 0) {
            ViewBindings.styleButton(this.button, buttonColor, onPrimaryColor, backgroundColor);

			this.titleView.setTextColor(onLabelColor);
			this.subtitleView.setTextColor(onSurfaceColor);
			
			// Background tint lists need API 21; older devices keep the card's default background.
			if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
        }
    }
	
	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with bit 2 still satisfies mask 3, so the next pass still covers
            // every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeButtonState((ImageItem) object, fieldId);
            default:
                return false;
        }
    }
	
    private boolean onChangeButtonState(final ImageItem object, final int n) {
        // Only field id 0 marks the state dirty; other field ids return false.
        if (n == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            setButtonState((ImageItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
