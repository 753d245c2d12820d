/*
 * Represents the reply to the pending-credit loop-new call. The common envelope goes to the
 * ResponseObject base, and a nested result under the JSON key "Result" carries two strings, an
 * application ID and an account number, which Gson reads from "ApplicationID" and "AccountNumber".
 * The constructors store every value as given, so either string may be null or empty.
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

public class ResponsePendingCreditLoopNew extends ResponseObject implements Serializable {

	@SerializedName("Result")
	private ResponsePendingCreditLoopNewResult Result;

	/**
	 * The six envelope values reach the base constructor in its parameter order before the result
	 * is assigned.
	 */
	public ResponsePendingCreditLoopNew(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String statusCode, ProgressObj progress, ResponsePendingCreditLoopNewResult Result) {
		super(error, apiMessages, status, metaInfo, statusCode, progress);
		this.Result = Result;
	}

	public ResponsePendingCreditLoopNewResult getResult() {
		return Result;
	}

	public void setResult(ResponsePendingCreditLoopNewResult result) {
		Result = result;
	}

	public static class ResponsePendingCreditLoopNewResult extends ResponseResultObject implements Serializable {


		/**
		 * Held as a String, so this class does no numeric parsing or format check on the value.
		 */
		@SerializedName("ApplicationID")
		private String applicationID;

		@SerializedName("AccountNumber")
		private String accountNumber;

		/**
		 * The extended properties go to ResponseResultObject, and both strings are stored
		 * unchanged. Note that the application ID comes before the account number in the parameter
		 * list.
		 */
		public ResponsePendingCreditLoopNewResult(List<ExtendedPropertie> extendedProperties, String applicationID, String accountNumber) {
			super(extendedProperties);
			this.applicationID = applicationID;
			this.accountNumber = accountNumber;
		}

		/**
		 * Returned exactly as stored. It is null when the reply had no "AccountNumber" key.
		 */
		public String getAccountNumber() {
			return accountNumber;
		}

		public String getApplicationID() {
			return applicationID;
		}

		public void setAccountNumber(String accountNumber) {
			this.accountNumber = accountNumber;
		}

		public void setApplicationID(String applicationID) {
			this.applicationID = applicationID;
		}
	}
}
