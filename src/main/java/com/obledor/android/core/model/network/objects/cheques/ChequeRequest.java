/*
 * Carries the charges for a cheque book request as Gson-mapped fields: price, taxes, expenditure,
 * committees, other debits, the taxes currency, an operation id and a list of ExtendedPropertie
 * entries. All amounts are Strings, so no arithmetic or rounding happens here and any totals must
 * be computed by callers after parsing. Objects are built in one call with all eight values, and
 * each accessor reads or replaces one field.
 */
package com.obledor.android.core.model.network.objects.cheques;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChequeRequest implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable across compatible class
	 * changes.
	 */
	private static final long serialVersionUID = 5649254208573385231L;

	/**
	 * Amounts stay as the exact text received; parsing with new BigDecimal("0.10") keeps the value
	 * exact, whereas a double cannot hold 0.10 exactly.
	 */
	@SerializedName("Price")
	private String price;
	@SerializedName("Taxes")
	private String taxes;
	@SerializedName("Expenditure")
	private String expenditure;
	@SerializedName("Committees")
	private String committees;
	@SerializedName("OtherDebits")
	private String otherDebits;
	@SerializedName("TaxesCurrency")
	private String taxesCurrency;
	/**
	 * Starts empty, but the constructor always overwrites it with its argument, which may be null.
	 */
	@SerializedName("ExtendedProperties")
	private List<ExtendedPropertie> extendedProperties = new ArrayList<>();
	@SerializedName("OperationId")
	private String operationId;

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getTaxes() {
		return taxes;
	}

	public void setTaxes(String taxes) {
		this.taxes = taxes;
	}

	public String getExpenditure() {
		return expenditure;
	}

	public void setExpenditure(String expenditure) {
		this.expenditure = expenditure;
	}

	public String getCommittees() {
		return committees;
	}

	public void setCommittees(String committees) {
		this.committees = committees;
	}

	public String getOtherDebits() {
		return otherDebits;
	}

	public void setOtherDebits(String otherDebits) {
		this.otherDebits = otherDebits;
	}

	public String getTaxesCurrency() {
		return taxesCurrency;
	}

	public void setTaxesCurrency(String taxesCurrency) {
		this.taxesCurrency = taxesCurrency;
	}

	public List<ExtendedPropertie> getExtendedProperties() {
		return extendedProperties;
	}

	public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
		this.extendedProperties = extendedProperties;
	}

	public String getOperationId() {
		return operationId;
	}

	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}

	/**
	 * The operation id comes before the list here, while the fields declare them in the opposite
	 * order; each argument is assigned by name, so only the call site order matters.
	 */
	public ChequeRequest(String price, String taxes, String expenditure, String committees, String otherDebits, String taxesCurrency, String operationId, List<ExtendedPropertie> extendedProperties) {
		this.price = price;
		this.taxes = taxes;
		this.expenditure = expenditure;
		this.committees = committees;
		this.otherDebits = otherDebits;
		this.taxesCurrency = taxesCurrency;
		this.operationId = operationId;
		this.extendedProperties = extendedProperties;
	}

	@Override
	public String toString() {
		// Prints the operation id after the taxes currency, matching constructor order rather than
		// field order.
		return "ChequeRequest{" +
				"price='" + price + '\'' +
				", taxes='" + taxes + '\'' +
				", expenditure='" + expenditure + '\'' +
				", committees='" + committees + '\'' +
				", otherDebits='" + otherDebits + '\'' +
				", taxesCurrency='" + taxesCurrency + '\'' +
				", operationId='" + operationId + '\'' +
				", extendedProperties=" + extendedProperties +
				'}';
	}
}
