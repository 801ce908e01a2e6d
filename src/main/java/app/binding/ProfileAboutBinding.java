/*
 * Binds a profile about screen to a BaseContactsViewModel: a collapsing app bar, a description
 * text and three contact rows. executeBindings shows the description and colors every surface from
 * the ColorModel. It shows the phone and site rows only when their values are non-null and
 * non-empty, and on the first pass applies insets and click listeners. Clicks return through
 * selectIndex, which logs an analytics event and then opens a mail app, a browser or the dialer.
 * Bits 0x1 to 0x10 come from setters, change callbacks and the initial pass. Bits 0x20 to 0x100
 * are set only inside executeBindings to record null checks.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.main.MainActivity;
import com.rubeacon.kofekult.R;

import java.util.List;

import app.dependencies.DependencyHolder;
import contacts.base.BaseContactsViewModel;
import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.TextFocusUtils;
import app.ui.ViewBindings;
import app.common.CurrencyPhoneFormatter;
import listeners.ClickListener;

public final class ProfileAboutBinding extends ScreenHeaderBinding implements
    ClickListener.IndexCallback {
  /**
   * Maps the toolbar and scroll view ids to slots 9 and 10 of the bindings array, since these
   * views are found by id rather than by binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.dataNestedScrollView, 10);
  }

  /**
   * Starts at -1 until the constructor's invalidateAll replaces it with 0x10, the initial-pass
   * bit. That bit lies inside every mask executeBindings checks, so the first pass runs all
   * blocks.
   */
  public long mDirtyFlags = -1L;

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ClickListener phoneListener;

  public final View divider;

  public final ClickListener emailListener;

  public final ClickListener websiteListener;

  public final LinearLayout contactLayout;

  public ProfileAboutBinding(View root, DataBindingComponent bindingComponent) {
    // Eleven slots: tagged views 0 to 8 plus the two id-only views from sViewsWithIds.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ProfileAboutBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(root
          , (TextView) bindings[5]
          , (TextView) bindings[8]
          , (TextView) bindings[7]
          , (TextView) bindings[6]
          , (Toolbar) bindings[9]
          , (CoordinatorLayout) bindings[0]
          , bindingComponent
          );
    NestedScrollView dataNestedScrollView = (NestedScrollView) bindings[10];
    // Binding tags are cleared from each bound view, and the root is tagged with this binding so
    // later lookups on the root return this instance.
    this.titleView.setTag(null);
    this.rootLayout.setTag(null);
    this.appBar = (AppBarLayout) bindings[1];
    this.appBar.setTag(null);
    this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
    this.collapsingToolbar.setTag(null);
    this.divider = (View) bindings[3];
    this.divider.setTag(null);
    this.contactLayout = (LinearLayout) bindings[4];
    this.contactLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.priceView.setTag(null);
    this.dateView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The ids given to the listeners are the cases in selectIndex: 1 is email, 2 is website and 3
    // is phone.
    this.phoneListener = new ClickListener(this, 3);
    this.emailListener = new ClickListener(this, 1);
    this.websiteListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setViewModel(BaseContactsViewModel ViewModel) {
    // Observing local field 0 lets the view model's property notifications reach onFieldChange.
    // Bit 0x1 then makes every dependent block refresh.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((BaseContactsViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each observed field id maps to one bit: 0 to 0x1 (the whole model), 50 to 0x2, 154 to 0x4 and
   * 121 to 0x8. Any other id returns false, so no rebind is requested.
   */
  private boolean onChangeViewModel(BaseContactsViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 50) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 154) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 121) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String viewModelContactsPhone = null;
    String viewModelFormatterMaskedPhone = null;
    String viewModelDescription = null;
    String viewModelContactsSite = null;
    BaseContactsViewModel viewModel = this.viewModel;
    ColorModel viewModelColorModel = null;
    boolean viewModelContactsPhoneIsNull = false;
    boolean viewModelContactsSiteIsNull = false;
    int onBackgroundColor = 0;
    int backgroundColor = 0;
    int primaryColor = 0;

    // Each mask combines the model bit, the initial bit and one field bit: 0x19 for the phone
    // (field 121), 0x13 for the description (50), 0x15 for the site (154) and 0x11 for the colors.
    // Example: a field-154 change gives dirtyFlags 0x4, so only the site is re-read, and the
    // phone, description and colors are left as they are.
    if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                CurrencyPhoneFormatter viewModelFormatter = null;
                // With no view model, the phone and masked phone stay null, so the phone row is
                // hidden below.
                if (viewModel != null) {
                    // read viewModel.contacts.phone
                    viewModelContactsPhone = viewModel.contacts.getPhone();
                    // read viewModel.formatter
                    viewModelFormatter = viewModel.formatter;
                }
                // Records the outcome in local bit 0x40 or 0x20. Bit 0x20 is what later allows
                // isEmpty to be called on the phone.
                viewModelContactsPhoneIsNull = viewModelContactsPhone == null;
                if (viewModelContactsPhoneIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (viewModelFormatter != null) {
                    // read viewModel.formatter.maskedPhone
                    viewModelFormatterMaskedPhone = viewModelFormatter.maskedPhone;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contacts.description
                        viewModelDescription = viewModel.contacts.getDescription();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contacts.site
                        viewModelContactsSite = viewModel.contacts.getSite();
                    }
                    // Same pattern for the site: 0x100 when it is null, 0x80 when it is present.
                    viewModelContactsSiteIsNull = viewModelContactsSite == null;
                    if (viewModelContactsSiteIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.colorModel
                        viewModelColorModel = viewModel.colorModel;
                    }
                    // A missing ColorModel leaves all three colors at 0, and those zeros are
                    // applied as they are.
                    if (viewModelColorModel != null) {
                        onBackgroundColor = viewModelColorModel.getOnBackgroundColor();
                        backgroundColor = viewModelColorModel.getBackgroundColor();
                        primaryColor = viewModelColorModel.getPrimaryColor();
                    }
            }
    }
    // the isEmpty() checks only run for values known to be non-null
    boolean viewModelContactsSiteIsEmpty = (dirtyFlags & 0x80L) != 0 && viewModelContactsSite != null
        ? viewModelContactsSite.isEmpty() : false;
    boolean viewModelContactsPhoneIsEmpty = (dirtyFlags & 0x20L) != 0 && viewModelContactsPhone != null
        ? viewModelContactsPhone.isEmpty() : false;
    // Example: an empty phone string gives isNull false and isEmpty true, so phoneVisible is
    // false. Any non-empty string makes it true. When the phone bits are clear the value is false,
    // but the visibility block is skipped anyway.
    boolean phoneVisible = (dirtyFlags & 0x19L) != 0
        ? !(viewModelContactsPhoneIsNull || viewModelContactsPhoneIsEmpty) : false;
    boolean siteVisible = (dirtyFlags & 0x15L) != 0
        ? !(viewModelContactsSiteIsNull || viewModelContactsSiteIsEmpty) : false;

    if ((dirtyFlags & 0x13L) != 0) {
        TextBindingAdapters.setText(this.titleView, viewModelDescription);
    }
    // The root, the app bar, the collapsing scrim and the divider all take the background color.
    // The three contact rows get primary-colored compound drawables and on-background text.
    if ((dirtyFlags & 0x11L) != 0) {
        this.titleView.setTextColor(onBackgroundColor);
        this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
        this.appBar.setBackground(new ColorDrawable(backgroundColor));
        ViewBindings.setTitleColors(this.collapsingToolbar, onBackgroundColor);
        this.collapsingToolbar.setContentScrim(new ColorDrawable(backgroundColor));
        this.divider.setBackground(new ColorDrawable(backgroundColor));
        ViewBindings.tintCompoundDrawables(this.subtitleView, primaryColor);
        this.subtitleView.setTextColor(onBackgroundColor);
        ViewBindings.tintCompoundDrawables(this.priceView, primaryColor);
        this.priceView.setTextColor(onBackgroundColor);
        ViewBindings.tintCompoundDrawables(this.dateView, primaryColor);
        this.dateView.setTextColor(onBackgroundColor);
    }
    // Runs only on the initial pass: window insets are requested for the root and applied to the
    // app bar and the contact layout with different flags. The three rows also get their click
    // listeners here.
    if ((dirtyFlags & 0x10L) != 0) {
        InsetsHelper.requestInsets(this.rootLayout);
        InsetsHelper.applyWindowInsets(this.appBar, true, false, false, false, false);
        InsetsHelper.applyWindowInsets(this.contactLayout, false, true, false, false, false);
        this.subtitleView.setOnClickListener(phoneListener);
        this.priceView.setOnClickListener(websiteListener);
        this.dateView.setOnClickListener(emailListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        ViewBindings.setVisible(this.subtitleView, phoneVisible);
        // The phone row gets its text only through TextFocusUtils, from the formatter's masked
        // phone and the raw phone number.
        TextFocusUtils.setHighlightedText(this.subtitleView, viewModelFormatterMaskedPhone, viewModelContactsPhone);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // The site row shows the raw site string, unformatted.
        TextBindingAdapters.setText(this.priceView, viewModelContactsSite);
        ViewBindings.setVisible(this.priceView, siteVisible);
    }
  }

	/**
	 * i is the id given to each ClickListener. Every case does nothing when viewModel is null, and
	 * logs its analytics event before trying to open anything.
	 */
	@Override
	public final void selectIndex(int i) {
		switch(i) {
			case 1: {
				BaseContactsViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					List<String> emails = viewModel.contacts.getEmails();
					DependencyHolder analytics = (DependencyHolder) viewModel.analytics;
					// viewModel.analytics must be a DependencyHolder. The event is logged before
					// any context or app check, so it fires even when no mail app opens.
					ArrayMap params = HmsUtils.createMap(2, "meta_tag", "screen_about", "support_email", emails != null ? TextUtils.join(", ", emails) : null);
					analytics.analytics.logEvent("profile_about_support_clicked", params);
					// The emails are read again for the intent. A null or empty list, or no
					// current activity, means nothing opens after the event.
					List<String> supportEmails = viewModel.contacts.getEmails();
					AutoApplication application = AutoApplication.instance;
					Context context = MainActivity.instance.get();
					if (context != null && supportEmails != null && !supportEmails.isEmpty()) {
						// toArray fills the presized array, so the EMAIL extra carries a String
						// array.
						String[] addresses = new String[supportEmails.size()];
						supportEmails.toArray(addresses);
						Intent intent = new Intent("android.intent.action.SENDTO");
						// A bare mailto: URI makes SENDTO match email apps, while the addresses
						// travel in the EMAIL extra.
						intent.setData(Uri.parse("mailto:"));
						intent.putExtra("android.intent.extra.EMAIL", addresses);
						intent.putExtra("android.intent.extra.SUBJECT", MainActivity.instance.get().getString(R.string.mobile_app));
						intent.addFlags(65536);
						// resolveActivity returns null when no installed app handles the intent,
						// so the user sees a toast instead of a failed start.
						if (intent.resolveActivity(context.getPackageManager()) != null) {
							context.startActivity(intent);
						} else {
							Toast.makeText(context, R.string.email_app_not_found, 0).show();
						}
					}
				}
				break;
			}
			case 2: {
				BaseContactsViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					String site = viewModel.contacts.getSite();
					DependencyHolder analytics = (DependencyHolder) viewModel.analytics;
					ArrayMap params = new ArrayMap<>(2);
					params.put("meta_tag", "screen_about");
					params.put("url", site);
					analytics.analytics.logEvent("profile_about_website_clicked", params);
					String siteUrl = viewModel.contacts.getSite();
					AutoApplication application = AutoApplication.instance;
					Context context = MainActivity.instance.get();
					// A null site skips the intent. A non-null string is parsed exactly as stored,
					// with no scheme added.
					if (context != null && siteUrl != null) {
						Uri uri = Uri.parse(siteUrl);
						Intent intent = new Intent("android.intent.action.VIEW", uri);
						if (intent.resolveActivity(context.getPackageManager()) != null) {
							context.startActivity(intent);
						} else {
							Toast.makeText(context, R.string.web_browser_app_not_found, 0).show();
						}
					}
				}
				break;
			}
			case 3: {
				BaseContactsViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					String phone = viewModel.contacts.getPhone();
					DependencyHolder analytics = (DependencyHolder) viewModel.analytics;
					ArrayMap params = new ArrayMap<>(2);
					params.put("meta_tag", "screen_about");
					params.put("venue_phone_number", phone);
					analytics.analytics.logEvent("profile_about_phone_clicked", params);
					// Dialing is left to AutoApplication.dialPhone, with the raw phone string read
					// again from contacts.
					AutoApplication.dialPhone(viewModel.contacts.getPhone());
				}
				break;
			}
		}
	}

    /**
     * Only variable id 1, the id setViewModel announces, is handled. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((BaseContactsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
