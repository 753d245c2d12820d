/*
 * Carries an offer id, a customer id and name, and a chosen account name as a request body,
 * handing the shared extended properties to RequestObject. Gson maps each field to a JSON key
 * through SerializedName, and every field can be replaced after construction through its setter.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAccountName extends RequestObject
{
	/**
	 * Gson writes this field under the key offerId. Renaming the Java field leaves the key
	 * unchanged; editing the annotation changes what is sent.
	 */
	@SerializedName("offerId")
	private String offerId;

	@SerializedName("customerId")
	private String customerId;

	@SerializedName("customerName")
	private String customerName;

	@SerializedName("accountName")
	private String accountName;

	public RequestAccountName(List<ExtendedPropertie> extendedProperties, String offerId, String customerId, String customerName, String accountName) {
		// Java requires the superclass call to come first, so the extended properties are stored
		// before the four fields of this class are set.
		super(extendedProperties);
		this.offerId = offerId;
		this.customerId = customerId;
		this.customerName = customerName;
		this.accountName = accountName;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getOfferId() {
		return offerId;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	@Override
	public String toString() {
		// Each value is wrapped in single quotes, so a null field prints as 'null'.
		return "RequestAccountName{" +
				"offerId='" + offerId + '\'' +
				", customerId='" + customerId + '\'' +
				", customerName='" + customerName + '\'' +
				", accountName='" + accountName + '\'' +
				'}';
	}
}
