/*
 * Tracks which child items of a group are checked, keeping their ids in the HashSet b and using
 * the map a to find the item object for an id. a() checks an item and e() unchecks it, and each
 * returns whether the set changed. While d is true, c() yields a checked id, and a() unchecks that
 * item before adding the new one. b() reports the checked ids in the group's child order.
 */
package com.google.android.material.internal;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;
import com.google.android.material.chip.ChipGroup$b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Keeps track of the ids of the checked items of a group.
 */
public final class b_2<T extends e<T>> {
    public boolean e;
    public boolean d;
    public a_2 c;
    public final HashMap<Integer, e<T>> a = new HashMap<>();
    public final HashSet<Integer> b = new HashSet<>();

    /**
     * Called when the check state of an item should be changed.
     */
    public final boolean a(e<T> checkable) {
        // When d is true, the item for c()'s id is unchecked first. Example: with d true, b = {5}
        // and a mapping 5 to item X, checking id 7 unchecks X, leaves b = {7} and returns true.
        // With d false, c() gives View.NO_ID and nothing is unchecked unless a holds that key.
        int id = checkable.getId();
        if (b.contains(id)) {
            return false;
        }
        e<T> firstCheckedChip = a.get(c());
        if (firstCheckedChip != null) {
            e(firstCheckedChip, false);
        }

        boolean addedToSet = b.add(id);
        if (!checkable.isChecked()) {
            checkable.setChecked(true);
        }
        return addedToSet;
    }

    public final ArrayList<Integer> b(ViewGroup container) {
        // Copy the current checked ids
        HashSet<Integer> checkedIdsCopy = new HashSet<>(b);
        ArrayList<Integer> ordered = new ArrayList<>();
        // Iterates over all children of the group, adding their ids if they are
        // checked.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // The order comes from the child index, not from the set, so the result follows layout
            // order; children that are not e instances, or whose id is not checked, are skipped.
            if (child instanceof e && checkedIdsCopy.contains(child.getId())) {
                ordered.add(child.getId());
            }
        }
        return ordered;
    }

    public final void d() {
        if (c != null) {
            new HashSet<>(b);
            ChipGroup group = ((ChipGroup$a) c).this$0;
            ChipGroup.d_2 groupListener = group.g;
            if (groupListener != null) {
                group.h.b(group);
                ChipGroup owner = ((ChipGroup$b) groupListener).this$0;
                if (owner.h.d) {
                    owner.getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    /**
     * Called when the check state of an item should be cleared.
     */
    public final boolean e(e<T> checkable, boolean shouldPreventUncheck) {
        int id = checkable.getId();
        if (!b.contains(id)) {
            return false;
        }
        // With shouldPreventUncheck true, the last checked item is re-checked and kept. Example:
        // with b = {7}, e(item 7, true) returns false and b stays {7}.
        if (shouldPreventUncheck && b.size() == 1 && b.contains(id)) {
            checkable.setChecked(true);
            return false;
        }
        boolean removed = b.remove(id);
        if (checkable.isChecked()) {
            checkable.setChecked(false);
        }
        return removed;
    }

    public final int c() {
        // HashSet iteration order is unspecified, so when several ids are checked, the one
        // returned does not follow the order in which they were checked.
        if (d && !b.isEmpty()) {
            return b.iterator().next();
        }
        return View.NO_ID;
    }

    public interface a_2 {
    }
}
