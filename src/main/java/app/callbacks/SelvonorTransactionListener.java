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

	/**
	 * Receives a tap on a row's action, or on its primary or secondary action.
	 */
	void onTransactionClicked(SelvonorTransactionDetails selvonorTransactionDetails);

	void onPrimaryTransactionAction(SelvonorTransactionDetails selvonorTransactionDetails);

	void onSecondaryTransactionAction(SelvonorTransactionDetails selvonorTransactionDetails);
}
