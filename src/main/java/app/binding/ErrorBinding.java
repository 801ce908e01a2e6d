/*
 * Binds an error screen: the title and description from an error value, an error color on both
 * texts and the icon, a background color on the root and scroll view, and window insets on the
 * root. Bit 0x1 marks the handler, 0x2 the error and 0x4 a full invalidation. executeBindings
 * takes and clears these bits under the lock and updates only the views tied to each. Only the
 * handler is registered for change notifications, so an error must be set again for its new
 * content to show.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.response.ErrorData;
import com.rubeacon.kofekult.R;
import order.OrderViewModel2;

public final class ErrorBinding extends ErrorDataBinding {

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4, so the
     * first pass applies texts, colors and insets.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ImageView iconView;

    public ErrorBinding(@NonNull final View root, @Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
        // Five views are mapped: index 0 is the root frame, 1 the scroll view, 2 the icon, and 3
        // and 4 the two texts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ErrorBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[4]);

        titleText.setTag(null);
        messageText.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        scrollView = (NestedScrollView) bindings[1];
        scrollView.setTag(null);
        iconView = (ImageView) bindings[2];
        iconView.setTag(null);

        // Stores this binding on the root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setError(@Nullable ErrorData error) {
        // The error is stored without an observer, so later changes inside it do not trigger a
        // rebind.
        this.error = error;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setHandler(@Nullable final OrderViewModel2 handler) {
        // Slot 0 watches the handler; its whole-object notification sets 0x1 again through
        // onChangeHandler.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((OrderViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(OrderViewModel2 Handler_, int fieldId) {
        // Any other property id from the handler is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderViewModel2 handler = this.handler;
        ErrorData error = this.error;
        String errorDescription = null;
        boolean errorHasDescription = false;
        int handlerColorModelErrorColor = 0;
        int handlerColorModelBackgroundColor = 0;
        ColorModel handlerColorModel = null;
        String errorTitle = null;

        // Mask 0x5 is true for a handler change or a full invalidation.
        boolean dirtyFlagsAndBR_handler7 = ((dirtyFlags & 0x5L) != 0);
        if (dirtyFlagsAndBR_handler7) {
            if (handler != null) {
                handlerColorModel = handler.colorModel;
            }
            // With no handler or color model both colors stay 0 and are still applied below.
            if (handlerColorModel != null) {
                handlerColorModelBackgroundColor = handlerColorModel.getBackgroundColor();
                handlerColorModelErrorColor = handlerColorModel.getErrorColor();
            }
        }
        boolean dirtyFlagsAndBR_error = ((dirtyFlags & 0x6L) != 0);
        // With a null error the title and description are set to null, and the message's
        // visibility is set from false.
        if (dirtyFlagsAndBR_error && error != null) {
            errorDescription = error.getDescription();
            errorTitle = error.getTitle();
            errorHasDescription = error.hasDescription();
        }
        if (dirtyFlagsAndBR_error) {
            TextBindingAdapters.setText(this.titleText, errorTitle);
            ViewBindings.setVisible(messageText, errorHasDescription);
            TextBindingAdapters.setText(this.messageText, errorDescription);
        }
        // One error color serves the title, the message and the icon tint, while the background
        // color goes to both containers.
        if (dirtyFlagsAndBR_handler7) {
            this.titleText.setTextColor(handlerColorModelErrorColor);
            this.messageText.setTextColor(handlerColorModelErrorColor);
            ViewBindings.setImageTint(this.iconView, handlerColorModelErrorColor);
            // Background tint lists are only available from API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(handlerColorModelBackgroundColor));
                scrollView.setBackgroundTintList(ColorStateList.valueOf(handlerColorModelBackgroundColor));
            }
        }
        // Only a full invalidation applies the insets, so color or text changes do not redo them.
        if ((dirtyFlags & 0x4L) != 0) {
            InsetsHelper.applyWindowInsets(this.rootLayout, false, false, true, true, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x4 lies in all three masks of executeBindings, so it redraws everything.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setError((ErrorData) variable);
        } else if (172 == variableId) {
            setHandler((OrderViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
