/*
 * Wraps the reply to a first-login activation: the outer object passes six envelope values to
 * ResponseObject and keeps one nested result. That result holds a Boolean success flag, a message
 * and a list of Item objects from the app's shared Objects package. Callers go through getResult
 * and then read the three values.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponseFirstLoginActivate extends ResponseObject {
	@SerializedName("Result")
	private ResponseFirstLoginActivateResult Result;

	public ResponseFirstLoginActivate(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ProgressObj progress, ResponseFirstLoginActivateResult result) {
		super(errorObj, messages, success, metaInfo, code, progress);
		Result = result;
	}

	public ResponseFirstLoginActivateResult getResult() {
		return Result;
	}

	public void setResult(ResponseFirstLoginActivateResult result) {
		Result = result;
	}

	/**
	 * Hands extendedProperties to ResponseResultObject and keeps the success flag, the message and
	 * the items itself.
	 */
	public static class ResponseFirstLoginActivateResult extends ResponseResultObject {

		/**
		 * A boxed Boolean, so it is null when the key is absent. Unboxing it with if
		 * (getSuccess()) would then throw a NullPointerException.
		 */
		@SerializedName("Success")
		private Boolean success;
		@SerializedName("Message")
		private String message;
		/**
		 * The element type is Item from za.co.melvono.africanbank.Objects, so changes to that
		 * class also change how this list is read.
		 */
		@SerializedName("Items")
		private List<Item> items;

		/**
		 * Stores the arguments as given. Items may be null or empty, and the list reference is
		 * kept as it is.
		 */
		public ResponseFirstLoginActivateResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
			super(extendedProperties);
			this.success = success;
			this.message = message;
			this.items = items;
		}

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
