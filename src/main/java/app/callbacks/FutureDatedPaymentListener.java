/*
 * Callback for the two actions on a future dated payment item: edit it or delete it.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.FutureDatedPaymentItem;

/**
 * Future dated payment callback
 */
public interface FutureDatedPaymentListener {
	void onFutureDatedPaymentEdited(FutureDatedPaymentItem futureDatedPaymentItem);

	void onFutureDatedPaymentDeleted(FutureDatedPaymentItem futureDatedPaymentItem);
}
