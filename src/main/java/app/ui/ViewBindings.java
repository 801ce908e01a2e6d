/*
 * Static helpers that theme and fill Android views: visibility, Glide image loads with a fallback
 * for blank URLs, colour-state tinting, and a ViewPager2 page counter. There are also on/off
 * states for loading buttons and error titles. These pairs share savedTextColors, which keeps a
 * view's original text colours from the on call until the off call restores and removes them.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import app.ui.list.ListConsumer;

import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;

import images.ExceptionMessageBuilder;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ViewBindings {

    /**
     * State rows for a ColorStateList: the first row matches enabled views and the second disabled
     * ones. Colour arrays used with it must list the enabled colour first.
     */
    public static final int[][] enabledStates = new int[][]{
            new int[]{android.R.attr.state_enabled},
            new int[]{-android.R.attr.state_enabled}
    };

    /**
     * Checked, then unchecked, state rows, to be paired with a two-colour array in that order.
     */
    public static final int[][] checkedStates = new int[][]{
            new int[]{android.R.attr.state_checked},
            new int[]{-android.R.attr.state_checked}
    };

    static {
        new InputFilter.AllCaps();
    }

    /**
     * The list reaches the adapter only if the adapter implements ListConsumer. With any other
     * adapter, or none, the list is ignored.
     */
    public static <T> void setAdapterItems(RecyclerView recyclerView, List<? extends T> items) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ListConsumer) {
            ((ListConsumer) adapter).accept(items);
        }
    }

    /**
     * False uses GONE, so the view also gives up its layout space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * True hides the view. INVISIBLE keeps its layout space.
     */
    public static void setInvisible(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    public static void loadImage(ImageView imageView, String url) {
        if (url == null) {
            url = "";
        }
        // Trimming first means a whitespace-only URL or " null " is caught by the check below and
        // shows the logo.
        url = url.trim();
        if (url.equals("null") || url.isEmpty()) {
            // Resource images are cached per app version and night mode.
            Glide.with(AutoApplication.instance).load(Integer.valueOf(R.drawable.ic_logo_primary)).into(imageView);
        } else {
            // Glide is bound to the application, not the view's activity, so the load follows the
            // application's lifecycle.
            Glide.with(AutoApplication.instance).load(url).into(imageView);
        }
    }

    /**
     * Same blank-URL rule as loadImage, but the fallback is the given placeholder drawable.
     */
    public static void loadImageOrPlaceholder(ShapeableImageView imageView, String url, Drawable placeholder) {
        if (url == null) {
            url = "";
        }
        url = url.trim();
        if (url.equals("null") || url.isEmpty()) {
            Glide.with(AutoApplication.instance).load(placeholder).into(imageView);
        } else {
            Glide.with(AutoApplication.instance).load(url).into(imageView);
        }
    }

    public static void loadBitmapImage(ShapeableImageView imageView, String url, Drawable defaultDrawable) {
        // defaultDrawable must be a BitmapDrawable, or this cast throws ClassCastException, even
        // when the URL is not blank. Its bitmap goes through ExceptionMessageBuilder.circleCrop
        // and is rewrapped with the view's resources to become the placeholder.
        Bitmap source = ((BitmapDrawable) defaultDrawable).getBitmap();
        Resources resources = imageView.getResources();
        Bitmap bitmap = ExceptionMessageBuilder.circleCrop(source);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        loadImageOrPlaceholder(imageView, url, bitmapDrawable);
    }

    public static void setImageTint(ImageView imageView, int color) {
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        imageView.setImageTintList(colorStateList);
    }

    public static void styleButton(MaterialButton button, int backgroundColor, int textColor, int overlayColor) {
        // The disabled colour comes from ColorModel.getLayer on the background and overlay with
        // factor 0.5. Paired with enabledStates, enabled buttons show backgroundColor and disabled
        // ones this layered colour.
        int disabledColor = ColorModel.getLayer(backgroundColor, overlayColor, 0.5f);
        int[] stateColors = new int[]{backgroundColor, disabledColor};
        ColorStateList colorStateList = new ColorStateList(enabledStates, stateColors);
        button.setBackgroundTintList(colorStateList);
        button.setTextColor(textColor);
        // Outline clipping is set only on API 28 and later; older versions skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            button.setClipToOutline(true);
        }
    }

    public static void styleSwitch(SwitchMaterial switchMaterial, ColorModel colorModel) {
        int primaryColor = colorModel.getPrimaryColor();
        int backgroundColor = colorModel.getBackgroundColor();
        // Alphas 63 and 127 out of 255 give about 25% and 50% of the primary colour, for the
        // unchecked and checked track.
        int uncheckedTrackColor = ColorUtils.setAlphaComponent(primaryColor, 63);
        int checkedTrackColor = ColorUtils.setAlphaComponent(primaryColor, 127);
        int[] trackColors = new int[]{uncheckedTrackColor, checkedTrackColor};
        // These rows list unchecked first, the reverse of checkedStates, so both colour arrays are
        // ordered unchecked then checked.
        ColorStateList trackColorList = new ColorStateList(new int[][]{{-android.R.attr.state_checked},
                {android.R.attr.state_checked}}, trackColors);
        int[] thumbColors = new int[]{backgroundColor, primaryColor};
        ColorStateList thumbColorList = new ColorStateList(new int[][]{{-android.R.attr.state_checked},
                {android.R.attr.state_checked}}, thumbColors);
        // Both switch drawables must be non-null here; setTintList replaces any tint they had.
        switchMaterial.getThumbDrawable().setTintList(thumbColorList);
        switchMaterial.getTrackDrawable().setTintList(trackColorList);
    }

    /**
     * Depth-first walk. A TextView, buttons included, is recoloured and not descended into, a
     * ViewGroup's children are visited in index order, and any other view is left alone.
     */
    public static void tintTextViews(View view, int color) {
        if (view instanceof TextView) {
            TextView textView = (TextView)view;
            textView.setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)view;
            int i = 0;
            int childCount = viewGroup.getChildCount();
            while (i < childCount) {
                View child = viewGroup.getChildAt(i);
                tintTextViews(child, color);
                i++;
            }
        }
    }

    /**
     * Same walk as tintTextViews, for ImageViews. setColorFilter with a colour int uses SRC_ATOP,
     * and ImageButtons count as ImageViews.
     */
    public static void tintImageViews(View view, int color) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView)view;
            imageView.setColorFilter(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                tintImageViews(child, color);
            }
        }
    }

    public static void tintToolbarIcons(Toolbar toolbar, int color) {
        // Only the toolbar's direct ActionMenuView children are searched, and within them only
        // ActionMenuItemView items. Slots of getCompoundDrawables run left, top, right, bottom,
        // and each non-null slot k gets its own task.
        int childCount = toolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View actionView = toolbar.getChildAt(i);
            if (actionView instanceof ActionMenuView) {
                ActionMenuView actionMenuView = (ActionMenuView) actionView;
                int menuViewChildCount = actionMenuView.getChildCount();
                for (int j = 0; j < menuViewChildCount; j++) {
                    View menuViewChild = actionMenuView.getChildAt(j);
                    if (menuViewChild instanceof ActionMenuItemView) {
                        ActionMenuItemView actionMenuItemView = (ActionMenuItemView) menuViewChild;
                        Drawable[] compoundDrawables = actionMenuItemView.getCompoundDrawables();
                        for (int k = 0; k < compoundDrawables.length; k++) {
                            if (compoundDrawables[k] != null) {
                                // Posting runs the task on a later turn of the UI thread, not
                                // during this call; the task receives the slot index k.
                                menuViewChild.post(new MenuIconTintTask(menuViewChild, k, color));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The collapsed title takes a colour int, but the expanded title needs a ColorStateList, so
     * the colour is wrapped for every state.
     */
    public static void setTitleColors(CollapsingToolbarLayout collapsingToolbarLayout, int color) {
        collapsingToolbarLayout.setCollapsedTitleTextColor(color);
        ColorStateList expandedTitleColor = ColorStateList.valueOf(color);
        collapsingToolbarLayout.setExpandedTitleTextColor(expandedTitleColor);
    }

    public static void applyErrorStyle(MaterialButton button, ColorModel colorModel) {
        // Both rows get the error colour, so, unlike styleButton, a disabled error button looks
        // the same as an enabled one.
        int[] stateColors = new int[]{colorModel.getErrorColor(), colorModel.getErrorColor()};
        ColorStateList colorStateList = new ColorStateList(enabledStates, stateColors);
        button.setBackgroundTintList(colorStateList);
        button.setTextColor(colorModel.getOnErrorColor());
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 28) {
            button.setClipToOutline(true);
        }
    }

    public static void tintCompoundDrawables(TextView textView, int color) {
        // The relative order is start, top, end, bottom, so start sits on the right in
        // right-to-left layouts. Start and end use SRC_ATOP, painting the colour over every opaque
        // pixel. Top and bottom use MULTIPLY, which blends it with the drawable's own shades.
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        Drawable start = drawables[0];
        Drawable top = drawables[1];
        Drawable end = drawables[2];
        Drawable bottom = drawables[3];
        if (start != null) {
            start.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        if (top != null) {
            top.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
        if (end != null) {
            end.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        if (bottom != null) {
            bottom.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    public static void applyTabColors(TabLayout tabLayout, ColorModel colorModel) {
        // One colour covers selected and unselected tab text, so only the primary-coloured
        // indicator marks the selected tab. A null ripple colour leaves tabs without a touch
        // ripple.
        ColorStateList tabColors = ColorStateList.valueOf(colorModel.getOnBackgroundColor());
        tabLayout.setTabTextColors(tabColors);
        int primaryColor = colorModel.getPrimaryColor();
        tabLayout.setSelectedTabIndicatorColor(primaryColor);
        tabLayout.setTabRippleColor(null);
        int backgroundColor = colorModel.getBackgroundColor();
        tabLayout.setBackgroundColor(backgroundColor);
    }

    public static void bindPageCounter(ViewPager2 pager, TextView counter) {
        // Without an adapter nothing happens, so this must run after the adapter is set. Each call
        // registers a new data observer and a new page callback, and neither is removed.
        RecyclerView.Adapter adapter = pager.getAdapter();
        if (adapter != null) {
            // The counter is formatted with the 1-based page and the item count. For example, the
            // third of five pages passes 3 and 5.
            String format = String.format(pager.getContext().getString(R.string.counter),
                    Integer.valueOf(pager.getCurrentItem() + 1), Integer.valueOf(adapter.getItemCount()));
            counter.setText(format);
            RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
                // Adapter data changed: refresh the counter text.
                @Override
                public final void onChanged() {
                    ViewPager2 viewPager = pager;
                    // Only onChanged is overridden, so the text refreshes on notifyDataSetChanged
                    // but not on item-range notifications, whose default handlers do nothing.
                    String text = String.format(viewPager.getContext().getString(R.string.counter),
                            Integer.valueOf(viewPager.getCurrentItem() + 1), Integer.valueOf(adapter.getItemCount()));
                    counter.setText(text);
                }
            };
            adapter.registerAdapterDataObserver(observer);
            ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                // Page selected: show the counter, then fade it out.
                @Override
                public final void onPageSelected(int position) {
                    int itemCount = adapter.getItemCount();
                    // With exactly one item the counter is hidden and stays hidden; any other
                    // count goes on to show it.
                    if (itemCount == 1) {
                        counter.setVisibility(View.GONE);
                        return;
                    }
                    // Visibility and full alpha are restored first, since an earlier selection may
                    // have hidden the counter or faded it to 0.
                    counter.setVisibility(View.VISIBLE);
                    counter.setAlpha(1.0f);
                    String text = String.format(pager.getContext().getString(R.string.counter),
                            Integer.valueOf(position + 1), Integer.valueOf(adapter.getItemCount()));
                    counter.setText(text);
                    // An empty text hides the counter. Otherwise any running fade is cancelled and
                    // a new one starts: the counter stays visible for 2000 ms, then fades to 0
                    // over 500 ms.
                    if (counter.getText().length() != 0) {
                        counter.animate().cancel();
                        counter.animate().alpha(0.0f).setStartDelay(2000L).setDuration(500L).start();
                    } else {
                        counter.setVisibility(View.GONE);
                    }
                }
            };
            pager.registerOnPageChangeCallback(onPageChangeCallback);
        }
    }

    /**
     * Text colours kept while a button shows its loading state or a title its error colour, so
     * they can be put back afterwards.
     */
    public static final java.util.WeakHashMap<TextView, ColorStateList> savedTextColors = new java.util.WeakHashMap<>();

    /**
     * While loading, the button is disabled and its text hidden (the progress indicator beside it
     * shows instead).
     */
    public static void setLoading(MaterialButton button, boolean loading) {
        button.setEnabled(!loading);
        if (loading) {
            // Colours are saved only when no entry exists, so a second loading call does not
            // overwrite them with transparent. An off call with nothing saved leaves the colour
            // unchanged.
            if (!savedTextColors.containsKey(button)) {
                savedTextColors.put(button, button.getTextColors());
            }
            button.setTextColor(android.graphics.Color.TRANSPARENT);
        } else {
            // Entries are keyed by view only. A button in both the loading and the error state
            // shares one saved colour, which the first off call restores.
            ColorStateList saved = savedTextColors.remove(button);
            if (saved != null) {
                button.setTextColor(saved);
            }
        }
    }

    /** The text colour of an input field. */
    public static void setInputColor(com.talnedor.auto.view.custom.InputText input, int color) {
        input.setTextColor(color);
    }

    /** The accent of an input field: its underline and the highlight of selected text. */
    public static void setAccentColor(com.talnedor.auto.view.custom.InputText input, int color) {
        // Alpha 0x66 is 102 of 255, about 40% of the colour for selected text.
        input.setBackgroundTintList(ColorStateList.valueOf(color));
        input.setHighlightColor(ColorUtils.setAlphaComponent(color, 0x66));
    }

    /** Material's error red. */
    public static final int ERROR_TEXT_COLOR = 0xFFD32F2F;

    /** A title in the error colour while its rule is broken (fewer modifiers than the minimum). */
    public static void setErrorState(TextView textView, boolean error) {
        // Uses the same save-once map as setLoading, so the first error call keeps the real
        // colours.
        if (error) {
            if (!savedTextColors.containsKey(textView)) {
                savedTextColors.put(textView, textView.getTextColors());
            }
            textView.setTextColor(ERROR_TEXT_COLOR);
        } else {
            ColorStateList saved = savedTextColors.remove(textView);
            if (saved != null) {
                textView.setTextColor(saved);
            }
        }
    }

    /** A clickable row: a ripple in the given colour, bounded by the row. */
    public static void setRippleColor(TextView textView, int color) {
        // The white ColorDrawable is the ripple's mask, confining it to the view. Null content
        // leaves no resting background, and any earlier one is replaced.
        textView.setBackground(new android.graphics.drawable.RippleDrawable(ColorStateList.valueOf(color), null,
                new android.graphics.drawable.ColorDrawable(android.graphics.Color.WHITE)));
    }

    /** A product in the stop list cannot be added: its stepper is disabled. */
    public static void setInStop(com.talnedor.auto.view.custom.StepperView stepper, boolean inStop) {
        // Both the stepper and its increment control get the negated flag, so leaving the stop
        // list enables both again.
        stepper.setEnabled(!inStop);
        stepper.setIncrementEnable(!inStop);
    }
}
