/*
 * Loan part of an account payload, mapped by Gson from JSON keys to fields through @SerializedName
 * and carried inside GenericAccount as its loan detail. Every amount, rate and date is kept as an
 * unparsed String, so callers do any formatting or arithmetic. It is Serializable so it can be
 * written out together with the enclosing account.
 */
package com.obledor.android.core.model.network.objects.accounts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoanAccountDetail implements Serializable {

	/**
	 * Java serialization compares this value on read; changing it makes earlier stored
	 * LoanAccountDetail objects unreadable.
	 */
	private static final long serialVersionUID = -1714574377668542880L;

	/**
	 * The JSON key is spelled "LoandId" and must match the payload exactly; Gson leaves the field
	 * null when a key is missing or spelled differently.
	 */
	@SerializedName("LoandId")
	private String LoandId;

	/**
	 * Values and the rate arrive as text with no numeric check here, so a caller that parses them
	 * must handle null or malformed strings.
	 */
	@SerializedName("StartingValue")
	private String StartingValue;

	@SerializedName("RemainingValue")
	private String RemainingValue;

	@SerializedName("Rate")
	private String Rate;

	/**
	 * Dates are stored as received, with no format enforced; comparing them as Strings gives time
	 * order only if the payload uses a sortable format.
	 */
	@SerializedName("StartDate")
	private String StartDate;

	@SerializedName("EndDate")
	private String EndDate;

	@SerializedName("NextPaymentDate")
	private String NextPaymentDate;

	@SerializedName("NextPaymentValue")
	private String NextPaymentValue;

	@SerializedName("LastPaymentDate")
	private String LastPaymentDate;

	@SerializedName("IrregularCapital")
	private String IrregularCapital;

	@SerializedName("UnpaidInterest")
	private String UnpaidInterest;

	@SerializedName("RemainingBalance")
	private String RemainingBalance;


	@SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;


	/**
	 * Assigns each parameter directly; when it returns, ExtendedProperties holds exactly the list
	 * passed in, the same reference, so a null argument leaves it null.
	 */
	public LoanAccountDetail(String loandId, String startingValue, String remainingValue, String rate, String startDate, String endDate, String nextPaymentDate, String nextPaymentValue, String lastPaymentDate, String irregularCapital, String unpaidInterest, String remainingBalance, List<ExtendedPropertie> extendedProperties) {
		this.ExtendedProperties = new ArrayList<>();
		LoandId = loandId;
		StartingValue = startingValue;
		RemainingValue = remainingValue;
		Rate = rate;
		StartDate = startDate;
		EndDate = endDate;
		NextPaymentDate = nextPaymentDate;
		NextPaymentValue = nextPaymentValue;
		LastPaymentDate = lastPaymentDate;
		IrregularCapital = irregularCapital;
		UnpaidInterest = unpaidInterest;
		RemainingBalance = remainingBalance;
		ExtendedProperties = extendedProperties;
	}

	public String getEndDate() {
		return EndDate;
	}

	/**
	 * Returns the stored list itself, so edits made through it change this object and any other
	 * holder of the same list.
	 */
	public List<ExtendedPropertie> getExtendedProperties() {
		return ExtendedProperties;
	}

	public String getIrregularCapital() {
		return IrregularCapital;
	}

	public String getLastPaymentDate() {
		return LastPaymentDate;
	}

	public String getLoandId() {
		return LoandId;
	}

	public String getNextPaymentDate() {
		return NextPaymentDate;
	}

	public String getNextPaymentValue() {
		return NextPaymentValue;
	}

	public String getRate() {
		return Rate;
	}

	public String getRemainingBalance() {
		return RemainingBalance;
	}

	public String getRemainingValue() {
		return RemainingValue;
	}

	public String getStartDate() {
		return StartDate;
	}

	public String getStartingValue() {
		return StartingValue;
	}

	public String getUnpaidInterest() {
		return UnpaidInterest;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
		ExtendedProperties = extendedProperties;
	}

	public void setIrregularCapital(String irregularCapital) {
		IrregularCapital = irregularCapital;
	}

	public void setLastPaymentDate(String lastPaymentDate) {
		LastPaymentDate = lastPaymentDate;
	}

	public void setLoandId(String loandId) {
		LoandId = loandId;
	}

	public void setNextPaymentDate(String nextPaymentDate) {
		NextPaymentDate = nextPaymentDate;
	}

	public void setNextPaymentValue(String nextPaymentValue) {
		NextPaymentValue = nextPaymentValue;
	}

	public void setRate(String rate) {
		Rate = rate;
	}

	public void setRemainingBalance(String remainingBalance) {
		RemainingBalance = remainingBalance;
	}

	public void setRemainingValue(String remainingValue) {
		RemainingValue = remainingValue;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public void setStartingValue(String startingValue) {
		StartingValue = startingValue;
	}

	public void setUnpaidInterest(String unpaidInterest) {
		UnpaidInterest = unpaidInterest;
	}

}
