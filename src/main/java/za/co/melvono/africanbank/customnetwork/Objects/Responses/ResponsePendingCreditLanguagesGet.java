/*
 * Carries the reply to the pending-credit languages call. The ResponseObject base holds the common
 * envelope, and a nested result under the JSON key "Result" holds a list of GenericKeyValueItem
 * entries read by Gson from "Items". The list is declared as ArrayList, so Gson builds an
 * ArrayList, and code that builds the result by hand must also supply an ArrayList.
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponsePendingCreditLanguagesGet extends ResponseObject implements Serializable {

	@SerializedName("Result")
	private ResponsePendingCreditLanguagesGetResult Result;

	/**
	 * The super call takes the six envelope values in the base constructor's order. Result is then
	 * stored without copying.
	 */
	public ResponsePendingCreditLanguagesGet(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String statusCode, ProgressObj progress, ResponsePendingCreditLanguagesGetResult Result) {
		super(error, apiMessages, status, metaInfo, statusCode, progress);
		this.Result = Result;
	}

	public ResponsePendingCreditLanguagesGetResult getResult() {
		return Result;
	}

	public void setResult(ResponsePendingCreditLanguagesGetResult result) {
		Result = result;
	}

	public static class ResponsePendingCreditLanguagesGetResult extends ResponseResultObject implements Serializable {


		/**
		 * Typed as ArrayList rather than List, so callers get ArrayList methods but a plain List
		 * has to be wrapped in an ArrayList before it can be set here.
		 */
		@SerializedName("Items")
		private ArrayList<GenericKeyValueItem> items;

		/**
		 * The extended properties go to ResponseResultObject. The item list is kept by reference
		 * and may be null.
		 */
		public ResponsePendingCreditLanguagesGetResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
			super(extendedProperties);
			this.items = items;
		}

		/**
		 * Returns the live list, so edits made through it change this result. It is null when
		 * "Items" was absent.
		 */
		public ArrayList<GenericKeyValueItem> getItems() {
			return items;
		}

		public void setItems(ArrayList<GenericKeyValueItem> items) {
			this.items = items;
		}
	}
}
