/*
 * Groups the modifier items a product offers into one set, which is either all choices of one
 * group modifier or all single modifiers together, depending on which constructor runs. Each
 * constructor sorts its inputs by natural order, wraps each one in a ChargedGroupModifier or
 * ChargedSingleModifier priced for the city and checked against the stop list, and stores them
 * keyed by id in insertion order. The getters then answer limits, title and selection style from
 * the group, or fixed defaults in single mode.
 */
package com.talnedor.auto.model.object.menu.charged;

import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.modifier.ChargedModifierItem;
import com.talnedor.auto.model.object.modifier.GroupModifier;
import com.talnedor.auto.model.object.modifier.SingleModifier;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChargedModifierSet extends androidx.databinding.BaseObservable {

    private boolean groupModifierFlag;
    private GroupModifier groupModifier;
    private List<SingleModifier> singleModifiers;

    /**
     * Keyed by item id; LinkedHashMap keeps the sorted order for getModifiers. A repeated id
     * overwrites the earlier item's value but keeps its original position.
     */
    private Map<String, ChargedModifierItem> modifiers;

    /**
     * Every single-mode set reports this same id, so any two single-mode sets are equal under
     * equalsID.
     */
    public static final String SINGLE_ID = "SINGLE_MODIFIER_ID";

    public ChargedModifierSet(GroupModifier group, String city, StopListProducts stopList) {
        groupModifierFlag = true;
        groupModifier = group;
        modifiers = new LinkedHashMap<>();

        group.getChoices()
                .stream()
                .sorted()
                .map(choice -> new ChargedGroupModifier(group, choice, city, stopList))
                .forEach(groupModifier -> addGroupModifier(this, groupModifier));
    }

    public ChargedModifierSet(List<SingleModifier> singles, String city, StopListProducts stopList) {
        groupModifierFlag = false;
        singleModifiers = singles;
        modifiers = new LinkedHashMap<>();

        singles.stream()
                .sorted()
                .map(single -> new ChargedSingleModifier(single, city, stopList))
                .forEach(single -> addSingleModifier(this, single));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChargedModifierSet)) return false;
        ChargedModifierSet that = (ChargedModifierSet) o;
        // Two sets match only when they are in the same mode, share a modifier id if they are
        // group sets, and have item maps that are equal entry by entry.
        return !(groupModifierFlag != that.groupModifierFlag || groupModifierFlag &&
                !Objects.equals(
                        groupModifier.getModifierId(),
                        that.groupModifier.getModifierId()
                ) || !Objects.equals(modifiers, that.modifiers));
    }

    /**
     * Same as equals without the item maps, so two sets for one group stay ID-equal even when
     * their items differ in price or stop-list state.
     */
    public boolean equalsID(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChargedModifierSet)) return false;
        ChargedModifierSet that = (ChargedModifierSet) o;
        return !(groupModifierFlag != that.groupModifierFlag || groupModifierFlag &&
                !Objects.equals(
                        groupModifier.getModifierId(),
                        that.groupModifier.getModifierId()
                ));
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupModifierFlag, groupModifier, singleModifiers, modifiers);
    }

    public static void addSingleModifier(ChargedModifierSet set, ChargedSingleModifier modifier) { set.putSingleModifier(modifier); }

    public static void addGroupModifier(ChargedModifierSet set, ChargedGroupModifier modifier) { set.putGroupModifier(modifier); }

    private void putGroupModifier(ChargedGroupModifier modifier) {
        modifiers.put(modifier.getID(), modifier);
    }

    private void putSingleModifier(ChargedSingleModifier modifier) {
        modifiers.put(modifier.getID(), modifier);
    }

    public GroupModifier getGroupModifier() {
        return groupModifier;
    }

    public String getID() {

        if(groupModifierFlag) return groupModifier.getModifierId();

        return SINGLE_ID;
    }

    public int getMax() {
        // Single-mode sets use fixed bounds of 0 to 100 instead of group limits.
        return groupModifierFlag ? groupModifier.getMax() : 100;
    }

    public int getMin() {
        return groupModifierFlag ? groupModifier.getMin() : 0;
    }

    public ChargedModifierItem getModifier(String value) { return modifiers.get(value); }

    public List<ChargedModifierItem> getModifiers() {
        // Returns a fresh list on each call, so changes to it don't touch the map.
        return new ArrayList<>(modifiers.values());
    }

    public String getTitle() {

        return groupModifierFlag ? groupModifier.getTitle() : AutoApplication.getResourceString(R.string.choose_single_modifier);
    }

    /**
     * For a group, a max above 1 makes the set a counter and a max of exactly 1 makes it a single
     * select; single-mode sets are neither.
     */
    public boolean isCounter() {
        return groupModifierFlag && (groupModifier.getMax() > 1);
    }

    public boolean isGroupModifierFlag() {
        return groupModifierFlag;
    }

    public boolean isRequired() {
        return groupModifierFlag && groupModifier.isRequired();
    }

    public boolean isSelect() { return groupModifierFlag && (groupModifier.getMax() == 1); }
}
