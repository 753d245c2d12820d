/*
 * Models the reply to registering an authentication method: the outer object forwards six envelope
 * values to ResponseObject and keeps one nested result. That result holds a consent id, the
 * selected auth method as a nullable Integer, the list of available methods and an eligibility
 * flag. Callers read it through getResult and the nested getters.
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

import java.util.List;

public class ResponseRegisterAuthenticationMethod extends ResponseObject {

	@SerializedName("Result")
	private ResponseRegisterAuthenticationMethodResult Result;

	public ResponseRegisterAuthenticationMethod(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ProgressObj progress, ResponseRegisterAuthenticationMethodResult result) {
		super(errorObj, messages, success, metaInfo, code, progress);
		Result = result;
	}

	public ResponseRegisterAuthenticationMethodResult getResult() {
		return Result;
	}

	public void setResult(ResponseRegisterAuthenticationMethodResult result) {
		Result = result;
	}

	public static class ResponseRegisterAuthenticationMethodResult extends ResponseResultObject {

		@SerializedName("ConsentId")
		private String consentId;
		/**
		 * Integer here and int in ResponseFirstLoginAuthentication, so a missing key gives null
		 * here but 0 there.
		 */
		@SerializedName("AuthMethod")
		private Integer authMethod;
		/**
		 * A List, so any List implementation can be set. The reference is stored unchanged.
		 */
		@SerializedName("AvailableAuthMethods")
		private List<String> availableAuthMethods;
		/**
		 * Binds only to the exact key "IsElibigle". Its accessors are getElibigle and setElibigle,
		 * so search by those names.
		 */
		@SerializedName("IsElibigle")
		private Boolean isElibigle;

		/**
		 * Stores the consent id, method, list and flag exactly as passed, with no checks.
		 */
		public ResponseRegisterAuthenticationMethodResult(List<ExtendedPropertie> extendedProperties, String consentId, Integer authMethod, List<String> availableAuthMethods, Boolean isElibigle) {
			super(extendedProperties);
			this.consentId = consentId;
			this.authMethod = authMethod;
			this.availableAuthMethods = availableAuthMethods;
			this.isElibigle = isElibigle;
		}

		public Integer getAuthMethod() {
			return authMethod;
		}

		public List<String> getAvailableAuthMethods() {
			return availableAuthMethods;
		}

		public String getConsentId() {
			return consentId;
		}

		public Boolean getElibigle() {
			return isElibigle;
		}

		public void setAuthMethod(Integer authMethod) {
			this.authMethod = authMethod;
		}

		public void setAvailableAuthMethods(List<String> availableAuthMethods) {
			this.availableAuthMethods = availableAuthMethods;
		}

		public void setConsentId(String consentId) {
			this.consentId = consentId;
		}

		public void setElibigle(Boolean isElibigle) {
			this.isElibigle = isElibigle;
		}
	}

}
