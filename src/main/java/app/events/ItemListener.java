/*
 * Callback pair told of each EventItem added or removed.
 */
package app.events;

import app.events.model.EventItem;

public interface ItemListener
{
    void onItemAdded( EventItem eventItem );

    void onItemRemoved( EventItem eventItem );
}
