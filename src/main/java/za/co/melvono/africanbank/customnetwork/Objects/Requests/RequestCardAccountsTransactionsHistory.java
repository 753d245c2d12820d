/*
 * Holds the filters for a card account transaction history request: an account reference, a
 * transaction type and count, a date range and an amount range. The extended properties go to
 * RequestObject; everything else is stored unchanged and serialized by Gson under the annotated
 * keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestCardAccountsTransactionsHistory extends RequestObject implements Serializable {

	@SerializedName("AccountReference")
	public String AccountReference;

	@SerializedName("TransactionType")
	public String TransactionType;

	/**
	 * The count is a String, not a number, so it appears in the JSON as a quoted value; nothing
	 * here checks that it parses as an integer.
	 */
	@SerializedName("TransactionCount")
	public String TransactionCount;

	/**
	 * The dates are free strings with no format enforced, so the caller decides the format the
	 * service expects.
	 */
	@SerializedName("DateFrom")
	public String DateFrom;

	@SerializedName("DateTo")
	public String DateTo;

	/**
	 * The amounts use BigDecimal, so decimal values keep their exact digits. Either bound may be
	 * null, and nothing checks AmountFrom against AmountTo.
	 */
	@SerializedName("AmountFrom")
	public BigDecimal AmountFrom;

	@SerializedName("AmountTo")
	public BigDecimal AmountTo;

	public RequestCardAccountsTransactionsHistory(List<ExtendedPropertie> properties, String accountReference,
			String transactionType, String transactionCount, String dateFrom, String dateTo, BigDecimal amountFrom,
			BigDecimal amountTo) {
		super(properties);
		this.AccountReference = accountReference;
		this.TransactionType = transactionType;
		this.TransactionCount = transactionCount;
		this.DateFrom = dateFrom;
		this.DateTo = dateTo;
		this.AmountFrom = amountFrom;
		this.AmountTo = amountTo;
	}

	public String getAccountReference() {
		return AccountReference;
	}

	public BigDecimal getAmountFrom() {
		return AmountFrom;
	}

	public BigDecimal getAmountTo() {
		return AmountTo;
	}

	public String getDateFrom() {
		return DateFrom;
	}

	public String getDateTo() {
		return DateTo;
	}

	public String getTransactionCount() {
		return TransactionCount;
	}

	public String getTransactionType() {
		return TransactionType;
	}

	public void setAccountReference(String accountReference) {
		AccountReference = accountReference;
	}

	public void setAmountFrom(BigDecimal amountFrom) {
		AmountFrom = amountFrom;
	}

	public void setAmountTo(BigDecimal amountTo) {
		AmountTo = amountTo;
	}

	public void setDateFrom(String dateFrom) {
		DateFrom = dateFrom;
	}

	public void setDateTo(String dateTo) {
		DateTo = dateTo;
	}

	public void setTransactionCount(String transactionCount) {
		TransactionCount = transactionCount;
	}

	public void setTransactionType(String transactionType) {
		TransactionType = transactionType;
	}
}
