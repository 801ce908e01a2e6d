/*
 * Binds a profile screen (collapsing toolbar, two buttons and ten included section layouts) to a
 * BaseOrderViewModel. Setting the model, or a property change from it or its Client, only ORs bits
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits, recomputes only the values whose masks intersect them, and pushes colours,
 * window insets and visibilities to the views. Most section visibilities combine the client's
 * authorization with one model flag. The included bindings are rebound at the end of every pass.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.client.Client;
import com.rubeacon.kofekult.R;
import app.model.ServiceMode;
import app.order.BaseOrderViewModel;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

/**
 * The app bar, coordinator, buttons and section bindings are inherited fields filled by the parent
 * constructor. This class adds the collapsing toolbar, background view and content container.
 */
public final class ProfileContentBinding extends ToolbarContentBinding {
   /**
    * There are nineteen binding slots. The included section layouts are registered under slot 4,
    * so mapBindings inflates them inside the content container.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
   public static final SparseIntArray sViewsWithIds;
   /**
    * This starts with every bit set, but the constructor's invalidateAll replaces it with the
    * single full-refresh bit 0x200000.
    */
   public long mDirtyFlags = -1L;
   public final CollapsingToolbarLayout collapsingToolbar;
   public final View backgroundView;
   public final LinearLayout contentLayout;

   static {
      // Each include name pairs with the slot at the same position in the second array (7 to 16)
      // and the layout resource in the third, so the three arrays must keep the same length and
      // order.
      sIncludes.setIncludes(4, new String[]{"authorization_card", "profile_data_layout", "profile_choose_city_layout", "profile_addresses_layout", "profile_history_layout", "profile_promo_codes_layout", "profile_cards_layout", "profile_settings_layout", "profile_app_info_layout", "profile_support_layout"}, new int[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16}, new int[]{R.layout.authorization_card, R.layout.profile_data_layout, R.layout.profile_choose_city_layout, R.layout.profile_addresses_layout, R.layout.profile_history_layout, R.layout.profile_promo_codes_layout, R.layout.profile_cards_layout, R.layout.profile_settings_layout, R.layout.profile_app_info_layout, R.layout.profile_support_layout});
      // The toolbar and scroll view have ids but no binding expressions. They take the last two
      // slots, 17 and 18.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 17);
      sViewsWithIds.put(R.id.scrollView, 18);
   }

