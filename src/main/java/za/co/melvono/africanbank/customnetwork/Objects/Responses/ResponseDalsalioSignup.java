/*
 * Holds the reply to a sign-up call, shaped like the register reply but with two more result
 * fields, SignUpCode and SignUpImage. The outer object forwards the common envelope fields to
 * ResponseObject's eight-argument constructor and keeps only the nested result. Gson fills each
 * result field from the JSON key named in its annotation and leaves it null when that key is
 * missing.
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

public class ResponseDalsalioSignup extends ResponseObject implements Serializable {

	/**
	 * Null when the JSON has no "Result" object, so getResult() may return null and callers must
	 * check it before reading the sign-up fields.
	 */
	@SerializedName("Result")
	private ResponseDalsalioSignupResult Result;

	public ResponseDalsalioSignup(ErrorObj error, List<ApiMessages> apiMessageList, MetaInfoObj metaInfoObj, String status, String mediaID, ProgressObj progressObj, final Boolean isValid, final String errorCode, ResponseDalsalioSignupResult Result) {
		super(error, apiMessageList, metaInfoObj, status, mediaID, progressObj, isValid, errorCode);
		this.Result = Result;
	}

	public ResponseDalsalioSignupResult getResult() {
		return Result;
	}

	public void setResult(ResponseDalsalioSignupResult result) {
		Result = result;
	}

	public static class ResponseDalsalioSignupResult extends ResponseResultObject implements Serializable
	{
		@SerializedName("Code")
		private String code;

		@SerializedName("Message")
		private String message;

		@SerializedName("SignUpCode")
		private String signUpCode;

		/**
		 * Kept as the raw string from the reply; nothing here decodes or checks it, so any parsing
		 * happens wherever getSignUpImage() is used.
		 */
		@SerializedName("SignUpImage")
		private String signUpImage;

		/**
		 * All four strings are stored unchanged and may be null; the extended property list is
		 * handed to the ResponseResultObject constructor.
		 */
		public ResponseDalsalioSignupResult(List<ExtendedPropertie> extendedPropertieList, String code, String message, String signUpCode, String signUpImage) {
			super(extendedPropertieList);

			this.code = code;
			this.message = message;
			this.signUpCode = signUpCode;
			this.signUpImage = signUpImage;
		}

		public String getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}

		public String getSignUpCode() {
			return signUpCode;
		}

		public String getSignUpImage() {
			return signUpImage;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public void setSignUpCode(String signUpCode) {
			this.signUpCode = signUpCode;
		}

		public void setSignUpImage(String signUpImage) {
			this.signUpImage = signUpImage;
		}
	}
}
