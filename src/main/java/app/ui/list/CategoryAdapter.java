/*
 * Builds the category screen as a ConcatAdapter of sections, two per category: a one-row title
 * adapter followed by a content adapter. Leaf categories get a product adapter and other
 * categories get a nested category list. Each content adapter loads its own data. The class also
 * observes its own concat adapter and rebuilds presenterByPosition on every change; that map of
 * section start positions drives grid span sizes, item spacing and the tab strip. loadCategories
 * does the first build and subscribes to updates, and release disposes that subscription, releases
 * the child sections and unregisters the observer.
 */
package app.ui.list;

import android.graphics.Rect;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import analytics2.ErrorReporter;
import app.common.AppUtils;
import app.checkout.RequestHelper;
import io.reactivex.Observable;
import app.menu.CategoryHandler;
import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import menuitems.PrefetchingRecycledViewPool;
import menuitems.TitleViewHolder;
import menuitems.ViewHolderFactory;
import io.reactivex.disposables.Disposable;
import ui.widget.TabBinder;
import ui.widget.TabScrollSync;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter
		extends RecyclerView.AdapterDataObserver
		implements CategoryContent {
	/**
	 * Holds the sections in display order: for category i, index 2i is its title adapter and index
	 * 2i+1 its content adapter.
	 */
	public final ConcatAdapter concatAdapter;
	/**
	 * Keyed by the global position where each section starts and rebuilt by rebuildSections; a
	 * position inside a section resolves to the nearest lower key.
	 */
	public final SparseArray<RecyclerView.Adapter<?>> presenterByPosition;
	public final CategoryHandler repository;
	public final String categoryKey;
	/**
	 * Grid span count, the product of both factories' column counts; for example, 2 leaf columns
	 * and 3 branch columns give 6, which both sections divide evenly.
	 */
	public final int columnCount;
	public final ViewHolderFactory leafPresenterFactory;
	public final ViewHolderFactory branchPresenterFactory;
	/**
	 * One title factory shared by every CategoryItemAdapter this class creates.
	 */
	public final TitleViewHolder.TitleHolderFactory recycledPool;
	public final SectionObserver sectionObserver;
	/**
	 * The list applied last; lists are compared by reference, so the same instance delivered again
	 * does not rebuild the sections.
	 */
	public List<ChargedCategory> categories;
	public Disposable menuSubscription;
	/**
	 * Optional; publishTabs does nothing while this is null and casts it to TabScrollSync when it
	 * is set.
	 */
	public TabBinder tabBinder;

	public CategoryAdapter(CategoryHandler repository, String categoryKey,
	                       ViewHolderFactory leafPresenterFactory, ViewHolderFactory branchPresenterFactory) {
		this.repository = repository;
        recycledPool = new TitleViewHolder.TitleHolderFactory();
        this.leafPresenterFactory = leafPresenterFactory;
        this.branchPresenterFactory = branchPresenterFactory;
        // With isolateViewTypes false, child view types are used as they are, so sections with the
        // same type can share holders from the common pool; children are added later, in
        // loadCategories.
        concatAdapter = new ConcatAdapter(new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), new ArrayList<>());
		this.categoryKey = categoryKey;
		int childColumnCount = leafPresenterFactory.getColumnCount();
		int parentColumnCount = branchPresenterFactory.getColumnCount();
		columnCount = parentColumnCount * childColumnCount;

		sectionObserver = new SectionObserver();
		presenterByPosition = new SparseArray<>();
	}

	@Override
	public void release() {
		// The subscription is null until loadCategories runs, so releasing before a load only
		// releases the sections.
		if (menuSubscription != null) {
			menuSubscription.dispose();
		}
		concatAdapter.getAdapters().forEach(p -> ((CategoryContent) p).release());
		concatAdapter.unregisterAdapterDataObserver(this);
	}

	@Override
	public void attachRecyclerView(RecyclerView recyclerView, PrefetchingRecycledViewPool viewPool) {
		LinearLayoutManager layoutManager;
		// A grid is used only when the span count is above 1, and SectionSpanSizeLookup then gives
		// each item its share of the row.
		if (columnCount > 1) {
			layoutManager = new GridLayoutManager(recyclerView.getContext(), columnCount);
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new SectionSpanSizeLookup());
        } else {
			layoutManager = new LinearLayoutManager(recyclerView.getContext());
		}
		// Returns children to the pool when the RecyclerView detaches, which matters because the
		// pool passed in is shared.
		layoutManager.setRecycleChildrenOnDetach(true);
		recyclerView.setLayoutManager(layoutManager);

		// The spacing decoration is always inserted at index 0, so this removes whatever sits
		// there first, and repeated attach calls do not stack decorations.
		if (recyclerView.getItemDecorationCount() > 0) {
			recyclerView.removeItemDecorationAt(0);
		}

		// 16 dp in pixels; used whole for the side gaps and halved for the top and bottom.
		final int margin = AppUtils.dpToPx(16f);
		recyclerView.addItemDecoration(new ItemSpacingDecoration(margin), 0);

		recyclerView.setRecycledViewPool(viewPool);
	}

	@Override
	public void loadCategories() {
		app.checkout.MenuViewModel menuRepository = repository.menuRepository;
		// The first pass reads the repository's current categories synchronously, filtered by the
		// cached venue and the active tags; the observable below delivers later lists.
		List<CategoryInfo> infos = menuRepository.getCategories(categoryKey);
		List<ChargedCategory> loaded = menuRepository.filterCategories(
				menuRepository.venueCache.getOptional(), menuRepository.activeTags.getValue(), infos);
		// Uses the same lock as the update callback below, so a load and an update never rebuild
		// the sections at the same time.
		synchronized (this) {
			if (this.categories != loaded) {
				this.categories = loaded;
				concatAdapter.getAdapters().forEach(this::removeSection);
				this.categories.forEach(category -> {
					concatAdapter.addAdapter(new CategoryItemAdapter(repository, category, recycledPool));
					concatAdapter.addAdapter(createPresenter(category).adapter());
				});
				// The data observer is registered only at the end of this method, so this first
				// build must rebuild the sections itself.
				rebuildSections();
			}
		}
		app.checkout.MenuViewModel updates = repository.menuRepository;
		// A null key subscribes to "menu", while the synchronous load above passed the null key
		// through unchanged.
		Observable<List<ChargedCategory>> categoryStream = updates.observeCategories(categoryKey == null ? "menu" : categoryKey);
		ErrorReporter errorReporter = updates.errorReporter;
		// Each emission repeats the rebuild above when it brings a different list instance; errors
		// go to the repository's error reporter.
		menuSubscription = RequestHelper.subscribe(categoryStream, updated -> {
			synchronized (this) {
				if (this.categories != updated) {
					this.categories = updated;
					concatAdapter.getAdapters().forEach(this::removeSection);
					this.categories.forEach(category -> {
						concatAdapter.addAdapter(new CategoryItemAdapter(repository, category, recycledPool));
						concatAdapter.addAdapter(createPresenter(category).adapter());
					});
					rebuildSections();
				}
			}
		}, errorReporter::report);
		concatAdapter.registerAdapterDataObserver(this);
	}

	/**
	 * Leaf categories (info isEnd) get a product adapter built with leafPresenterFactory and the
	 * others a category list built with branchPresenterFactory; the child has loaded its data by
	 * the time it is returned.
	 */
	public CategoryContent createPresenter(ChargedCategory category) {
		CategoryContent presenter;
		if (category.getInfo().isEnd()) {
			presenter = new ChargedProductSearchAdapter(repository, category.getID(), leafPresenterFactory);
        }
		else {
			presenter = new CategoryListAdapter(repository, category.getID(), branchPresenterFactory);
		}
		presenter.loadCategories();
		return presenter;
	}

	public int columnCountAt(int position) {
		int index = presenterByPosition.indexOfKey(position);
		// When the key is absent, SparseArray.indexOfKey returns -(insertion point) - 1, so
		// -(index + 2) is the previous key's index; for example, with keys 0, 1, 5 and position 3,
		// indexOfKey gives -3 and -(-3 + 2) = 1, the section that starts at 1.
		if (index < 0) {
			// Section that starts before the position
			index = -(index + 2);
		}
		// Uses the column count from the section's own recycledPool() factory.
		return ((CategoryContent) presenterByPosition.valueAt(index)).recycledPool().getColumnCount();
	}

	@Override
	public RecyclerView.Adapter<?> adapter() {
		return concatAdapter;
	}

	@Override
	public ViewHolderFactory recycledPool() {
		// Returns null; this adapter's columns come from columnCount instead.
		return null;
	}

	/**
	 * Any change in the combined list can shift section start positions, so all four callbacks
	 * rebuild the whole map and the tabs.
	 */
	@Override
	public void onItemRangeChanged(int positionStart, int itemCount) {
		rebuildSections();
	}

	@Override
	public void onItemRangeInserted(int positionStart, int itemCount) {
		rebuildSections();
	}

	@Override
	public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
		rebuildSections();
	}

	@Override
	public void onItemRangeRemoved(int positionStart, int itemCount) {
		rebuildSections();
	}

	/**
	 * Only title adapters become tabs, one per category, each tagged with its category ID and
	 * start position; SparseArray keeps keys sorted, so tabs and tabPositions come out in
	 * ascending position order.
	 */
	public void publishTabs() {
		if (tabBinder != null) {
			SparseArray<Pair<String, String>> pairs = new SparseArray<>();
			for (int i = 0; i < presenterByPosition.size(); ++i) {
				int position = presenterByPosition.keyAt(i);
				RecyclerView.Adapter<?> adapter = presenterByPosition.valueAt(i);
				if (adapter instanceof CategoryItemAdapter) {
					ChargedCategory category = ((CategoryItemAdapter) adapter).category;
					pairs.append(position, new Pair<>(category.getTitle(), category.getID()));
				}
			}
			TabScrollSync tabScrollSync = (TabScrollSync) tabBinder;
			tabScrollSync.tabLayout.removeAllTabs();
			ArrayList<Integer> tabPositions = tabScrollSync.tabPositions;
			tabPositions.clear();
			int size = pairs.size();
			for (int i = 0; i < size; ++i) {
				TabLayout.Tab tab = tabScrollSync.tabLayout.newTab();
				String title = pairs.valueAt(i).first;
				int position = pairs.keyAt(i);
				String categoryId = pairs.valueAt(i).second;
				tabPositions.add(position);
				tab.setText(title);
				tab.setTag(new Pair<>(categoryId, position));
				// Added unselected.
				tabScrollSync.tabLayout.addTab(tab, false);
			}
		}
	}

	/**
	 * Records each section's start as the running sum of the item counts before it; for example, a
	 * title (1 row), then 4 products, then a title gives keys 0, 1 and 5.
	 */
	public void rebuildSections() {
		presenterByPosition.clear();
		int presenterPosition = 0;
		List<? extends RecyclerView.Adapter<?>> sections = concatAdapter.getAdapters();
		for (int i = 0; i < sections.size(); ++i) {
			// An empty section shares its key with the next section, and append then replaces it,
			// so lookups never land on an empty section.
			presenterByPosition.append(presenterPosition, sections.get(i));
			presenterPosition += sections.get(i).getItemCount();
		}
		publishTabs();
	}

	/**
	 * Sections that implement CategoryContent are released before they are detached from the
	 * concat adapter.
	 */
	public void removeSection(final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> section) {
		if (section instanceof CategoryContent) {
			((CategoryContent) section).release();
		}
		concatAdapter.removeAdapter(section);
	}

	public final class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
		@Override
		public int getSpanSize(int position) {
			// For example, with columnCount 6, an item in a 3-column section spans 2, giving three
			// per row, while a 1-column title spans all 6.
			return columnCount / columnCountAt(position);
		}
	}

	public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
		public final int spacing;

		public ItemSpacingDecoration(int spacing) {
			this.spacing = spacing;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int itemPosition = parent.getChildAdapterPosition(view);
			if (itemPosition < 0) { // NO_POSITION
				return;
			}
			int perRowCount = columnCountAt(itemPosition);
			int presenterIndex = presenterByPosition.indexOfKey(itemPosition);
			if (presenterIndex < 0) {
				presenterIndex = -(presenterIndex + 2);
			}
			int firstPosition = presenterByPosition.keyAt(presenterIndex);
			// The column is counted from the section's first position, not the list start; for
			// example, in a 3-column section starting at 5, item 9 is in column 1.
			int columnPosition = (itemPosition - firstPosition) % perRowCount;
			// With spacing 48 and 3 columns, column 0 gets left 48 and right 16, column 1 gets 32
			// and 32, and column 2 gets 16 and 48, so every inner gap and both outer edges come to
			// 48.
			outRect.left = spacing - columnPosition * spacing / perRowCount;
			outRect.right = (columnPosition + 1) * spacing / perRowCount;
			// Half the spacing above and below each item puts adjacent rows one full spacing
			// apart.
			outRect.bottom = outRect.top = spacing / 2;
		}
	}

	/**
	 * Maps changes in the category list to section changes at index 2i: onInserted adds a title
	 * and a content adapter for each new category, and onRemoved drops both; moves and content
	 * changes are ignored.
	 */
	public final class SectionObserver implements ListUpdateCallback {
		public final CategoryListAdapter.CategoryDiff sectionStates;
		public List<? extends RecyclerView.Adapter<?>> sections;

		public SectionObserver() {
			sectionStates = new CategoryListAdapter.CategoryDiff();
		}

		@Override
		public void onMoved(int fromPosition, int toPosition) {

		}

		@Override
		public void onInserted(int positionStart, int itemCount) {
			for (int i = 0; i < itemCount; ++i) {
				// Indices past the end of categories are skipped, so categories must already hold
				// the inserted items.
				if (categories.size() > positionStart + i) {
					int localPosition = positionStart + i;
					// Two sections per category, so category 3 starts at section index 6.
					int sectionPosition = localPosition * 2;
					ChargedCategory category = categories.get(localPosition);
					CategoryItemAdapter item = new CategoryItemAdapter(repository, category, recycledPool);
					concatAdapter.addAdapter(sectionPosition, item);
					CategoryContent presenter = createPresenter(category);
					concatAdapter.addAdapter(sectionPosition + 1, presenter.adapter());
				}
			}
		}

		@Override
		public void onRemoved(int positionStart, int itemCount) {
			for (int i = 0; i < itemCount; ++i) {
				int localPosition = positionStart + i;
				int sectionPosition = localPosition * 2;
				// Reads the sections field, which must be assigned before any removal arrives;
				// each category removes its title at 2i and its content at 2i+1.
				RecyclerView.Adapter<? extends RecyclerView.ViewHolder> categoryPresenter = sections.get(sectionPosition);
				removeSection(categoryPresenter);
				removeSection(sections.get(sectionPosition + 1));
			}
		}

		@Override
		public void onChanged(int positionStart, int itemCount, Object payload) {

		}
	}
}
