package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a single entry id string as a request, with the extended data forwarded to RequestObject.
 */
public class RequestFutureDatedDetails extends RequestObject implements Serializable {

	/**
	 * The Java field and its accessors are named EntryId, but the JSON key is "BspEntryId"; match
	 * that key in any server-side contract.
	 */
	@SerializedName("BspEntryId")
	private String EntryId = null;

	public RequestFutureDatedDetails(List<ExtendedPropertie> extendedData, String entryId) {
		super(extendedData);
		EntryId = entryId;
	}


	/**
	 * Get EntryId
	 * @return EntryId
	 */
	public String getEntryId() {
		return EntryId;
	}

	/**
	 * Set EntryId
	 * @param EntryId the EntryId
	 */
	public void setEntryId( String EntryId) {
		this.EntryId = EntryId;
	}

}
