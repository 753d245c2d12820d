/*
 * Wraps the reply to the pending-credit loan terms call. It has the ResponseObject envelope and a
 * nested result under the JSON key "Result" whose payload is a list of GenericKeyValueItem entries
 * read by Gson from "Items". Its shape matches the languages response, but it is a distinct type,
 * so each endpoint deserializes into its own class.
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

public class ResponsePendingCreditLoanTerms extends ResponseObject implements Serializable {

	@SerializedName("Result")
	private ResponsePendingCreditLoanTermsResult Result;

	/**
	 * Passes the envelope to ResponseObject first, as Java requires, and then stores the given
	 * result as is.
	 */
	public ResponsePendingCreditLoanTerms(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String statusCode, ProgressObj progress, ResponsePendingCreditLoanTermsResult Result) {
		super(error, apiMessages, status, metaInfo, statusCode, progress);
		this.Result = Result;
	}

	public ResponsePendingCreditLoanTermsResult getResult() {
		return Result;
	}

	public void setResult(ResponsePendingCreditLoanTermsResult result) {
		Result = result;
	}

	public static class ResponsePendingCreditLoanTermsResult extends ResponseResultObject implements Serializable {


		/**
		 * Declared as ArrayList, so Gson creates an ArrayList for it, and the constructor and
		 * setter only accept an ArrayList.
		 */
		@SerializedName("Items")
		private ArrayList<GenericKeyValueItem> items;

		/**
		 * The extended properties are handed to the base. The items reference is stored without a
		 * copy or null check.
		 */
		public ResponsePendingCreditLoanTermsResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
			super(extendedProperties);
			this.items = items;
		}

		/**
		 * The caller receives the stored list itself, not a snapshot. It is null if the reply
		 * lacked "Items".
		 */
		public ArrayList<GenericKeyValueItem> getItems() {
			return items;
		}

		public void setItems(ArrayList<GenericKeyValueItem> items) {
			this.items = items;
		}
	}
}
