/*
 * Pairs a CloseSubAccount value with an AcrEntryId, both read and written by Gson under those
 * exact keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PocketCloseResponse implements Serializable {

	@SerializedName("CloseSubAccount")
	private String CloseSubAccount;
	@SerializedName("AcrEntryId")
	private String AcrEntryId;

	/**
	 * Takes the entry id first and closeSubAccount second, the reverse of the field order above.
	 */
	public PocketCloseResponse(String entryId, String closeSubAccount) {
		AcrEntryId = entryId;
		CloseSubAccount = closeSubAccount;
	}

	// @return close sub account
	public String getCloseSubAccount() {return CloseSubAccount;}

	//@return The AcrEntryId
	public String getAcrEntryId() {return AcrEntryId;}

	//Set closeSubAccount
	public void setCloseSubAccount(String sub_account) {this.CloseSubAccount = sub_account;}

	//Set AcrEntryId
	public void setAcrEntryId(String entryId) {this.AcrEntryId = entryId;}

}
