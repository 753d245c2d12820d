/*
 * Callback for the two actions on a recurring payment item: edit it or delete it.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.RecurringPaymentItem;

/**
 * Recurring payment callback
 */
public interface RecurringPaymentListener {
	void onRecurringPaymentEdited(RecurringPaymentItem recurringPaymentItem);

	void onRecurringPaymentDeleted(RecurringPaymentItem recurringPaymentItem);
}
