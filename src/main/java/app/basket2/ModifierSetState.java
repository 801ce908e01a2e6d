/*
 * Tracks the selection state of one modifier set as a registry of per-item bindings, with
 * observable fields for the selected count, a selected id and a satisfied flag. The constructor
 * forwards every item's properties to a ModelConsumer bound to this state. Each subclass's
 * evaluate takes the items' current properties and returns a NamedStatus carrying the set's ID and
 * whether its rules are met. PlainModifierSet has no rule, QuantityModifierSet counts quantities
 * against a maximum and enables or disables items, and SingleChoiceModifierSet counts values and
 * keeps one item chosen through onItemChanged.
 */
package app.basket2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableField;

import com.talnedor.auto.model.object.ModelConsumer;
import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateModifierSetProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.model.object.modifier.GroupModifier;

import app.status.NamedStatus;

import registry.ItemRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.field.FieldValue;
import ui.field.ValueBinding;

public abstract class ModifierSetState extends ItemRegistry
{
    public final ChargedModifierSet modifierSet;
    public final IntermediateModifierSetProperties setProperties;
    public final ObservableInt selectedCount;
    public final ObservableField<String> selectedId;
    public final ObservableBoolean satisfied;

    /**
     * The registry's items map under the name ModelConsumer fills it by (a set never replaces it).
     */
    public final Map<String, ValueBinding> itemMap = items;

    /**
     * Called with all items' current properties; implementations may update selectedCount and item
     * flags as a side effect before returning the status.
     */
    public abstract NamedStatus evaluate(List<IntermediateModifierItemProperties> itemProperties);

    /**
     * Hook for a single item's change; it does nothing here, and of the subclasses below only
     * SingleChoiceModifierSet overrides it.
     */
    public void onItemChanged(IntermediateModifierItemProperties itemProperties)
    {
    }

    /**
     * The binding of one modifier item (ItemRegistry.createBinding).
     */
    public final ValueBinding<Integer> buildItem(IntermediateModifierItemProperties itemProperties)
    {
        return createBinding(itemProperties);
    }

    public ModifierSetState(ChargedModifierSet modifierSet, IntermediateModifierSetProperties setProperties)
    {
        this.modifierSet = modifierSet;
        this.setProperties = setProperties;

        // Counters start empty: nothing chosen, not satisfied, and an empty selected id rather
        // than null.
        selectedCount = new ObservableInt(0);
        satisfied = new ObservableBoolean(false);
        selectedId = new ObservableField<>("");

        setProperties.getModifierItemPropertiesList()
        .forEach(new ModelConsumer(8, this));
    }

    public static final class PlainModifierSet extends ModifierSetState
    {
        public PlainModifierSet(ChargedModifierSet modifierSet, IntermediateModifierSetProperties setProperties)
        {
            super(modifierSet, setProperties);
        }

        @Override
        public final NamedStatus evaluate(List<IntermediateModifierItemProperties> itemProperties)
        {
            // No constraint applies, so this set always reports ready.
            boolean ready = true;
            return new NamedStatus(modifierSet.getID(), ready);
        }
    }

    public static final class QuantityModifierSet extends ModifierSetState
    {
        public final GroupModifier groupModifier;

        public QuantityModifierSet(ChargedModifierSet modifierSet, IntermediateModifierSetProperties setProperties)
        {
            super(modifierSet, setProperties);
            groupModifier = modifierSet.getGroupModifier();
        }

        @Override
        public final NamedStatus evaluate(List<IntermediateModifierItemProperties> itemProperties)
        {
            int currentCount = itemProperties.stream().mapToInt(IntermediateModifierItemProperties::getQuantity).sum();

            selectedCount.set(currentCount);

            // Items stay enabled only while below the maximum; with max 3 and count 3, every item
            // is disabled, chosen ones included (a stepper still counts down).
            boolean enabled = currentCount < groupModifier.getMax();

            ((HashMap) items).values().forEach(new ItemEnabledSetter(enabled));

            // Example: required with min 2 and a count of 1 gives not ready, and a count of 2
            // gives ready; a set that is not required is ready even at 0.
            boolean ready = !groupModifier.isRequired() || currentCount >= groupModifier.getMin();

            return new NamedStatus(modifierSet.getID(), ready);
        }
    }

    public static final class SingleChoiceModifierSet extends ModifierSetState
    {
        public final GroupModifier groupModifier;
        public String selectedId2;

        public SingleChoiceModifierSet(ChargedModifierSet modifierSet, IntermediateModifierSetProperties setProperties)
        {
            super(modifierSet, setProperties);
            groupModifier = modifierSet.getGroupModifier();
        }

        @Override
        public final NamedStatus evaluate(List<IntermediateModifierItemProperties> itemProperties)
        {
            // Sums the item values rather than quantities; this local name shadows the field,
            // which is why the next line uses this.selectedCount.
            int selectedCount = itemProperties.stream().mapToInt(FieldValue::getValue).sum();

            this.selectedCount.set(selectedCount);

            boolean ready = !groupModifier.isRequired() || selectedCount >= groupModifier.getMin();

            return new NamedStatus(modifierSet.getID(), ready);
        }

        @Override
        public final void onItemChanged(IntermediateModifierItemProperties itemProperties)
        {
            // A newly chosen item (value above zero) clears the one chosen before it. Dropping the
            // chosen item back to zero forgets the selection, while zeroing any other item leaves
            // it unchanged.
            if (itemProperties.getValue() > 0)
            {
                // Only one item stays selected: reset the previously selected one.
                if (selectedId2 != null && ((HashMap) items).containsKey(selectedId2))
                {
                    ValueBinding binding = (ValueBinding) ((HashMap) items).get(selectedId2);
                    if (binding != null)
                    {
                        Integer zero = 0;
                        // The zero is written straight onto the field value, so the binding then
                        // raises a property change for data-bound views to re-read it.
                        binding.field.setValue(zero);
                        binding.notifyPropertyChanged(166);
                    }
                }
                // Recorded after the reset, so the next choice can find and clear this one.
                selectedId2 = itemProperties.getFieldValueId();
            }
            else if (itemProperties.getValue() == 0 && itemProperties.getFieldValueId().equals(selectedId2))
            {
                selectedId2 = null;
            }
        }
    }
}
