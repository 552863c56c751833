/*
 * Static helpers over a FastAdapter's position-based state. refreshSelections brings the adapter's
 * selection set and expanded map in line with each item's own flags. The two shiftPositions
 * overloads remap stored positions after items are inserted or removed, and return new collections
 * without changing their input. getAllItems flattens the adapter into a list, using
 * collectSubItems to append the sub-items of collapsed expandable items depth-first after their
 * parent.
 */
package com.mikepenz.fastadapter.utils;

import android.util.SparseIntArray;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class AdapterUtils {
    public static <Item extends IItem> void refreshSelections(FastAdapter<Item> fastAdapter, int min, int max) {
        // Runs from max down to min because expand(i) inserts sub-items after i, which shifts only
        // higher positions, and those have already been visited. Positions whose getItem is null
        // are skipped.
        for (int i = max; i >= min; i--) {
            Item item = fastAdapter.getItem(i);
            if (item != null) {
                //first sync the selection state of this position
                if (!item.isSelected()) {
                    if (fastAdapter.getSelections().contains(i)) {
                        fastAdapter.getSelections().remove(i);
                    }
                } else {
                    fastAdapter.getSelections().add(i);
                }
                //then expand the item again if it is expanded but not tracked as expanded
                if (item instanceof IExpandable && ((IExpandable) item).isExpanded()) {
                    // An indexOfKey below zero means i is missing from the expanded map, so only
                    // items flagged expanded but not yet tracked are expanded again.
                    if (fastAdapter.getExpanded().indexOfKey(i) < 0)
                        fastAdapter.expand(i);
                }
            }
        }
    }

    /**
     * Positions below startPosition or above itemCount are copied unchanged. For shift > 0,
     * in-range positions move up. For example, start 3 and shift 2 turn {1,3,6} into {1,5,8}. For
     * shift < 0, in-range positions in (startPosition+shift, startPosition] are dropped and the
     * rest move down. For example, start 5, itemCount 10 and shift -2 turn {2,5,7,12} into
     * {2,5,12}: 5 is dropped and 7 becomes 5. The TreeSet keeps the result sorted and merges
     * collisions.
     */
    public static SortedSet<Integer> shiftPositions(Set<Integer> selections, int startPosition, int itemCount, int shift) {
        SortedSet<Integer> shiftedSelections = new TreeSet<>();
        for (int position : selections) {
            if (position >= startPosition && position <= itemCount) {
                if (shift > 0) {
                    shiftedSelections.add(position + shift);
                } else if (shift < 0) {
                    if (position > startPosition + shift && position <= startPosition) {
                        continue;
                    }
                    shiftedSelections.add(position + shift);
                }
            } else {
                shiftedSelections.add(position);
            }
        }
        return shiftedSelections;
    }

    /**
     * Same rules as the Set version, carrying each value along with its key. Where two keys land
     * on the same position, put keeps the value written last.
     */
    public static SparseIntArray shiftPositions(SparseIntArray selections, int startPosition, int itemCount, int shift) {
        SparseIntArray shiftedSelections = new SparseIntArray();
        for (int i = 0, size = selections.size(); i < size; i++) {
            int position = selections.keyAt(i);
            if (position >= startPosition && position <= itemCount) {
                if (shift > 0) {
                    shiftedSelections.put(position + shift, selections.valueAt(i));
                } else if (shift < 0) {
                    if (position > startPosition + shift && position <= startPosition) {
                        continue;
                    }
                    shiftedSelections.put(position + shift, selections.valueAt(i));
                }
            } else {
                shiftedSelections.put(position, selections.valueAt(i));
            }
        }
        return shiftedSelections;
    }

    public static <Item extends IItem> List<Item> getAllItems(FastAdapter<Item> fastAdapter) {
        // Capacity is only a starting size, because the sub-items of collapsed items are added as
        // well.
        List<Item> list = new ArrayList<>(fastAdapter.getItemCount());
        for (int i = 0, size = fastAdapter.getItemCount(); i < size; i++) {
            Item item = fastAdapter.getItem(i);
            list.add(item);
            AdapterUtils.collectSubItems(item, list);
        }
        return list;
    }

    public static <Item extends IItem> void collectSubItems(Item item, List<Item> items) {
        // Only expandable items that are not expanded and have a non-null sub-item list
        // contribute. Recursion appends each sub-item and then its own hidden children.
        if (item instanceof IExpandable && !((IExpandable) item).isExpanded() && ((IExpandable) item).getSubItems() != null) {
            List<Item> subItems = ((IExpandable) item).getSubItems();
            for (int ii = 0, sSize = subItems.size(); ii < sSize; ii++) {
                Item subItem = subItems.get(ii);
                items.add(subItem);
                collectSubItems(subItem, items);
            }
        }
    }
}
