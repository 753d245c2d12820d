/*
 * Sends an amount and a currency as text, together with the base extended properties. Its keys are
 * lower case, and it is not declared Serializable like its siblings.
 */
package com.obledor.android.core.model.network.request.qrCode;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for a QR code that requests a transfer of the given amount and currency.
 */
public class RequestQrCodeGenerator extends RequestObject
{
	/**
	 * Lower-case JSON keys here, where the other requests use capitalised keys such as
	 * "AccountNumber".
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("currency")
	private String currency;

	/**
	 * The amount is text, so a value such as "12.50" is sent as "12.50", never passing through a
	 * floating-point type.
	 */
	public RequestQrCodeGenerator(List<ExtendedPropertie> extendedProperties, String amount, String currency) {
		super(extendedProperties);
		this.amount = amount;
		this.currency = currency;
	}

	public String getAmount() {
		return amount;
	}

	public String getCurrency() {
		return currency;
	}
}
