/*
 * Binds a promo banner that shows either a still image or a video card, with a title and a
 * description colored from a ColorModel. Two inputs are set from outside: the color scheme (bit 1)
 * and the banner (bit 2); invalidateAll sets bit 8. Neither input is observed, so onFieldChange
 * never reports a change and updates arrive only through the setters. executeBindings snapshots
 * the bits and computes colors under mask 9 and banner content under mask 10. It also ORs extra
 * bits, from 16 to 8192, into its local copy to record which branch each derived value took; those
 * bits never reach mDirtyFlags.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.PromoBanner;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import ui.banner.viewmodel.PromoBannerScreen;
import app.ui.ViewBindings;

public final class VideoPromoBannerBinding extends PromoBannerBinding5 {
    public long mDirtyFlags;
    public final FrameLayout promoRoot;
    /**
     * Maps the ids of views without binding tags to slots: the web view at 5 and the barrier at 6.
     */
    public static final SparseIntArray ViewsWithIds = new SparseIntArray();
    public final TextView descriptionView;

    public VideoPromoBannerBinding(View root, DataBindingComponent bindingComponent) {
        // Slots 0 to 4 hold the tagged views, with the root frame at 0 and the description at 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, ViewsWithIds));
    }

    private VideoPromoBannerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[3],
                (WebView) bindings[5], (CardView) bindings[2]);
        Barrier barrier = (Barrier) bindings[6];
        this.mDirtyFlags = -1L;
        this.promoRoot = (FrameLayout) bindings[0];
        this.promoRoot.setTag((Object) null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag((Object) null);
        this.image.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.card.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewsWithIds.put(R.id.videoWebView, 5);
        ViewsWithIds.put(R.id.promoBannerBarrier, 6);
    }

    @Override
    public void setColorScheme(ColorModel colorModel) {
        // The scheme is not observed; bit 1 only repaints the colors.
        this.colorScheme = colorModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setPromoBanner(PromoBanner promoBanner) {
        // The banner is not observed; bit 2 recomputes text, image and visibility.
        this.promoBanner = promoBanner;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColorModel colorModel = this.colorScheme;
        PromoBanner promoBanner = this.promoBanner;
        int onBackgroundColor;
        int backgroundColor;
        // Dirty bits: 1 = color scheme, 2 = promo banner, 8 = full rebind
        if ((dirtyFlags & 9) != 0 && colorModel != null) {
            onBackgroundColor = colorModel.getOnBackgroundColor();
            backgroundColor = colorModel.getBackgroundColor();
        } else {
            backgroundColor = 0;
            onBackgroundColor = 0;
        }
        long bannerFlags = dirtyFlags & 10;
        String imgUrl = null;
        boolean isTitleNull;
        boolean isImageVisible;
        String title;
        String description;
        int videoVisibility;
        int imgVisibility;
        if (bannerFlags != 0) {
            boolean isVideo;
            if (promoBanner != null) {
                title = promoBanner.getTitle();
                description = promoBanner.getDescription();
                isVideo = promoBanner.isVideo();
            } else {
                title = null;
                description = null;
                isVideo = false;
            }
            if (bannerFlags != 0) {
                // Bits 512/8192 and 256/4096 only mark the video or non-video branch; nothing
                // later reads them.
                if (isVideo) {
                    dirtyFlags |= 512 | 8192;
                } else {
                    dirtyFlags |= 256 | 4096;
                }
            }
            isTitleNull = title == null;
            // 8 is View.GONE and 0 is View.VISIBLE: a video banner hides the image and shows the
            // card, and any other banner does the opposite.
            imgVisibility = isVideo ? 8 : 0;
            isImageVisible = !isVideo;
            videoVisibility = isVideo ? 0 : 8;
            if ((dirtyFlags & 10) != 0) {
                // Bit 16 marks a non-null title, which the emptiness check below requires; bit 32
                // marks a null title.
                dirtyFlags |= isTitleNull ? 32 : 16;
            }
            if ((dirtyFlags & 10) != 0) {
                // Bit 2048 marks a visible image, so the image URL is read only for non-video
                // banners.
                dirtyFlags |= isImageVisible ? 2048 : 1024;
            }
        } else {
            title = null;
            description = null;
            isTitleNull = false;
            isImageVisible = false;
            videoVisibility = 0;
            imgVisibility = 0;
        }
        String bannerImg = (dirtyFlags & 2048) != 0 && promoBanner != null ? promoBanner.getImg() : null;
        boolean isTitleEmpty;
        // Reading isEmpty only when bit 16 is set keeps a null title from being dereferenced.
        if ((dirtyFlags & 16) != 0 && title != null) {
            isTitleEmpty = title.isEmpty();
        } else {
            isTitleEmpty = false;
        }
        long bannerFlags2 = dirtyFlags & 10;
        int titleVisibility;
        if (bannerFlags2 != 0) {
            // A null title is treated as empty, so both null and "" hide the title; for example,
            // "Sale" gives visibility 0, while null gives 8.
            if (isTitleNull) {
                isTitleEmpty = true;
            }
            if (isImageVisible) {
                // For a video banner imgUrl stays null, and that null is what loadImage receives.
                imgUrl = bannerImg;
            }
            if (bannerFlags2 != 0) {
                dirtyFlags |= isTitleEmpty ? 128 : 64;
            }
            titleVisibility = !isTitleEmpty ? 0 : 8;
        } else {
            imgUrl = null;
            titleVisibility = 0;
        }
        if ((dirtyFlags & 9) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.promoRoot.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
            this.descriptionView.setTextColor(onBackgroundColor);
            this.titleView.setTextColor(onBackgroundColor);
        }
        // Text, image and all three visibilities are applied together, so they always describe the
        // same banner.
        if ((dirtyFlags & 10) != 0) {
            TextBindingAdapters.setText(this.descriptionView, description);
            ViewBindings.loadImage(this.image, imgUrl);
            this.image.setVisibility(imgVisibility);
            TextBindingAdapters.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
            this.card.setVisibility(videoVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 satisfies masks 9 and 10, so the first pass fills both colors and content.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // No input is registered for observation, so there is never a field change to report.
        return false;
    }

    @Override
    public void setPromoState(PromoBannerScreen promoBannerScreen) {
        // Only stores the screen; no dirty bit, notification or rebind follows, and setVariable
        // does not route to this setter.
        this.promoState = promoBannerScreen;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 35 and 138 match the ones the two setters announce.
        if (35 == variableId) {
            setColorScheme((ColorModel) variable);
        } else if (138 == variableId) {
            setPromoBanner((PromoBanner) variable);
        } else {
            return false;
        }
        return true;
    }
}
