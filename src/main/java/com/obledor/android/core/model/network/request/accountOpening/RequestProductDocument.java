/*
 * Carries one document's content as a string together with its instance id, its own id, content
 * type and file name, all under PascalCase JSON keys, on top of RequestObject's extended
 * properties. The single constructor sets every field, and each can be replaced through setters
 * before the object is serialized.
 */
package com.obledor.android.core.model.network.request.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestProductDocument extends RequestObject implements Serializable {

	private static final long serialVersionUID = -1685890114559863142L;

	/**
	 * The content is held as one String, so the whole document sits in memory and in the JSON body
	 * at once.
	 */
	@SerializedName("DocumentData")
	private String documentData;

	@SerializedName("InstanceId")
	private Integer instanceId;

	@SerializedName("Id")
	private Integer id;

	@SerializedName("ContentType")
	private String contentType;

	@SerializedName("Filename")
	private String filename;

	/**
	 * The two Integer parameters come in the order instanceId, then id. Swapping them still
	 * compiles.
	 */
	public RequestProductDocument(List<ExtendedPropertie> extendedProperties,
								  String documentData, Integer instanceId, Integer id, String contentType,
								  String filename) {
		super(extendedProperties);
		this.documentData = documentData;
		this.instanceId = instanceId;
		this.id = id;
		this.contentType = contentType;
		this.filename = filename;
	}

	public String getContentType() {
		return contentType;
	}

	public String getDocumentData() {
		return documentData;
	}

	public String getFilename() {
		return filename;
	}

	public Integer getId() {
		return id;
	}

	public Integer getInstanceId() {
		return instanceId;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setDocumentData(String documentData) {
		this.documentData = documentData;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setInstanceId(Integer instanceId) {
		this.instanceId = instanceId;
	}

	@Override
	public String toString() {
		// documentData is printed in full and unquoted, so this text is as long as the document
		// string itself.
		return "RequestProductDocument{" +
				"documentData=" + documentData +
				", instanceId=" + instanceId +
				", id=" + id +
				", contentType='" + contentType + '\'' +
				", filename='" + filename + '\'' +
				'}';
	}
}
