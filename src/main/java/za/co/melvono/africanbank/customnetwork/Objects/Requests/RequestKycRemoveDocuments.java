/*
 * Identifies one document to remove from a KYC application by application id, document id, version
 * and record id, which Gson writes under the annotated keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestKycRemoveDocuments extends RequestObject implements Serializable {

	/**
	 * The fields are public, so code can set them directly and bypass the setters; the JSON keys
	 * still come from the annotations.
	 */
	@SerializedName("ApplicationId")
	public String applicationId;
	@SerializedName("Id")
	public String id;
	@SerializedName("Version")
	public String version;
	/**
	 * RecordId is an Integer, so unlike a primitive int it can be null.
	 */
	@SerializedName("RecordId")
	public Integer recordId;


	public RequestKycRemoveDocuments(String applicationId,
									 String id, String version, Integer recordId) {
		super();
		this.applicationId = applicationId;
		this.id = id;
		this.version = version;
		this.recordId = recordId;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getId() {
		return id;
	}

	public Integer getRecordId() {
		return recordId;
	}

	public String getVersion() {
		return version;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
