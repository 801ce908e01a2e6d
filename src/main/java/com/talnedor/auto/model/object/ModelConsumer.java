/*
 * Runs one of twelve actions on each accepted value, picked by kind. Kinds 0 to 10 complete an
 * emitter, fill maps, merge restrictions, modifier sets and news counters, add list adapters,
 * unsubscribe from a push topic or set an intercom field, and the fallback selects a venue. Kinds
 * 6 and 8 write one entry per call into the map held as target, so repeated calls build it up.
 */
package com.talnedor.auto.model.object;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.basket.IntermediateSingleModifierItemProperties;
import com.talnedor.auto.model.object.menu.Restriction;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.model.object.menu.charged.ChargedSingleModifier;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.view.main.AutoApplication;

import app.ui.list.CategoryAdapter;
import app.ui.list.CategoryItemAdapter;

import app.callbacks.ResultHandlingConsumer;

import app.basket2.ModifierSetState;

import app.venues.VenuesViewModel;

import io.reactivex.SingleEmitter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * Consumer whose body is selected by {@code kind}; {@code target} is the captured object.
 */
public final class ModelConsumer implements Consumer {
	public final int kind;
	public final Object target;
	@Override
	public final void accept(Object arg) {
		switch (kind) {
			case 0:
				((SingleEmitter)target).onSuccess((((String)arg)));
				return;
			case 1:
				IntermediateModifierSetProperties.putSingleModifier(((HashMap)target), ((IntermediateSingleModifierItemProperties)arg));
				return;
			case 2:
				((Restriction)target).addVenuesFromRestriction(((Restriction)arg));
				return;
			case 3:
				ChargedModifierSet.addSingleModifier(((ChargedModifierSet)target), ((ChargedSingleModifier)arg));
				return;
			case 4:
				((Optional)target).ifPresent(new ResultHandlingConsumer(1, ((List)arg)));
				return;
			case 5:
				// The push channel's client string is a format pattern and target fills its
				// placeholder, giving the topic name to unsubscribe from.
				AutoApplication.unsubscribeFromTopic(String.format(((PushChannels)arg).getClient(), ((String)target)));
				return;
			case 6:
				{
					Map map = ((Map)target);
					BasketItem basketItem = ((BasketItem)arg);
					// Accumulates quantities per product id: with map {5: 2} and an item for
					// product 5 of quantity 3, the entry becomes 5. A new product starts from 0,
					// as does one mapped to null.
					Integer orDefault = (Integer)(map.getOrDefault(basketItem.getProductId(), 0));
					map.put(basketItem.getProductId(), ((orDefault == null) ? 0 : orDefault) + basketItem.getQuantity());
					return;
				}
			case 7:
				News news = ((News)target);
				News other = ((News)arg);
				// Copies each counter or flag from other only where target still holds 0 or false,
				// so values already set on target are kept.
				if (news.getShownCount() == 0)
					news.setShownCount(other.getShownCount());
				if (news.getTotalSessionsCount() == 0)
					news.setTotalSessionsCount(other.getTotalSessionsCount());
				if (!news.isWasPresentThisSession())
					news.setWasPresentThisSession(other.isWasPresentThisSession());
				if (!news.isShowingThisSession())
					news.setShowingThisSession(other.isShowingThisSession());
				return;
			case 8:
				{
					ModifierSetState modifierSetState = ((ModifierSetState)target);
					IntermediateModifierItemProperties modifier = ((IntermediateModifierItemProperties)arg);
					((HashMap)modifierSetState.itemMap).put(modifier.getFieldValueId(), modifierSetState.buildItem(modifier));
					return;
				}
			case 9:
				{
					CategoryAdapter categoryAdapter = ((CategoryAdapter)target);
					ChargedCategory category = (ChargedCategory)arg;
					CategoryItemAdapter categoryItemAdapter = new CategoryItemAdapter(categoryAdapter.repository, category, categoryAdapter.recycledPool);
					ConcatAdapter concatAdapter = categoryAdapter.concatAdapter;
					// Order matters in the ConcatAdapter: the category's item adapter goes in
					// before its presenter adapter, and each call appends after any earlier
					// categories.
					concatAdapter.addAdapter(categoryItemAdapter);
					RecyclerView.Adapter presenterAdapter = categoryAdapter.createPresenter(category).adapter();
					concatAdapter.addAdapter(presenterAdapter);
					return;
				}
			case 10:
				((AddressData)target).setIntercom((String)arg);
				return;
		}
		// Reached for every kind outside 0 to 10. target must be a VenuesViewModel and arg must
		// be a Place.
		VenuesViewModel state = ((VenuesViewModel)target);
		Place place = ((Place)arg);
		// indexOf gives -1 when the place is not in the list; that case and a null list both fall
		// back to page 0.
		int placeIndex = state.places == null ? 0 : state.places.indexOf(place);
		if (placeIndex < 0)
			placeIndex = 0;
		state.eventLogger.onMapVenueMarkerClicked(place.getId(), place.getTitle());
		state.centerMap(place.getCoordinates());
		// The page index is written only when it differs, and the selected place is emitted last,
		// after logging and centering.
		if (placeIndex != state.pageIndex.get()) {
			state.pageIndex.set(placeIndex);
		}
		state.selectedPlace.onNext(place);
	}
	public ModelConsumer(final int kind, final Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}
}
