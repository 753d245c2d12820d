/*
 * Holds a postcode, street address and city together with customer identifiers, a process number
 * and a type string, to be sent as a Gson request body on top of RequestObject's extended
 * properties. The class is also Java Serializable with a fixed serialVersionUID. The constructor
 * sets every field, and each field can be replaced by its setter.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestAddress extends RequestObject implements Serializable {

	/**
	 * Fixed stream identifier for Java serialization. Keeping it unchanged lets earlier serialized
	 * instances be read back after compatible field changes.
	 */
	private static final long serialVersionUID = -6711278771967755713L;

	@SerializedName("postcode")
	private String postcode;

	@SerializedName("streetAddress")
	private String streetAddress;

	@SerializedName("city")
	private String city;

	@SerializedName("customerId")
	private String customerId;

	@SerializedName("customerName")
	private String customerName;

	@SerializedName("customerIdNumber")
	private String customerIdNumber;

	/**
	 * processId is a BigDecimal, so Gson writes it as a JSON number rather than a quoted string,
	 * unlike the String identifiers beside it.
	 */
	@SerializedName("processId")
	private BigDecimal processId;

	@SerializedName("type")
	private String type;


	/**
	 * Parameter order matches field order. The seven String parameters cannot be told apart by the
	 * compiler, so swapped arguments still compile.
	 */
	public RequestAddress(List<ExtendedPropertie> extendedProperties, String postcode, String streetAddress,
						  String city, String customerId, String customerName, String customerIdNumber, BigDecimal processId, String type)
	{
		super(extendedProperties);
		this.postcode = postcode;
		this.streetAddress = streetAddress;
		this.city = city;
		this.customerId = customerId;
		this.customerName = customerName;
		this.customerIdNumber = customerIdNumber;
		this.processId = processId;
		this.type = type;
	}

	public String getCity() {
		return city;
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

	public String getPostcode() {
		return postcode;
	}

	public BigDecimal getProcessId() {
		return processId;
	}

	public String getStreetAddress() {
		return streetAddress;
	}

	public String getType() {
		return type;
	}

	public void setCity(String city) {
		this.city = city;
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

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
	}

	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Meant for logging. Gson builds the JSON from the fields by reflection and does not use
		// this text, and processId is printed unquoted here.
		return "{" +
				"postcode='" + postcode + '\'' +
				"streetAddress='" + streetAddress + '\'' +
				"city='" + city + '\'' +
				"customerId='" + customerId + '\'' +
				"customerName='" + customerName + '\'' +
				"customerIdNumber='" + customerIdNumber + '\'' +
				"processId=" + processId +
				"type='" + type + '\'' +
				'}';
	}
}
