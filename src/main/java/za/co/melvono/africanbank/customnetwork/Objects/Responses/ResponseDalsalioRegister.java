/*
 * Models the reply to a register call. Gson maps the JSON key "Result" onto a nested object that
 * carries a Code string and a Message string. The shared status, error, messages, metadata and
 * validity fields go to the inherited eight-argument ResponseObject constructor. Callers read the
 * outcome through getResult() and then getCode() or getMessage().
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

public class ResponseDalsalioRegister extends ResponseObject implements Serializable {

	/**
	 * Left null when the reply has no "Result" key or that key is JSON null, so callers should
	 * check getResult() before reading the code or message.
	 */
	@SerializedName("Result")
	private ResponseDalsalioRegisterResult Result;

	public ResponseDalsalioRegister(ErrorObj error, List<ApiMessages> apiMessageList, MetaInfoObj metaInfoObj, String status, String mediaID, ProgressObj progressObj, final Boolean isValid, final String errorCode, ResponseDalsalioRegisterResult Result) {
		super(error, apiMessageList, metaInfoObj, status, mediaID, progressObj, isValid, errorCode);
		this.Result = Result;
	}

	public ResponseDalsalioRegisterResult getResult() {
		return Result;
	}

	public void setResult(ResponseDalsalioRegisterResult result) {
		Result = result;
	}

	public static class ResponseDalsalioRegisterResult extends ResponseResultObject implements Serializable
	{
		@SerializedName("Code")
		private String code;

		@SerializedName("Message")
		private String message;

		/**
		 * The extended property list goes to the ResponseResultObject constructor; code and
		 * message are stored as given, null included.
		 */
		public ResponseDalsalioRegisterResult(List<ExtendedPropertie> extendedPropertieList, String code, String message) {
			super(extendedPropertieList);

			this.code = code;
			this.message = message;
		}

		public String getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setMessage(String message) {
			this.message = message;
		}
	}

}
