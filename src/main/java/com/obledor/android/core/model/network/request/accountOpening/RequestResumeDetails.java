/*
 * Wraps one process number, which Gson sends under processId as a JSON number, together with
 * RequestObject's extended properties. The class is also Java Serializable.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestResumeDetails extends RequestObject implements Serializable {

	/**
	 * Must stay unchanged for earlier serialized instances of this class to deserialize.
	 */
	private static final long serialVersionUID = -6711278771967755713L;

	@SerializedName("processId")
	private BigDecimal processId;

	public RequestResumeDetails(List<ExtendedPropertie> extendedProperties, BigDecimal processId)
	{
		super(extendedProperties);
		this.processId = processId;
	}

	public BigDecimal getProcessId() {
		return processId;
	}

	public void setProcessId(BigDecimal processId) {
		this.processId = processId;
	}

	@Override
	public String toString() {
		// Prints, for example, {processId=15}, with no class name in front.
		return "{" +
				"processId=" + processId +
				'}';
	}
}
