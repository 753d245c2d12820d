/*
 * Models the reply to an authorisation step for a daily-limit update. The nested result carries a
 * decision request identifier, a session id, an action type, two flags and a numeric error code,
 * each read by Gson from the key in its annotation. The outer class passes the shared envelope
 * fields to the eight-argument ResponseObject constructor. Outcome is reported in two places, the
 * envelope's isValid and errorCode and the result's Success, Saved and ErrorCode values, and this
 * class does not reconcile them.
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

public class ResponseUpdateDailyLimitsAuth extends ResponseObject implements Serializable {

	@SerializedName("Result")
	private ResponseUpdateDailyLimitsAuthResult Result;

	public ResponseUpdateDailyLimitsAuth(ErrorObj error, List<ApiMessages> apiMessageList, MetaInfoObj metaInfoObj, String status, String mediaID, ProgressObj progressObj, final Boolean isValid, final String errorCode, ResponseUpdateDailyLimitsAuthResult Result) {
		super(error, apiMessageList, metaInfoObj, status, mediaID, progressObj, isValid, errorCode);
		this.Result = Result;
	}

	public ResponseUpdateDailyLimitsAuthResult getResult() {
		return Result;
	}

	public void setResult(ResponseUpdateDailyLimitsAuthResult result) {
		Result = result;
	}

	public static class ResponseUpdateDailyLimitsAuthResult extends ResponseResultObject implements Serializable
	{
		@SerializedName("DecisionRequestIdentifier")
		private String decisionRequestIdentifier;

		@SerializedName("SessionId")
		private String sessionId;

		@SerializedName("ActionType")
		private String actionType;

		/**
		 * Primitive boolean and int fields cannot hold null. A missing or null key leaves saved,
		 * success and errorCode at the value they already have, false or 0 in a freshly allocated
		 * object, so a reply that omits ErrorCode reads the same as one that sends 0.
		 */
		@SerializedName("Saved")
		private boolean saved;

		@SerializedName("Success")
		private boolean success;

		@SerializedName("ErrorCode")
		private int errorCode;

		/**
		 * The three strings are stored as given, null included, and the two flags and the error
		 * code are copied by value.
		 */
		public ResponseUpdateDailyLimitsAuthResult(List<ExtendedPropertie> extendedPropertieList, String decisionRequestIdentifier, String sessionId, String actionType, boolean saved, boolean success, int errorCode) {
			super(extendedPropertieList);

			this.decisionRequestIdentifier = decisionRequestIdentifier;
			this.sessionId = sessionId;
			this.actionType = actionType;
			this.saved = saved;
			this.success = success;
			this.errorCode = errorCode;
		}

		public String getActionType() {
			return actionType;
		}

		public String getDecisionRequestIdentifier() {
			return decisionRequestIdentifier;
		}

		public int getErrorCode() {
			return errorCode;
		}

		public String getSessionId() {
			return sessionId;
		}

		public boolean isSaved() {
			return saved;
		}

		public boolean isSuccess() {
			return success;
		}

		public void setActionType(String actionType) {
			this.actionType = actionType;
		}

		public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
			this.decisionRequestIdentifier = decisionRequestIdentifier;
		}

		public void setErrorCode(int errorCode) {
			this.errorCode = errorCode;
		}

		public void setSaved(boolean saved) {
			this.saved = saved;
		}

		public void setSessionId(String sessionId) {
			this.sessionId = sessionId;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}
	}

}
