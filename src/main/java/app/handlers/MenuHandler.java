package app.handlers;

import app.callbacks.StringTripleListener;

/**
 * A menu that handles the taps on its rows: the row's position and the item's count, as strings.
 */
public interface MenuHandler extends StringTripleListener {
}
