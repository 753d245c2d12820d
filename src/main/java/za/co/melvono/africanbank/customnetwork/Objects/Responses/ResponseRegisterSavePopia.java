/*
 * Models the response of the save-Popia call. The nested result carries an auth method code, a
 * consent id and a message. The outer constructor takes that result directly, alongside the
 * envelope values it passes to ResponseObject.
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

public class ResponseRegisterSavePopia extends ResponseObject implements Serializable
{

	@SerializedName("Result")
	private ResponseRegisterSavePopiaResult Result;

	/**
	 * Stores the result as given; Gson can also fill it from the "Result" key.
	 */
	public ResponseRegisterSavePopia(
			ErrorObj error,
			java.util.List<ApiMessages> apiMessages,
			Boolean success, MetaInfoObj metaInfo, String reference,
			ProgressObj progress,
			ResponseRegisterSavePopiaResult result) {
		super(error, apiMessages, success, metaInfo, reference, progress);
		Result = result;
	}

	public ResponseRegisterSavePopiaResult getResult() {
		return Result;
	}

	public void setResult(ResponseRegisterSavePopiaResult result) {
		Result = result;
	}

	public static class ResponseRegisterSavePopiaResult extends ResponseResultObject implements Serializable {

	/**
	 * Boxed Integer code for the authentication method. The code here does not interpret its
	 * values, and a missing key leaves null.
	 */
	@SerializedName("AuthMethod")
	private Integer authMethod;

	/**
	 * Read exactly as sent; the code here does not validate it.
	 */
	@SerializedName("ConsentId")
	private String consentId;

	@SerializedName("Message")
	private String message;

	/**
	 * Extended properties go to ResponseResultObject first; the remaining three values are stored
	 * unchanged.
	 */
	public ResponseRegisterSavePopiaResult(List<ExtendedPropertie> extendedProperties, Integer authMethod, String consentId, String message) {
		super(extendedProperties);
		this.authMethod = authMethod;
		this.consentId = consentId;
		this.message = message;
	}

	public Integer getAuthMethod() {
		return authMethod;
	}

	public String getConsentId() {
		return consentId;
	}

	public String getMessage() {
		return message;
	}

	public void setAuthMethod(Integer authMethod) {
		this.authMethod = authMethod;
	}

	public void setConsentId(String consentId) {
		this.consentId = consentId;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}

}
