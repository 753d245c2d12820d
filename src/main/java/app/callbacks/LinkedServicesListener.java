/*
 * Callback for a linked service: selected, removed, or picked with a given int action.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.LinkedServices;

/**
 * Interface for linked services callback
 */
public interface LinkedServicesListener {
	void onLinkedServiceSelected(LinkedServices linkedServices);

	void onLinkedServiceActionSelected(LinkedServices linkedServices, int action);

	void onLinkedServiceRemoved(LinkedServices linkedServices);
}
