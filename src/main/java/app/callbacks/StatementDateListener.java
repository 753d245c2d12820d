package app.callbacks;

import za.co.melvono.africanbank.Objects.StatementDateMenuDto;

/**
 * Callback for date selected in statement view
 */
public interface StatementDateListener {
	/**
	 * Notified when a statement date is selected.
	 */
	void onStatementDateSelected(StatementDateMenuDto statementDateMenuDto);
}
