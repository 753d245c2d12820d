/*
 * Models the reply to a daily-limit update. Under "Result", Gson reads a Success flag, a Message
 * string and a list of GenericItem entries. The nested class's constructor takes success as text
 * and a GenericResult it does not read, so objects built in code start with items null and need
 * setItems() to fill them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericResult;

public class ResponseUpdateDailyLimits extends ResponseObject implements Serializable {

	@SerializedName("Result")
	private ResponseUpdateDailyLimitsResult Result;

	public ResponseUpdateDailyLimits(ErrorObj error, List<ApiMessages> apiMessageList, MetaInfoObj metaInfoObj, String status, String mediaID, ProgressObj progressObj, final Boolean isValid, final String errorCode, ResponseUpdateDailyLimitsResult Result) {
		super(error, apiMessageList, metaInfoObj, status, mediaID, progressObj, isValid, errorCode);
		this.Result = Result;
	}

	public ResponseUpdateDailyLimitsResult getResult() {
		return Result;
	}

	public void setResult(ResponseUpdateDailyLimitsResult result) {
		Result = result;
	}

	public static class ResponseUpdateDailyLimitsResult extends ResponseResultObject implements Serializable
	{
		/**
		 * Boxed Boolean, so three states are possible: true, false, or null when the flag was
		 * absent. Testing it with if (getSuccess()) throws NullPointerException when it is null.
		 */
		@SerializedName("Success")
		private Boolean success;

		@SerializedName("Message")
		private String message;

		@SerializedName("Items")
		private List<GenericItem> items;

		public ResponseUpdateDailyLimitsResult(List<ExtendedPropertie> extendedPropertieList, String success, String message, GenericResult Result) {
			super(extendedPropertieList);

			// Boolean.valueOf returns true only for "true" in any letter case, so "TRUE" gives
			// true while "yes" or "1" give false. A null argument keeps the field null rather than
			// false.
			this.success = success != null ? Boolean.valueOf(success) : null;
			this.message = message;
			// Items of the generic result are not mapped.
			this.items = null;
		}

		public List<GenericItem> getItems() {
			return items;
		}

		public String getMessage() {
			return message;
		}

		public Boolean getSuccess() {
			return success;
		}

		public void setItems(List<GenericItem> items) {
			this.items = items;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public void setSuccess(Boolean success) {
			this.success = success;
		}
	}

}
