/*
 * Binds the profile addresses row: a text view colored from a BaseOrderViewModel's color model,
 * and a click that logs an analytics event and then dispatches navigation to the address list.
 * setProfile and observable changes set bit 1, invalidateAll sets bit 2, and executeBindings runs
 * only the work whose bits are set. The click goes through a ClickListener created with this
 * binding as its IndexCallback, which ends in selectIndex.
 */
package app.binding;

import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import app.config.impl.ConfigProvider;
import app.profile.address.ProfileAddressListFragment;
import app.navigation2.ActionDispatcher;
import app.order.BaseOrderViewModel;
import app.ui.ViewBindings;
import listeners.ClickListener;

public final class ProfileAddressBinding extends TextViewBinding implements ClickListener.IndexCallback {
  public long mDirtyFlags = -1;

  public ProfileAddressBinding(View _root, DataBindingComponent bindingComponent) {
    // There are two mapped slots: the LinearLayout at 0 and the text view at 1.
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, null));
  }

  private ProfileAddressBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    super(bindingComponent, _root,
        (TextView) bindings[1]);

    this.textView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll, because the first executeBindings attaches it to the text
    // view.
    addressClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public final ClickListener addressClickListener;

  @Override
  public void selectIndex(int index) {
    // Reads the current profile at click time, so a profile set after the listener was attached is
    // used. The index argument is not read.
    BaseOrderViewModel Profile = this.profile;

    // With no profile the click does nothing: no event is logged and no navigation happens.
    if (Profile != null) {
      // Assumes analytics is a ConfigProvider and the dispatcher value an ActionDispatcher;
      // otherwise the cast throws ClassCastException.
      ConfigProvider analytics = (ConfigProvider) Profile.analytics;
      // A one-entry map tags the event with the screen it came from, and the event is logged
      // before the navigation dispatch.
      ArrayMap map = new ArrayMap<>(1);
      map.put("meta_tag", "screen_profile_main");
      analytics.config.logEvent("profile_my_addresses_clicked", map);
      ((ActionDispatcher) Profile.navigator.dispatcher).dispatch(ProfileAddressListFragment.LOG);
    }
  }

  @Override
  public boolean onFieldChange(int mLocalFieldId, Object status, int fieldId) {
    switch (mLocalFieldId) {
      case 0 :{
        return onChangeProfile((BaseOrderViewModel) status, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeProfile(BaseOrderViewModel Profile, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 1. Other field ids return false and cause no rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setProfile(BaseOrderViewModel Profile) {
    super.updateRegistration(0, Profile);
    super.profile = Profile;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    // 172 is the id that setVariable routes to setProfile.
    notifyPropertyChanged(172);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ColorModel ProfileColor = null;
    BaseOrderViewModel Profile = super.profile;

    int ProfileColorOnBackground = 0;
    int ProfileColorPrimary = 0;

    // Mask 0x3 covers a profile change (1) and a full pass (2). A null profile or color model
    // leaves both colors at 0.
    if ((dirtyFlags & 0x3L) != 0) {

        if (Profile != null) {
          // read Profile.color
          ProfileColor = Profile.colorModel;
        }

      if (ProfileColor != null) {
        // read Profile.color.onBackground
        ProfileColorOnBackground = ProfileColor.getOnBackgroundColor();
        // read Profile.color.primary
        ProfileColorPrimary = ProfileColor.getPrimaryColor();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The primary color tints the compound drawables, and the on-background color becomes the
      // text color.
      ViewBindings.tintCompoundDrawables(this.textView, ProfileColorPrimary);
      this.textView.setTextColor(ProfileColorOnBackground);
    }
    // The listener is set only on a full pass. After invalidateAll the flags are 2, so this block
    // runs. A later setProfile leaves the flags at 1, and 1 & 0x2 is 0, so the listener is not set
    // again.
    if ((dirtyFlags & 0x2L) != 0) {
      this.textView.setOnClickListener(addressClickListener);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setProfile((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
