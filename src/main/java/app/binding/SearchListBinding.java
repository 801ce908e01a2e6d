/*
 * Abstract binding for a search screen holding a SearchView, a fading RecyclerView, a card, a
 * plain image and an ImageFilterView, all bound to a single SearchMenuViewModel. Subclasses
 * implement setViewModel, and the static factories inflate or bind the search layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.view.custom.FadeRecyclerView;

import search.SearchMenuViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  public SearchMenuViewModel viewModel;
  public final MaterialCardView cardView;
  public final ImageView imageView;
  public final ImageFilterView filterImage;
  public final FadeRecyclerView recyclerView;
  public final SearchView searchView;
  /**
   * Views must be supplied in the parameter order image, card, filter image, list, search view.
   * This puts the image before the card, the reverse of the field order.
   */
  public SearchListBinding(Object _bindingComponent, View _root,
      ImageView imageView, MaterialCardView cardView, ImageFilterView filterImage,
      FadeRecyclerView recyclerView, SearchView searchView) {
    // One local field is registered for the single view model variable.
    super(_bindingComponent, _root, 1);
    this.cardView = cardView;
    this.imageView = imageView;
    this.filterImage = filterImage;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  public abstract void setViewModel(SearchMenuViewModel viewModel);

    public static SearchListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.search_fragment, root, attachToRoot, null);
    }

    public static SearchListBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.search_fragment, null, false, null);
    }

    /**
     * The view must come from the search layout for the returned binding to be a
     * SearchListBinding.
     */
    public static SearchListBinding bind(View view) {
        return (SearchListBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.search_fragment);
    }
}
