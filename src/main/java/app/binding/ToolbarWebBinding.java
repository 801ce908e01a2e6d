/*
 * Binds a screen holding a toolbar, a progress bar and a web view to a PaymentInfo model and a
 * title string. The model's colours paint the root and toolbar backgrounds, the toolbar title and
 * the progress bar tint. The title is written to the toolbar, and a full rebind applies window
 * insets to the root and the web view. Only the model is observed; the title refreshes just when
 * setTitle is called.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.InsetsHelper;
import app.viewmodel2.BaseColorViewModel;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import app.legal.viewmodel.PaymentInfo;

@SuppressWarnings({
    "unchecked","deprecation","rawtypes"
})
public final class ToolbarWebBinding extends WebViewBinding  {

    // dirty flags: 0x1 web model, 0x4 title, 0x8 full rebind
    public long dirtyFlags = -1L;
    // Root of the four mapped slots; it gets the background colour and top-level insets.
    public final ConstraintLayout rootLayout;

    public ToolbarWebBinding(View view, DataBindingComponent bindingComponent)
    {
        // Four slots, no id-mapped views; slots 1 to 3 go to the superclass as toolbar, progress
        // bar and web view.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, null));
    }

    private ToolbarWebBinding(View view, DataBindingComponent bindingComponent, Object[] bindings)
    {
        super(bindingComponent, view, (ProgressBar)bindings[2], (Toolbar)bindings[1], (WebView)bindings[3]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        toolbar.setTag(null);
        webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after rootLayout is assigned so the first rebind can paint it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Sets only the full-rebind bit 0x8; the masks 0x9, 0x8 and 0xc all include it.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFiledId, Object object, int fieldId)
    {
        switch(localFiledId)
        {
            case 0:
                return onChangeWebModel((PaymentInfo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWebModel(PaymentInfo webModel, int fieldId)
    {
        // Only field 0, a whole-model change, marks bit 0x1; other fields are ignored.
        switch(fieldId)
        {
            case 0:
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setWebModel(PaymentInfo webModel)
    {
        // Moves the slot-0 observer to the new model; the model is stored in viewModel and read
        // back as a BaseColorViewModel.
        updateRegistration(0, webModel);
        this.viewModel = webModel;
        synchronized(this)
        {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void setTitle(String title)
    {
        // Not observed, so the toolbar only changes when this setter runs or on a full rebind.
        this.title = title;
        synchronized(this)
        {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long localDirtyFlags = 0;
        synchronized (this)
        {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        BaseColorViewModel webModel = this.viewModel;
        String title = this.title;
        // Colours need the model bit or full rebind (0x9); a title change alone leaves them
        // untouched.
        long colorFlags = 0x9L & localDirtyFlags;
        int colorModelBackgroundColor = 0;
        int colorModelPrimaryColor = 0;
        int colorModelOnBackgroundColor = 0;
        if (colorFlags != 0) {
                ColorModel webModelColorModel = null;
                if (webModel != null) {
                    webModelColorModel = webModel.colorModel;
                }

                // With no model or no colour model all three colours stay 0.
                if (webModelColorModel != null) {
                    colorModelBackgroundColor = webModelColorModel.getBackgroundColor();
                    colorModelPrimaryColor = webModelColorModel.getPrimaryColor();
                    colorModelOnBackgroundColor = webModelColorModel.getOnBackgroundColor();
                }
        }

        if (colorFlags != 0) {
            this.rootLayout.setBackground(new ColorDrawable(colorModelBackgroundColor));
            this.toolbar.setTitleTextColor(colorModelOnBackgroundColor);
            this.toolbar.setBackground(new ColorDrawable(colorModelBackgroundColor));
            // Indeterminate tint lists need API 21; older builds keep the default progress colour.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(colorModelPrimaryColor));
            }
        }
        // Insets are applied once per full rebind, with different boolean patterns for the root
        // and the web view.
        if ((localDirtyFlags & 0x8L) != 0) {
            InsetsHelper.applyWindowInsets(this.rootLayout, true, false, false, false, false);
            InsetsHelper.applyWindowInsets(this.webView, false, false, false, true, false);
        }
        // The title mask 0xc covers setTitle and full rebind; a null title is passed through as
        // is.
        if ((localDirtyFlags & 0xcL) != 0) {
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes id 173 to setWebModel and 159 to setTitle; a wrong type throws
        // ClassCastException, and other ids return false.
        if (173 == variableId) {
            setWebModel((PaymentInfo) variable);
        } else if (159 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
