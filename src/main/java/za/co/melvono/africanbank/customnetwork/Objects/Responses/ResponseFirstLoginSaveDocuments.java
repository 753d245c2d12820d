/*
 * Carries the reply to saving first-login documents: the outer object forwards six envelope values
 * to ResponseObject and keeps one nested result. That result reports a decision request
 * identifier, a session id, an action type, separate saved and success flags, and an error code,
 * all as nullable boxed or String values. Callers reach them through getResult and then the
 * getters.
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

public class ResponseFirstLoginSaveDocuments extends ResponseObject {
	@SerializedName("Result")
	private ResponseFirstLoginSaveDocumentsResult Result;

	public ResponseFirstLoginSaveDocuments(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ProgressObj progress, ResponseFirstLoginSaveDocumentsResult result) {
		super(errorObj, messages, success, metaInfo, code, progress);
		Result = result;
	}

	public ResponseFirstLoginSaveDocumentsResult getResult() {
		return Result;
	}

	public void setResult(ResponseFirstLoginSaveDocumentsResult result) {
		Result = result;
	}

	/**
	 * Its extendedProperties go to ResponseResultObject, and the six reply values are kept here.
	 */
	public static class ResponseFirstLoginSaveDocumentsResult extends ResponseResultObject {

		/**
		 * Together with sessionId, the value the server returned to identify this save. It is
		 * stored and returned unchanged.
		 */
		@SerializedName("DecisionRequestIdentifier")
		private String decisionRequestIdentifier;
		@SerializedName("SessionId")
		private String sessionId;
		/**
		 * Integer rather than int, so an absent key gives null. Assigning getActionType() to an
		 * int throws a NullPointerException in that case.
		 */
		@SerializedName("ActionType")
		private Integer actionType;
		/**
		 * Saved and success are two separate flags. Each can be true, false or null on its own,
		 * and neither getter looks at the other.
		 */
		@SerializedName("Saved")
		private Boolean saved;
		@SerializedName("Success")
		private Boolean success;
		/**
		 * Null unless the payload has "ErrorCode". The error code is kept apart from success, and
		 * nothing here checks that the two agree.
		 */
		@SerializedName("ErrorCode")
		private Integer errorCode;

		/**
		 * Stores all six values exactly as given, nulls included.
		 */
		public ResponseFirstLoginSaveDocumentsResult(List<ExtendedPropertie> extendedProperties, String decisionRequestIdentifier, String sessionId, Integer actionType, Boolean saved, Boolean success, Integer errorCode) {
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
