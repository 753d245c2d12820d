/*
 * Holds a server response whose "Result" object pairs a success flag, kept as text, with an
 * ElectricityValidationResponse. The inherited ResponseObject holds the envelope, and the
 * constructor forwards it before storing the result. Each getter and setter passes its field
 * through unchanged.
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

import za.co.melvono.africanbank.Objects.ElectricityValidationResponse;

public class ResponseValidateContactMeter extends ResponseObject implements Serializable {
	@SerializedName("Result")
	private ResponseValidateContactMeterResult Result;

	public ResponseValidateContactMeter(ErrorObj pError, List<ApiMessages> pMessages, MetaInfoObj pMetaInfo, String pMessageId, String pLocale, ProgressObj pProgress, Boolean pSuccess, String pRequestId, ResponseValidateContactMeterResult pResult) {
		super(pError, pMessages, pMetaInfo, pMessageId, pLocale, pProgress, pSuccess, pRequestId);
		Result = pResult;
	}

	public ResponseValidateContactMeterResult getResult() {
		return Result;
	}

	public void setResult(ResponseValidateContactMeterResult pResult) {
		Result = pResult;
	}

	public static class ResponseValidateContactMeterResult extends ResponseResultObject implements Serializable {
		/**
		 * The flag is typed as String, so Gson stores a JSON true as the text "true". Callers must
		 * compare strings, and the field is null when the key is absent.
		 */
		@SerializedName("Success")
		private String Success;

		/**
		 * The JSON key "ElectricityValidation" differs from the field name. Renaming the field is
		 * harmless, but changing the annotation stops the binding.
		 */
		@SerializedName("ElectricityValidation")
		private ElectricityValidationResponse electricityValidationResponse;

		public ElectricityValidationResponse getElectricityValidationResponse() {
			return electricityValidationResponse;
		}

		/**
		 * The third parameter's name differs from the field it sets, but it is stored into
		 * electricityValidationResponse as given.
		 */
		public ResponseValidateContactMeterResult(List<ExtendedPropertie> pExtendedProperties, String pSuccess, ElectricityValidationResponse electricityValidation) {
			super(pExtendedProperties);
			Success = pSuccess;
			electricityValidationResponse = electricityValidation;
		}

		public String getSuccess() {
			return Success;
		}

		public void setElectricityValidationResponse(ElectricityValidationResponse electricityValidationResponse) {
			this.electricityValidationResponse = electricityValidationResponse;
		}

		public void setSuccess(String pSuccess) {
			Success = pSuccess;
		}

	}

}