   public ProfileContentBinding(View view, androidx.databinding.DataBindingComponent component) {
      // mapBindings walks the inflated view tree once and fills a 19-element array indexed by the
      // slot numbers above. The private constructor then casts each entry to its concrete type.
      this(view, component, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds));
   }

   private ProfileContentBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
      // Each index must match the type the parent constructor expects; for example, slot 0 is the
      // root CoordinatorLayout and slot 1 the AppBarLayout. A mismatch fails with
      // ClassCastException at inflation.
      super(component, view, (AppBarLayout)bindings[1], (LabelItemBinding)bindings[9], (CoordinatorLayout)bindings[0], (MaterialButton)bindings[6], (MaterialButton)bindings[5], (TextViewBinding)bindings[10], (FilterSection)bindings[13], (TextFieldBinding)bindings[11], (SimpleTextBinding)bindings[12], (CardInfoBinding)bindings[14], (ViewModelOptionBinding)bindings[15], (ActionButtonBinding2)bindings[7], (ContentListBinding)bindings[8], (NestedScrollView)bindings[18], (TextRowBinding)bindings[16]);
      Toolbar toolbar = (Toolbar)bindings[17];
      // Mapped views get their tags reset to null. Each included binding is attached as a
      // contained binding only when its inherited field is non-null.
      this.appBar.setTag(null);
      if(this.menuHeader != null) {
         setContainedBinding(this.menuHeader);
      }

      this.coordinator.setTag(null);
      this.primaryButton.setTag(null);
      this.secondaryButton.setTag(null);
      this.collapsingToolbar = (CollapsingToolbarLayout)bindings[2];
      this.collapsingToolbar.setTag(null);
      this.backgroundView = (View)bindings[3];
      this.backgroundView.setTag(null);
      this.contentLayout = (LinearLayout)bindings[4];
      this.contentLayout.setTag(null);
      if(this.searchBar != null) {
         setContainedBinding(this.searchBar);
      }

      if(this.filterLayout != null) {
         setContainedBinding(this.filterLayout);
      }

      if(this.cartSection != null) {
         setContainedBinding(this.cartSection);
      }

      if(this.checkoutSection != null) {
         setContainedBinding(this.checkoutSection);
      }

      if(this.promoSection != null) {
         setContainedBinding(this.promoSection);
      }

      if(this.summarySection != null) {
         setContainedBinding(this.summarySection);
      }

      if(this.footer != null) {
         setContainedBinding(this.footer);
      }

      if(this.loadingView != null) {
         setContainedBinding(this.loadingView);
      }

      if(this.emptyState != null) {
         setContainedBinding(this.emptyState);
      }

      // Storing this binding on the root view lets it be looked up from that view later.
      // invalidateAll then schedules the first full bind.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(BaseOrderViewModel viewModel) {
      // Registering under local id 2 routes the model's property notifications into case 2 of
      // onFieldChange, replacing any registration held for a previous model.
      this.updateRegistration(2, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 0x4 is part of every mask in executeBindings, so a new model refreshes colours and
         // all section visibilities.
         this.mDirtyFlags |= 4L;
      }

      // 136 is the same variable id that setVariable routes to this setter.
      this.notifyPropertyChanged(136);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are copied and cleared inside the lock. A change arriving while binding runs then
         // sets fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BaseOrderViewModel model = this.viewModel;
      // 8 and 0 are the View.GONE and View.VISIBLE constants used for every visibility below.
      int gone = 8;
      int onBackgroundColor;
      boolean authorized;
      int loadingViewVisibility;
      int footerVisibility;
      int menuHeaderVisibility;
      int onPrimaryColor;
      int primaryColor;
      int errorColor;
      int onErrorColor;
      int backgroundColor;
      int promoSectionVisibility;
      // Each dirty-flag bit selects which bound values have to be re-evaluated.
      if((0x3ff014L & dirtyFlags) != 0L) {
         colors: {
            // Colours are read only on a model change or a full refresh. A null model or
            // colorModel leaves all six at 0, which ColorDrawable draws as transparent.
            if((dirtyFlags & 0x200004L) != 0L) {
               ColorModel colorModel;
               if(model != null) {
                  colorModel = model.colorModel;
               } else {
                  colorModel = null;
               }

               if(colorModel != null) {
                  onPrimaryColor = colorModel.getOnPrimaryColor();
                  primaryColor = colorModel.getPrimaryColor();
                  errorColor = colorModel.getErrorColor();
                  onErrorColor = colorModel.getOnErrorColor();
                  backgroundColor = colorModel.getBackgroundColor();
                  onBackgroundColor = colorModel.getOnBackgroundColor();
                  break colors;
               }
            }

            onBackgroundColor = 0;
            onPrimaryColor = 0;
            primaryColor = 0;
            errorColor = 0;
            onErrorColor = 0;
            backgroundColor = 0;
         }

         // The client is read and re-registered under local id 4 for every trigger except the
         // promo and menu-header bits, 0x40000 and 0x1000. A null model or client counts as not
         // authorized.
         if((dirtyFlags & 0x3be014L) != 0L) {
            Client client;
            if(model != null) {
               client = model.client;
            } else {
               client = null;
            }

            this.updateRegistration(4, client);
            if(client != null) {
               authorized = client.isAuthorized();
            } else {
               authorized = false;
            }

            // Each block below adds one of a pair of extra bits depending on authorized; for
            // example, 0x800000 when authorized and 0x400000 when not. Those bits later decide
            // whether the matching model flag is read at all, so an unauthorized client never
            // reads pickupEnabled, cardsEnabled, deliveryAvailable, checkoutEnabled or
            // filterLayoutVisible.
            if((dirtyFlags & 0x380014L) != 0L) {
               if(authorized) {
                  dirtyFlags |= 0x800000L;
               } else {
                  dirtyFlags |= 0x400000L;
               }
            }

            if((dirtyFlags & 0x308014L) != 0L) {
               if(authorized) {
                  dirtyFlags |= 0x80000000L;
               } else {
                  dirtyFlags |= 0x40000000L;
               }
            }

            if((dirtyFlags & 0x300014L) != 0L) {
               long flags;
               long visibilityFlag;
               if(authorized) {
                  flags = dirtyFlags | 0x8000000000L;
                  visibilityFlag = 35184372088832L;
               } else {
                  flags = dirtyFlags | 0x4000000000L;
                  visibilityFlag = 17592186044416L;
               }

               dirtyFlags = flags | visibilityFlag;
            }

            if((dirtyFlags & 0x330014L) != 0L) {
               if(authorized) {
                  dirtyFlags |= 0x20000000000L;
               } else {
                  dirtyFlags |= 0x10000000000L;
               }
            }

            if((dirtyFlags & 0x302014L) != 0L) {
               if(authorized) {
                  dirtyFlags |= 0x80000000000L;
               } else {
                  dirtyFlags |= 0x40000000000L;
               }
            }

            if((dirtyFlags & 0x304014L) != 0L) {
               if(authorized) {
                  dirtyFlags |= 0x2000000000000L;
               } else {
                  dirtyFlags |= 0x1000000000000L;
               }
            }

            if((dirtyFlags & 0x300014L) != 0L) {
               // The loading view is shown to authorized clients and the footer to unauthorized
               // ones, so exactly one of the two is visible whenever this mask fires.
               loadingViewVisibility = authorized ? 0 : 8;
               if(authorized) {
                  footerVisibility = 8;
               } else {
                  footerVisibility = 0;
               }
            } else {
               // Values computed when a mask misses are never applied, because the same mask
               // guards the matching view update further down.
               loadingViewVisibility = 0;
               footerVisibility = 0;
            }
         } else {
            authorized = false;
            loadingViewVisibility = 0;
            footerVisibility = 0;
         }

         // Promo visibility depends only on the model flag, not on authorization. Its trigger bit
         // 0x40000 comes from model field 163.
         long promoFlags = dirtyFlags & 0x240004L;
         if(promoFlags != 0L) {
            boolean promoSectionVisible;
            if(model != null) {
               promoSectionVisible = model.promoSectionVisible;
            } else {
               promoSectionVisible = false;
            }

            if(promoFlags != 0L) {
               dirtyFlags |= promoSectionVisible ? 536870912L : 268435456L;
            }

            if(!promoSectionVisible) {
               promoSectionVisibility = 8;
            } else {
               promoSectionVisibility = 0;
            }
         } else {
            promoSectionVisibility = 0;
         }

         // Menu-header visibility likewise ignores authorization and is driven by model field 68
         // through bit 0x1000.
         long menuHeaderFlags = dirtyFlags & 0x201004L;
         if(menuHeaderFlags != 0L) {
            boolean menuHeaderVisible;
            if(model != null) {
               menuHeaderVisible = model.menuHeaderVisible;
            } else {
               menuHeaderVisible = false;
            }

            if(menuHeaderFlags != 0L) {
               dirtyFlags |= menuHeaderVisible ? 34359738368L : 17179869184L;
            }

            if(!menuHeaderVisible) {
               menuHeaderVisibility = 8;
            } else {
               menuHeaderVisibility = 0;
            }
         } else {
            menuHeaderVisibility = 0;
         }
      } else {
         onBackgroundColor = 0;
         authorized = false;
         loadingViewVisibility = 0;
         footerVisibility = 0;
         promoSectionVisibility = 0;
         menuHeaderVisibility = 0;
         onPrimaryColor = 0;
         primaryColor = 0;
         errorColor = 0;
         onErrorColor = 0;
         backgroundColor = 0;
      }

      // pickupEnabled is read only when the authorized branch above added 0x800000; otherwise the
      // value stays false.
      boolean primaryButtonVisible = (dirtyFlags & 0x800000L) != 0L && model != null ? model.pickupEnabled : false;
      boolean searchBarVisible;
      if((dirtyFlags & 0x80000000000L) != 0L && model != null) {
         searchBarVisible = model.deliveryAvailable;
      } else {
         searchBarVisible = false;
      }

      boolean cartSectionVisible;
      if((0x2000000000000L & dirtyFlags) != 0L && model != null) {
         cartSectionVisible = model.checkoutEnabled;
      } else {
         cartSectionVisible = false;
      }

      boolean checkoutSectionVisible;
      if((dirtyFlags & 0x80000000L) != 0L && model != null) {
         checkoutSectionVisible = model.cardsEnabled;
      } else {
         checkoutSectionVisible = false;
      }

      boolean filterLayoutVisible;
      if((dirtyFlags & 0x20000000000L) != 0L && model != null) {
         filterLayoutVisible = model.filterLayoutVisible;
      } else {
         filterLayoutVisible = false;
      }

      // The primary button needs both authorization and model.pickupEnabled (the delete-profile switch).
      if((dirtyFlags & 0x380014L) == 0L || !authorized) {
         primaryButtonVisible = false;
      }

      // The checkout section is shown only when the client is authorized and cardsEnabled is true.
      // For example, authorized with cardsEnabled false gives 8 (GONE).
      long checkoutFlags = dirtyFlags & 0x308014L;
      int checkoutSectionVisibility;
      if(checkoutFlags != 0L) {
         if(!authorized) {
            checkoutSectionVisible = false;
         }

         if(checkoutFlags != 0L) {
            dirtyFlags |= checkoutSectionVisible ? 140737488355328L : 70368744177664L;
         }

         if(!checkoutSectionVisible) {
            checkoutSectionVisibility = 8;
         } else {
            checkoutSectionVisibility = 0;
         }
      } else {
         checkoutSectionVisibility = 0;
      }

      // This result is not turned into a visibility yet. It selects bit 0x2000000, which gates the
      // service-mode check further down.
      long filterFlags = dirtyFlags & 0x330014L;
      if(filterFlags != 0L) {
         if(!authorized) {
            filterLayoutVisible = false;
         }

         if(filterFlags != 0L) {
            if(filterLayoutVisible) {
               dirtyFlags |= 0x2000000L;
            } else {
               dirtyFlags |= 0x1000000L;
            }
         }
      } else {
         filterLayoutVisible = false;
      }

      // The search bar needs authorization plus deliveryAvailable. The cart section after it needs
      // authorization plus checkoutEnabled.
      long searchFlags = dirtyFlags & 0x302014L;
      int searchBarVisibility;
      if(searchFlags != 0L) {
         if(!authorized) {
            searchBarVisible = false;
         }

         if(searchFlags != 0L) {
            dirtyFlags |= searchBarVisible ? 8589934592L : 4294967296L;
         }

         if(!searchBarVisible) {
            searchBarVisibility = 8;
         } else {
            searchBarVisibility = 0;
         }
      } else {
         searchBarVisibility = 0;
      }

      long cartFlags = dirtyFlags & 0x304014L;
      int cartSectionVisibility;
      if(cartFlags != 0L) {
         if(!authorized) {
            cartSectionVisible = false;
         }

         if(cartFlags != 0L) {
            dirtyFlags |= cartSectionVisible ? 137438953472L : 68719476736L;
         }

         if(!cartSectionVisible) {
            cartSectionVisibility = 8;
         } else {
            cartSectionVisibility = 0;
         }
      } else {
         cartSectionVisibility = 0;
      }

      // The filter layout is only shown for ordering service modes.
      int orderMode;
      // For example, authorized with filterLayoutVisible true and serviceMode TABLEORDER gives
      // orderMode 1 and visibility 0. With filterLayoutVisible false, bit 0x2000000 is not added,
      // the mode is not read, and the layout ends up GONE.
      if((dirtyFlags & 0x2000000L) != 0L && model != null) {
         ServiceMode serviceMode = model.serviceMode;
         if(serviceMode.equals(ServiceMode.ORDER) || serviceMode.equals(ServiceMode.TABLEORDER)) {
            orderMode = 1;
         } else {
            orderMode = 0;
         }
      } else {
         orderMode = 0;
      }

      long filterVisibilityFlags = dirtyFlags & 0x330014L;
      int filterLayoutVisibility;
      if(filterVisibilityFlags != 0L) {
         if(!filterLayoutVisible) {
            orderMode = 0;
         }

         if(filterVisibilityFlags != 0L) {
            dirtyFlags |= orderMode != 0 ? 134217728L : 67108864L;
         }

         filterLayoutVisibility = orderMode != 0 ? 0 : gone;
      } else {
         filterLayoutVisibility = 0;
      }

      // The primary button is styled with the error colours and the secondary with the primary
      // colours. The app bar, coordinator, scrim and background view all share backgroundColor.
      if((dirtyFlags & 0x200004L) != 0L) {
         this.appBar.setBackground(new ColorDrawable(backgroundColor));
         this.coordinator.setBackground(new ColorDrawable(backgroundColor));
         ViewBindings.styleButton(this.primaryButton, errorColor, onErrorColor, backgroundColor);
         ViewBindings.styleButton(this.secondaryButton, primaryColor, onPrimaryColor, backgroundColor);
         ViewBindings.setTitleColors(this.collapsingToolbar, onBackgroundColor);
         this.collapsingToolbar.setContentScrim(new ColorDrawable(backgroundColor));
         this.backgroundView.setBackground(new ColorDrawable(backgroundColor));
      }

      // Only invalidateAll sets bit 0x200000, so insets are applied once per full invalidation
      // rather than on every property change.
      if((0x200000L & dirtyFlags) != 0L) {
         InsetsHelper.applyWindowInsets(this.appBar, true, false, false, false, false);
         InsetsHelper.requestInsets(this.coordinator);
         InsetsHelper.applyWindowInsets(this.contentLayout, false, true, false, false, false);
      }

      if((0x201004L & dirtyFlags) != 0L) {
         this.menuHeader.getRoot().setVisibility(menuHeaderVisibility);
      }

      if((dirtyFlags & 0x380014L) != 0L) {
         ViewBindings.setVisible(this.primaryButton, primaryButtonVisible);
      }

      if((dirtyFlags & 0x300014L) != 0L) {
         // The secondary button follows authorization directly, with no model flag.
         ViewBindings.setVisible(this.secondaryButton, authorized);
         this.footer.getRoot().setVisibility(footerVisibility);
         this.loadingView.getRoot().setVisibility(loadingViewVisibility);
      }

      if((dirtyFlags & 0x302014L) != 0L) {
         this.searchBar.getRoot().setVisibility(searchBarVisibility);
      }

      if((dirtyFlags & 0x330014L) != 0L) {
         this.filterLayout.getRoot().setVisibility(filterLayoutVisibility);
      }

      if((dirtyFlags & 0x304014L) != 0L) {
         this.cartSection.getRoot().setVisibility(cartSectionVisibility);
      }

      if((dirtyFlags & 0x308014L) != 0L) {
         this.checkoutSection.getRoot().setVisibility(checkoutSectionVisibility);
      }

      if((dirtyFlags & 0x240004L) != 0L) {
         this.promoSection.getRoot().setVisibility(promoSectionVisibility);
      }

      // Included bindings run after this binding's own updates. Each tracks its own dirty state,
      // so a call does work only when that child has pending changes.
      executeBindingsOn(this.footer);
      executeBindingsOn(this.loadingView);
      executeBindingsOn(this.menuHeader);
      executeBindingsOn(this.searchBar);
      executeBindingsOn(this.cartSection);
      executeBindingsOn(this.checkoutSection);
      executeBindingsOn(this.filterLayout);
      executeBindingsOn(this.promoSection);
      executeBindingsOn(this.summarySection);
      executeBindingsOn(this.emptyState);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Own flags are checked under the lock first, then each included binding in turn, returning
      // at the first one with pending work.
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.footer.hasPendingBindings()) {
         return true;
      } else if(this.loadingView.hasPendingBindings()) {
         return true;
      } else if(this.menuHeader.hasPendingBindings()) {
         return true;
      } else if(this.searchBar.hasPendingBindings()) {
         return true;
      } else if(this.cartSection.hasPendingBindings()) {
         return true;
      } else if(this.checkoutSection.hasPendingBindings()) {
         return true;
      } else if(this.filterLayout.hasPendingBindings()) {
         return true;
      } else if(this.promoSection.hasPendingBindings()) {
         return true;
      } else if(this.summarySection.hasPendingBindings()) {
         return true;
      } else if(this.emptyState.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 0x200000 is contained in every mask of executeBindings, so the next pass recomputes
         // every value and also reapplies window insets.
         this.mDirtyFlags = 2097152L;
      }

      this.footer.invalidateAll();
      this.loadingView.invalidateAll();
      this.menuHeader.invalidateAll();
      this.searchBar.invalidateAll();
      this.cartSection.invalidateAll();
      this.checkoutSection.invalidateAll();
      this.filterLayout.invalidateAll();
      this.promoSection.invalidateAll();
      this.summarySection.invalidateAll();
      this.emptyState.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled = true;
      // fieldId 0 signals a change to the whole observed object; other ids are single properties.
      // Returning false tells the framework that no rebind is needed.
      switch(localFieldId) {
      // The bits set by the included-binding cases (0x1, 0x2, 0x8 and 0x20 to 0x800) fall outside
      // every mask in executeBindings. They only make hasPendingBindings report work.
      case 0: {
         CardInfoBinding cardInfo = (CardInfoBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 1: {
         TextRowBinding textRow = (TextRowBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      // Each model property maps to one bit. For example, field 83 sets 0x2000, which only masks
      // 0x3be014 and 0x302014 contain, so only the client read and the search bar are recomputed.
      // Field 34 sets 0x10, the same bit as a whole-client change.
      case 2: {
         BaseOrderViewModel model = (BaseOrderViewModel)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }
         } else if(fieldId == 34) {
            synchronized(this) {
               this.mDirtyFlags |= 0x10L;
            }
         } else if(fieldId == 68) {
            synchronized(this) {
               this.mDirtyFlags |= 0x1000L;
            }
         } else if(fieldId == 83) {
            synchronized(this) {
               this.mDirtyFlags |= 0x2000L;
            }
         } else if(fieldId == 74) {
            synchronized(this) {
               this.mDirtyFlags |= 0x4000L;
            }
         } else if(fieldId == 80) {
            synchronized(this) {
               this.mDirtyFlags |= 0x8000L;
            }
         } else if(fieldId == 66) {
            synchronized(this) {
               this.mDirtyFlags |= 0x10000L;
            }
         } else if(fieldId == 116) {
            synchronized(this) {
               this.mDirtyFlags |= 0x20000L;
            }
         } else if(fieldId == 163) {
            synchronized(this) {
               this.mDirtyFlags |= 0x40000L;
            }
         } else if(fieldId == 69) {
            synchronized(this) {
               this.mDirtyFlags |= 0x80000L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 3: {
         ActionButtonBinding2 actionButton = (ActionButtonBinding2)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      // The client's fieldId 9 sets 0x100000. Every authorization-dependent mask contains that
      // bit, but the colour, promo and menu-header masks do not.
      case 4: {
         Client client = (Client)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x10L;
            }
         } else if(fieldId == 9) {
            synchronized(this) {
               this.mDirtyFlags |= 0x100000L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 5: {
         LabelItemBinding labelItem = (LabelItemBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x20L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 6: {
         TextViewBinding textView = (TextViewBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x40L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 7: {
         TextFieldBinding textField = (TextFieldBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x80L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 8: {
         ViewModelOptionBinding option = (ViewModelOptionBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x100L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 9: {
         FilterSection listSection = (FilterSection)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x200L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 10: {
         ContentListBinding contentList = (ContentListBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x400L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 11: {
         SimpleTextBinding simpleText = (SimpleTextBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x800L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      default:
         return false;
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 136 is accepted. Any other id returns false without touching state.
        if (136 == variableId) {
            setViewModel((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
