package camera.aspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static factory to create various types of filters to chain against Lists.
 */
public class Filters {
    /**
     * Return true to keep the size.
     */
    public interface SizePredicate {
        boolean test(Size size);
    }

    /**
     * Specifies a rule that keeps items that have an area greater or equal to the given area
     */
    public static Filter2 minArea(final int area) {
        return byPredicate(new SizePredicate() {
            @Override
            public boolean test(Size size) {
                return size.getWidth() * size.getHeight() >= area;
            }
        });
    }

    /**
     * Specifies a rule that keeps items that have an area lesser or equal to the given area
     */
    public static Filter2 maxArea(final int area) {
        return byPredicate(new SizePredicate() {
            @Override
            public boolean test(Size size) {
                return size.getWidth() * size.getHeight() <= area;
            }
        });
    }

    /**
     * Returns the first matching result from a list of filters
     */
    public static Filter2 firstNonEmpty(final Filter2... filter2s) {
        return new FirstMatchFilter(filter2s);
    }

    /**
     * Specifies a rule that keeps items that have a width greater or equal to the given width.
     */
    public static Filter2 minWidth(final int width) {
        return byPredicate(new SizePredicate() {
            @Override
            public boolean test(Size size) {
                return size.getWidth() >= width;
            }
        });
    }

    /**
     * Specifies a rule that keeps items that have a height greater or equal to the given height.
     */
    public static Filter2 minHeight(final int height) {
        return byPredicate(new SizePredicate() {
            @Override
            public boolean test(Size size) {
                return size.getHeight() >= height;
            }
        });
    }

    /**
     * Sorts the results smallest -> largest
     */
    public static Filter2 sortAscending() {
        return new Filter2() {
            @Override
            public List<Size> filter(List<Size> sizes) {
                // Sorts the caller's list in place by area and returns that same list; the sort is
                // stable, so sizes of equal area keep their input order.
                Collections.sort(sizes);
                return sizes;
            }
        };
    }

    /**
     * Sorts the results from largest to smallest
     */
    public static Filter2 sortDescending() {
        return new Filter2() {
            @Override
            public List<Size> filter(List<Size> sizes) {
                Collections.sort(sizes);
                // Reversing after the stable sort also reverses the order among sizes of equal
                // area.
                Collections.reverse(sizes);
                return sizes;
            }
        };
    }

    /**
     * Specifies a rule that keeps items that have a height lower or equal to the given height.
     */
    public static Filter2 maxHeight(final int height) {
        return byPredicate(new SizePredicate() {
            @Override
            public boolean test(Size size) {
                return size.getHeight() <= height;
            }
        });
    }

    /**
     * Specifies a rule that keeps items that have a width lower or equal to the given width.
     */
    public static Filter2 maxWidth(final int width) {
        return byPredicate(new SizePredicate() {
            @Override
            public boolean test(Size size) {
                return size.getWidth() <= width;
            }
        });
    }

    /**
     * Specifies a rule that keeps items that match the given aspect ratio, within a given tolerance
     */
    public static Filter2 matchingRatio(final AspectRatio ratio, final float v) {
        // The target ratio is computed once, when the filter is built.
        final float ratioValue = ratio.getRatio();
        return byPredicate(new SizePredicate() {
            @Override
            public boolean test(Size size) {
                // Every test goes through AspectRatio.of, so each distinct reduced ratio seen is
                // added to the shared cache; 1920x1080 becomes 16:9, about 1.778.
                float calculatedRatio = AspectRatio.of(size.getWidth(), size.getHeight()).getRatio();
                // The band is closed at both ends; with v = 0 only an exact float match passes.
                float min = ratioValue - v, max = ratioValue + v;
                return (calculatedRatio >= min && calculatedRatio <= max);
            }
        });
    }

    public static Filter2 byPredicate(SizePredicate predicate) {
        return new PredicateFilter(predicate);
    }

    public static Filter2 sequence(Filter2... filter2s) {
        return new SequenceFilter(filter2s);
    }

    /******************************************************************************************
     * Filter Implementations
     ******************************************************************************************/

    public static class FirstMatchFilter implements Filter2 {

        public Filter2[] filters;

        public FirstMatchFilter(Filter2... filters) {
            this.filters = filters;
        }


        @Override
        public List<Size> filter(List<Size> sizes) {
            // Every filter gets the same input list, so a sorting filter here reorders it for the
            // filters after it.
            List<Size> result = null;
            for (Filter2 Filter : filters) {
                result = Filter.filter(sizes);
                if (!result.isEmpty()) {
                    break;
                }
            }
            // Gives the first non-empty result, otherwise the last filter's empty result, or a new
            // empty list when there are no filters.
            return result != null ? result : new ArrayList<Size>();
        }
    }

    /**
     * A Filter2 that chains multiple Filters together
     */
    public static class SequenceFilter implements Filter2 {

        public Filter2[] filters;

        public SequenceFilter(Filter2... filters) {
            this.filters = filters;
        }


        @Override
        public List<Size> filter(List<Size> sizes) {
            // Each filter's output feeds the next; with no filters the input list itself is
            // returned.
            for (Filter2 Filter2 : filters) {
                sizes = Filter2.filter(sizes);
            }
            return sizes;
        }
    }

    /**
     * A Filter2 that iterates through each of the given sizes, applies the predicate to the
     * size and adds the matching ones to a new list that is returned as the filtered list.
     */
    public static class PredicateFilter implements Filter2 {

        public SizePredicate predicate;

        public PredicateFilter(SizePredicate predicate) {
            this.predicate = predicate;
        }

        @Override
        public List<Size> filter(List<Size> sizes) {
            // Always builds a new list in input order and leaves the input list unchanged.
            List<Size> result = new ArrayList<>();
            for (Size size : sizes) {
                if (predicate.test(size)) {
                    result.add(size);
                }
            }
            return result;
        }
    }
}
