/*
 * Models the response to a registration security OTP step. The nested result carries a success
 * flag, a message and a list of the app's own Item objects. The outer constructor takes that
 * result directly, along with the envelope values it passes to ResponseObject.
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

public class ResponseRegisterSecurityOTP extends ResponseObject implements Serializable
{

	@SerializedName("Result")
	private ResponseRegisterSecurityOTPResult Result;

	/**
	 * Result is stored as given and may be null; Gson may also set it from the "Result" key.
	 */
	public ResponseRegisterSecurityOTP(
			ErrorObj error,
			java.util.List<ApiMessages> apiMessages,
			Boolean success, MetaInfoObj metaInfo, String reference,
			ProgressObj progress,
			ResponseRegisterSecurityOTPResult result) {
		super(error, apiMessages, success, metaInfo, reference, progress);
		Result = result;
	}

	public ResponseRegisterSecurityOTPResult getResult() {
		return Result;
	}

	public void setResult(ResponseRegisterSecurityOTPResult result) {
		Result = result;
	}

	public static class ResponseRegisterSecurityOTPResult extends ResponseResultObject implements Serializable {
		/**
		 * Boxed and independent of the envelope's success value; a missing key gives null.
		 */
		@SerializedName("Success")
		private Boolean success;

		@SerializedName("Message")
		private String message;

		/**
		 * This uses the app's own Item class, not the obledor generic Item used by the
		 * resume-process response. The JSON must match this type's fields.
		 */
		@SerializedName("Items")
		private List<Item> items;

		/**
		 * Extended properties go to ResponseResultObject. The rest are stored as passed, and the
		 * list is assigned without copying.
		 */
		public ResponseRegisterSecurityOTPResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
			super(extendedProperties);
			this.success = success;
			this.message = message;
			this.items = items;
		}

		/**
		 * Returns the stored list itself, so changes the caller makes show up here. It is null
		 * when no "Items" key was parsed.
		 */
		public List<Item> getItems() {
			return items;
		}

		public String getMessage() {
			return message;
		}

		public Boolean getSuccess() {
			return success;
		}

		public void setItems(List<Item> items) {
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
