/*
 * Passes a key and value pair to one of two static model methods chosen by kind. Kind 0 resets a
 * data update status on target, and every other kind copies field data into target under a string
 * key.
 */
package com.talnedor.auto.model.object;

import com.talnedor.auto.model.object.module.additionalfields.AdditionalData;
import com.talnedor.auto.model.object.module.additionalfields.FieldData;

import java.util.function.BiConsumer;

/**
 * BiConsumer whose body is selected by {@code kind}; {@code target} is the captured object.
 */
public final class BiDispatchConsumer implements BiConsumer {
	public final int kind;
	public final Object target;
	public BiDispatchConsumer(final int kind, final Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void accept(Object arg0, Object arg1) {
		switch (kind){
			case 0:
				LastDataUpdatesMaps.resetDataUpdateStatusFor(((LastDataUpdatesMaps)target), ((ServerDataKey)arg0), ((String)arg1));
				return;
			default:
				AdditionalData.putDataCopy(((AdditionalData)target), ((String)arg0), ((FieldData)arg1));
		}
	}
}
