/*
 * Holds the reply to the pending-credit my-details continue call. The ResponseObject base keeps
 * the common envelope, and the nested result, under the JSON key "Result", keeps a success flag,
 * reason codes, a contracts list and a next-state string. Gson maps each field from the key in its
 * @SerializedName. Its fields match the conclusion-contracts and move-next results, but it is a
 * separate class and the types are not interchangeable.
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

import za.co.melvono.africanbank.Objects.Contracts;
import za.co.melvono.africanbank.Objects.ReasonCode;

public class ResponsePendingCreditMyDetailsContinue extends ResponseObject implements Serializable {

	@SerializedName("Result")
	private ResponsePendingCreditMyDetailsContinueResult Result;

	/**
	 * Calls the base constructor first with the envelope values in its order, then keeps the
	 * result reference as passed.
	 */
	public ResponsePendingCreditMyDetailsContinue(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String statusCode, ProgressObj progress, ResponsePendingCreditMyDetailsContinueResult Result) {
		super(error, apiMessages, status, metaInfo, statusCode, progress);
		this.Result = Result;
	}

	public ResponsePendingCreditMyDetailsContinueResult getResult() {
		return Result;
	}

	public void setResult(ResponsePendingCreditMyDetailsContinueResult result) {
		Result = result;
	}

	/**
	 * Static nested, so it can be created and parsed without an outer object. It is Serializable
	 * so it can travel with the outer response under Java serialization.
	 */
	public static class ResponsePendingCreditMyDetailsContinueResult extends ResponseResultObject implements Serializable {


		/**
		 * Lower-case "success". Gson matches keys exactly, so only this spelling in the reply
		 * fills the field.
		 */
		@SerializedName("success")
		private Boolean success;

		@SerializedName("ReasonCodes")
		private List<ReasonCode> reasonCodes;

		@SerializedName("ContractsList")
		private List<Contracts> contractsList;

		@SerializedName("NextState")
		private String nextState;

		/**
		 * The extended properties go to ResponseResultObject. The four payload values are assigned
		 * as given, and lists are kept by reference.
		 */
		public ResponsePendingCreditMyDetailsContinueResult(List<ExtendedPropertie> extendedProperties, Boolean success, List<ReasonCode> reasonCodes, List<Contracts> contractsList, String nextState) {
			super(extendedProperties);
			this.success = success;
			this.reasonCodes = reasonCodes;
			this.contractsList = contractsList;
			this.nextState = nextState;
		}

		/**
		 * Returns the internal list, not a copy. Changes a caller makes to it are seen by every
		 * other holder of this result.
		 */
		public List<Contracts> getContractsList() {
			return contractsList;
		}

		public String getNextState() {
			return nextState;
		}

		public List<ReasonCode> getReasonCodes() {
			return reasonCodes;
		}

		/**
		 * Boxed and possibly null. Use Boolean.TRUE.equals(...) or check for null before branching
		 * on it.
		 */
		public Boolean getSuccess() {
			return success;
		}

		public void setContractsList(List<Contracts> contractsList) {
			this.contractsList = contractsList;
		}

		public void setNextState(String nextState) {
			this.nextState = nextState;
		}

		public void setReasonCodes(List<ReasonCode> reasonCodes) {
			this.reasonCodes = reasonCodes;
		}

		public void setSuccess(Boolean success) {
			this.success = success;
		}
	}
}
