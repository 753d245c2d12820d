/*
 * Holds the reply that hands back a token. With {"Result": {"Token": "..."}}, Gson sets
 * getResult().getToken() to that string, and the envelope status comes from ResponseObject. If
 * "Result" is absent, getResult() is null, so callers must check it before asking for the token.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Response carrying a token issued for SelvoNor; the token is read from "Result" then "Token".
 */
public class ResponseSelvoNorGenerateToken extends ResponseObject implements Serializable {

	@SerializedName("Result")
	@Expose
	private ResponseSelvoNorGenerateTokenResult Result;

	public ResponseSelvoNorGenerateTokenResult getResult() {
		return Result;
	}

	public void setResult(ResponseSelvoNorGenerateTokenResult result) {
		Result = result;
	}

	/**
	 * The four overloads only forward to ResponseObject and leave Result null. Code that builds a
	 * reply by hand must call setResult to attach a token.
	 */
	public ResponseSelvoNorGenerateToken(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseAccessToken, String statusCode, ProgressObj progress, Boolean success, String transactionId) {
		super(error, messages, metaInfo, responseAccessToken, statusCode, progress, success, transactionId);
	}

	public ResponseSelvoNorGenerateToken(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String statusCode) {
		super(error, messages, success, metaInfo, statusCode);
	}

	public ResponseSelvoNorGenerateToken(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String statusCode, ProgressObj progress) {
		super(error, messages, success, metaInfo, statusCode, progress);
	}

	public ResponseSelvoNorGenerateToken(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseAccessToken, String statusCode, ProgressObj progress, Boolean success, String transactionId, HashMap<String, List<String>> headers) {
		super(error, messages, metaInfo, responseAccessToken, statusCode, progress, success, transactionId, headers);
	}

	/**
	 * Has no explicit constructor, so Gson can use the implicit no-arg one when parsing. The
	 * accessors sit above the field, which Java allows.
	 */
	public static class ResponseSelvoNorGenerateTokenResult implements Serializable {

		public String getToken() {
			return Token;
		}

		public void setToken(String token) {
			Token = token;
		}

		/**
		 * Null when "Token" is absent or null in the reply.
		 */
		@SerializedName("Token")
		@Expose
		private String Token;

	}
}
