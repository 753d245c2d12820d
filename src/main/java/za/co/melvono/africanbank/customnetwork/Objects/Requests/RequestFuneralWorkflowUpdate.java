package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Flat version of ApplicationDetails. It uses the same eight JSON keys, but at the top level of
 * the request instead of nested.
 */
public class RequestFuneralWorkflowUpdate extends RequestObject implements Serializable {

	@SerializedName("ApplicationId")
	private String applicationId = null;
	@SerializedName("ApplicationStatus")
	private String applicationStatus = null;
	@SerializedName("Branch")
	private String branch = null;
	@SerializedName("Channel")
	private String channel = null;
	@SerializedName("Company")
	private String company = null;
	@SerializedName("ExternalReference")
	private String externalReference = null;
	@SerializedName("OriginationBranch")
	private String originationBranch = null;
	@SerializedName("WorkflowStatus")
	private String workflowStatus = null;

	/**
	 * The argument order differs from both the field order and the order in ApplicationDetails.
	 * Since all eight are Strings, a misplaced argument still compiles, so copy calls between the
	 * two classes with care.
	 */
	public RequestFuneralWorkflowUpdate(List<ExtendedPropertie> extendedData, String branch,
			String originationBranch, String workflowStatus, String applicationId,
			String applicationStatus, String company, String channel,
			String externalReference) {
		super(extendedData);
		this.branch = branch;
		this.originationBranch = originationBranch;
		this.workflowStatus = workflowStatus;
		this.applicationId = applicationId;
		this.applicationStatus = applicationStatus;
		this.company = company;
		this.channel = channel;
		this.externalReference = externalReference;
	}


	/**
	 * Get applicationId
	 * @return applicationId
	 */
	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * Get applicationStatus
	 * @return applicationStatus
	 */
	public String getApplicationStatus() {
		return applicationStatus;
	}

	/**
	 * Get branch
	 * @return branch
	 */
	public String getBranch() {
		return branch;
	}

	/**
	 * Get channel
	 * @return channel
	 */
	public String getChannel() {
		return channel;
	}

	/**
	 * Get company
	 * @return company
	 */
	public String getCompany() {
		return company;
	}

	/**
	 * Get externalReference
	 * @return externalReference
	 */
	public String getExternalReference() {
		return externalReference;
	}

	/**
	 * Get originationBranch
	 * @return originationBranch
	 */
	public String getOriginationBranch() {
		return originationBranch;
	}

	/**
	 * Get workflowStatus
	 * @return workflowStatus
	 */
	public String getWorkflowStatus() {
		return workflowStatus;
	}

	/**
	 * Set applicationId
	 * @param applicationId the applicationId
	 */
	public void setApplicationId( String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * Set applicationStatus
	 * @param applicationStatus the applicationStatus
	 */
	public void setApplicationStatus( String applicationStatus) {
		this.applicationStatus = applicationStatus;
	}

	/**
	 * Set branch
	 * @param branch the branch
	 */
	public void setBranch( String branch) {
		this.branch = branch;
	}

	/**
	 * Set channel
	 * @param channel the channel
	 */
	public void setChannel( String channel) {
		this.channel = channel;
	}

	/**
	 * Set company
	 * @param company the company
	 */
	public void setCompany( String company) {
		this.company = company;
	}

	/**
	 * Set externalReference
	 * @param externalReference the externalReference
	 */
	public void setExternalReference( String externalReference) {
		this.externalReference = externalReference;
	}

	/**
	 * Set originationBranch
	 * @param originationBranch the originationBranch
	 */
	public void setOriginationBranch( String originationBranch) {
		this.originationBranch = originationBranch;
	}

	/**
	 * Set workflowStatus
	 * @param workflowStatus the workflowStatus
	 */
	public void setWorkflowStatus( String workflowStatus) {
		this.workflowStatus = workflowStatus;
	}

}
