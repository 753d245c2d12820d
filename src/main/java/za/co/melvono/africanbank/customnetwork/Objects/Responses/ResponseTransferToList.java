/*
 * Represents a reply whose "Result" is a JSON array of CustomerProduct entries, which Gson reads
 * straight into an ArrayList rather than into a nested result object. The envelope fields go to
 * the eight-argument ResponseObject constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseTransferToList extends ResponseObject implements Serializable
{

	/**
	 * Null when the reply has no "Result" array. getResult() returns this same list, so callers
	 * that add or remove entries change the response itself.
	 */
	@SerializedName("Result")
	private ArrayList<CustomerProduct> Result;

	public ResponseTransferToList(ErrorObj error, List<ApiMessages> apiMessageList, MetaInfoObj metaInfoObj, String status, String mediaID, ProgressObj progressObj, final Boolean isValid, final String errorCode, ArrayList<CustomerProduct> Result) {
		super(error, apiMessageList, metaInfoObj, status, mediaID, progressObj, isValid, errorCode);
		this.Result = Result;
	}

	public ArrayList<CustomerProduct> getResult() {
		return Result;
	}

	public void setResult(ArrayList<CustomerProduct> result) {
		Result = result;
	}
}
