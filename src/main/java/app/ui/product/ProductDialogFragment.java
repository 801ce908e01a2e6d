/*
 * Shows a product as a bottom sheet whose pages sit in a ViewPager2. A subclass supplies the
 * CartItem through createPresenter, and onCreate loads it and builds the pager adapter.
 * populateContent inflates the binding, onViewCreated wires the pager, header and prev/next
 * buttons, and onDestroyView undoes that wiring before dropping the binding. The page callback
 * reports user swipes, hands the visible page's scroll state to scrollCallback and plays a fade
 * hint whose repeats relabel the prev/next buttons.
 */
package app.ui.product;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talnedor.auto.model.object.ViewScrollableState;
import com.rubeacon.kofekult.R;

import app.binding.ProductDetailBindingBase;
import app.click.DispatchingClickListener;
import app.fields.ActionClickHandler;
import app.fields.ClickDispatcher;
import app.ui.list.ChargedProductAdapter;
import cart.CartItem;
import menuitems.PrefetchingRecycledViewPool;
import ui.BottomSheetFragment;
import ui.ClickHandler;
import ui.widget.ScrollableStateProvider;

public abstract class ProductDialogFragment extends BottomSheetFragment {
    public static final int FIRST_PAGE = 0;

    public ChargedProductAdapter pagerAdapter;
    public PrefetchingRecycledViewPool dialogDelegate;
    public CartItem product;

    public ProductDetailBindingBase binding;
    public Vibrator vibrator;

    public abstract CartItem createPresenter();


    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout content) {
        binding = (ProductDetailBindingBase) DataBindingUtil.inflate(inflater, R.layout.product_dialog, content, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist and be loaded before the adapter is built, because the adapter
        // reads product.product.
        this.product = createPresenter();
        product.loadContent();

        pagerAdapter = new ChargedProductAdapter(product, product.product, dialogDelegate);
    }

    @Override
    public final void onDestroyView() {
        // Closing is reported first. The adapter and page callback are detached while binding is
        // still set, so page events stop before binding is nulled.
        product.events.onClosed();
        binding.pager.setAdapter(null);
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener);
        // A running header hint ends here, while its listener can still reach binding.
        binding.tabView.separator.clearAnimation();
        super.onDestroyView();
        // Cleared after super so the fragment no longer holds the destroyed view tree; binding is
        // only valid between populateContent and here.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        binding.setState(product);

        binding.pager.setAdapter(pagerAdapter);

        binding.pager.registerOnPageChangeCallback(pageChangeListener);

        binding.headerView.setViewModel(product);

        binding.headerView.thirdButton.setOnClickListener(new ActionClickHandler(7, this));
        binding.headerView.secondButton.setOnClickListener(new DispatchingClickListener(7, this));
        binding.headerView.firstButton.setOnClickListener(new app.ui.callbacks.ClickDispatcher(8, this));

        binding.tabView.setPresenter(product);

        // The prev/next buttons and divider appear only for products with modifiers; otherwise
        // GONE removes them from layout entirely.
        if (product.product.hasModifiers()) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.tabView.buttonsLayout.setVisibility(View.VISIBLE);

            binding.tabView.primaryButton.setOnClickListener(new ClickDispatcher(2, this));
            binding.tabView.secondaryButton.setOnClickListener(new ClickHandler(this, 4));
        } else {
            binding.divider.setVisibility(View.GONE);
            binding.tabView.buttonsLayout.setVisibility(View.GONE);
        }

        // Opening is reported only after every listener above is attached.
        product.events.onOpened();
    }


    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        // Set on DRAGGING and cleared only on IDLE, so the SETTLING phase after a finger swipe
        // still counts. A page reached through setCurrentItem without dragging is not reported.
        public boolean dragging = false;

        @Override
        public final void onPageScrollStateChanged(int state) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                dragging = false;
            } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                dragging = true;
            }
        }

        @Override
        public final void onPageSelected(int position) {
            if (dragging && pagerAdapter != null) {

                Pair pair = pagerAdapter.getPairForPosition(position);
                // Positions are reported 1-based along with the total: selecting index 0 of 3
                // pages reports 1 and 3.
                product.events.onPagerScrolled(product.product.getProductId(), product.product.getTitle(), (String) pair.first, (String) pair.second, position + 1, pagerAdapter.getItemCount());
            }

            // ViewPager2 keeps its pages in an inner RecyclerView as child 0. It or the holder can
            // be null before layout, and only holders implementing ScrollableStateProvider are
            // touched.
            RecyclerView recyclerView = (RecyclerView) binding.pager.getChildAt(0);
            RecyclerView.ViewHolder holder;
            if (recyclerView != null) {
                holder = recyclerView.findViewHolderForAdapterPosition(position);
            } else {
                holder = null;
            }
            if (holder instanceof ScrollableStateProvider) {
                ScrollableStateProvider provider = (ScrollableStateProvider) holder;
                ViewScrollableState state = provider.getScrollableState();
                // The newly selected page starts with no user scroll in progress before the shared
                // scrollCallback receives its state and is attached.
                state.setUserScrollInProgress(false);
                com.huawei.agconnect.common.api.b_2 callback = scrollCallback;
                callback.b(state);
                provider.setCallback(callback);
            }

            // The fade hint plays only when there is more than one page, since a single page has
            // no neighbours to label.
            if (pagerAdapter != null && pagerAdapter.getItemCount() > 1) {
                Animation fadeInFadeOutAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_fade_out);
                fadeInFadeOutAnim.setAnimationListener(animationListener);
                binding.tabView.separator.startAnimation(fadeInFadeOutAnim);
            }
        }

    };

    public final Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public final void onAnimationStart(Animation animation) {
            // The separator is visible only while the hint runs.
            binding.tabView.separator.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onAnimationEnd(Animation animation) {
            binding.tabView.separator.setVisibility(View.GONE);
        }

        @Override
        public final void onAnimationRepeat(Animation animation) {
            // Labels the buttons with the neighbouring pages. On page 0 of 3, the previous side
            // gets an empty title and resource 0, and the next side gets page 1's title and the
            // right chevron. On page 2 this is reversed, with page 1's title on the left.
            int key = binding.pager.getCurrentItem();
            String prevTitle = "";
            String nextTitle = "";
            int prevImageRes = 0;
            int nextImageRes = 0;
            if (key > FIRST_PAGE) {
                prevTitle = (String) pagerAdapter.getPairForPosition(key - 1).second;
                prevImageRes = R.drawable.ic_chev_left;
            }
            if (key < pagerAdapter.getItemCount() - 1) {
                nextTitle = (String) pagerAdapter.getPairForPosition(key + 1).second;
                nextImageRes = R.drawable.ic_chev_right;
            }
            binding.tabView.primaryButton.setText(prevTitle);
            binding.tabView.primaryButton.setIconResource(prevImageRes);
            binding.tabView.secondaryButton.setText(nextTitle);
            binding.tabView.secondaryButton.setIconResource(nextImageRes);
        }
    };

    /**
     * A single instance is shared by each page that gets selected, rather than one per holder.
     */
    public final com.huawei.agconnect.common.api.b_2 scrollCallback = new com.huawei.agconnect.common.api.b_2(18, this);
}
