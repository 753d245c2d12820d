package app.callbacks;

import za.co.melvono.africanbank.Objects.PreviousStatementsDto;

/**
 * Interface for callback of previous statements
 */
public interface PreviousStatementsListener {
	/**
	 * Notified when a previous statement is selected.
	 */
	void onPreviousStatementSelected(PreviousStatementsDto previousStatementsDto);
}
