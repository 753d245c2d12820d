package voucherBuyRequest;

import java.util.List;

/**
 * A row of an ExpandableAdapter that may open to show the rows under it.
 */
public interface ExpandableItem {

    boolean isExpandable();

    List<?> getChildren();
}
