/*
 * Carries a country value plus customer identifiers, a process number and a type string as a Gson
 * request body, with the extended properties handled by RequestObject. This class does not itself
 * declare Serializable or a serialVersionUID. The constructor sets all fields, and each can be
 * replaced through its setter.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class RequestCountry extends RequestObject
{
	@SerializedName("country")
	private String country;

	@SerializedName("customerId")
	private String customerId;

	@SerializedName("customerName")
	private String customerName;

	@SerializedName("customerIdNumber")
	private String customerIdNumber;

	/**
	 * Gson sends this as a JSON number. BigDecimal keeps the exact digits, so a long process
	 * number is not rounded the way a double could be.
	 */
	@SerializedName("processId")
	private BigDecimal processId;

	@SerializedName("type")
	private String type;

	/**
	 * Six values follow the extended properties. Five are Strings in the order country,
	 * customerId, customerName, customerIdNumber and type, with processId between the last two.
	 */
	public RequestCountry(List<ExtendedPropertie> extendedProperties, String country, String customerId, String customerName, String customerIdNumber, BigDecimal processId, String type) {
		super(extendedProperties);
		this.country = country;
		this.customerId = customerId;
		this.customerName = customerName;
		this.customerIdNumber = customerIdNumber;
		this.processId = processId;
		this.type = type;
	}

	public String getCountry() {
		return country;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerIdNumber() {
		return customerIdNumber;
	}

	public String getCustomerName() {
		return customerName;
	}

	public BigDecimal getProcessId() {
		return processId;
	}

	public String getType() {
		return type;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setCustomerIdNumber(String customerIdNumber) {
		this.customerIdNumber = customerIdNumber;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// processId is quoted here, so a value of 42 prints as processId='42' even though Gson
		// sends it as the number 42.
		return "RequestCountry{" +
				"country='" + country + '\'' +
				", customerId='" + customerId + '\'' +
				", customerName='" + customerName + '\'' +
				", customerIdNumber='" + customerIdNumber + '\'' +
				", processId='" + processId + '\'' +
				", type='" + type + '\'' +
				'}';
	}
}
