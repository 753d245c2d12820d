/*
 * Holds a server response whose "Result" object is a list of ContractDto entries. The envelope
 * data lives in the inherited ResponseObject, and the single constructor forwards it to the
 * superclass and then stores the result as given.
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

import za.co.melvono.africanbank.Objects.ContractDto;

public class ResponseUserProcessContracts extends ResponseObject implements Serializable {
	@SerializedName("Result")
	private ResponseUserProcessContractsResult Result;

	public ResponseUserProcessContracts(ErrorObj pError, List<ApiMessages> pMessages, MetaInfoObj pMetaInfo, String pMessageId, String pLocale, ProgressObj pProgress, Boolean pSuccess, String pRequestId, ResponseUserProcessContractsResult pResult) {
		super(pError, pMessages, pMetaInfo, pMessageId, pLocale, pProgress, pSuccess, pRequestId);
		Result = pResult;
	}

	public ResponseUserProcessContractsResult getResult() {
		return Result;
	}

	public void setResult(ResponseUserProcessContractsResult pResult) {
		Result = pResult;
	}

	public static class ResponseUserProcessContractsResult extends ResponseResultObject implements Serializable {
		/**
		 * The field is public, so callers can replace the list without using the setter. It is
		 * null when "Items" is absent. getItems() returns this same reference, so any change made
		 * through it is seen by every holder of the result.
		 */
		@SerializedName("Items")
		public List<ContractDto> Items;

		/**
		 * Stores the caller's list itself, not a copy.
		 */
		public ResponseUserProcessContractsResult(List<ExtendedPropertie> pExtendedProperties, List<ContractDto> pItems) {
			super(pExtendedProperties);
			Items = pItems;
		}

		public List<ContractDto> getItems() {
			return Items;
		}

		public void setItems(List<ContractDto> pItems) {
			Items = pItems;
		}

	}

}
