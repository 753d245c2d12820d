package app.callbacks;

import za.co.melvono.africanbank.Objects.SelvonorTransactionDetails;

/**
 * Generic selvonor transaction call back
 */
public interface SelvonorTransactionListener {
	/**
	 * Receives view, remove and edit events for transaction details.
	 */
	void onTransactionViewed(SelvonorTransactionDetails selvonorTransactionDetails);

	void onTransactionRemoved(SelvonorTransactionDetails selvonorTransactionDetails);

	void onTransactionEdited(SelvonorTransactionDetails selvonorTransactionDetails);
}
