/*
 * Callback that receives the extended content item the user selected.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.ExtendedContent;

public interface ExtendedContentListener {
	void onContentSelected(ExtendedContent content);
}
