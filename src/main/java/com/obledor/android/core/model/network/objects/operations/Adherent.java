/*
 * Gson data object for a named record with creation and update date strings and a list of
 * AdherentDocument entries. Each field is filled from the JSON key in its @SerializedName. Being
 * Serializable, it can also pass through Java serialization, which then carries the document list
 * along.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Adherent implements Serializable {

	/**
	 * Fixed serialization id; keep it unchanged across compatible edits, or instances serialized
	 * earlier fail to read back.
	 */
	private static final long serialVersionUID = -4135509696142666640L;

	@SerializedName("Name")
	private String name;
	@SerializedName("CreationDate")
	private String creationDate;
	@SerializedName("UpdateDate")
	private String updateDate;
	@SerializedName("DocumentList")
	private List<AdherentDocument> adherentDocumentList;

	public Adherent(String name, String creationDate, String updateDate, List<AdherentDocument> adherentDocumentList) {
		this.name = name;
		this.creationDate = creationDate;
		this.updateDate = updateDate;
		this.adherentDocumentList = adherentDocumentList;
	}

	/**
	 * Returns the stored list itself, so a caller's changes to it show in this object.
	 */
	public List<AdherentDocument> getAdherentDocumentList() {
		return adherentDocumentList;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public String getName() {
		return name;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setAdherentDocumentList(List<AdherentDocument> adherentDocumentList) {
		this.adherentDocumentList = adherentDocumentList;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	@Override
	public String toString() {
		return "Adherent{" +
				"name='" + name + '\'' +
				", creationDate='" + creationDate + '\'' +
				", updateDate='" + updateDate + '\'' +
				", adherentDocumentList=" + adherentDocumentList +
				'}';
	}
}
