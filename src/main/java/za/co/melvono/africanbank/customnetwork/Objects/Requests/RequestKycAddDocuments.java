/*
 * Holds one document for a KYC application as six Strings, which Gson writes under the keys named
 * in the annotations, on top of the RequestObject base. The caller supplies the whole payload
 * through the constructor, and any field can be replaced through its setter before the object is
 * sent.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestKycAddDocuments extends RequestObject implements Serializable {

	@SerializedName("ApplicationId")
	private String applicationId;
	@SerializedName("ClientNumber")
	private String clientNumber;
	@SerializedName("Classification")
	private String classification;
	@SerializedName("Type")
	private String type;
	@SerializedName("ContentType")
	private String contentType;
	/**
	 * Content is a plain String, so any encoding of the document body is up to the caller;
	 * ContentType travels beside it under its own key.
	 */
	@SerializedName("Content")
	private String content;

	/**
	 * All six parameters are Strings, so passing them in the wrong order still compiles and sends
	 * values under the wrong keys.
	 */
	public RequestKycAddDocuments(String applicationId,
								  String clientNumber,
								  String classification,
								  String type,
								  String contentType,
								  String content) {
		super();
		this.applicationId = applicationId;
		this.clientNumber = clientNumber;
		this.classification = classification;
		this.type = type;
		this.contentType = contentType;
		this.content = content;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getClassification() {
		return classification;
	}

	public String getClientNumber() {
		return clientNumber;
	}

	public String getContent() {
		return content;
	}

	public String getContentType() {
		return contentType;
	}

	public String getType() {
		return type;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	public void setClientNumber(String clientNumber) {
		this.clientNumber = clientNumber;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setType(String type) {
		this.type = type;
	}
}
