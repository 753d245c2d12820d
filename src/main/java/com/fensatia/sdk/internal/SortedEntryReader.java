/*
 * Reads integer keys one by one from a snapshot of a ByteEntryMap's entries. refresh rebuilds that
 * snapshot, optionally filtered and sorted, and the listener calls refresh on every insert, change
 * or removal it is told about. readKey and hasNext walk the snapshot with position, which refresh
 * does not reset.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public final class SortedEntryReader implements EntryReader {
    private EntryFilter EntryFilter;
    private EntrySource EntrySource;
    private boolean filterDirty;
    private ArrayList<Item> items;
    private EntryListener listener;
    private int position;
    SortOrder sortOrder;

    public SortedEntryReader(EntrySource EntrySource) {
        items = new ArrayList<Item>();
        listener = new EntryListener() {
            @Override public final void onInserted(EntrySource entrySource, int position) {
                SortedEntryReader.this.refresh();
            }

            @Override public final void onChanged(EntrySource entrySource, int position) {
                SortedEntryReader.this.refresh();
            }

            @Override public final void onRemoved(EntrySource entrySource, int position) {
                SortedEntryReader.this.refresh();
            }
        };
        this.EntrySource = EntrySource;
        EntryFilter = null;
        sortOrder = null;
        filterDirty = false;
        refresh();
    }

    @Override public final int readKey() throws ReadException {
        Item item;
        if (position >= items.size()) {
            // Reading past the snapshot throws rather than returning a default key.
            throw new ReadException();
        }
        item = items.get(position);
        position = position + 1;
        return item.key;
    }

    public final void refresh() {
        Iterator iterator;
        Map.Entry entry;
        items.clear();
        // The source must be a ByteEntryMap, whose Integer keys and byte[] values are copied into
        // Items.
        for (iterator = ((ByteEntryMap)EntrySource).entries.entrySet().iterator(); iterator.hasNext();) {
            entry = (Map.Entry)iterator.next();
            // accept() takes no argument, so the filter decides without seeing the entry.
            if (EntryFilter == null || EntryFilter.accept()) {
                items.add(new Item(((Integer)entry.getKey()).intValue(), (byte[])entry.getValue()));
            }
        }

        if (sortOrder != null) {
            Collections.sort(items, new Comparator() {
                @Override public final int compare(Object left, Object right) {
                    // The result depends only on sortOrder.order(), never on the two items: 1
                    // gives 1, 0 gives 0 and any other value gives -1.
                    switch (sortOrder.order()) {
                    case 1:
                        return 1;

                    case 0:
                        return 0;
                    }
                    return -1;
                }
            });
        }
    }

    @Override public final boolean hasNext() {
        return position != items.size();
    }

    public final class Item {
        int key;
        byte value[];

        public Item(int key, byte[] value) {
            this.key = key;
            this.value = value;
        }
    }
}
