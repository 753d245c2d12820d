/*
 * Callback that receives a chosen consolidation loan as its date, purpose, security, interest
 * settlement flag, settlement balance, quote and original term, plus both the full item list and
 * the selected items.
 */
package app.callbacks;

import java.util.ArrayList;

import za.co.melvono.africanbank.Objects.ConsolidationLoanObject;

public interface ConsolidationLoanListener {
	void onConsolidationLoanSelected(String loanDate,
									 String purpose,
									 String security,
									 int interestSettlementFlag,
									 double settlementBalance,
									 int settlementQuote,
									 int originalTerm,
									 ArrayList<ConsolidationLoanObject> allItems,
									 ArrayList<ConsolidationLoanObject> selectedItems);
}
