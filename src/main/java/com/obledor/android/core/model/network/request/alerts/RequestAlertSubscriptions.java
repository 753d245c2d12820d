/*
 * Bundles an account number, a contract id, an active flag and a numeric source id, with an
 * optional customer number, under PascalCase JSON keys alongside RequestObject's extended
 * properties. Two constructors share the same leading parameters, and only the longer one sets the
 * customer number.
 */
package com.obledor.android.core.model.network.request.alerts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAlertSubscriptions extends RequestObject
{
	@SerializedName("AccountNumber") private String accountNumber;
	@SerializedName("ContractId") private String contractId;
	/**
	 * A boxed Boolean, so the flag has three states: true, false, or null when not supplied.
	 */
	@SerializedName("IsActive") private Boolean isActive;
	@SerializedName("SourceId") private Integer sourceId;
	@SerializedName("CustomerNumber") private String customerNumber;

	/**
	 * Leaves customerNumber null. Use the six-argument constructor or setCustomerNumber to fill
	 * it.
	 */
	public RequestAlertSubscriptions(List<ExtendedPropertie> extendedProperties, String accountNumber, String contractId, Boolean isActive, Integer sourceId) {
		super(extendedProperties);
		this.accountNumber = accountNumber;
		this.contractId = contractId;
		this.isActive = isActive;
		this.sourceId = sourceId;
	}

	public RequestAlertSubscriptions(List<ExtendedPropertie> extendedProperties, String accountNumber, String contractId, Boolean isActive, Integer sourceId, String customerNumber) {
		super(extendedProperties);
		this.accountNumber = accountNumber;
		this.contractId = contractId;
		this.isActive = isActive;
		this.sourceId = sourceId;
		this.customerNumber = customerNumber;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * Named getActive rather than getIsActive. Gson reads the field directly, so the accessor name
	 * does not change the IsActive key.
	 */
	public Boolean getActive() {
		return isActive;
	}

	public String getContractId() {
		return contractId;
	}

	public String getCustomerNumber() {
		return customerNumber;
	}

	public Integer getSourceId() {
		return sourceId;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setActive(Boolean active) {
		isActive = active;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}

	@Override
	public String toString() {
		// customerNumber is the only String here printed without quotes.
		return "RequestAlertSubscriptions{" +
				"accountNumber='" + accountNumber + '\'' +
				", contractId='" + contractId + '\'' +
				", isActive=" + isActive +
				", sourceId=" + sourceId +
				", customerNumber=" + customerNumber +
				'}';
	}
}
