/*
 * Applies a color model to a list screen's title, count text, action button and container; the
 * recycler view gets no binding. Setters and invalidateAll mark bits in dirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the instance lock and
 * repaints only what they cover. Bit 0x1 means the color model changed and bit 0x2 means a full
 * rebind, which also reapplies window insets to the container.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class ChoiceListBinding2 extends ChoiceListBindingBase {

    // for data binding
    public static final SparseIntArray sViewsWithIds;

    static {
        // The id entry makes mapBindings place the recycler view at slot 4 of its five-entry
        // array, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();

        // views
        sViewsWithIds.put(R.id.choiceRecyclerView, 4);
    }

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout container;

    public ChoiceListBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ChoiceListBinding2(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view,

                // base text
                (TextView) objects[1],

                // choices recycler view
                (RecyclerView) objects[4],

                // action button
                (MaterialButton) objects[3],

                // count text
                (TextView) objects[2]);

        // bindings

        {
            // Each bound view's tag is cleared once mapBindings has located it.
            this.titleText.setTag(null);

            this.actionButton.setTag(null);
            this.countText.setTag(null);
        }

        // content container
        this.container = (FrameLayout) objects[0];
        this.container.setTag(null);

        // store instance on the root view
        view.setTag(R.id.dataBinding, this);

        // Starting with a full rebind means the first executeBindings applies both the colors and
        // the insets.
        invalidateAll();
    }

    @Override
    public final void setColorModel(ColorModel colors) {
        this.colorModel = colors;
        // executeBindings reads and clears dirtyFlags under the same lock, so this bit is either
        // seen by a pass in progress or kept for the next one.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        // 35 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final var colorModel = this.colorModel;

        // object assignments

        int primaryColor = 0;
        int onBackgroundColor = 0;
        int errorColor = 0;
        int backgroundColor = 0;
        int onPrimaryColor = 0;

        // With a null model every color stays 0. Example: setColorModel(null) sets bit 0x1, and
        // all five view properties are set to color 0.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (colorModel != null) {
                primaryColor = colorModel.getPrimaryColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                errorColor = colorModel.getErrorColor();
                backgroundColor = colorModel.getBackgroundColor();
                onPrimaryColor = colorModel.getOnPrimaryColor();
            }
        }

        // view changes

        if ((dirtyFlags & 0x3L) != 0L) {
            this.titleText.setTextColor(onBackgroundColor);
            ViewBindings.styleButton(this.actionButton, primaryColor, onPrimaryColor, backgroundColor);
            this.countText.setBackground(new ColorDrawable(backgroundColor));
            this.countText.setTextColor(errorColor);
            // setBackgroundTintList exists only from API 21, so on older devices the container
            // keeps its untinted background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.container.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }

        // This runs only on a full rebind; a color change alone (0x1) does not reapply insets.
        if ((dirtyFlags & 0x2L) != 0L) {
            InsetsHelper.applyWindowInsets(this.container, false, false, true, true, false);
        }
    }

    /**
     * Returns true from any setter or invalidateAll until the next executeBindings clears the
     * bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable is registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (35 == variableId) {
            setColorModel((ColorModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
