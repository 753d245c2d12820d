/*
 * Wraps a single customer identifier, sent under the JSON key customerId, alongside
 * RequestObject's extended properties. The class is also Java Serializable.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCheckPendingProcess extends RequestObject implements Serializable {

	private static final long serialVersionUID = 657446560099847633L;

	@SerializedName("customerId")
	private String customerId;

	public RequestCheckPendingProcess(List<ExtendedPropertie> extendedProperties, String customerId) {
		super(extendedProperties);
		this.customerId = customerId;
	}

	/**
	 * Returns a literal copy of serialVersionUID instead of reading the field, so the two values
	 * must be changed together to stay equal.
	 */
	public static long getSerialVersionUID() {
		return 657446560099847633L;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	@Override
	public String toString() {
		return "{" +
				"customerId='" + customerId + '\'' +
				'}';
	}
}
