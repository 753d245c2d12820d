package app.camera.preview;

import camera.aspect.Size;

import android.graphics.Rect;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base class for choosing a preview size for a viewfinder size.
 *
 */
public abstract class PreviewSizeSelector {

    /**
     * Computes the "goodness" of a preview size for the desired viewfinder size.
     *
     * @param size The preview size
     * @param want The desired viewfinder size
     * @return a value of goodness, higher is better
     */
    public abstract float computeScore(final Size size, final Size want);


    /*
     * Order available preview sizes in order of preference.
     *
     * @param in An unordered list of available preview sizes; it is sorted in place.
     * @param want The viewfinder size that we want.
     * @return The same list, most preferable first, or unsorted if want is null.
     */
    public List<Size> sortByPreference(List<Size> in, final Size want) {
        // The caller's list is sorted in place and returned; no copy is made, so the caller sees
        // the new order.
        final List<Size> result = in;
        if (want == null) {
            // No idea how to rank the sizes.
            return result;
        }
        // computeScore runs for both items on every comparison, so each size is scored many times
        // during one sort.
        Collections.sort(
                result,
                new Comparator<Size>() {
                    @Override
                    public int compare(Size a, Size b) {
                        float scoreA = computeScore(a, want);
                        float scoreB = computeScore(b, want);

                        // The arguments are swapped so that higher scores come first, giving a
                        // descending order.
                        return Float.compare(scoreB, scoreA);
                    }
                }
        );

        return result;
    }

    /*
     * Find the best preview size.
     *
     * @param in An unordered list of available preview sizes.
     * @param want The viewfinder size that we want.
     * @return The preview size that we picked.
     */
    public Size pickBest(List<Size> in, final Size want) {
        final List<Size> sorted = sortByPreference(in, want);

        new StringBuilder().append("Viewfinder size: ").append(want);
        new StringBuilder().append("Preview in order of preference: ").append(sorted);

        // Throws IndexOutOfBoundsException on an empty list. When want is null this is the first
        // size in input order.
        return sorted.get(0);
    }

    /** Returns the framing rectangle of the given preview size for the wanted viewfinder size. */
    public abstract Rect getFramingRect(Size in, Size want);
}
