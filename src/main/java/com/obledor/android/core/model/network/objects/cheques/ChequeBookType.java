/*
 * Describes one kind of cheque book as Gson-mapped fields: its label, its id, an entity type id,
 * the number of cheques as text and a list of ExtendedPropertie entries. The only constructor
 * takes all five values, and each accessor reads or replaces one field without checks.
 */
package com.obledor.android.core.model.network.objects.cheques;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChequeBookType implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable after compatible class
	 * changes; changing it makes previously serialized data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1196985653693478359L;
	@SerializedName("ChequeBookType")
	private String chequeBookType;
	@SerializedName("ChequeBookTypeId")
	private String chequeBookTypeId;
	@SerializedName("EntityTypeId")
	private String entityTypeId;
	/**
	 * The quantity is held as a String, so callers must parse it, e.g. Integer.parseInt("25"), and
	 * handle null or non-numeric text themselves.
	 */
	@SerializedName("ChequeQuantity")
	private String chequeQuantity;
	@SerializedName("ExtendedProperties")
	private List<ExtendedPropertie> extendedProperties = new ArrayList<>();

	/**
	 * The id comes before the label here, the reverse of field order; both are Strings, so
	 * swapping the two arguments still compiles.
	 */
	public ChequeBookType(String chequeBookTypeId, String chequeBookType, String entityTypeId, String chequeQuantity, List<ExtendedPropertie> extendedProperties) {
		this.chequeBookTypeId = chequeBookTypeId;
		this.chequeBookType = chequeBookType;
		this.entityTypeId = entityTypeId;
		this.chequeQuantity = chequeQuantity;
		this.extendedProperties = extendedProperties;
	}

	public String getChequeBookType() {
		return chequeBookType;
	}

	public void setChequeBookType(String chequeBookType) {
		this.chequeBookType = chequeBookType;
	}

	public String getChequeBookTypeId() {
		return chequeBookTypeId;
	}

	public void setChequeBookTypeId(String chequeBookTypeId) {
		this.chequeBookTypeId = chequeBookTypeId;
	}

	public String getChequeQuantity() {
		return chequeQuantity;
	}

	public void setChequeQuantity(String chequeQuantity) {
		this.chequeQuantity = chequeQuantity;
	}

	public String getEntityTypeId() {
		return entityTypeId;
	}

	public void setEntityTypeId(String entityTypeId) {
		this.entityTypeId = entityTypeId;
	}

	public List<ExtendedPropertie> getExtendedProperties() {
		return extendedProperties;
	}

	public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
		this.extendedProperties = extendedProperties;
	}

	@Override
	public String toString() {
		return "ChequeBookType{" +
				"chequeBookTypeId='" + chequeBookTypeId + '\'' +
				", chequeBookType='" + chequeBookType + '\'' +
				", entityTypeId='" + entityTypeId + '\'' +
				", chequeQuantity='" + chequeQuantity + '\'' +
				", extendedProperties=" + extendedProperties +
				'}';
	}
}
