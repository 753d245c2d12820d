/*
 * Represents the reply to a forgotten-PIN authorization step: the outer object uses
 * ResponseObject's five-argument constructor, so no progress object is passed, and then keeps one
 * nested Result. That Result has the same six keys and field types as
 * ResponseFirstLoginSaveDocumentsResult: identifier, session id, action type, saved, success and
 * error code. Callers read it through getResult.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseForgotPinAuthorization extends ResponseObject {
	/**
	 * Declared with the nested Result type, which hides any other class called Result inside this
	 * file.
	 */
	@SerializedName("Result")
	private Result Result;

	/**
	 * Passes error, messages, success, meta info and code upward, with no progress argument, and
	 * then stores result unchanged.
	 */
	public ResponseForgotPinAuthorization(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, Result result) {
		super(errorObj, messages, success, metaInfo, code);
		Result = result;
	}

	public Result getResult() {
		return Result;
	}

	public void setResult(Result result) {
		Result = result;
	}

	/**
	 * Extends ResponseResultObject, so the extendedProperties passed in go to that superclass.
	 */
	public static class Result extends ResponseResultObject {

		@SerializedName("DecisionRequestIdentifier")
		private String decisionRequestIdentifier;
		@SerializedName("SessionId")
		private String sessionId;
		/**
		 * A nullable Integer. An absent "ActionType" key gives null, not 0.
		 */
		@SerializedName("ActionType")
		private Integer actionType;
		@SerializedName("Saved")
		private Boolean saved;
		/**
		 * A boxed Boolean separate from the envelope's own success argument. The two are stored
		 * independently and can differ.
		 */
		@SerializedName("Success")
		private Boolean success;
		@SerializedName("ErrorCode")
		private Integer errorCode;

		/**
		 * Takes the six values in the same order as the document-save result's constructor and
		 * assigns each one directly.
		 */
		public Result(List<ExtendedPropertie> extendedProperties, String decisionRequestIdentifier, String sessionId, Integer actionType, Boolean saved, Boolean success, Integer errorCode) {
			super(extendedProperties);
			this.decisionRequestIdentifier = decisionRequestIdentifier;
			this.sessionId = sessionId;
			this.actionType = actionType;
			this.saved = saved;
			this.success = success;
			this.errorCode = errorCode;
		}

		public Integer getActionType() {
			return actionType;
		}

		public String getDecisionRequestIdentifier() {
			return decisionRequestIdentifier;
		}

		public Integer getErrorCode() {
			return errorCode;
		}

		public Boolean getSaved() {
			return saved;
		}

		public String getSessionId() {
			return sessionId;
		}

		public Boolean getSuccess() {
			return success;
		}

		public void setActionType(Integer actionType) {
			this.actionType = actionType;
		}

		public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
			this.decisionRequestIdentifier = decisionRequestIdentifier;
		}

		public void setErrorCode(Integer errorCode) {
			this.errorCode = errorCode;
		}

		public void setSaved(Boolean saved) {
			this.saved = saved;
		}

		public void setSessionId(String sessionId) {
			this.sessionId = sessionId;
		}

		public void setSuccess(Boolean success) {
			this.success = success;
		}
	}

}
