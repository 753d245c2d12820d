/*
 * Builds a primary and a secondary size filter from styled attributes in a TypedArray. In each
 * group, every attribute present adds a width, height or area bound, an exact aspect-ratio match,
 * or a sort, in a fixed order. The list is joined with Filters.sequence, so each step runs on the
 * previous step's output. When a group has no attribute set, it falls back to a largest-first
 * sort. The getters just return the fields the constructor filled.
 */
package camera.aspect;

import app.resources5.FilterStyleable;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

public class FilterAttributes {
    /**
     * Set only in the constructor, but public and non-final, so a caller can replace it
     * afterwards.
     */
    public Filter2 primaryFilter;
    public Filter2 secondaryFilter;

    public FilterAttributes(TypedArray ta) {
        List<Filter2> predicates1 = new ArrayList<>(3);
        // The hasValue check keeps an absent attribute out of the chain, so the default 0 passed
        // to getInteger is never used as a real limit.
        if (ta.hasValue(FilterStyleable.PRIMARY_MIN_WIDTH)) {
            predicates1.add(Filters.minWidth(ta.getInteger(FilterStyleable.PRIMARY_MIN_WIDTH, 0)));
        }
        if (ta.hasValue(FilterStyleable.PRIMARY_MAX_WIDTH)) {
            predicates1.add(Filters.maxWidth(ta.getInteger(FilterStyleable.PRIMARY_MAX_WIDTH, 0)));
        }
        if (ta.hasValue(FilterStyleable.PRIMARY_MIN_HEIGHT)) {
            predicates1.add(Filters.minHeight(ta.getInteger(FilterStyleable.PRIMARY_MIN_HEIGHT, 0)));
        }
        if (ta.hasValue(FilterStyleable.PRIMARY_MAX_HEIGHT)) {
            predicates1.add(Filters.maxHeight(ta.getInteger(FilterStyleable.PRIMARY_MAX_HEIGHT, 0)));
        }
        if (ta.hasValue(FilterStyleable.PRIMARY_MIN_AREA)) {
            predicates1.add(Filters.minArea(ta.getInteger(FilterStyleable.PRIMARY_MIN_AREA, 0)));
        }
        if (ta.hasValue(FilterStyleable.PRIMARY_MAX_AREA)) {
            predicates1.add(Filters.maxArea(ta.getInteger(FilterStyleable.PRIMARY_MAX_AREA, 0)));
        }
        if (ta.hasValue(FilterStyleable.PRIMARY_ASPECT_RATIO)) {
            // A tolerance of 0 keeps only sizes whose reduced quotient equals this one as floats.
            // A string not in x:y form throws NumberFormatException here.
            predicates1.add(Filters.matchingRatio(AspectRatio.of(ta.getString(FilterStyleable.PRIMARY_ASPECT_RATIO)), 0));
        }
        // The sorts are added after all bounds, so they order only the sizes that survive. If both
        // flags are true, the descending sort, added last, decides the final order.
        if (ta.getBoolean(FilterStyleable.PRIMARY_SMALLEST, false)) {
            predicates1.add(Filters.sortAscending());
        }
        if (ta.getBoolean(FilterStyleable.PRIMARY_BIGGEST, false)) {
            predicates1.add(Filters.sortDescending());
        }
        // With nothing set, the filter still sorts by largest area first rather than passing the
        // list through untouched.
        if (!predicates1.isEmpty()) {
            primaryFilter = Filters.sequence(predicates1.toArray(new Filter2[0]));
        } else {
            primaryFilter = Filters.sortDescending();
        }


        // Same steps as the primary group, read from the secondary attribute indices.
        List<Filter2> predicates2 = new ArrayList<>(3);
        if (ta.hasValue(FilterStyleable.SECONDARY_MIN_WIDTH)) {
            predicates2.add(Filters.minWidth(ta.getInteger(FilterStyleable.SECONDARY_MIN_WIDTH, 0)));
        }
        if (ta.hasValue(FilterStyleable.SECONDARY_MAX_WIDTH)) {
            predicates2.add(Filters.maxWidth(ta.getInteger(FilterStyleable.SECONDARY_MAX_WIDTH, 0)));
        }
        if (ta.hasValue(FilterStyleable.SECONDARY_MIN_HEIGHT)) {
            predicates2.add(Filters.minHeight(ta.getInteger(FilterStyleable.SECONDARY_MIN_HEIGHT, 0)));
        }
        if (ta.hasValue(FilterStyleable.SECONDARY_MAX_HEIGHT)) {
            predicates2.add(Filters.maxHeight(ta.getInteger(FilterStyleable.SECONDARY_MAX_HEIGHT, 0)));
        }
        if (ta.hasValue(FilterStyleable.SECONDARY_MIN_AREA)) {
            predicates2.add(Filters.minArea(ta.getInteger(FilterStyleable.SECONDARY_MIN_AREA, 0)));
        }
        if (ta.hasValue(FilterStyleable.SECONDARY_MAX_AREA)) {
            predicates2.add(Filters.maxArea(ta.getInteger(FilterStyleable.SECONDARY_MAX_AREA, 0)));
        }
        if (ta.hasValue(FilterStyleable.SECONDARY_ASPECT_RATIO)) {
            predicates2.add(Filters.matchingRatio(AspectRatio.of(ta.getString(FilterStyleable.SECONDARY_ASPECT_RATIO)), 0));
        }
        if (ta.getBoolean(FilterStyleable.SECONDARY_SMALLEST, false)) {
            predicates2.add(Filters.sortAscending());
        }
        if (ta.getBoolean(FilterStyleable.SECONDARY_BIGGEST, false)) {
            predicates2.add(Filters.sortDescending());
        }
        if (!predicates2.isEmpty()) {
            secondaryFilter = Filters.sequence(predicates2.toArray(new Filter2[0]));
        } else {
            secondaryFilter = Filters.sortDescending();
        }
    }

    public Filter2 getPrimaryFilter() {
        return primaryFilter;
    }

    public Filter2 getSecondaryFilter() {
        return secondaryFilter;
    }
}
