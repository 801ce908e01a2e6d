/*
 * Applies a color model to a header title shown over a ViewPager2. On a full rebind it also links
 * the title to the pager as a page counter and sets the pager's page spacing. Setters mark 0x1 for
 * a color change and invalidateAll marks 0x2 for a full rebind. executeBindings takes and clears
 * those bits under the instance lock before it touches any view.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ViewBindings;
import app.ui.ViewPagerUtils;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

public final class PagerItemBinding extends PagerItemBindingBase {

    /**
     * Stays -1 only until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;

    public PagerItemBinding(View view, DataBindingComponent bindingComponent) {
        // No id map is passed, and the constructor casts the three slots as 0 container, 1 pager
        // and 2 title.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private PagerItemBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view,

                // base text
                (TextView) objects[2],

                // header text container
                (ConstraintLayout) objects[0],

                // view pager
                (ViewPager2) objects[1]);

        // bindings

        {
            this.titleText.setTag(null);
        }

        // header text container
        this.container.setTag(null);

        // view pager
        this.pager.setTag(null);
        // store instance on the root view
        view.setTag(R.id.dataBinding, this);

        // Forces the first pass to do both the color work and the pager setup.
        invalidateAll();
    }

    @Override
    public final void setColorModel(ColorModel colors) {
        this.colorModel = colors;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        // Notifies observers of variable 35, the only id that setVariable accepts.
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

        int onBackgroundColor = 0;
        int backgroundColor = 0;

        // A null model leaves both colors at 0.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (colorModel != null) {
                onBackgroundColor = colorModel.getOnBackgroundColor();
                backgroundColor = colorModel.getBackgroundColor();
            }
        }

        // view changes

        if ((dirtyFlags & 0x3L) != 0L) {
            // Tint lists need API 21; below that only the text color changes.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleText.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }

            this.titleText.setTextColor(onBackgroundColor);
        }

        // The pager wiring runs only on a full rebind, so a later color change does not attach the
        // counter again.
        if ((dirtyFlags & 0x2L) != 0L) {
            // bind the page counts to the text widget
            ViewBindings.bindPageCounter(this.pager, this.titleText);

            ViewPagerUtils.setPageSpacing(this.pager, 16f, 8f);
        }
    }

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
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 35 returns false and leaves the binding as it was.
        if (35 == variableId) {
            setColorModel((ColorModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
