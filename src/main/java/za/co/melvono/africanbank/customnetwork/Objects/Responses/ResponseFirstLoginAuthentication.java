/*
 * Describes the reply to first-login authentication. Four constructors mirror four of
 * ResponseObject's constructors and only pass the envelope along. The nested Result, holding the
 * chosen auth method, the list of available methods and a consent id, is set only through
 * setResult or by deserialization. Result has no declared constructor, so it is built with its
 * default one.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResponseFirstLoginAuthentication extends ResponseObject {

	/**
	 * None of the four constructors assign this field. It stays null until setResult is called or
	 * the "Result" key is deserialized into it.
	 */
	@SerializedName("Result")
	private Result Result;

	/**
	 * Passes details, progress and reference as well, matching the eight-argument ResponseObject
	 * constructor.
	 */
	public ResponseFirstLoginAuthentication(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String details, ProgressObj progress, Boolean success, String reference) {
		super(errorObj, messages, metaInfo, code, details, progress, success, reference);
	}

	/**
	 * The shortest form: it passes only the error, messages, success flag, meta info and code.
	 */
	public ResponseFirstLoginAuthentication(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code) {
		super(errorObj, messages, success, metaInfo, code);
	}

	public ResponseFirstLoginAuthentication(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ProgressObj progress) {
		super(errorObj, messages, success, metaInfo, code, progress);
	}

	/**
	 * Same as the eight-argument form plus the headers map, handed on to ResponseObject unchanged.
	 */
	public ResponseFirstLoginAuthentication(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String details, ProgressObj progress, Boolean success, String reference, HashMap<String, List<String>> headers) {
		super(errorObj, messages, metaInfo, code, details, progress, success, reference, headers);
	}


	public Result getResult() {
		return Result;
	}

	public void setResult(Result result) {
		Result = result;
	}

	public static class Result {

		/**
		 * A primitive int, so a missing "AuthMethod" key gives 0. That 0 cannot be told apart from
		 * a real method numbered 0.
		 */
		@SerializedName("AuthMethod")
		private int AuthMethod;
		/**
		 * Declared as ArrayList, so the setter accepts only ArrayList and not any List. It is null
		 * when the key is absent.
		 */
		@SerializedName("AvailableAuthMethods")
		private ArrayList<String> AvailableAuthMethods;
		@SerializedName("ConsentId")
		private String ConsentId;

		public int getAuthMethod() {
			return AuthMethod;
		}

		public ArrayList<String> getAvailableAuthMethods() {
			return AvailableAuthMethods;
		}

		public String getConsentId() {
			return ConsentId;
		}

		public void setAuthMethod(int authMethod) {
			AuthMethod = authMethod;
		}

		public void setAvailableAuthMethods(ArrayList<String> availableAuthMethods) {
			AvailableAuthMethods = availableAuthMethods;
		}

		public void setConsentId(String consentId) {
			ConsentId = consentId;
		}
	}

}
