/*
 * Builds a request holding just an application id and a client number, both sent as strings, with
 * the extended data passed up to RequestObject. Both values can also be replaced after
 * construction through the setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestFuneralSummary extends RequestObject implements Serializable {

	/**
	 * The JSON key is "ApplicationId" with a capital letter, taken from the annotation, while the
	 * Java field is lower-case.
	 */
	@SerializedName("ApplicationId")
	private String applicationId = null;
	@SerializedName("ClientNumber")
	private String clientNumber = null;

	/**
	 * Both identifiers are Strings, so swapping applicationId and clientNumber at a call site
	 * compiles without error; keep this order.
	 */
	public RequestFuneralSummary(List<ExtendedPropertie> extendedPropertie, String applicationId,
			String clientNumber) {
		super(extendedPropertie);
		this.applicationId = applicationId;
		this.clientNumber = clientNumber;
	}

	/**
	 * Get applicationId
	 * @return applicationId
	 */
	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * Get clientNumber
	 * @return clientNumber
	 */
	public String getClientNumber() {
		return clientNumber;
	}

	/**
	 * Set applicationId
	 * @param applicationId the applicationId
	 */
	public void setApplicationId( String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * Set clientNumber
	 * @param clientNumber the clientNumber
	 */
	public void setClientNumber( String clientNumber) {
		this.clientNumber = clientNumber;
	}

}
