/*
 * Packages an application id, a list of DocumentWrapupClose entries and a process id into one
 * request, with the extended data forwarded to RequestObject. Field names mix capitalised and
 * lower-case styles, but the JSON keys come only from the SerializedName annotations.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DocumentWrapupClose;

public class RequestFuneralWrapupClose extends RequestObject implements Serializable {

	@SerializedName("ApplicationId")
	private String applicationId = null;

	/**
	 * The list is stored as passed, not copied, so later changes to the caller's list show up in
	 * this request.
	 */
	@SerializedName("Documents")
	private List<DocumentWrapupClose> Documents = null;

	/**
	 * Null by default; Gson's default settings skip null fields, so a request built with a null
	 * process id has no "ProcessId" key.
	 */
	@SerializedName("ProcessId")
	private Integer ProcessId = null;

	/**
	 * Argument order is documents, processId, applicationId, unlike the order the fields are
	 * declared.
	 */
	public RequestFuneralWrapupClose(List<ExtendedPropertie> extendedData, List<DocumentWrapupClose> documents, Integer processId, String applicationId) {
		super(extendedData);
		Documents = documents;
		ProcessId = processId;
		this.applicationId = applicationId;
	}

	/**
	 * Get applicationId
	 * @return applicationId
	 */
	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * Set applicationId
	 * @param applicationId the applicationId
	 */
	public void setApplicationId( String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * Get Documents
	 * @return Documents
	 */
	public List<DocumentWrapupClose> getDocuments() {
		return Documents;
	}

	/**
	 * Set Documents
	 * @param Documents the Documents
	 */
	public void setDocuments( List<DocumentWrapupClose> Documents) {
		this.Documents = Documents;
	}

	/**
	 * Get ProcessId
	 * @return ProcessId
	 */
	public Integer getProcessId() {
		return ProcessId;
	}

	/**
	 * Set ProcessId
	 * @param ProcessId the ProcessId
	 */
	public void setProcessId( Integer ProcessId) {
		this.ProcessId = ProcessId;
	}
}
