/*
 * Binds one company entry in a chooser list: two text views, a logo image and a clickable root
 * layout. The setters store a company or a listener, set a dirty bit and request a rebind.
 * executeBindings later reads and clears those bits under the object lock, then updates only the
 * views they cover. A company change refreshes the texts, the image and their visibility, while a
 * listener change re-tints the texts and the background from the listener's color model. A tap on
 * the root reaches selectIndex through the click callback, which passes the current company to the
 * listener.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bridge.ActionHandler;
import app.navigation2.ActionDispatcher;
import app.ui.ViewBindings;
import companylist.CompanyListener;
import listeners.ClickListener;
import logging.Logger;
import app.viewmodel2.BaseColorViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.company.CompanyChoiceItem;
import com.rubeacon.kofekult.R;

public final class CompanyChoiceItemBinding extends CompanyChoiceBinding implements ClickListener.IndexCallback {

    public final ConstraintLayout rootLayout;

    public final ClickListener clickCallback;

    /**
     * Bit 1 marks a listener change, bit 2 a company change and bit 4 a full refresh. The all-ones
     * start value is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CompanyChoiceItemBinding(View itemView, DataBindingComponent bindingInfo) {
        this(itemView, bindingInfo, mapBindings(bindingInfo, itemView, 4, null, null));
    }

    /**
     * Slots 1 to 3 of the mapped views go to the superclass as its two text views and the logo,
     * and slot 0 is kept here as the root. Each view's tag is cleared once mapBindings has used it
     * to find the view.
     */
    private CompanyChoiceItemBinding(View itemView, DataBindingComponent bindingInfo, Object[] bindings) {
        super(itemView, (TextView) bindings[1], (TextView) bindings[2], (ShapeableImageView) bindings[3], bindingInfo);

        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView.setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        // selectIndex receives the id 1 and ignores it, because this binding has a single
        // clickable view.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setCompany(CompanyChoiceItem company) {
        this.company = company;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setHandler(CompanyListener handler) {
        // Registering the listener as local field 0 routes the changes it reports to
        // onFieldChange, which sets the same bit 1.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void selectIndex(int index) {
        // The company is passed on even when it is null. Only a missing listener skips the call.
        CompanyChoiceItem company = this.company;
        CompanyListener handler = this.handler;

        boolean boolean1 = (handler) != null;
        if (boolean1) {
            handler.onCompanyChosen(company);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing it in loses nothing, because bit 4 matches both update
            // masks in executeBindings (6 and 5).
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object fieldObj, int index) {
        boolean didSet = true;
        // Only field 0, the listener, is observed. Index 0 means the whole object changed and
        // marks bit 1. Any other index returns false, so no rebind is scheduled.
        if (localFieldId != 0) {
            return false;
        }


        CompanyListener objCompanyListener = (CompanyListener) fieldObj;
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            didSet = true;
        } else {
            didSet = false;
        }

        return didSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        // Taking a snapshot and clearing it under the lock means a setter called while the views
        // update leaves a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CompanyChoiceItem company1 = this.company;
        BaseColorViewModel handler2 = this.handler;

        // Mask 6 (company or full refresh) selects the text and image work. For example,
        // setCompany alone gives flags 2: 2 & 6 is non-zero but 2 & 5 is zero, so the colors are
        // left as they were.
        long sixFlags = dirtyFlagsLocal & 6L;
        String image2;
        boolean isImageNull;
        int descriptionVisibility;
        String companyName;
        String companyDescription;
        int nameVisibility;
        if (sixFlags != 0L) {
            if (company1 != null) {
                companyName = company1.getName();
                companyDescription = company1.getDescription();
                image2 = company1.getImage();
            } else {
                image2 = null;
                companyName = null;
                companyDescription = null;
            }
            boolean isNameEmpty;
            // A null name does not count as empty, so the title stays visible (0, View.VISIBLE)
            // with no text. Only an empty name gives 8, View.GONE. The description follows the
            // same rule.
            if (companyName != null) {
                isNameEmpty = companyName.isEmpty();
            } else {
                isNameEmpty = false;
            }
            if (sixFlags != 0L) {
                dirtyFlagsLocal |= isNameEmpty ? 1024L : 512L;
            }
            boolean isDescriptionEmpty;
            if (companyDescription != null) {
                isDescriptionEmpty = companyDescription.isEmpty();
            } else {
                isDescriptionEmpty = false;
            }
            if ((dirtyFlagsLocal & 6L) != 0L) {
                dirtyFlagsLocal |= isDescriptionEmpty ? 256L : 128L;
            }
            isImageNull = image2 == null;
            if ((dirtyFlagsLocal & 6L) != 0L) {
                if (isImageNull) {
                    dirtyFlagsLocal |= 0x40L;
                } else {
                    dirtyFlagsLocal |= 0x20L;
                }
            }
            descriptionVisibility = isDescriptionEmpty ? 8 : 0;
            nameVisibility = isNameEmpty ? 8 : 0;
        } else {
            image2 = null;
            descriptionVisibility = 0;
            companyName = null;
            companyDescription = null;
            nameVisibility = 0;
            isImageNull = false;
        }

        int colorBackground;
        int textColor;
        // Mask 5 covers a listener change or a full refresh. If the listener or its color model is
        // missing, both colors fall back to 0.
        if ((dirtyFlagsLocal & 5L) != 0L) {
            ColorModel color;
            if (handler2 != null) {
                color = handler2.colorModel;
            } else {
                color = null;
            }
            if (color != null) {
                colorBackground = color.getBackgroundColor();
                textColor = color.getOnBackgroundColor();
            } else {
                colorBackground = 0;
                textColor = 0;
            }
        } else {
            colorBackground = 0;
            textColor = 0;
        }

        // The logo is hidden when the image is missing or empty.
        boolean isLogoHidden = (0x20L & dirtyFlagsLocal) != 0L && image2 != null ? image2.isEmpty() : false;
        long logoFlags = dirtyFlagsLocal & 6L;
        int logoVisibility;
        if (logoFlags != 0L) {
            if (isImageNull) {
                isLogoHidden = true;
            }
            if (logoFlags != 0L) {
                dirtyFlagsLocal |= isLogoHidden ? 16L : 8L;
            }
            logoVisibility = isLogoHidden ? 8 : 0;
        } else {
            logoVisibility = 0;
        }

        if ((6L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, companyDescription);
            this.descriptionView.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.titleView, companyName);
            this.titleView.setVisibility(nameVisibility);
            ViewBindings.loadImage(this.logoView, image2);
            this.logoView.setVisibility(logoVisibility);
        }
        if ((dirtyFlagsLocal & 5L) != 0L) {
            this.descriptionView.setTextColor(textColor);
            this.titleView.setTextColor(textColor);
            // Background tint lists need API 21, so older devices keep the layout's own
            // background.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(colorBackground));
            }
        }
        // The click listener is attached only on a full refresh, and the constructor always causes
        // one. It does not depend on any data.
        if ((dirtyFlagsLocal & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 38 goes to setCompany and id 172 to setHandler. Any other id returns false, telling
        // the caller that the variable is not bound here.
        if (38 == variableId) {
            setCompany((CompanyChoiceItem) variable);
        } else if (172 == variableId) {
            setHandler((CompanyListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
