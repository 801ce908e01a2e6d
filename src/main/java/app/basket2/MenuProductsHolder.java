/*
 * Extends ItemRegistry with a BehaviorSubject of product property lists. A new subscriber gets the
 * latest list at once and then every later one.
 */
package app.basket2;

import com.talnedor.auto.model.object.basket.IntermediateProductProperties;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import registry.ItemRegistry;

/**
 * A registry of quantity bindings that also publishes the current product properties (one entry a
 * row, with its quantity); the basket presenters observe them to write the rows' changes back to
 * the basket.
 */
public abstract class MenuProductsHolder extends ItemRegistry
{
    /**
     * Not initialised here, so an owner must assign it before anyone subscribes or emits.
     */
    public BehaviorSubject<List<IntermediateProductProperties>> properties;
}
