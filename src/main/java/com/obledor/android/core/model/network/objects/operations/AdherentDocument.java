/*
 * Gson data object for one document attached to an Adherent. It holds an identifier string, a
 * numeric type with its text description, a country code and two date strings, each bound to the
 * JSON key in its @SerializedName.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdherentDocument implements Serializable {

	private static final long serialVersionUID = -6788594002813631363L;

	@SerializedName("NumberId")
	private String numberId;
	@SerializedName("TypeId")
	private Integer typeId;
	@SerializedName("TypeDescription")
	private String typeDescription;
	@SerializedName("CountryCode")
	private String countryCode;
	@SerializedName("CreationDate")
	private String creationDate;
	@SerializedName("UpdateDate")
	private String updateDate;

	/**
	 * Arguments follow field order, and the two Strings after typeId are the description and then
	 * the country code; the compiler cannot catch them being swapped.
	 */
	public AdherentDocument(String numberId, Integer typeId, String typeDescription, String countryCode, String creationDate, String updateDate) {
		this.numberId = numberId;
		this.typeId = typeId;
		this.typeDescription = typeDescription;
		this.countryCode = countryCode;
		this.creationDate = creationDate;
		this.updateDate = updateDate;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public String getNumberId() {
		return numberId;
	}

	public String getTypeDescription() {
		return typeDescription;
	}

	public Integer getTypeId() {
		return typeId;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public void setNumberId(String numberId) {
		this.numberId = numberId;
	}

	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	@Override
	public String toString() {
		return "AdherentDocument{" +
				"numberId='" + numberId + '\'' +
				", typeId=" + typeId +
				", typeDescription='" + typeDescription + '\'' +
				", countryCode='" + countryCode + '\'' +
				", creationDate='" + creationDate + '\'' +
				", updateDate='" + updateDate + '\'' +
				'}';
	}
}
