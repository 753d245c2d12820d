/*
 * Lets a RecyclerView size itself from its items when a measure spec is not EXACTLY in both
 * directions. When the spec is EXACTLY in both directions, onMeasure defers to the stock manager.
 * Otherwise it measures items one at a time with measureChild. Each size goes into the shared
 * measuredSize buffer. Item sizes are summed along the scroll axis, the first item sets the cross
 * axis, and the sum stops once it reaches a bounded limit. The static reflection helpers mark each
 * child's layout params dirty before and after it is measured.
 */
package za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

/**
 * LinearLayoutManager that measures its children itself when a dimension is not exact,
 * so the RecyclerView can be sized by its content.
 */
public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

	/**
	 * Scratch buffer reused for every item: index 0 holds the last width and index 1 the last
	 * height, margins and decorations included. When an item is not measured, the previous values
	 * stay and are counted again.
	 */
	public final int[] measuredSize = new int[2];

	/**
	 * Main-axis size in pixels that initMeasuredSizes seeds before any item has been measured.
	 */
	public int defaultSize = 100;
	public final RecyclerView recyclerView = null;
	public int accessibilityMode = 0;
	public final Rect decorRect = new Rect();
	/**
	 * When true, onMeasure measures no items and counts every item at whatever size measuredSize
	 * already holds.
	 */
	public boolean skipMeasure;

	/**
	 * Static, so the looked-up field is shared by all instances and is looked up at most once per
	 * process.
	 */
	public static Field cachedField;
	/**
	 * Once cleared by disableReflection, nothing sets it back, so enableParamsFlag becomes a no-op
	 * for every instance for the rest of the process.
	 */
	public static boolean reflectionAllowed = true;

	public LinearLayoutManager(Context context) {
		super(context);
	}

	public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	/**
	 * Sets the private boolean field "c" of the layout params to true through reflection.
	 * Reflection is turned off for good once that fails.
	 */
	public static void enableParamsFlag(RecyclerView.LayoutParams params) {
		// After one failed lookup or write, later calls return here without trying reflection
		// again.
		if (!reflectionAllowed) {
			return;
		}

		try {
			if (cachedField == null) {
				cachedField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
				cachedField.setAccessible(true);
			}
			cachedField.set(params, true);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			disableReflection();
		}
	}

	/**
	 * A spec that lets a child take any size along an axis; onMeasure passes it for the scroll
	 * axis so items report their natural length.
	 */
	public static int unspecifiedMeasureSpec() {
		return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
	}

	public static void disableReflection() {
		reflectionAllowed = false;
	}

	@Override
	public void setOrientation(int orientation) {
		// Called from the super constructor before the fields are initialized.
		if (measuredSize != null) {
			// The buffer is zeroed only when the orientation really changes, so the next
			// initMeasuredSizes call seeds it again for the new axis.
			if (getOrientation() != orientation) {
				measuredSize[0] = 0;
				measuredSize[1] = 0;
			}
		}
		super.setOrientation(orientation);
	}

	/**
	 * Seeds the buffer only while both entries are 0, so sizes from earlier measurements survive.
	 * For example, vertical with a 1080 width gives [1080, 100]; horizontal with a 600 height
	 * gives [100, 600].
	 */
	public final void initMeasuredSizes(int widthSize, int heightSize, boolean vertical) {
		if (measuredSize[0] == 0 && measuredSize[1] == 0) {
			if (vertical) {
				measuredSize[0] = widthSize;
				measuredSize[1] = defaultSize;
			} else {
				measuredSize[0] = defaultSize;
				measuredSize[1] = heightSize;
			}
		}
	}

	/**
	 * Invoked when a child is not measured because its position is not below the
	 * item count of the state.
	 *
	 * @param pos index of the skipped child.
	 */
	@SuppressWarnings("UnusedParameters")
	public final void onSkippedChild(int pos) {
		// do nothing..
	}

	/**
	 * Measures the item at pos and writes its full footprint into dest. If the recycler throws
	 * IndexOutOfBoundsException, the method returns early and leaves dest unchanged, so the caller
	 * reuses the previous size.
	 */
	public final void measureChild(RecyclerView.Recycler recycler, final int pos, final int widthSize,
			final int heightSize, int[] dest) {

		View child;
		try {
			child = recycler.getViewForPosition(pos);
		} catch (IndexOutOfBoundsException e) {
			return;
		}

		final RecyclerView.LayoutParams ps = (RecyclerView.LayoutParams) child.getLayoutParams();

		final int usedWidth = getPaddingLeft() + getPaddingRight();
		final int usedHeight = getPaddingTop() + getPaddingBottom();
		final int usedMarginsLeftRight = ps.leftMargin + ps.rightMargin;
		final int usedMarginsTopBottom = ps.topMargin + ps.bottomMargin;

		// Flags the params before decorations are computed, so the item's decoration insets are
		// worked out afresh for this child.
		enableParamsFlag(ps);
		calculateItemDecorationsForChild(child, decorRect);

		final int usedDecorsLeftRight = getLeftDecorationWidth(child) + getRightDecorationWidth(child);
		final int usedDecorsTopBottom = getTopDecorationHeight(child) + getBottomDecorationHeight(child);

		// The space each child may take is the parent size minus padding, margins and decoration.
		// For example, a 1080 width with 32 padding, 16 margins and 0 decoration leaves 1032 for
		// an AT_MOST or EXACTLY spec.
		final int childWidthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(widthSize,
				usedWidth + usedMarginsLeftRight + usedDecorsLeftRight, ps.width, canScrollHorizontally());
		final int childHeightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(heightSize,
				usedHeight + usedMarginsTopBottom + usedDecorsTopBottom, ps.height, canScrollVertically());

		child.measure(childWidthSpec, childHeightSpec);

		// Decorated size plus margins, so the caller can add item footprints straight together.
		dest[0] = getDecoratedMeasuredWidth(child) + ps.leftMargin + ps.rightMargin;
		dest[1] = getDecoratedMeasuredHeight(child) + ps.bottomMargin + ps.topMargin;

		// Flags the params again before recycling, so whoever gets this view next also recomputes
		// its insets.
		enableParamsFlag(ps);
		recycler.recycleView(child);
	}

	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
			int widthSpec, int heightSpec) {
		final int widthSpecMode = View.MeasureSpec.getMode(widthSpec);
		final int heightSpecMode = View.MeasureSpec.getMode(heightSpec);
		final int widthSize = View.MeasureSpec.getSize(widthSpec);
		final int heightSize = View.MeasureSpec.getSize(heightSpec);

		// True for both AT_MOST and EXACTLY. It decides whether the loop stops early and whether
		// the result is capped.
		final boolean atMost = widthSpecMode != View.MeasureSpec.UNSPECIFIED;
		final boolean atMostHeight = heightSpecMode != View.MeasureSpec.UNSPECIFIED;

		final boolean exactWidth = widthSpecMode == View.MeasureSpec.EXACTLY;
		final boolean exactHeight = heightSpecMode == View.MeasureSpec.EXACTLY;

		final int unspecified = unspecifiedMeasureSpec();

		if (exactWidth && exactHeight) {
			super.onMeasure(recycler, state, widthSpec, heightSpec);
			return;
		}

		final boolean vertical = getOrientation() == VERTICAL;
		initMeasuredSizes(widthSize, heightSize, vertical);
		// Empties the recycler's scrap and cache before views are fetched one by one for
		// measuring.
		recycler.clear();

		final int stateItemCount = state.getItemCount();
		final int adapterItemCount = getItemCount();

		int measuredWidth = 0;
		int measuredHeight = 0;

		// Walks the adapter's count, which can be larger than the state's count. Positions at or
		// past the state's count skip measuring but still add the size left in measuredSize.
		for (int i = 0; i < adapterItemCount; i++) {
			if (vertical) {
				if (!skipMeasure) {
					if (i < stateItemCount) {
						measureChild(recycler, i, widthSize, unspecified, measuredSize);
					} else {
						onSkippedChild(i);
					}
				}
				measuredHeight += measuredSize[1];
				if (i == 0) {
					measuredWidth = measuredSize[0];
				}
				// Stops once the content fills the bound. For example, AT_MOST 500 with items 120
				// tall sums 120, 240, 360, 480, 600 and breaks at the fifth item.
				if (atMostHeight && measuredHeight >= heightSize) {
					break;
				}
			} else {
				if (!skipMeasure) {
					if (i < stateItemCount) {
						measureChild(recycler, i, unspecified, heightSize, measuredSize);
					} else {
						onSkippedChild(i);
					}
				}
				measuredWidth += measuredSize[0];
				if (i == 0) {
					measuredHeight = measuredSize[1];
				}
				if (atMost && measuredWidth >= widthSize) {
					break;
				}
			}
		}

		int w;
		int h;

		// Reach our constraints
		if (exactWidth) {
			w = widthSize;
		} else {
			// Content plus padding, capped at the spec size when one is given. With the 600
			// example above and 0 padding, the result is min(600, 500) = 500.
			w = measuredWidth + (getPaddingLeft() + getPaddingRight());
			if (atMost) {
				w = Math.min(w, widthSize);
			}
		}
		if (exactHeight) {
			h = heightSize;
		} else {
			h = measuredHeight + (getPaddingTop() + getPaddingBottom());
			if (atMostHeight) {
				h = Math.min(h, heightSize);
			}
		}

		setMeasuredDimension(w, h);
		if (recyclerView != null && accessibilityMode == 1) {
			// Hide the list from accessibility when its whole content fits.
			final boolean fitsContent = vertical && (!atMostHeight || h < heightSize)
					|| !vertical && (!atMost || w < widthSize);
			ViewCompat.setImportantForAccessibility(recyclerView, fitsContent ? 2 : 0);
		}
	}
}
