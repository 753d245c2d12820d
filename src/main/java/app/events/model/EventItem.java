package app.events.model;

/**
 * One item that an ItemListener is told was added or removed.
 */
public class EventItem {
}
