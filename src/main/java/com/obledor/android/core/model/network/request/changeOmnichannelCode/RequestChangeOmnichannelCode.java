/*
 * Wraps a single new alias value for a change request, alongside the extended properties passed to
 * RequestObject.
 */
package com.obledor.android.core.model.network.request.changeOmnichannelCode;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestChangeOmnichannelCode extends RequestObject implements Serializable {

	/**
	 * Serialized under the key NewAliasValue. The constructor stores the given reference, and the
	 * setter can replace it at any point before the object is serialized.
	 */
	@SerializedName("NewAliasValue")
	private String newAliasValue;

	public RequestChangeOmnichannelCode(List<ExtendedPropertie> extendedPropertie, String NewAliasValue){
		super(extendedPropertie);
		newAliasValue = NewAliasValue;
	}

	public String getNewAliasValue() {
		return newAliasValue;
	}

	public void setNewAliasValue(String newAliasValue) {
		this.newAliasValue = newAliasValue;
	}

	@Override
	public String toString() {
		return "RequestChangeOmnichannelCode{" +
				"newAliasValue='" + newAliasValue + '\'' +
				'}';
	}
}
