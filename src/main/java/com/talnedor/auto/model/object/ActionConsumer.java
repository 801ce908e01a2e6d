/*
 * Runs one of nine actions on each accepted value, picked by the kind given at construction. Kinds
 * 0 to 7 each cast target and the argument to fixed types and hand them to a model method or a
 * collection. Any other kind sets a place's distance from target, read as coordinates. A kind
 * paired with the wrong target or argument type fails with ClassCastException on first use.
 */
package com.talnedor.auto.model.object;

import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateChoiceModifierItemProperties;
import com.talnedor.auto.model.object.menu.Restriction;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.modifier.GroupModifier;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.model.object.module.additionalfields.Group;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import io.reactivex.SingleEmitter;

/**
 * Consumer whose body is selected by {@code kind}; {@code target} is the captured object.
 */
public final class ActionConsumer implements Consumer {
	public final int kind;
	public final Object target;
	@Override
	public final void accept(final Object arg) {
		switch (kind) {
			case 0:
				((SingleEmitter)target).onError(((Throwable)arg));
				return;
			case 1:
				BasketItem.appendChoiceModifier(((StringBuilder)target), ((IntermediateChoiceModifierItemProperties)arg));
				return;
			case 2:
				((Restriction)target).retainVenuesFromRestriction(((Restriction)arg));
				return;
			case 3:
				ChargedProduct.addModifierSet(((ChargedProduct)target), ((GroupModifier)arg));
				return;
			case 4:
				Group.applyGroupField(((Group)target), ((Field)arg));
				return;
			case 5:
				{
					Map map = ((Map)target);
					ChargedProduct chargedProduct = ((ChargedProduct)arg);
					// getOrDefault returns 0 only when the key is absent. A key mapped to null
					// still yields null, which the next line turns into 0. Example: with map {7:
					// 3}, product 7 gets quantity 3 and product 9 gets 0.
					Integer orDefault = (Integer)(map.getOrDefault(chargedProduct.getProductId(), 0));
					chargedProduct.getIntermediateProductProperties().setProductQuantity((orDefault == null) ? 0 : orDefault);
					return;
				}
			case 6:
				((AddressData)target).setStreet(((String)arg));
				return;
			case 7:
				((List)target).add((String)arg);
				return;
		}
		((Place)arg).setDistance(((Coordinates)target));
	}
	public ActionConsumer(final int kind, final Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}
}
