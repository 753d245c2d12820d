/*
 * Holds a server response whose "Result" object gives a customer number and a list of Queue
 * entries. The envelope lives in the inherited ResponseObject, and the constructor forwards it
 * before storing the result.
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

import za.co.melvono.africanbank.Objects.Queue;

public class ResponseValidateOCRDocuments extends ResponseObject implements Serializable {
	@SerializedName("Result")
	private ResponseValidateOCRDocumentsResult Result;

	public ResponseValidateOCRDocuments(ErrorObj pError, List<ApiMessages> pMessages, MetaInfoObj pMetaInfo, String pMessageId, String pLocale, ProgressObj pProgress, Boolean pSuccess, String pRequestId, ResponseValidateOCRDocumentsResult pResult) {
		super(pError, pMessages, pMetaInfo, pMessageId, pLocale, pProgress, pSuccess, pRequestId);
		Result = pResult;
	}

	public ResponseValidateOCRDocumentsResult getResult() {
		return Result;
	}

	public void setResult(ResponseValidateOCRDocumentsResult pResult) {
		Result = pResult;
	}

	public static class ResponseValidateOCRDocumentsResult extends ResponseResultObject implements Serializable {
		@SerializedName("CustomerNumber")
		private String CustomerNumber;

		/**
		 * The field is declared as List, and getQueues() returns that type. The constructor and
		 * setQueues, however, accept only an ArrayList. A caller holding another List
		 * implementation, such as one from Collections.unmodifiableList, must copy it into an
		 * ArrayList first.
		 */
		@SerializedName("Queues")
		private List<Queue> Queues;

		/**
		 * Stores the given ArrayList by reference, so later changes to it show through
		 * getQueues().
		 */
		public ResponseValidateOCRDocumentsResult(List<ExtendedPropertie> pExtendedProperties, String pCustomerNumber, ArrayList<Queue> pQueues) {
			super(pExtendedProperties);
			CustomerNumber = pCustomerNumber;
			Queues = pQueues;
		}

		public String getCustomerNumber() {
			return CustomerNumber;
		}

		public List<Queue> getQueues() {
			return Queues;
		}

		public void setCustomerNumber(String pCustomerNumber) {
			CustomerNumber = pCustomerNumber;
		}

		public void setQueues(ArrayList<Queue> pQueues) {
			Queues = pQueues;
		}

	}

}
