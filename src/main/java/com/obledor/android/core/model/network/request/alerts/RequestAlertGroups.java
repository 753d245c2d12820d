/*
 * Sends one numeric source id, taken from an AlertSourceType, under the JSON key sourceId with
 * RequestObject's extended properties.
 */
package com.obledor.android.core.model.network.request.alerts;

import com.obledor.android.core.features.constants.AlertSourceType;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAlertGroups extends RequestObject
{
	@SerializedName("sourceId") private Integer sourceId;

	public RequestAlertGroups(List<ExtendedPropertie> extendedProperties, AlertSourceType sourceId) {
		super(extendedProperties);
		this.sourceId = sourceId.getTypeId();
	}

	public Integer getSourceId() {
		return sourceId;
	}

	/**
	 * The setter takes an AlertSourceType rather than an Integer, so only an id supplied by that
	 * type can be stored. A null argument throws NullPointerException.
	 */
	public void setSourceId(AlertSourceType alertSourceType){
		this.sourceId = alertSourceType.getTypeId();
	}

	@Override
	public String toString() {
		return "RequestAlertGroups{" +
				"sourceId=" + sourceId +
				'}';
	}
}
