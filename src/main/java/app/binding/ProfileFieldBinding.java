/*
 * Binds one profile form field: a Field supplies the hint text, a ValueBinding label supplies the
 * shown value plus observable error and visibility flags, and a ColorModel tints the texts.
 * Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings clears the flags and updates just the views whose masks match. The label's two
 * ObservableBoolean children are re-registered on each relevant pass, so later toggles arrive
 * through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.rubeacon.kofekult.R;
import app.ui.ViewBindings;
import ui.field.ValueBinding;

public final class ProfileFieldBinding extends AdditionalFieldBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final LinearLayout fieldLayout;

   static {
      // The field layout has an id but no expression. It takes slot 4 of the five mapped views.
      sViewsWithIds.put(R.id.fieldLayout, 4);
   }

   public ProfileFieldBinding(View view, androidx.databinding.DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
   }

   private ProfileFieldBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
      // Slot 0 is the root and is kept here as fieldLayout. Slots 1 to 4 go to the parent
      // constructor, and the three TextViews have their mapping tags cleared below.
      super(view, (LinearLayout)bindings[4], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1], component);
      this.titleText.setTag(null);
      this.valueText.setTag(null);
      this.hintText.setTag(null);
      this.fieldLayout = (LinearLayout)bindings[0];
      this.fieldLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void setColors(ColorModel colorModel) {
      this.colorModel = colorModel;
      synchronized(this) {
         // Bit 8 is in colour mask 72 only, so a colour change re-tints the texts without
         // re-reading the label.
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(35);
      this.requestRebind();
   }

   @Override
   public final void setField(Field field) {
      this.field = field;
      synchronized(this) {
         // Bit 16 is caught only by mask 80, which refreshes the hint text from field.getTitle().
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(59);
      this.requestRebind();
   }

   @Override
   public final void setLabel(ValueBinding<String> label) {
      // Registering under local id 1 makes label property changes arrive as case 1 of
      // onFieldChange.
      this.updateRegistration(1, label);
      this.label = label;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(61);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ColorModel colors = this.colorModel;
      ValueBinding text = this.label;
      Field field = this.field;
      // Each mask pairs the full-refresh bit 64 with the triggers of one output: 72 colours, 98
      // value text, 67 error visibility, 70 layout visibility, 80 hint. 103 is the union of the
      // three label masks.
      long colorFlags = 72L & dirtyFlags;
      boolean errorVisible = false;
      int primaryColor;
      int onBackgroundColor;
      int errorColor;
      // A null colour model leaves all three colours at 0.
      if(colorFlags != 0L && colors != null) {
         primaryColor = colors.getPrimaryColor();
         onBackgroundColor = colors.getOnBackgroundColor();
         errorColor = colors.getErrorColor();
      } else {
         errorColor = 0;
         primaryColor = 0;
         onBackgroundColor = 0;
      }

      String value;
      boolean layoutVisible;
      if((103L & dirtyFlags) != 0L) {
         // For example, a label value change (fieldId 166, bit 32) matches only mask 98, so just
         // the shown text is reset.
         value = (dirtyFlags & 98L) != 0L && text != null ? (String)text.getValue() : null;
         boolean error;
         if((dirtyFlags & 67L) != 0L) {
            ObservableBoolean errorState;
            if(text != null) {
               errorState = text.errorVisible;
            } else {
               errorState = null;
            }

            // The error observable is re-registered under local id 0 whenever the label or its
            // flag changes. This replaces any observable taken from a previous label.
            this.updateRegistration(0, errorState);
            if(errorState != null) {
               error = errorState.get();
            } else {
               error = false;
            }
         } else {
            error = false;
         }

         boolean visible = false;
         if((dirtyFlags & 70L) != 0L) {
            ObservableBoolean visibleState;
            if(text != null) {
               visibleState = text.visible;
            } else {
               visibleState = null;
            }

            // The visibility observable uses local id 2. A null label or null observable leaves
            // the layout hidden.
            this.updateRegistration(2, visibleState);
            if(visibleState != null) {
               visible = visibleState.get();
            }
         }

         layoutVisible = visible;
         errorVisible = error;
      } else {
         layoutVisible = false;
         value = null;
      }

      long titleFlags = 80L & dirtyFlags;
      String title = titleFlags != 0L && field != null ? field.getTitle() : null;
      if(colorFlags != 0L) {
         ViewBindings.tintCompoundDrawables(this.titleText, primaryColor);
         this.titleText.setTextColor(primaryColor);
         // valueText takes the error colour, and its visibility follows the label's error flag
         // below.
         this.valueText.setTextColor(errorColor);
         ViewBindings.tintCompoundDrawables(this.hintText, primaryColor);
         this.hintText.setTextColor(onBackgroundColor);
      }

      if((dirtyFlags & 98L) != 0L) {
         // The label's value is written into titleText, while hintText receives the field title.
         TextViewBindingAdapter.setText(this.titleText, value);
      }

      if((67L & dirtyFlags) != 0L) {
         ViewBindings.setVisible(this.valueText, errorVisible);
      }

      if(titleFlags != 0L) {
         TextViewBindingAdapter.setText(this.hintText, title);
      }

      if((dirtyFlags & 70L) != 0L) {
         ViewBindings.setVisible(this.fieldLayout, layoutVisible);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 64 is in every mask, so the next pass updates every view.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The two ObservableBoolean cases handle only fieldId 0. For the label, 0 sets bit 2 and 166
      // sets bit 32, and any other id returns false.
      boolean handled = false;
      switch(localFieldId) {
      case 0: {
         ObservableBoolean errorState = (ObservableBoolean)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               handled = true;
            }
         }

         return handled;
      }
      case 1: {
         ValueBinding text = (ValueBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }
         } else {
            if(fieldId != 166) {
               return handled;
            }

            synchronized(this) {
               this.mDirtyFlags |= 32L;
            }
         }

         return true;
      }
      case 2: {
         ObservableBoolean visibleState = (ObservableBoolean)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
               handled = true;
            }
         }

         return handled;
      }
      default:
         return false;
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 35, 59 and 61 dispatch to the three setters. Any other id returns false.
        if (35 == variableId) {
            setColors((ColorModel) variable);
        } else if (59 == variableId) {
            setField((Field) variable);
        } else if (61 == variableId) {
            setLabel((ValueBinding<String>) variable);
        } else {
            return false;
        }
        return true;
    }
}
