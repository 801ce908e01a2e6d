/*
 * Feeds a vertical list whose first row is a product info card and whose remaining rows are one
 * card per modifier set of the product. The constructor builds one ChargedModifierAdapter per
 * modifier set, keyed by set ID, and one ProductPicAdapter, and binding reuses these instead of
 * creating new ones, so state kept in them survives rebinding. Both holder types implement
 * ScrollableStateProvider: each keeps a ViewScrollableState that touch and scroll listeners update
 * and pass to the callback registered through setCallback. Modifier cards hide their inner list
 * while detached from the window and show it again on attach.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChargedModifierSetBinding2;
import app.binding.ChargedProductPagerBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.talnedor.auto.model.object.ViewScrollableState;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;

import listeners.ScrollChangeDispatcher;

import menuitems.ChargedModifierAmountViewHolder;
import menuitems.ModifierPickerViewHolder;
import menuitems.PrefetchingRecycledViewPool;

import ui.widget.ScrollableStateProvider;

import scroll.ScrollableStateFactory;

import cart.CartItem;

import app.storage.TaskDispatcher;

import java.util.HashMap;

public final class ChargedProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to every modifier card's inner list at holder creation, so row views are pooled
     * across all modifier cards of this product rather than per card.
     */
    public final PrefetchingRecycledViewPool recycledPool;
    /**
     * One factory instance of each kind per product adapter, given to every
     * ChargedModifierAdapter, so all modifier sets of this product share them.
     */
    public final ChargedModifierAmountViewHolder.ModifierAmountFactory sharedPool;
    public final ModifierPickerViewHolder.ModifierPickerFactory secondaryPool;
    public final ChargedProduct product;
    public final CartItem host;
    /**
     * Keyed by modifier set ID; if two sets share an ID only the last adapter is kept, and both
     * rows bind to it.
     */
    public HashMap<String, ChargedModifierAdapter> modifierAdapters;
    /**
     * Built once and set on the picture pager at every bind of the info card.
     */
    public ProductPicAdapter picAdapter;

    public ChargedProductAdapter(CartItem parent, ChargedProduct product, PrefetchingRecycledViewPool recycledPool) {
        this.host = parent;
        this.product = product;
        this.recycledPool = recycledPool;
        sharedPool = new ChargedModifierAmountViewHolder.ModifierAmountFactory();
        secondaryPool = new ModifierPickerViewHolder.ModifierPickerFactory();
        modifierAdapters = new HashMap<>();
        // Adapters exist only for the sets present at construction, so the product's set list must
        // not change afterwards, because onBindViewHolder looks each set up in this map.
        for (ChargedModifierSet set : product.getModifierSets()) {
            modifierAdapters.put(set.getID(), new ChargedModifierAdapter(parent, set, sharedPool, secondaryPool));
        }
        picAdapter = new ProductPicAdapter(parent, product);
    }

    /**
     * Maps a position to an (id, title) pair: position 0 gives the product's id and title, and
     * position k from 1 on gives modifier set k − 1. For example, with 3 sets, position 2 gives
     * the second set and position 4 or more gives null.
     */
    public final Pair<String, String> getPairForPosition(int position) {
        if (position == 0) {
            return new Pair<>(product.getProductId(), product.getTitle());
        }

        // Steps past the info row so the index lines up with the modifier set list, matching the
        // extra row counted in getItemCount.
        position--;
        if (position < product.getModifierSets().size()) {
            ChargedModifierSet set = product.getModifierSets().get(position);
            return new Pair<>(set.getID(), set.getTitle());
        }

        return null;
    }

    /**
     * Picks the branch by holder type; the modifier branch still needs the position, minus one, to
     * find its set.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductInfoViewHolder) {
            ProductInfoViewHolder infoHolder = (ProductInfoViewHolder) holder;
            ChargedProductPagerBinding binding = infoHolder.binding;
            binding.setProduct(product);
            // The summary list only gets an adapter when the product has modifiers; otherwise
            // itemList is left as it is.
            if (product.hasModifiers()) {
                binding.itemList.setAdapter(new ChargedProductModifierSetAdapter(host, product));
            }
            binding.pager.setAdapter(picAdapter);
            // The charged state is set only when it is unset, so a rebound holder keeps the host
            // it already has.
            if (binding.chargedState == null)
                binding.setChargedState(host);

            // attach the tabs to the picture pager
            TabLayoutMediator mediator = new TabLayoutMediator(binding.tabs, binding.pager, new TaskDispatcher(10, infoHolder, host));
            mediator.attach();
            // With zero or one picture there is nothing to page between, so the tab indicator is
            // hidden.
            if (picAdapter.getItemCount() < 2) {
                binding.tabs.setVisibility(View.GONE);
            }

            // All labels and patterns below come from the resources of the note view's context.
            Context context = binding.noteView.getContext();
            SpannableString volume, volumeVal;

            // Every value pattern starts with a newline, so when a value is appended after its
            // title it appears on the line below.
            String valuePattern = "\n" + context.getString(R.string.value_format);
            String weightPattern = "\n" + context.getString(R.string.grams_format);
            String veightPattern1f = "\n" + context.getString(R.string.grams_format_1f);

            // A non-zero nutrition volume picks the volume title and the milliliter pattern, and
            // zero picks the weight title and the grams pattern. In both cases the number
            // formatted is host.amount, so a volume of 250 with an amount of 300 shows the volume
            // title above 300 in the milliliter pattern.
            boolean isVolume = host.nutrition.volume != 0;
            if (!isVolume) {
                String weight = context.getString(R.string.weight);
                volume = new SpannableString(weight);
                String difference = String.format(weightPattern, host.amount);
                volumeVal = new SpannableString(difference);
            } else {
                String weight = context.getString(R.string.volume);
                volume = new SpannableString(weight);
                String difference = String.format("\n" + context.getString(R.string.milliliters_format), host.amount);
                volumeVal = new SpannableString(difference);
            }
            String calories = context.getString(R.string.calories);
            SpannableString caloriesTitle = new SpannableString(calories);
            String protein = context.getString(R.string.protein);
            SpannableString proteinTitle = new SpannableString(protein);
            String fats = context.getString(R.string.fats);
            SpannableString fatsTitle = new SpannableString(fats);
            String carbs = context.getString(R.string.carbs);
            SpannableString carbsTitle = new SpannableString(carbs);

            // Energy is formatted with the generic value pattern; the other three values use the
            // grams_format_1f pattern.
            String carbsPatt = String.format(valuePattern, host.nutrition.getEnergy());
            SpannableString energyValue = new SpannableString(carbsPatt);
            String proteinsPatt = String.format(veightPattern1f, host.nutrition.getFiber());
            SpannableString proteinValue = new SpannableString(proteinsPatt);
            String fatsPatt = String.format(veightPattern1f, host.nutrition.getFat());
            SpannableString fatValue = new SpannableString(fatsPatt);
            String energyPatt = String.format(veightPattern1f, host.nutrition.getCarbohydrate());
            SpannableString carbValue = new SpannableString(energyPatt);
            // color text
            int textColor = host.colorModel.getOnBackgroundColor();
            int valueColor = host.colorModel.getPrimaryColor();

            // Titles get the on-background color and values the primary color. Each span covers
            // its whole string, and EXCLUSIVE_EXCLUSIVE keeps a span from growing over text
            // inserted at either end.
            volume.setSpan(new ForegroundColorSpan(textColor), 0, volume.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            caloriesTitle.setSpan(new ForegroundColorSpan(textColor), 0, caloriesTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            proteinTitle.setSpan(new ForegroundColorSpan(textColor), 0, proteinTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fatsTitle.setSpan(new ForegroundColorSpan(textColor), 0, fatsTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            carbsTitle.setSpan(new ForegroundColorSpan(textColor), 0, carbsTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            volumeVal.setSpan(new ForegroundColorSpan(valueColor), 0, volumeVal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            energyValue.setSpan(new ForegroundColorSpan(valueColor), 0, energyValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            proteinValue.setSpan(new ForegroundColorSpan(valueColor), 0, proteinValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fatValue.setSpan(new ForegroundColorSpan(valueColor), 0, fatValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            carbValue.setSpan(new ForegroundColorSpan(valueColor), 0, carbValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // setText followed by append keeps both spanned strings, so each of the four views
            // shows a colored title line and a colored value line.
            binding.noteView.setText(volume);
            binding.noteView.append(volumeVal);
            binding.priceView.setText(caloriesTitle);
            binding.priceView.append(energyValue);
            binding.weightView.setText(proteinTitle);
            binding.weightView.append(proteinValue);
            binding.quantityView.setText(fatsTitle);
            binding.quantityView.append(fatValue);
            binding.titleView.setText(carbsTitle);
            binding.titleView.append(carbValue);

            // Each bind makes a fresh scroll state from the card view with the user-scroll flag
            // off; the touch listeners below turn the flag on and off.
            infoHolder.scrollState = ScrollableStateFactory.create(binding.cardView, false);
            // The same holder-owned touch listener watches both the scroll view and the picture
            // pager host, and the intercept listener watches the summary list, so a press on any
            // of them updates the one shared state.
            binding.scrollView.setOnTouchListener(infoHolder.touchListener);
            binding.pagerHost.setTouchInterceptor(infoHolder.touchListener);
            binding.itemList.addOnItemTouchListener(infoHolder.interceptListener);
            binding.scrollView.setOnScrollChangeListener(new ScrollChangeDispatcher(20, infoHolder));
            // Applies the bound values now instead of on the next frame, so the row is laid out
            // with its data.
            binding.executePendingBindings();
        } else if (holder instanceof ModifierViewHolder) {
            // Position 0 is the info card, so the set index is position − 1; for example, position
            // 3 binds the third set.
            ChargedModifierSet currentItem = product.getModifierSets().get(position - 1);
            ModifierViewHolder modifierHolder = (ModifierViewHolder) holder;
            // Reuses the adapter built in the constructor for this set ID, so whatever it holds
            // survives rebinding.
            ChargedModifierAdapter adapter = modifierAdapters.get(currentItem.getID());
            ChargedModifierSetBinding2 binding = modifierHolder.binding;
            binding.setModifierSet(currentItem);
            // The header is set only when unset, the same rule as the charged state above.
            if (binding.header == null)
                binding.setHeader(host);
            binding.setListModel(adapter.setConfig);
            binding.recyclerView.setAdapter(adapter);

            // Touches on the container go to a TouchForwardListener, touches on the footer are
            // re-dispatched into the inner list, and touches on the inner list itself switch the
            // user-scroll flag.
            binding.container.setOnTouchListener(new TouchForwardListener(modifierHolder));
            binding.footerText.setOnTouchListener(new RecyclerTouchForwarder(modifierHolder));
            binding.recyclerView.setOnTouchListener(new ModifierScrollTouchListener(modifierHolder));
            // Unlike the info card, this state is built from the inner list, and
            // ModifierScrollChangeListener replaces it as that list scrolls.
            modifierHolder.scrollState = ScrollableStateFactory.create(binding.recyclerView, false);
            binding.recyclerView.setOnScrollChangeListener(new ModifierScrollChangeListener(modifierHolder));
            // The inner list starts hidden and onViewAttachedToWindow shows it once the card is
            // attached.
            modifierHolder.binding.recyclerView.setVisibility(View.GONE);
            binding.executePendingBindings();
        }
    }

    /**
     * View type 0 gets the info card layout, and type 1 gets the modifier card layout plus the
     * shared pool; any other type returns null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ProductInfoViewHolder(android.support.v4.media.a_2.i(parent, R.layout.product_info_card, parent, false));
        } else if (viewType == 1) {
            return new ModifierViewHolder(android.support.v4.media.a_2.i(parent, R.layout.product_modifier_card, parent, false), recycledPool);
        }

        return null;
    }

    @Override
    public final void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        // Shows the inner list only while the card is attached, the counterpart of the hiding done
        // on detach and at bind.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ModifierViewHolder) {
            ((ModifierViewHolder) holder).binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        // Hides the inner list before handing the holder to the base class, reversing what attach
        // did.
        if (holder instanceof ModifierViewHolder) {
            ((ModifierViewHolder) holder).binding.recyclerView.setVisibility(View.GONE);
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public final int getItemCount() {
        // One info row plus one row per modifier set, so a product without sets still has exactly
        // one row.
        return product.getModifierSets().size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the info card; every other position is a modifier card.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Holds one modifier card. Its inner list gets a vertical layout manager and the adapter-wide
     * pool once, at creation, so rebinding only swaps the adapter.
     */
    public static final class ModifierViewHolder extends RecyclerView.ViewHolder implements ScrollableStateProvider {
        public final ChargedModifierSetBinding2 binding;
        /**
         * Stays null until setCallback is called, and every notifier checks for null before using
         * it.
         */
        public com.huawei.agconnect.common.api.b_2 stateListener;
        /**
         * Null until the first bind; the listeners that read it are attached in that same bind.
         */
        public ViewScrollableState scrollState;

        public ModifierViewHolder(View view, PrefetchingRecycledViewPool pool) {
            super(view);
            binding = (ChargedModifierSetBinding2) DataBindingUtil.bind(view);
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext(), 1, false);
            // Returns inner rows to the shared pool when the inner list detaches, so other cards
            // can reuse them; the initial prefetch count of 10 lets nested prefetch prepare that
            // many rows ahead of time.
            manager.setRecycleChildrenOnDetach(true);
            manager.setInitialPrefetchItemCount(10);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setRecycledViewPool(pool);
        }

        @Override
        public final ViewScrollableState getScrollableState() {
            return scrollState;
        }

        @Override
        public final void setCallback(com.huawei.agconnect.common.api.b_2 callback) {
            stateListener = callback;
        }
    }

    /**
     * Holds the info card. Its listeners are created once per holder and reattached at every bind,
     * and they read scrollState through the holder, so they always see the state made by the
     * latest bind.
     */
    public static final class ProductInfoViewHolder extends RecyclerView.ViewHolder implements ScrollableStateProvider {
        public final ChargedProductPagerBinding binding;
        @SuppressLint("ClickableViewAccessibility")
        public final ProductInfoTouchListener touchListener = new ProductInfoTouchListener(this);
        public final RecyclerView.SimpleOnItemTouchListener interceptListener = new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // DOWN marks a user scroll as started, and UP or CANCEL marks it as ended; other
                // actions are ignored. The callback fires only when the flag actually flips, so
                // repeated DOWN events notify once.
                if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                    boolean scrollInProgress = e.getAction() == MotionEvent.ACTION_DOWN;
                    if (scrollState.isUserScrollInProgress() != scrollInProgress) {
                        scrollState.setUserScrollInProgress(scrollInProgress);
                        if (stateListener != null) {
                            stateListener.b(scrollState);
                        }
                    }
                }
                // Never intercepts, so the summary list still handles the gesture itself.
                return false;
            }
        };
        public com.huawei.agconnect.common.api.b_2 stateListener;
        public ViewScrollableState scrollState;


        public ProductInfoViewHolder(View view) {
            super(view);
            binding = (ChargedProductPagerBinding) DataBindingUtil.bind(view);
        }

        @Override
        public final ViewScrollableState getScrollableState() {
            return scrollState;
        }

        @Override
        public final void setCallback(com.huawei.agconnect.common.api.b_2 callback) {
            stateListener = callback;
        }
    }
}
