/*
 * Models the response after saving registration details. The envelope comes from ResponseObject,
 * and the nested result carries a success flag, a message and a GenericResult read from the JSON
 * key "Items". The result's constructor assigns through its setters, so any logic added to those
 * setters also runs during construction.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericResult;

public class ResponseRegisterSaveDetails extends ResponseObject {
	/**
	 * Stays null until Gson parses a "Result" key or setResult is called.
	 */
	@SerializedName("Result")
	@Expose
	private ResponseRegisterSaveDetailsResult result;

	/**
	 * The constructors only forward to ResponseObject; the four variants differ in request id,
	 * version, progress and headers.
	 */
	public ResponseRegisterSaveDetails(
			ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
			String reference, String requestId, ProgressObj progress, Boolean success,
			String version) {
		super(error, messages, metaInfo, reference, requestId, progress, success, version);
	}

	public ResponseRegisterSaveDetails(ErrorObj error,
			List<ApiMessages> apiMessages, Boolean success,
			MetaInfoObj metaInfo, String reference) {
		super(error, apiMessages, success, metaInfo, reference);
	}

	public ResponseRegisterSaveDetails(ErrorObj error,
			List<ApiMessages> apiMessages, Boolean success,
			MetaInfoObj metaInfo, String reference, ProgressObj progress) {
		super(error, apiMessages, success, metaInfo, reference, progress);
	}

	public ResponseRegisterSaveDetails(
			ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
			String reference, String requestId, ProgressObj progress, Boolean success,
			String version, HashMap<String, List<String>> headers) {
		super(error, messages, metaInfo, reference, requestId, progress, success,
				version, headers);
	}

	public ResponseRegisterSaveDetailsResult getResult() {
		return this.result;
	}

	public void setResult(ResponseRegisterSaveDetailsResult result) {
		this.result = result;
	}

	public static class ResponseRegisterSaveDetailsResult extends ResponseResultObject implements Serializable {

		/**
		 * Primitive boolean, so a missing "Success" key leaves false rather than null. Callers
		 * cannot tell an absent value from a false one.
		 */
		@SerializedName("Success")
		private boolean Success;

		@SerializedName("Message")
		private String Message;

		/**
		 * Stored under the JSON key "Items" but read and written through getResult and setResult,
		 * so search for those names when tracing its use.
		 */
		@SerializedName("Items")
		private GenericResult Items;

		/**
		 * The GenericResult argument ends up in Items through setResult.
		 */
		public ResponseRegisterSaveDetailsResult(
				List<ExtendedPropertie> extendedProperties, boolean success, String message,
				GenericResult gs) {
			super(extendedProperties);
			setSuccess(success);
			setMessage(message);
			setResult(gs);
		}

		public String getMessage() {
			return Message;
		}

		public GenericResult getResult() {
			return Items;
		}

		public boolean getSuccess() {
			return Success;
		}

		public void setMessage(String message) {
			Message = message;
		}

		public void setResult(GenericResult gs) {
			Items = gs;
		}

		public void setSuccess(boolean success) {
			Success = success;
		}
	}
}
