/*
 * Binds an error dialog layout to a navigation model and a color model. It shows the model's last
 * error as a title and an optional description, tints the text, icon and backgrounds, and closes
 * the dialog when the card is clicked. Setters and observed-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and clears them under
 * the lock, and refreshes only the view groups whose bits are set. Bit 1 marks a new view model, 2
 * a new color model, 4 a change of the view model's field 57, and 8 the full first pass.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.response.ErrorData;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import provider.navigation.BaseNavigationModel;
import app.tracking.DialogTrackerImpl;

public final class ErrorDialogBinding extends LabelCardBinding2 implements ClickListener.IndexCallback {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8 before
     * any pass runs. Every read and write is done under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final NestedScrollView mboundView3;
    /**
     * Built with this binding as its callback and index 1, so card clicks arrive in selectIndex.
     */
    public final ClickListener mCallback1;

    public ErrorDialogBinding(View root, DataBindingComponent viewBinding) {
        this(root, viewBinding, ViewDataBinding.mapBindings(viewBinding, root, 6, null, null));
    }

    private ErrorDialogBinding(View root, DataBindingComponent viewBinding, Object[] bindings) {
        // Slots 4, 5, 1 and 2 of the mapped array become the title, subtitle, card and icon held
        // by the parent class. Clearing their tags leaves only the root tagged with this binding.
        super(viewBinding, root, (TextView) bindings[4], (TextView) bindings[5], (MaterialCardView) bindings[1], (ImageView) bindings[2]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[3];
        this.mboundView3 = nestedScrollView;
        nestedScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setColorModel(ColorModel colorModel) {
        this.colorModel = colorModel;
        synchronized (this) {
            // Bit 2 alone refreshes only the colors: 0xa & 2 is nonzero but 0xd & 2 is 0, so the
            // error text is left as it is.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setViewModel(BaseNavigationModel viewModel) {
        // Registers the model as local field 0 so its changes reach onFieldChange. Passing null
        // drops the earlier registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void selectIndex(int i) {
        // The index argument is never read. With a view model present, the click logs the close
        // event through the model's dataSource, which must be a DialogTrackerImpl, and then
        // navigates. With no view model the click does nothing.
        BaseNavigationModel baseNavigationModel = this.viewModel;
        if (baseNavigationModel != null ? true : false) {
            DialogTrackerImpl dialogTrackerImpl = (DialogTrackerImpl) baseNavigationModel.dataSource;
            ArrayMap arrayMap = new ArrayMap(1);
            arrayMap.put("meta_tag", "dialog_captcha_error");
            dialogTrackerImpl.analytics.logEvent("captcha_error_dialog_close_clicked", arrayMap);
            baseNavigationModel.navigate();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColorModel colorModel = this.colorModel;
        BaseNavigationModel baseNavigationModel = this.viewModel;
        // Mask 0xa selects bits 2 and 8. A null color model on such a pass sets every color to 0.
        long colorDirty = 0xaL & dirtyFlags;
        boolean hasDescription = false;
        int onBackgroundColorToInt;
        int onBackgroundLabelColorToInt;
        int backgroundColorToInt;
        if (colorDirty != 0L && colorModel != null) {
            onBackgroundColorToInt = colorModel.getOnBackgroundColor();
            onBackgroundLabelColorToInt = colorModel.getOnBackgroundLabelColor();
            backgroundColorToInt = colorModel.getBackgroundColor();
        } else {
            backgroundColorToInt = 0;
            onBackgroundColorToInt = 0;
            onBackgroundLabelColorToInt = 0;
        }
        // Mask 0xd selects bits 1, 4 and 8. With no model or no lastError, the title and
        // description stay null and the subtitle is hidden.
        long errorDirty = 0xdL & dirtyFlags;
        String title = null;
        String description;
        if (errorDirty != 0L) {
            ErrorData errorData;
            if (baseNavigationModel != null) {
                errorData = baseNavigationModel.lastError;
            } else {
                errorData = null;
            }
            if (errorData != null) {
                description = errorData.getDescription();
                title = errorData.getTitle();
                hasDescription = errorData.hasDescription();
            } else {
                description = null;
            }
        } else {
            description = null;
        }
        if (errorDirty != 0L) {
            TextBindingAdapters.setText(this.titleText, title);
            ViewBindings.setVisible(this.subtitleText, hasDescription);
            TextBindingAdapters.setText(this.subtitleText, description);
        }
        if (colorDirty != 0L) {
            this.titleText.setTextColor(onBackgroundColorToInt);
            this.subtitleText.setTextColor(onBackgroundLabelColorToInt);
            ViewBindings.setImageTint(this.iconImage, onBackgroundColorToInt);
            // Background tint lists need API 21, so older devices change only the text and icon
            // colors.
            if (getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(backgroundColorToInt));
                this.mboundView0.setBackgroundTintList(ColorStateList.valueOf(backgroundColorToInt));
                this.mboundView3.setBackgroundTintList(ColorStateList.valueOf(backgroundColorToInt));
            }
        }
        // Only the first pass attaches the click listener and the window insets.
        if ((dirtyFlags & 8L) != 0L) {
            this.cardView.setOnClickListener(this.mCallback1);
            InsetsHelper.applyWindowInsets(this.mboundView0, false, false, true, true, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 falls inside both masks, so the next pass refreshes
            // every group.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((BaseNavigationModel) object, fieldId);
    }

    private boolean onChangeViewModel(BaseNavigationModel baseNavigationModel, int fieldId) {
        // Field id 0 sets bit 1 and id 57 sets bit 4; both fall in mask 0xd. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId != 57) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the same ids the setters pass to notifyPropertyChanged. An unknown id returns
        // false and sets nothing.
        if (35 == variableId) {
            setColorModel((ColorModel) variable);
        } else if (172 == variableId) {
            setViewModel((BaseNavigationModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
