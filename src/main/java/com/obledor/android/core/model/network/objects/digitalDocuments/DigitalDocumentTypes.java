/*
 * Pairs a document-type id with its type text, read from JSON under DigitalDocumentTypeId and
 * DigitalDocumentType. Unlike the other models in these files, it does not implement Serializable,
 * so Java serialization rejects it as is.
 */
package com.obledor.android.core.model.network.objects.digitalDocuments;

import com.google.gson.annotations.SerializedName;

public class DigitalDocumentTypes {

	@SerializedName("DigitalDocumentTypeId")
	private String digitalDocumentTypeId;
	@SerializedName("DigitalDocumentType")
	private String digitalDocumentType;

	public DigitalDocumentTypes(String digitalDocumentTypeId, String digitalDocumentType) {
		super();
		this.digitalDocumentTypeId = digitalDocumentTypeId;
		this.digitalDocumentType = digitalDocumentType;
	}

	public String getDigitalDocumentType() {
		return this.digitalDocumentType;
	}

	public String getDigitalDocumentTypeId() {
		return this.digitalDocumentTypeId;
	}

	public void setDigitalDocumentType(String digitalDocumentType) {
		this.digitalDocumentType = digitalDocumentType;
	}

	public void setDigitalDocumentTypeId(String digitalDocumentTypeId) {
		this.digitalDocumentTypeId = digitalDocumentTypeId;
	}

	/**
	 * Both values print inside single quotes, so a missing one shows as 'null'.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("DigitalDocumentTypes{");
		sb.append("digitalDocumentTypeId='").append(digitalDocumentTypeId).append('\'');
		sb.append(", digitalDocumentType='").append(digitalDocumentType).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
