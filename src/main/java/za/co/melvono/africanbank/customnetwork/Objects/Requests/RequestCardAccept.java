/*
 * Carries what is needed to accept a card for an account: the card's last digits, holder, PIN,
 * account name and reference, and whether a card is to be issued. Gson serializes these under the
 * annotated keys. The constructor forwards the extended properties to RequestObject and stores the
 * rest unchanged.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCardAccept extends RequestObject implements Serializable {

	@SerializedName("LastDigits")
	private String lastDigits;

	@SerializedName("CardHolder")
	private String cardHolder;

	/**
	 * The PIN is a String, so leading zeros are kept; it is stored and returned exactly as passed.
	 */
	@SerializedName("Pin")
	private String pin;

	@SerializedName("AccountName")
	private String accountName;

	@SerializedName("AccountReference")
	private String accountReference;

	/**
	 * Boxed, so it can be null; a caller that unboxes getIssueCard into a boolean must allow for
	 * that.
	 */
	@SerializedName("IssueCard")
	private Boolean issueCard;

	/**
	 * Arguments are stored in the same order as the fields are declared. Four of them are Strings,
	 * so swapping two of those compiles and sends the values under the wrong keys.
	 */
	public RequestCardAccept(List<ExtendedPropertie> extendedProperties,
			String lastDigits, String cardHolder, String pin,
			String accountName, String accountReference, Boolean issueCard) {
		super(extendedProperties);
		this.lastDigits = lastDigits;
		this.cardHolder = cardHolder;
		this.pin = pin;
		this.accountName = accountName;
		this.accountReference = accountReference;
		this.issueCard = issueCard;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getAccountReference() {
		return accountReference;
	}

	public String getCardHolder() {
		return cardHolder;
	}

	public Boolean getIssueCard() {
		return issueCard;
	}

	public String getLastDigits() {
		return lastDigits;
	}

	public String getPin() {
		return pin;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountReference(String accountReference) {
		this.accountReference = accountReference;
	}

	public void setCardHolder(String cardHolder) {
		this.cardHolder = cardHolder;
	}

	public void setIssueCard(Boolean issueCard) {
		this.issueCard = issueCard;
	}

	public void setLastDigits(String lastDigits) {
		this.lastDigits = lastDigits;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}
}
