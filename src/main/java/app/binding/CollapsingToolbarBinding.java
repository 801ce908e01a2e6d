/*
 * Binds a list screen with a collapsing toolbar. It pushes colors from the bound model's
 * ColorModel onto the root, app bar, toolbar layout, background view and action button, drives the
 * button from an observable loading flag, and routes button clicks to the model. Setters and
 * onFieldChange only raise bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and redoes only the work whose bits are set. Bit 1 tracks
 * loading, bit 2 the model, and bit 4, which only invalidateAll sets, triggers the one-time click
 * and insets setup.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseColorViewModel;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.rubeacon.kofekult.R;
import presenters.HeaderPresenter;
import listeners.ClickListener;

public final class CollapsingToolbarBinding extends ListScreenBinding2 implements ClickListener.IndexCallback {
    /**
     * Puts the toolbar's view id at slot 6 of the seven-slot array that mapBindings fills; views
     * without an entry here are found by their binding tags.
     */
    public static final SparseIntArray TAG_MAP;
    public final AppBarLayout appBar;
    public long dirtyFlags;
    public final View backgroundView;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Created once per binding with this binding as its IndexCallback and source id 1, then
     * installed on the button during the full pass.
     */
    public final ClickListener clickHandler;

    static {
        (TAG_MAP = new SparseIntArray()).put(R.id.toolbar, 6);
    }

    public CollapsingToolbarBinding(final View view, DataBindingComponent dataBindingComponent) {
        // Each argument runs mapBindings over the same view again; slots 0, 4, 5 and 6 give the
        // root, recycler view, button and toolbar that the superclass keeps.
        super(dataBindingComponent, view,
                (CoordinatorLayout)ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, CollapsingToolbarBinding.TAG_MAP)[0],
                (FadeRecyclerView)ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, CollapsingToolbarBinding.TAG_MAP)[4],
                (MaterialButton)ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, CollapsingToolbarBinding.TAG_MAP)[5],
                (Toolbar)ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, CollapsingToolbarBinding.TAG_MAP)[6]);
        // The -1 is replaced by invalidateAll's bit 4 at the end of the constructor, before
        // anything reads it.
        this.dirtyFlags = -1;
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, CollapsingToolbarBinding.TAG_MAP);
        // Clears the binding tags that mapBindings used to locate each view, now that the views
        // are held in fields.
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        this.button.setTag(null);
        final AppBarLayout appBar = (AppBarLayout)mapBindings[1];
        this.appBar = appBar;
        appBar.setTag(null);
        final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout)mapBindings[2];
        this.toolbarLayout = toolbarLayout;
        toolbarLayout.setTag(null);
        final View backgroundView = (View)mapBindings[3];
        this.backgroundView = backgroundView;
        backgroundView.setTag(null);
        // Tags the root view with this binding so the library can find the binding again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickListener(this, 1);
        // Schedules the first full pass: bit 4 matches both masks 5 and 6, so colors, loading
        // state, click listener and insets are all applied.
        this.invalidateAll();
    }

    @Override
    public final void setLoading(ObservableBoolean loading) {
        // Registers loading in local slot 0 so its changes reach onFieldChange with localFieldId
        // 0; a null value makes the next pass use isLoading false.
        this.updateRegistration(0, loading);
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies property listeners that id 92 changed; setVariable maps the same id back to
        // this setter.
        this.notifyPropertyChanged(92);
        this.requestRebind();
    }

    @Override
    public final void setModel(HeaderPresenter model) {
        // Registered in slot 1; the model supplies the colors and, through selectIndex, handles
        // clicks.
        this.updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    @Override
    public final void selectIndex(final int sourceId) {
        // sourceId is ignored, and the click is dropped when no model is bound.
        final HeaderPresenter model = this.model;
        if (model != null) {
            model.onButtonClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits in one locked step means a change that arrives during
            // the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ObservableBoolean loading = this.loading;
        final BaseColorViewModel baseColorViewModel = this.model;
        // Mask 5 is loading or full rebind, and mask 6 below is model or full rebind. After
        // setModel alone the flags are 2, so loadingFlags is 0 and colorFlags is 2, and only the
        // colors are reapplied.
        final long loadingFlags = 5 & dirtyFlags;
        int backgroundColor = 0;
        // isLoading is false when loading is null or its bits are clear.
        final boolean isLoading = loadingFlags != 0 && loading != null ? loading.get() : false;
        final long colorFlags = 6 & dirtyFlags;
        int onBackgroundColor;
        int onPrimaryColor;
        int primaryColor;
        if (colorFlags != 0x0L) {
            ColorModel colorModel;
            if (baseColorViewModel != null) {
                colorModel = baseColorViewModel.colorModel;
            }
            else {
                colorModel = null;
            }
            // Without a ColorModel every color stays 0, which Android reads as fully transparent,
            // so the backgrounds become clear.
            if (colorModel != null) {
                backgroundColor = colorModel.getBackgroundColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
                onPrimaryColor = colorModel.getOnPrimaryColor();
                primaryColor = colorModel.getPrimaryColor();
            }
            else {
                primaryColor = 0;
                onBackgroundColor = 0;
                onPrimaryColor = 0;
            }
        }
        else {
            primaryColor = 0;
            onBackgroundColor = 0;
            onPrimaryColor = 0;
        }
        // Only invalidateAll sets bit 4, so the insets requests and the click listener are
        // installed once per full invalidation, not on each model or loading change.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            InsetsHelper.requestInsets(this.root);
            InsetsHelper.applyWindowInsets(super.recyclerView, false, true, false, false, false);
            this.button.setOnClickListener(this.clickHandler);
            InsetsHelper.applyWindowInsets(this.button, false, false, false, true, false);
            InsetsHelper.applyWindowInsets(this.appBar, true, false, false, false, false);
        }
        if (colorFlags != 0x0L) {
            // A new ColorDrawable is built for each view, so no two views share one drawable
            // instance.
            this.root.setBackground(new ColorDrawable(backgroundColor));
            ViewBindings.styleButton(this.button, primaryColor, onPrimaryColor, backgroundColor);
            this.appBar.setBackground(new ColorDrawable(backgroundColor));
            ViewBindings.setTitleColors(this.toolbarLayout, onBackgroundColor);
            this.toolbarLayout.setContentScrim(new ColorDrawable(backgroundColor));
            this.backgroundView.setBackground(new ColorDrawable(backgroundColor));
        }
        if (loadingFlags != 0) {
            // Passes isLoading to ViewBindings.setVisible for the button only when loading or a
            // full rebind is pending.
            ViewBindings.setVisible(this.button, isLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is waiting, including the span between invalidateAll and
            // the next executeBindings.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 lies in both masks 5 and 6, so any loading or model
            // bits it replaces are still covered.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is loading and 1 the model. Only
        // fieldId 0 marks either dirty; any other property id returns false and schedules nothing.
        if (localFieldId == 0) {
            final ObservableBoolean loading = (ObservableBoolean)object;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId != 1) {
            return false;
        }
        final HeaderPresenter headerPresenter = (HeaderPresenter)object;
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 92 and 172 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false and leaves the binding untouched.
        if (92 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (172 == variableId) {
            setModel((HeaderPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
