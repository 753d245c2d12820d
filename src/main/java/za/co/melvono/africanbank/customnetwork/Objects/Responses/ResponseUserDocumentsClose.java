/*
 * Holds a server response whose "Result" object reports a success flag, a message and one
 * GenericResult. The inherited ResponseObject keeps the envelope data, and the constructor
 * forwards those values to the superclass before storing the result. Values pass through the
 * getters and setters with no checks or copies.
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

import za.co.melvono.africanbank.Objects.GenericResult;

public class ResponseUserDocumentsClose extends ResponseObject implements Serializable {
	@SerializedName("Result")
	private ResponseUserDocumentsCloseResult Result;

	public ResponseUserDocumentsClose(ErrorObj pError, List<ApiMessages> pMessages, MetaInfoObj pMetaInfo, String pMessageId, String pLocale, ProgressObj pProgress, Boolean pSuccess, String pRequestId, ResponseUserDocumentsCloseResult pResult) {
		super(pError, pMessages, pMetaInfo, pMessageId, pLocale, pProgress, pSuccess, pRequestId);
		Result = pResult;
	}

	public ResponseUserDocumentsCloseResult getResult() {
		return Result;
	}

	public void setResult(ResponseUserDocumentsCloseResult pResult) {
		Result = pResult;
	}

	public static class ResponseUserDocumentsCloseResult extends ResponseResultObject implements Serializable {
		/**
		 * Despite the plural key, this binds a single GenericResult, so Gson expects a JSON object
		 * under "Items", not an array.
		 */
		@SerializedName("Items")
		private GenericResult Items;

		@SerializedName("Message")
		private String Message;

		/**
		 * This is a boxed Boolean, so it is null when "Success" is absent. Unboxing the value from
		 * getSuccess() into a boolean would then throw a NullPointerException.
		 */
		@SerializedName("Success")
		private Boolean Success;

		/**
		 * Takes success, message and items in that order, which is the reverse of the field
		 * declarations. The extended properties go to the superclass.
		 */
		public ResponseUserDocumentsCloseResult(List<ExtendedPropertie> pExtendedProperties, Boolean pSuccess, String pMessage, GenericResult pItems) {
			super(pExtendedProperties);
			Success = pSuccess;
			Message = pMessage;
			Items = pItems;
		}

		public GenericResult getItems() {
			return Items;
		}

		public String getMessage() {
			return Message;
		}

		public Boolean getSuccess() {
			return Success;
		}

		public void setItems(GenericResult pItems) {
			Items = pItems;
		}

		public void setMessage(String pMessage) {
			Message = pMessage;
		}

		public void setSuccess(Boolean pSuccess) {
			Success = pSuccess;
		}

	}

}
