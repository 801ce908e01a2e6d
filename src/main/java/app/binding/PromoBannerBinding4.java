/*
 * Binds a promo banner card whose background tint comes from a color model and whose banner
 * decides between a still image and a web view container. setColors, setBanner and setHandler each
 * set their own bit and request a rebind, and executeBindings redoes only the parts tied to
 * pending bits. A click on the card goes through a single ClickListener to selectIndex, which
 * passes the current banner to the handler.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.PromoBanner;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import ui.banner.viewmodel.PromoBannerView;

public final class PromoBannerBinding4 extends PromoBannerBinding3 implements ClickListener.IndexCallback {
    /**
     * Bits: 1 colors, 2 banner, 4 handler, 8 full refresh from invalidateAll; bits 16 to 512 are
     * only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final ClickListener mCallback;
    /**
     * Gives the video web view slot 3 in the array that mapBindings builds, so the constructor can
     * pass it to the superclass by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.videoWebView, 3);
    }

    public PromoBannerBinding4(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private PromoBannerBinding4(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialCardView) bindings[0], (ShapeableImageView) bindings[1], (WebView) bindings[3], (CardView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.cardContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The only click callback, with id 1; selectIndex does not read the id.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setColors(ColorModel colors) {
        this.colorModel = colors;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setBanner(PromoBanner banner) {
        this.promoBanner = banner;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override
    public void setHandler(PromoBannerView handler) {
        // No branch of executeBindings tests bit 4; the handler is read only when the card is
        // clicked.
        this.bannerHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public void selectIndex(int n) {
        // Both fields are read at click time, so the handler receives whatever banner is bound
        // then, including null.
        PromoBanner promoBanner = this.promoBanner;
        PromoBannerView promoBannerView = this.bannerHandler;
        boolean hasHandler = false;
        if (promoBannerView != null) {
            hasHandler = true;
        }
        if (hasHandler) {
            promoBannerView.showBanner(promoBanner);
        }
    }

    @Override
    public void executeBindings() {
        String imgImg;
        int containerVisibility;
        long dirtyFlags;
        ColorModel colorModel;
        int backgroundColor;
        PromoBanner promoBanner;
        int imageVisibility;
        int showImage;
        String imageUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        colorModel = this.colorModel;
        promoBanner = this.promoBanner;
        containerVisibility = 0;
        // Mask 9 is colors or full refresh; without a color model the tint is 0.
        if ((dirtyFlags & 9L) != 0L && colorModel != null) {
            backgroundColor = colorModel.getBackgroundColor();
        } else {
            backgroundColor = 0;
        }
        // Mask 10 is banner or full refresh; a null banner counts as not video.
        if ((dirtyFlags & 10L) != 0L) {
            boolean isVideo = false;
            if (promoBanner != null) {
                isVideo = promoBanner.isVideo();
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (isVideo) {
                    dirtyFlags = dirtyFlags | 32L | 512L;
                } else {
                    dirtyFlags = dirtyFlags | 16L | 256L;
                }
            }
            // the image is hidden for video banners, the web view container otherwise
            if (isVideo) {
                imageVisibility = 8;
            } else {
                imageVisibility = 0;
            }
            // showImage is 1 for a non-video banner. Example: a video banner gives an image that
            // is GONE, a visible container and no URL; an image banner gives a visible image, a
            // GONE container and the URL from getImg().
            showImage = isVideo ? 0 : 1;
            if (!isVideo) {
                containerVisibility = 8;
            }
            if ((0xaL & dirtyFlags) != 0L) {
                if (showImage != 0) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        } else {
            imageVisibility = 0;
            containerVisibility = 0;
            showImage = 0;
        }
        // Bit 128 is set only when showImage is 1, so getImg() is called only for non-video
        // banners.
        if ((dirtyFlags & 128L) != 0L && promoBanner != null) {
            imgImg = promoBanner.getImg();
        } else {
            imgImg = null;
        }
        if ((dirtyFlags & 10L) != 0L && showImage != 0) {
            imageUrl = imgImg;
        } else {
            imageUrl = null;
        }
        if ((dirtyFlags & 9L) != 0L) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep the card's
            // layout background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
        // Bit 8 comes only from invalidateAll, so the click listener is attached on a full refresh
        // and left in place otherwise.
        if ((dirtyFlags & 8L) != 0L) {
            this.cardView.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 10L) != 0L) {
            this.imageView.setVisibility(imageVisibility);
            // For a video banner, or while no banner is bound, loadImage receives null.
            ViewBindings.loadImage(this.imageView, imageUrl);
            this.cardContainer.setVisibility(containerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 35, 138 and 172 go to setColors, setBanner and setHandler; any other id returns
        // false.
        if (35 == variableId) {
            setColors((ColorModel) variable);
        } else if (138 == variableId) {
            setBanner((PromoBanner) variable);
        } else if (172 == variableId) {
            setHandler((PromoBannerView) variable);
        } else {
            return false;
        }
        return true;
    }
}
