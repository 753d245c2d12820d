package voucherBuyRequest;

import java.util.List;

/**
 * Stand-in for the expandable-recyclerview library's parent list item (bignerdranch
 * ParentListItem: getChildItemList / isInitiallyExpanded), under the names the app uses; the
 * library is built on android.support and not served on androidx.
 */
public interface ExpandableItem {
    List<?> getChildren();

    boolean isExpandable();
}
