/*
 * Models the reply to a PIN submission. Its "Result" payload declares no fields of its own and
 * carries only the extended properties inherited from ResponseResultObject. Any outcome therefore
 * lives in the envelope passed to the five-argument ResponseObject constructor and in those
 * properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseSubmitPIN extends ResponseObject implements Serializable {
	@SerializedName("Result")
	private ResponseSubmitPINResult Result;

	/**
	 * Non-static inner class, so code outside needs an enclosing ResponseSubmitPIN to create one.
	 */
	public class ResponseSubmitPINResult extends ResponseResultObject implements Serializable{

		public ResponseSubmitPINResult(List<ExtendedPropertie> extendedProperties) {
			super(extendedProperties);
		}
	}

	public ResponseSubmitPIN(ErrorObj errorObj, List<ApiMessages> messages,Boolean isSuccess, MetaInfoObj metaInfo, String requestID, ResponseSubmitPINResult result) {
		super(errorObj,messages,isSuccess, metaInfo, requestID);
		Result = result;
	}

	public ResponseSubmitPINResult getResult() {
		return Result;
	}

	public void setResult(ResponseSubmitPINResult result) {
		Result = result;
	}
}
