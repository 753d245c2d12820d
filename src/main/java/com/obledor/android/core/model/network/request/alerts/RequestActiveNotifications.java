/*
 * Sends one numeric source id, taken from an AlertSourceType, together with RequestObject's
 * extended properties.
 */
package com.obledor.android.core.model.network.request.alerts;

import com.obledor.android.core.features.constants.AlertSourceType;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestActiveNotifications extends RequestObject
{
	@SerializedName("sourceId") private Integer sourceId;

	/**
	 * The argument is turned into its type id at once, so only the Integer is stored and
	 * serialized. A null argument throws NullPointerException.
	 */
	public RequestActiveNotifications(List<ExtendedPropertie> extendedProperties, AlertSourceType sourceId) {
		super(extendedProperties);
		this.sourceId = sourceId.getTypeId();
	}

	public Integer getSourceId() {
		return sourceId;
	}

	public void setSourceId(AlertSourceType alertSourceType){
		this.sourceId = alertSourceType.getTypeId();
	}

	@Override
	public String toString() {
		return "RequestActiveNotifications{" +
				"sourceId=" + sourceId +
				'}';
	}
}
