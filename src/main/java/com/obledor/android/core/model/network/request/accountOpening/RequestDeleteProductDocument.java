/*
 * Names one document within one instance by two Integer ids. They are sent under the PascalCase
 * JSON keys InstanceId and DocumentId, alongside RequestObject's extended properties.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDeleteProductDocument extends RequestObject implements Serializable {

	/**
	 * A boxed Integer, so the id may be null; a primitive int would default to 0 instead.
	 */
	@SerializedName("InstanceId")
	private Integer instanceId;

	@SerializedName("DocumentId")
	private Integer documentId;

	public RequestDeleteProductDocument(List<ExtendedPropertie> extendedProperties,
										Integer instanceId, Integer documentId) {
		super(extendedProperties);
		this.instanceId = instanceId;
		this.documentId = documentId;
	}

	public Integer getDocumentId() {
		return documentId;
	}

	public Integer getInstanceId() {
		return instanceId;
	}

	public void setDocumentId(Integer documentId) {
		this.documentId = documentId;
	}

	public void setInstanceId(Integer instanceId) {
		this.instanceId = instanceId;
	}

	@Override
	public String toString() {
		// Both ids print unquoted, for example instanceId=3, documentId=7.
		return "RequestDeleteProductDocument{" +
				"instanceId=" + instanceId +
				", documentId=" + documentId +
				'}';
	}
}
