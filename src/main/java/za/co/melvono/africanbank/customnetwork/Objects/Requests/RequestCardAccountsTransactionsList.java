/*
 * Builds a request for a card account's transactions, optionally with an electricity flag, for
 * Gson to serialize. The transaction type is sent as a string. The nested TransactionTypeEnum
 * produces such strings from its integer codes.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCardAccountsTransactionsList extends RequestObject implements Serializable {

	@SerializedName("AccountNumber")
	private String AccountNumber;

	/**
	 * The Java name and the JSON key differ here: this field is written under "Type", not
	 * "TransactionType".
	 */
	@SerializedName("Type")
	private String TransactionType;

	@SerializedName("TransactionCount")
	private String TransactionCount;

	@SerializedName("IsElectricity")
	private Boolean isElectricity;

	/**
	 * Sets the fields through the setters and leaves isElectricity null. Under Gson's default
	 * settings, a null field is left out of the JSON.
	 */
	public RequestCardAccountsTransactionsList(List<ExtendedPropertie> extendedProperties, String accountNumber,
			String transactionType, String transactionCount) {
		super(extendedProperties);
		setAccountNumber(accountNumber);
		setTransactionType(transactionType);
		setTransactionCount(transactionCount);
	}

	/**
	 * Sets the same three fields as the shorter constructor, by direct assignment, and also stores
	 * the electricity flag.
	 */
	public RequestCardAccountsTransactionsList(List<ExtendedPropertie> extendedProperties, String accountNumber,
			String transactionType, String transactionCount, Boolean isElectricity) {
		super(extendedProperties);
		AccountNumber = accountNumber;
		TransactionType = transactionType;
		TransactionCount = transactionCount;
		this.isElectricity = isElectricity;
	}

	public String getAccountNumber() {
		return AccountNumber;
	}

	public Boolean getIsElectricity() {
		return isElectricity;
	}

	public String getTransactionCount() {
		return TransactionCount;
	}

	public String getTransactionType() {
		return TransactionType;
	}

	public void setAccountNumber(String accountNumber) {
		AccountNumber = accountNumber;
	}

	public void setIsElectricity(Boolean isElectricity) {
		this.isElectricity = isElectricity;
	}

	public void setTransactionCount(String transactionCount) {
		TransactionCount = transactionCount;
	}

	public void setTransactionType(String transactionType) {
		TransactionType = transactionType;
	}

	public enum TransactionTypeEnum {
		TYPE_ALL(0),
		TYPE_DEBIT(1),
		TYPE_CREDIT(2);

		private final int value;

		TransactionTypeEnum(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		/**
		 * Concatenating with an empty string gives the decimal code, so TYPE_DEBIT gives "1",
		 * which fits the String TransactionType field.
		 */
		public String getValueToString() {
			return "" + this.value;
		}

	}
}
