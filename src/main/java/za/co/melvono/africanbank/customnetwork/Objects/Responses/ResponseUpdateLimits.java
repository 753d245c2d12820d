/*
 * Holds a server response whose JSON "Result" object carries only a message text. The envelope
 * goes to the inherited ResponseObject, and the single constructor forwards it unchanged before
 * storing the result.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseUpdateLimits extends ResponseObject implements Serializable {
	@SerializedName("Result")
	private ResponseUpdateLimitsResult Result;

	public ResponseUpdateLimits(ErrorObj pError, List<ApiMessages> pMessages, MetaInfoObj pMetaInfo, String pMessageId, String pLocale, ProgressObj pProgress, Boolean pSuccess, String pRequestId, ResponseUpdateLimitsResult pResult) {
		super(pError, pMessages, pMetaInfo, pMessageId, pLocale, pProgress, pSuccess, pRequestId);
		Result = pResult;
	}

	public ResponseUpdateLimitsResult getResult() {
		return Result;
	}

	public void setResult(ResponseUpdateLimitsResult pResult) {
		Result = pResult;
	}

	/**
	 * This class is static, so it can be built without an enclosing response, for example new
	 * ResponseUpdateLimits.ResponseUpdateLimitsResult(props, "text").
	 */
	public static class ResponseUpdateLimitsResult extends ResponseResultObject implements Serializable {
		/**
		 * The field is public as well as reachable through its getter and setter, so code may
		 * write it directly. Gson fills it from "Message" and leaves it null when the key is
		 * absent.
		 */
		@SerializedName("Message")
		public String Message;

		public ResponseUpdateLimitsResult(List<ExtendedPropertie> pExtendedProperties, String pMessage) {
			super(pExtendedProperties);
			Message = pMessage;
		}

		public String getMessage() {
			return Message;
		}

		public void setMessage(String pMessage) {
			Message = pMessage;
		}

	}

}
