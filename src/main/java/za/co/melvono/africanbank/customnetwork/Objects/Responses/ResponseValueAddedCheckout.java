/*
 * Holds a server response whose "Result" maps to an empty nested class. Only the envelope fields
 * in the inherited ResponseObject, filled through the short superclass constructor, carry data.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseValueAddedCheckout extends ResponseObject implements Serializable {
	@SerializedName("Result")
	private ResponseValueAddedCheckoutResult Result;

	public ResponseValueAddedCheckout(ErrorObj pError, List<ApiMessages> pMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ResponseValueAddedCheckoutResult pResult) {
		super(pError, pMessages, pSuccess, pMetaInfo, pResponseId);
		Result = pResult;
	}

	public ResponseValueAddedCheckoutResult getResult() {
		return Result;
	}

	public void setResult(ResponseValueAddedCheckoutResult pResult) {
		Result = pResult;
	}

	/**
	 * This class declares no fields and, unlike the other result types, does not extend
	 * ResponseResultObject, so Gson binds nothing from the contents of "Result". Because it is
	 * non-static, each instance also needs an enclosing ResponseValueAddedCheckout.
	 */
	public class ResponseValueAddedCheckoutResult implements Serializable {
	}

}
