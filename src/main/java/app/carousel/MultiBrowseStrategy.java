/*
 * Builds a carousel keyline layout from one measured child. It derives large, medium and small
 * item sizes along the scroll axis, picks the small and large counts and creates a KeylineState.
 * When the item count falls below the keyline count it can shrink those counts, then passes the
 * chosen state to a helper whose result it returns. The keyline count of the last built state
 * stays in keylineCount, which shouldRefreshKeylines compares against item counts, so createLayout
 * must run before that check means anything.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiBrowseStrategy extends CarouselStrategy {

    public static final int[] smallMask = new int[]{1};
    public static final int[] largeMask = new int[]{1, 0};
    /**
     * Zero until createLayout runs; after that it holds the keyline count of the first state built
     * there, taken before any count is reduced.
     */
    public int keylineCount = 0;

    @Override
    public com.google.android.material.carousel.b_2 createLayout(LayoutState layoutState, View child) {
        // Sizes are taken along the scroll axis: height and vertical margins by default, width and
        // horizontal margins when the layout is horizontal.
        float containerSize = layoutState.getContainerHeight();
        if (layoutState.isHorizontal()) containerSize = layoutState.getContainerWidth();
        ViewGroup.MarginLayoutParams childLayoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        float childMargins = childLayoutParams.topMargin + childLayoutParams.bottomMargin;
        float childSize = child.getMeasuredHeight();
        if (layoutState.isHorizontal()) {
            childMargins = childLayoutParams.leftMargin + childLayoutParams.rightMargin;
            childSize = child.getMeasuredWidth();
        }
        // Both small bounds include the child's margins, and smallSizeMax is raised to
        // smallSizeMin when the base maximum is lower.
        float smallSizeMin = this.getSmallSizeMin() + childMargins;
        float smallSizeMax = Math.max(this.getSmallSizeMax() + childMargins, smallSizeMin);
        // Example with no margins, a 1000 container, a 300 child and small bounds of 40 and 100:
        // largeSize is 300, smallSize is 300 / 3 = 100 passed to MathHelper.clamp with 40 and 100,
        // and mediumSize is (300 + 100) / 2 = 200.
        float largeSize = Math.min(childSize + childMargins, containerSize);
        float smallSize = math.MathHelper.clamp(childSize / 3.0F + childMargins, smallSizeMin, smallSizeMax);
        float mediumSize = (largeSize + smallSize) / 2.0F;
        int[] smallMask = MultiBrowseStrategy.smallMask;
        // No small items when the container can't hold two of them
        if (containerSize < 2.0F * smallSizeMin) {
            smallMask = new int[]{0};
        }

        int[] largeMask = MultiBrowseStrategy.largeMask;
        // In layout direction 1 both masks go through CarouselStrategy.adjustCounts before they
        // are used for counting and for building the state.
        if (layoutState.getLayoutDirection() == 1) {
            smallMask = CarouselStrategy.adjustCounts(smallMask);
            largeMask = CarouselStrategy.adjustCounts(largeMask);
        }

        int maxSmallItems = (int) Math.max(1.0, Math.floor((containerSize - com.google.android.material.carousel.a_2.i(largeMask) * mediumSize - com.google.android.material.carousel.a_2.i(smallMask) * smallSizeMax) / largeSize));
        // With the numbers above, minSmallItems is ceil(1000 / 300) = 4, and the array counts down
        // from it to maxSmallItems, so a maxSmallItems of 1 gives {4, 3, 2, 1}. maxSmallItems must
        // be at most minSmallItems + 1, or the array size is negative.
        int minSmallItems = (int) Math.ceil(containerSize / largeSize);
        int[] itemSizes = new int[minSmallItems - maxSmallItems + 1];

        for(int i = 0; i < itemSizes.length; ++i) {
            itemSizes[i] = minSmallItems - i;
        }

        KeylineState initialKeylineState = KeylineState.create(containerSize, smallSize, smallSizeMin, smallSizeMax, smallMask, mediumSize, largeMask, largeSize, itemSizes);
        // Read before adjustKeylines lowers largeCount and smallCount on initialKeylineState in
        // place.
        this.keylineCount = initialKeylineState.getKeylineCount();
        KeylineState keylineState;
        // The item count goes in as the value to compare against. When counts were reduced, a
        // second state is built from the reduced largeCount and smallCount and the first state's
        // focalIndex.
        if (this.adjustKeylines(initialKeylineState, layoutState.getItemCount())) {
            keylineState = KeylineState.create(containerSize, smallSize, smallSizeMin, smallSizeMax, new int[]{initialKeylineState.largeCount}, mediumSize, new int[]{initialKeylineState.smallCount}, largeSize, new int[]{initialKeylineState.focalIndex});
        } else {
            keylineState = initialKeylineState;
        }

        return com.google.android.material.carousel.a_2.d(child.getContext(), childMargins, containerSize, keylineState, layoutState.getLayoutDirection());
    }

    @Override
    public boolean shouldRefreshKeylines(LayoutState layoutState, int prevItemCount) {
        // True only when the item count crosses keylineCount. With 5 keylines, going from 4 to 5
        // items or from 5 to 4 refreshes, but going from 6 to 7 does not.
        return (prevItemCount < this.keylineCount && layoutState.getItemCount() >= this.keylineCount) || (prevItemCount >= this.keylineCount && layoutState.getItemCount() < this.keylineCount);
    }

    public boolean adjustKeylines(KeylineState ogKeylineState, int prevKeylineCount) {
        // Example: 6 keylines and 4 items give a difference of 2. With largeCount 1 and smallCount
        // 3, the loop takes largeCount to 0 and then smallCount to 2, and the method returns true.
        // A difference of zero or less changes nothing and returns false.
        int difference = ogKeylineState.getKeylineCount() - prevKeylineCount;
        boolean adjustedSizes = difference > 0 && (ogKeylineState.largeCount > 0 || ogKeylineState.smallCount > 1);

        // Large items are removed first, and smallCount never drops below 1 here. Once neither
        // count can shrink, the remaining iterations do nothing.
        for(int i = difference; i > 0; --i) {
            if (ogKeylineState.largeCount > 0) {
                --ogKeylineState.largeCount;
            } else if (ogKeylineState.smallCount > 1) {
                --ogKeylineState.smallCount;
            }
        }

        return adjustedSizes;
    }

}
