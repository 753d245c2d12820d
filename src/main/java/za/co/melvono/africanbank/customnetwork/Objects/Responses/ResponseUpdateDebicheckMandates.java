/*
 * Holds a server response whose JSON "Result" object is bound to the nested result class, while
 * the envelope values go to the inherited ResponseObject. The three constructors differ only in
 * which superclass constructor receives those values, and each then stores the given result
 * unchanged. Callers reach the outcome through getResult() and then the nested getters. No member
 * checks, copies or defaults a value.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponseUpdateDebicheckMandates extends ResponseObject implements Serializable {
	/**
	 * Gson fills this from the "Result" key and leaves it null when the key is absent, so
	 * getResult() can return null.
	 */
	@SerializedName("Result")
	private ResponseUpdateDebicheckMandatesResult Result;

	/**
	 * Forwards the full envelope, including message id, locale, progress and request id. In this
	 * form pMetaInfo comes before pSuccess, which is the reverse of the two shorter forms.
	 */
	public ResponseUpdateDebicheckMandates(ErrorObj pError, List<ApiMessages> pMessages, MetaInfoObj pMetaInfo, String pMessageId, String pLocale, ProgressObj pProgress, Boolean pSuccess, String pRequestId, ResponseUpdateDebicheckMandatesResult pResult) {
		super(pError, pMessages, pMetaInfo, pMessageId, pLocale, pProgress, pSuccess, pRequestId);
		Result = pResult;
	}

	public ResponseUpdateDebicheckMandatesResult getResult() {
		return Result;
	}

	public void setResult(ResponseUpdateDebicheckMandatesResult pResult) {
		Result = pResult;
	}


	/**
	 * Shorter form that passes a single response id and no locale or progress object to the
	 * superclass.
	 */
	public ResponseUpdateDebicheckMandates(ErrorObj pError, List<ApiMessages> pMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ResponseUpdateDebicheckMandatesResult pResult) {
		super(pError, pMessages, pSuccess, pMetaInfo, pResponseId);
		Result = pResult;
	}

	/**
	 * Like the previous form, but it also forwards a progress object as the superclass's last
	 * argument.
	 */
	public ResponseUpdateDebicheckMandates(ErrorObj pError, List<ApiMessages> pMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ProgressObj pProgress, ResponseUpdateDebicheckMandatesResult pResult) {
		super(pError, pMessages, pSuccess, pMetaInfo, pResponseId, pProgress);
		Result = pResult;
	}

	/**
	 * This class is declared without static, so each instance holds a hidden reference to an
	 * enclosing ResponseUpdateDebicheckMandates. Code outside the class must create it as
	 * outer.new ResponseUpdateDebicheckMandatesResult(...). Java serialization of a result also
	 * writes that enclosing object.
	 */
	public class ResponseUpdateDebicheckMandatesResult extends ResponseResultObject implements Serializable  {
		@SerializedName("ActionType")
		private int ActionType;

		@SerializedName("DecisionRequestIdentifier")
		private String DecisionRequestIdentifier;

		/**
		 * This is a primitive int, so a response without "ErrorCode" leaves it at 0 rather than
		 * null. ActionType behaves the same way, and Saved and Success read false when their keys
		 * are absent.
		 */
		@SerializedName("ErrorCode")
		private int ErrorCode;

		@SerializedName("Items")
		private List<Item> Items;

		@SerializedName("Message")
		private String Message;

		@SerializedName("Saved")
		private boolean Saved;

		@SerializedName("SessionID")
		private String SessionID;

		@SerializedName("Success")
		private boolean Success;

		@SerializedName("UniqueTransactionID")
		private String UniqueTransactionID;


        /**
         * The parameters (items, message, success, error code, and so on) come in a different
         * order from the field declarations, so positional callers must follow this list. The
         * extended properties go to the superclass.
         */
        public ResponseUpdateDebicheckMandatesResult(List<ExtendedPropertie> pExtendedProperties, List<Item> pItems, String pMessage, boolean pSuccess, int pErrorCode, int pActionType, String pSessionID, String pDecisionRequestIdentifier, String pUniqueTransactionID, boolean pSaved) {
            super(pExtendedProperties);
            Items = pItems;
            Message = pMessage;
            Success = pSuccess;
            ErrorCode = pErrorCode;
            ActionType = pActionType;
            SessionID = pSessionID;
            DecisionRequestIdentifier = pDecisionRequestIdentifier;
            UniqueTransactionID = pUniqueTransactionID;
            Saved = pSaved;
        }

        public int getActionType() {
			return ActionType;
		}

		public String getDecisionRequestIdentifier() {
			return DecisionRequestIdentifier;
		}

		public int getErrorCode() {
			return ErrorCode;
		}

		public List<Item> getItems() {
			return Items;
		}

		public String getMessage() {
			return Message;
		}

		public boolean getSaved() {
			return Saved;
		}

		public String getSessionID() {
			return SessionID;
		}

		public boolean getSuccess() {
			return Success;
		}

		public String getUniqueTransactionID() {
			return UniqueTransactionID;
		}

		public void setActionType(int pActionType) {
			ActionType = pActionType;
		}

		public void setDecisionRequestIdentifier(String pDecisionRequestIdentifier) {
			DecisionRequestIdentifier = pDecisionRequestIdentifier;
		}

		public void setErrorCode(int pErrorCode) {
			ErrorCode = pErrorCode;
		}

		public void setItems(List<Item> pItems) {
			Items = pItems;
		}

		public void setMessage(String pMessage) {
			Message = pMessage;
		}

		public void setSaved(boolean pSaved) {
			Saved = pSaved;
		}

		public void setSessionID(String pSessionID) {
			SessionID = pSessionID;
		}

		public void setSuccess(boolean pSuccess) {
			Success = pSuccess;
		}

		public void setUniqueTransactionID(String pUniqueTransactionID) {
			UniqueTransactionID = pUniqueTransactionID;
		}

	}

}
