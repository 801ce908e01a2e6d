/*
 * Binds a LoadViewModel to a splash layout with a shimmer, an image and an action button. The
 * button's visibility follows the view model's isLoading flag, which is watched through a
 * registered slot. A tap on the button reaches selectIndex, which resets the loading state and
 * starts loading the config again. The shimmer and image are only located by id and take no bound
 * values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import listeners.ClickListener;
import app.viewmodel2.LoadViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.rubeacon.kofekult.R;

public final class SplashBinding extends ShimmerCardBinding implements ClickListener.IndexCallback {

    /**
     * Maps the ids of views that have no bound expressions to binding indices (shimmer 2, image
     * 3), so mapBindings still places them in the array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 0x1 profile, 0x2 its isLoading flag, 0x4 full rebind.
     */
    public long mDirtyFlags = -1;
    // listeners
    public final ClickListener clickListener;

    public SplashBinding(View root, DataBindingComponent bindingComponent) {
        // 4 views: 0 root layout, 1 action button, and 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
        , (MaterialButton) bindings[1]
        , (ShimmerFrameLayout) bindings[2]
        , (ImageView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 sets the click listener and, being inside the 0x7 mask, also the button's
            // visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((LoadViewModel) object, fieldId);
            case 1 :
                return onChangeProfileIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(LoadViewModel Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileIsLoading(ObservableBoolean ProfileIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setProfile(LoadViewModel Profile) {
        // Slot 0; the isLoading flag itself is registered in slot 1 during executeBindings.
        updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 96 is the id that setVariable routes to this setter.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadViewModel profile = this.profile;
        // Any of the three bits means the visibility has to be computed again.
        long profileDirtyFlags = dirtyFlags & 0x7L;
        int profileIsLoadingGetViewVISIBLEViewINVISIBLE = 0;

        if (profileDirtyFlags != 0) {
            ObservableBoolean profileIsLoading;
            if (profile != null) {
                // read Profile.isLoading
                profileIsLoading = profile.isLoading;
            } else {
                profileIsLoading = null;
            }
            // Registers slot 1 to the current profile's flag, so later set calls on it mark 0x2.
            updateRegistration(1, profileIsLoading);

            boolean profileIsLoadingGet;
            if (profileIsLoading != null) {
                // read Profile.isLoading.get()
                profileIsLoadingGet = profileIsLoading.get();
            } else {
                profileIsLoadingGet = false;
            }

            if (profileDirtyFlags != 0) {
                dirtyFlags |= profileIsLoadingGet ? 0x10L : 0x8L;
            }
            // read Profile.isLoading.get() ? View.VISIBLE : View.INVISIBLE
            if (!profileIsLoadingGet) {
                // The default 0 is View.VISIBLE, so the button shows while loading and is
                // otherwise invisible while still taking space. For example, isLoading true keeps
                // 0 (VISIBLE), and a null profile counts as not loading and gives INVISIBLE.
                profileIsLoadingGetViewVISIBLEViewINVISIBLE = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached on a full rebind.
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionButton.setVisibility(profileIsLoadingGetViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public final void selectIndex(int position) {
        // localize variables for thread safety
        LoadViewModel profile = this.profile;
        // Profile != null
        boolean profileJavaLangObjectNull = (profile) != (null);
        if (profileJavaLangObjectNull) {
            // The tracker reset and the clearing of isLoading come before loadConfig. Setting the
            // flag to false marks 0x2 through slot 1, so the next pass makes the button invisible.
            // isLoading and apiConfig must be non-null here.
            profile.analyticsTracker.reset();
            profile.isLoading.set(false);
            profile.loadConfig(profile.apiConfig.namespace);
        }
    }

    static {
        // Filled in a static block, so it exists before any constructor's mapBindings call reads
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.splashImageView, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 96 is handled; any other id returns false.
        if (96 == variableId) {
            setProfile((LoadViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
