/*
 * Binds a cart item to a product page made of a pager, a title, a price subtitle, an action button
 * and two included layouts that rebind in the same pass. setState registers the item at index 2.
 * onFieldChange turns each observed item field into one bit from 0x4 to 0x100; 0x1 and 0x2 serve
 * the includes and 0x200 marks a full rebind. executeBindings copies and clears the bits, then ORs
 * higher bits into its local copy to record which branch of each condition (in cart, available,
 * can add to basket) applies. Later steps read those bits and update only the texts, colors and
 * visibilities that depend on what changed.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cart.CartItem;
import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.ui.ViewPagerUtils;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.SwipeLayout;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

// Product page binding; includes product_page_navigator_layout and product_amount_layout.
public final class ProductDetailBindingImpl extends ProductDetailBindingBase implements ClickListener.IndexCallback {

    // for data binding
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The id entries put the swipe layout and the two barriers at slots 8, 9 and 11, which the
     * constructor only casts, and the price shadow at slot 10, which it passes to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 12 bound views in total
        sIncludes = new ViewDataBinding.IncludedLayouts(12);

        // included layouts
        sIncludes.setIncludes(0, new String[]{"product_page_navigator_layout"}, new int[]{6}, new int[]{R.layout.product_page_navigator_layout});
        // The navigator layout is included in slot 0's view and receives binding slot 6; the
        // amount layout is included in slot 2's view and receives slot 7. The constructor casts
        // those two slots to the include bindings.
        sIncludes.setIncludes(2, new String[]{"product_amount_layout"}, new int[]{7}, new int[]{R.layout.product_amount_layout});

        sViewsWithIds = new SparseIntArray();

        // views
        sViewsWithIds.put(R.id.swipeLayout, 8);

        // barriers
        sViewsWithIds.put(R.id.upperPagerBarrier, 9);
        sViewsWithIds.put(R.id.navigatorBaselineBarrier, 11);

        // shadows
        sViewsWithIds.put(R.id.priceLayoutShadow, 10);
    }

    /**
     * Stays -1 only until the constructor's invalidateAll sets 0x200.
     */
    public long dirtyFlags = -1L;

    // click listeners
    public final ClickListener priceCallback;
    public final ClickListener deleteCallback;
    public final ClickListener navigatorCallback;

    public ProductDetailBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ProductDetailBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view,

                // include: product_amount_layout
                (ButtonPanelBinding) objects[7],

                // action button
                (MaterialButton) objects[5],

                // title text
                (TextView) objects[3],

                // include: product_page_navigator_layout
                (ActionButtonsBinding5) objects[6],

                // content layout
                (ConstraintLayout) objects[2],

                // price layout shadow
                (View) objects[10],

                // subtitle text
                (TextView) objects[4],

                // footer layout
                (ConstraintLayout) objects[0],

                // view pager
                (ViewPager2) objects[1]);

        // bindings

        // swipe layout and barriers
        final SwipeLayout swipeLayout = (SwipeLayout) objects[8];
        final Barrier upperPagerBarrier = (Barrier) objects[9];
        final Barrier navigatorBaselineBarrier = (Barrier) objects[11];

        // product action part
        setContainedBinding(this.headerView);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);

        // setContainedBinding makes each include a child of this binding.
        setContainedBinding(this.tabView);

        // product provider; contains product details
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.pager.setTag(null);

        // store instance on the root view
        view.setTag(R.id.dataBinding, this);

        // click listeners
        this.priceCallback = new ClickListener(this, 3);
        // Index 1 goes on the footer layout, 2 on the content layout and 3 on the action button.
        this.deleteCallback = new ClickListener(this, 1);
        this.navigatorCallback = new ClickListener(this, 2);

        // invalidateAll also invalidates both includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void setState(CartItem state) {
        // Index 2 matches case 2 of onFieldChange, where each field id of the item maps to its own
        // dirty bit.
        updateRegistration(2, state);
        this.state = state;

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        // 172 is the id that setVariable routes here.
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void selectIndex(int position) {
        // only the action button has a click action
        switch (position) {
            case 3 -> {
                final var state = this.state;
                if (state != null) {
                    // A null state ignores the tap.
                    state.dismiss();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        // This is not final because later steps OR derived branch bits into this local copy; the
        // field itself stays cleared. Mask 0x3fc covers bits 0x4 to 0x200, so changes that set
        // only the include bits 0x1 or 0x2 skip every model read.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final var state = this.state;

        // object assignments
        int productIndex = 0;
        int backgroundColor = 0;
        int primaryColor = 0;
        int productCardButtonsColor = 0;
        int onProductCardButtonsColor = 0;

        ColorModel colorModel = null;

        boolean showAddToBasket = false;
        boolean stateActive = false;

        boolean triggered = false;

        final String titleWhenIsDelete;
        String subtitle = null;
        String buttonTitle = null;

        // model changes

        if ((dirtyFlags & 0x3fcL) != 0L) {
            // 0x2f4 is the set of bits the title depends on: a full rebind, setState, and fields
            // 42, 130, 129 and 112. inCart chooses 0x8000 or 0x4000. Under the narrower mask
            // 0x274, which leaves out field 112, it also chooses 0x8000000 or 0x4000000.
            if ((dirtyFlags & 0x2f4L) != 0L) {
                if (state != null) {
                    triggered = state.inCart;
                }
                if ((dirtyFlags & 0x2f4L) != 0L) {
                    if (triggered) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                if ((dirtyFlags & 0x274L) != 0L) {
                    if (triggered) {
                        dirtyFlags = dirtyFlags | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L;
                    }
                }
            }

            // The price subtitle follows field 161, setState and full rebinds (mask 0x304).
            // Outside those it stays null and is not applied.
            if ((dirtyFlags & 0x304L) != 0L) {
                if (state != null) {
                    subtitle = state.priceText;
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }

            // currentPage follows field 107 (mask 0x20c); with a null state it stays 0.
            if ((dirtyFlags & 0x20cL) != 0L) {
                if (state != null) {
                    productIndex = state.currentPage;
                }
            }

            // Colors are read only on setState or a full rebind (mask 0x204); a null state or null
            // model leaves them at 0.
            if ((dirtyFlags & 0x204L) != 0L) {
                if (state != null) {
                    colorModel = state.colorModel;
                }

                if (colorModel != null) {
                    onProductCardButtonsColor = colorModel.getOnProductCardButtonsColor();
                    primaryColor = colorModel.getPrimaryColor();
                    backgroundColor = colorModel.getBackgroundColor();
                    productCardButtonsColor = colorModel.getProductCardButtonsColor();
                }
            }

            // Mask 0x264 covers fields 130 and 129. showAddToBasket is true when isAvailable()
            // returns false or the state is null. 0x800 or 0x400 records that choice. When the
            // item is not in the cart (0x4000), 0x200000 selects the unavailable title path and
            // 0x100000 the addable one.
            if ((dirtyFlags & 0x264L) != 0L) {
                if (state != null) {
                    stateActive = state.isAvailable();
                }
                showAddToBasket = !stateActive;

                if ((dirtyFlags & 0x264L) != 0L) {
                    if (showAddToBasket) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                if ((dirtyFlags & 0x4000L) != 0L) {
                    if (showAddToBasket) {
                        dirtyFlags = dirtyFlags | 0x200000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L;
                    }
                }
            }
        }

        // Repeats the availability read for an item that is not in the cart when the mask above
        // did not match. Example: with flags 0x80 only, mask 0x2f4 still matched and set 0x4000,
        // but 0x264 did not, so showAddToBasket was never computed. With inCart false and
        // isAvailable() true, this step sets 0x100000.
        if ((dirtyFlags & 0x4004000L) != 0L) {
            if (state != null) {
                stateActive = state.isAvailable();
            }

            showAddToBasket = !stateActive;
            if ((dirtyFlags & 0x264L) != 0L) {
                if (showAddToBasket) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x4000L) != 0L) {
                if (showAddToBasket) {
                    dirtyFlags = dirtyFlags | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L;
                }
            }
        }

        // showTabs is inCart or showAddToBasket. Its bits, 0x800000 or 0x400000, feed the
        // showDelete and showError steps below.
        boolean showTabs = false;
        if ((dirtyFlags & 0x274L) != 0L) {
            if (triggered) {
                showTabs = true;
            } else {
                showTabs = showAddToBasket;
            }

            if ((dirtyFlags & 0x274L) != 0L) {
                if (showTabs) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }

        boolean showDelete = false;
        // showDelete is needed when showTabs is false (0x400000), when the item is available
        // (0x400), or on the addable path (0x100000); a null state counts as showDelete. On the
        // addable path, 0x80000 takes the title from getButtonTextRes() and 0x40000 uses the
        // add-to-basket text.
        if ((dirtyFlags & 0x500400L) != 0L) {
            if (state != null) {
                showDelete = !state.canAddToBasket();
            } else {
                showDelete = true;
            }

            if ((dirtyFlags & 0x100000L) != 0L) {
                if (showDelete) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }

        // derived from flagState
        boolean flagState = false;
        int visibilityActionButton = 0;
        int amountLayoutVisibility = 0;

        // flagState is showAddToBasket or showDelete. True makes the include root INVISIBLE (4)
        // and shows the action button (0); false shows the include and makes the button GONE (8).
        // Example: an available item that can be added gives showDelete false and flagState false,
        // so the include is visible and the button is gone.
        if ((dirtyFlags & 0x264L) != 0L) {
            if (showAddToBasket) {
                flagState = true;
            } else {
                flagState = showDelete;
            }

            if ((dirtyFlags & 0x264L) != 0L) {
                if (flagState) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000L;
                }
            }

            amountLayoutVisibility = flagState ? 4 : 0;
            visibilityActionButton = flagState ? 0 : 8;
        }

        // derived from showError
        boolean showError = false;
        int visibilityText = 0;

        // showError is showTabs or showDelete. When true, the subtitle is GONE and the title takes
        // the error color; otherwise the subtitle shows and the title uses the on-background
        // color.
        if ((dirtyFlags & 0x274L) != 0L) {
            if (showTabs) {
                showError = true;
            } else {
                showError = showDelete;
            }

            if ((dirtyFlags & 0x274L) != 0L) {
                if (showError) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x1000000L;
                }
            }

            visibilityText = showError ? 8 : 0;
        }

        int errorColor = 0;
        int hint2Res = 0;

        // The color model is read again here because the 0x204 block runs only on setState or a
        // full rebind, and a lone change to field 130 still needs the error or on-background
        // color.
        if ((dirtyFlags & 0x3000L) != 0L) {
            if (state != null) {
                colorModel = state.colorModel;
            }

            if ((dirtyFlags & 0x2000L) != 0L) {
                if (colorModel != null) {
                    errorColor = colorModel.getErrorColor();
                }
            }

            if ((dirtyFlags & 0x1000L) != 0L) {
                if (colorModel != null) {
                    hint2Res = colorModel.getOnBackgroundColor();
                }
            }
        }

        // This is reached only on the addable path, which requires isAvailable() to have returned
        // true, so state is non-null here.
        if ((dirtyFlags & 0x80000L) != 0L) {
            int buttonTextRes = 0;
            if (state != null) {
                buttonTextRes = state.getButtonTextRes();
            }

            buttonTitle = getRoot().getContext().getString(buttonTextRes);
        }

        // Outside mask 0x274 the title color is not applied, so the value is reset to 0.
        if ((dirtyFlags & 0x274L) != 0L) {
            if (showError) {
                hint2Res = errorColor;
            }
        } else {
            hint2Res = 0;
        }

        // Each step sets buttonTitle to null when its path bit is absent, so only the chosen path
        // leaves text. For an item in the cart both steps give null, and on the unavailable path
        // the next step overwrites it with not_available.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (!showDelete) {
                buttonTitle = titleText.getResources().getString(R.string.add_to_basket);
            }
        } else {
            buttonTitle = null;
        }

        if ((dirtyFlags & 0x4000L) != 0L) {
            if (showAddToBasket) {
                buttonTitle = titleText.getResources().getString(R.string.not_available);
            }
        } else {
            buttonTitle = null;
        }

        // The title reads delete_product when the item is in the cart, and otherwise the button
        // title built above. Example: a null state is neither in the cart nor available, so the
        // title reads not_available in color 0.
        if ((dirtyFlags & 0x2f4L) != 0L) {
            if (triggered) {
                titleWhenIsDelete = titleText.getResources().getString(R.string.delete_product);
            } else {
                titleWhenIsDelete = buttonTitle;
            }
        } else {
            titleWhenIsDelete = null;
        }

        // view changes

        if ((dirtyFlags & 0x264L) != 0L) {
            // The include root's visibility follows amountLayoutVisibility from the flagState
            // step.
            this.headerView.getRoot().setVisibility(amountLayoutVisibility);
            this.actionButton.setVisibility(visibilityActionButton);
        }

        // Listeners, insets, overscroll and page spacing are set only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0L) {
            // OnClickListener
            this.actionButton.setOnClickListener(this.priceCallback);
            this.contentLayout.setOnClickListener(this.navigatorCallback);
            this.footerLayout.setOnClickListener(this.deleteCallback);

            InsetsHelper.applyWindowInsets(this.footerLayout, false, false, true, true, false);
            ViewPagerUtils.disableOverscroll(this.pager);
            ViewPagerUtils.setPageSpacing(this.pager, 16f, 8f);
        }

        if ((dirtyFlags & 0x204L) != 0L) {
            ViewBindings.styleButton(this.actionButton, productCardButtonsColor, onProductCardButtonsColor, backgroundColor);

            this.subtitleText.setTextColor(primaryColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.contentLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }

        if ((dirtyFlags & 0x2f4L) != 0L) {
            TextBindingAdapters.setText(this.titleText, titleWhenIsDelete);
        }

        if ((dirtyFlags & 0x274L) != 0L) {
            this.titleText.setTextColor(hint2Res);
            this.subtitleText.setVisibility(visibilityText);
        }

        if ((dirtyFlags & 0x304L) != 0L) {
            TextBindingAdapters.setText(this.subtitleText, subtitle);
        }

        // Scrolls the pager with animation to currentPage; with a null state the target page is 0.
        if ((dirtyFlags & 0x20cL) != 0L) {
            final var pager = this.pager;

            // loads the shared state table of ViewBindings
            final int[][] states = ViewBindings.enabledStates;
            pager.setCurrentItem(productIndex, true);
        }

        // Running the include bindings inside this pass updates their views together with this
        // layout's.
        executeBindingsOn(this.tabView);
        executeBindingsOn(this.headerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either include counts as pending here.
        if (this.tabView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x200L;
        }

        // Each include is invalidated too, so hasPendingBindings stays true until they have
        // rebound as well.
        this.tabView.invalidateAll();
        this.headerView.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // At indexes 0 and 1 the includes map field 0 to bits 0x1 and 0x2. Item fields map to
        // single bits: 107 drives the pager page, 161 the price, and 42, 130, 129 and 112 the
        // title logic. Unknown ids return false, so nothing is rebound.
        return switch (index) {
            case 0 -> {
                final var amountBinding = (ButtonPanelBinding) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    yield true;
                } else {
                    yield false;
                }
            }
            case 1 -> {
                final var navigatorBinding = (ActionButtonsBinding5) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    yield true;
                } else {
                    yield false;
                }
            }
            case 2 -> {
                final var state = (CartItem) object;

                yield switch (fieldId) {
                    case 0 -> {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                        yield true;
                    }
                    case 107 -> {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                        yield true;
                    }
                    case 42 -> {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                        yield true;
                    }
                    case 130 -> {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                        yield true;
                    }
                    case 129 -> {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                        yield true;
                    }
                    case 112 -> {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                        yield true;
                    }
                    case 161 -> {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                        }
                        yield true;
                    }
                    default -> false;
                };
            }
            default -> false;
        };
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false.
        if (172 == variableId) {
            setState((CartItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
