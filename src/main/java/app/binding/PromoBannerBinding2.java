/*
 * Binds a promo banner screen to a PromoBanner and a banner view model. It chooses between a still
 * image and a video card, shows or hides the title, and tints the background and text from the
 * model's colors. Bit 1 marks a view model set or changed, bit 2 a new banner, and bit 4 the setup
 * pass. executeBindings refreshes banner views under mask 6 and colors under mask 5. During a pass
 * it ORs marker bits into its local copy of the flags, and reads bits 8 and 0x400 back to decide
 * whether to test the title for emptiness and whether to load the image.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.PromoBanner;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import ui.banner.viewmodel.BaseBannerViewModel;

public final class PromoBannerBinding2 extends PromoBannerBinding {

    /**
     * Maps view ids to binding slots 5, 6 and 7 so mapBindings can find those views. Of these, the
     * constructor uses only slot 6, as the WebView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.promoBannerScrollView, 5);
        sViewsWithIds.put(R.id.videoWebView, 6);
        sViewsWithIds.put(R.id.promoBannerBarrier, 7);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final TextView mboundView4;

    public PromoBannerBinding2(View root, DataBindingComponent viewBinding) {
        this(root, viewBinding, ViewDataBinding.mapBindings(viewBinding, root, 8, null, sViewsWithIds));
    }

    private PromoBannerBinding2(View root, DataBindingComponent viewBinding, Object[] bindings) {
        // Slots 1, 3, 6 and 2 become the banner image, title, video WebView and card held by the
        // parent class.
        super(viewBinding, root, (ShapeableImageView) bindings[1], (TextView) bindings[3], (WebView) bindings[6], (CardView) bindings[2]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.mboundView4 = textView;
        textView.setTag(null);
        this.bannerImage.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setBanner(PromoBanner promoBanner) {
        this.banner = promoBanner;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override
    public final void setViewModel(BaseBannerViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PromoBanner promoBanner = this.banner;
        BaseColorViewModel baseColorViewModel = this.viewModel;
        // Mask 6 means a new banner or the setup pass. Outside it, every banner value keeps its
        // default and those views are left alone.
        long bannerDirty = dirtyFlags & 6L;
        String img = null;
        boolean titleIsNull;
        boolean isTypeEmpty;
        String title;
        String description;
        int cardVisible;
        int bannerImageVisible;
        if (bannerDirty != 0L) {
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
            if (bannerDirty != 0L) {
                long videoFlags;
                long extraFlags;
                // A video banner adds 0x100 and 0x1000, any other banner 0x80 and 0x800. None of
                // these four bits is read later in this method.
                if (isVideo) {
                    videoFlags = dirtyFlags | 0x100L;
                    extraFlags = 4096L;
                } else {
                    videoFlags = dirtyFlags | 0x80L;
                    extraFlags = 2048L;
                }
                dirtyFlags = videoFlags | extraFlags;
            }
            titleIsNull = title == null;
            // 8 is View.GONE and 0 is View.VISIBLE. A video banner hides the image and shows the
            // card; any other banner does the reverse.
            bannerImageVisible = isVideo ? 8 : 0;
            isTypeEmpty = !isVideo;
            cardVisible = isVideo ? 0 : 8;
            if ((dirtyFlags & 6L) != 0L) {
                // A null title adds 0x10 and a present title adds 8. Only bit 8 lets
                // title.isEmpty() run further down.
                if (titleIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                // 0x400 marks a non-video banner and lets the image URL be read below; 0x200 marks
                // a video banner.
                if (isTypeEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            title = null;
            description = null;
            titleIsNull = false;
            isTypeEmpty = false;
            cardVisible = 0;
            bannerImageVisible = 0;
        }
        int backgroundColorToInt;
        int onBackgroundColorToInt;
        if ((dirtyFlags & 5L) != 0L) {
            // Colors come from the view model's colorModel. A missing model or color model gives 0
            // for both colors.
            ColorModel colorModel = baseColorViewModel != null ? baseColorViewModel.colorModel : null;
            if (colorModel != null) {
                backgroundColorToInt = colorModel.getBackgroundColor();
                onBackgroundColorToInt = colorModel.getOnBackgroundColor();
            } else {
                backgroundColorToInt = 0;
                onBackgroundColorToInt = 0;
            }
        } else {
            onBackgroundColorToInt = 0;
            backgroundColorToInt = 0;
        }
        // Example: a non-video banner with title "" sets 0x400 and 8, so img2 is its getImg() and
        // isEmpty is true. A video banner leaves img2 null.
        String img2 = (0x400L & dirtyFlags) != 0L && promoBanner != null ? promoBanner.getImg() : null;
        boolean isEmpty = (8L & dirtyFlags) != 0L && title != null ? title.isEmpty() : false;
        long bannerDirty2 = dirtyFlags & 6L;
        int titleVisible;
        if (bannerDirty2 != 0L) {
            if (titleIsNull) {
                // A null title also counts as empty. An empty title gets visibility 8 and is
                // hidden; any other title gets 0.
                isEmpty = true;
            }
            if (isTypeEmpty) {
                img = img2;
            }
            if (bannerDirty2 != 0L) {
                // Records 0x40 or 0x20, which nothing below reads.
                dirtyFlags |= isEmpty ? 64L : 32L;
            }
            titleVisible = isEmpty ? 8 : 0;
        } else {
            titleVisible = 0;
        }
        if ((dirtyFlags & 5L) != 0L) {
            // Tint lists need API 21. Older devices still get the text colors.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(ColorStateList.valueOf(backgroundColorToInt));
            }
            this.mboundView4.setTextColor(onBackgroundColorToInt);
            this.titleText.setTextColor(onBackgroundColorToInt);
        }
        if ((4L & dirtyFlags) != 0L) {
            InsetsHelper.applyWindowInsets(this.mboundView0, false, false, true, true, false);
        }
        if ((dirtyFlags & 6L) != 0L) {
            TextBindingAdapters.setText(this.mboundView4, description);
            // For a video banner, loadImage receives null because img is set only for non-video
            // banners.
            ViewBindings.loadImage(this.bannerImage, img);
            this.bannerImage.setVisibility(bannerImageVisible);
            TextBindingAdapters.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisible);
            this.cardView.setVisibility(cardVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which falls in both mask 6 and mask 5, so the next pass refreshes both
            // banner views and colors.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((BaseBannerViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(BaseBannerViewModel baseBannerViewModel, int fieldId) {
        // Only id 0 sets bit 1, which refreshes the colors under mask 5. Any other id returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the ids the two setters notify with. Any other id returns false.
        if (138 == variableId) {
            setBanner((PromoBanner) variable);
        } else if (172 == variableId) {
            setViewModel((BaseBannerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
