package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Requests a wrap-up list for an application. listType is sent as given, with no checking here.
 */
public class RequestFuneralWrapupList extends RequestObject implements Serializable {

	@SerializedName("ApplicationId")
	private String applicationId = null;
	@SerializedName("ListType")
	private String listType = null;
	@SerializedName("ClientNumber")
	private String clientNumber = null;
	@SerializedName("EmailAddress")
	private String emailAddress = null;
	@SerializedName("Channel")
	private String channel = null;

	/**
	 * Five String arguments. The compiler cannot catch a misordered call.
	 */
	public RequestFuneralWrapupList(List<ExtendedPropertie> extendedData, String applicationId, String listType,
			String clientNumber, String emailAddress, String channel) {
		super(extendedData);
		this.applicationId = applicationId;
		this.listType = listType;
		this.clientNumber = clientNumber;
		this.emailAddress = emailAddress;
		this.channel = channel;
	}


	/**
	 * Get applicationId
	 * @return applicationId
	 */
	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * Get channel
	 * @return channel
	 */
	public String getChannel() {
		return channel;
	}

	/**
	 * Get clientNumber
	 * @return clientNumber
	 */
	public String getClientNumber() {
		return clientNumber;
	}

	/**
	 * Get emailAddress
	 * @return emailAddress
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * Get listType
	 * @return listType
	 */
	public String getListType() {
		return listType;
	}

	/**
	 * Set applicationId
	 * @param applicationId the applicationId
	 */
	public void setApplicationId( String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * Set channel
	 * @param channel the channel
	 */
	public void setChannel( String channel) {
		this.channel = channel;
	}

	/**
	 * Set clientNumber
	 * @param clientNumber the clientNumber
	 */
	public void setClientNumber( String clientNumber) {
		this.clientNumber = clientNumber;
	}

	/**
	 * Set emailAddress
	 * @param emailAddress the emailAddress
	 */
	public void setEmailAddress( String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * Set listType
	 * @param listType the listType
	 */
	public void setListType( String listType) {
		this.listType = listType;
	}

}
