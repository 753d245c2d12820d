/*
 * Holds the reply to a postal-code lookup: an outer response object carries the shared envelope
 * values up to ResponseObject and keeps a single nested result with the code's name, number, type,
 * region and town. JSON keys are bound to fields through SerializedName, so the key strings, not
 * the Java names, have to match the payload. Callers read the nested record through getResult and
 * its plain getters.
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

public class ResponseApplyBankPostalCodeList extends ResponseObject {

	/**
	 * Bound to the JSON key "Result". It holds whatever the constructor or setResult last stored,
	 * so it can be null when the payload has no such key or null was passed in.
	 */
	@SerializedName("Result")
	private ResponseApplyBankPostalCodeListResult Result;

	/**
	 * The six envelope arguments go to the ResponseObject constructor in this exact order, and
	 * then result is stored as given, with no null check.
	 */
	public ResponseApplyBankPostalCodeList(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ProgressObj progress, ResponseApplyBankPostalCodeListResult result) {
		super(errorObj, messages, success, metaInfo, code, progress);
		Result = result;
	}

	public ResponseApplyBankPostalCodeListResult getResult() {
		return Result;
	}

	public void setResult(ResponseApplyBankPostalCodeListResult result) {
		Result = result;
	}

	/**
	 * A single postal-code record rather than a list. Its extendedProperties go to
	 * ResponseResultObject and the five strings are kept here.
	 */
	public static class ResponseApplyBankPostalCodeListResult extends ResponseResultObject {

		/**
		 * Each of the five string fields binds only to a key spelled and cased exactly as written,
		 * so renaming a Java field is harmless but editing a key string stops that value from
		 * being read.
		 */
		@SerializedName("Name")
		private String name;
		@SerializedName("PostalCode")
		private String postalCode;
		@SerializedName("PostalCodeType")
		private String postalCodeType;
		@SerializedName("Region")
		private String region;
		@SerializedName("Town")
		private String town;

		/**
		 * Stores every argument unchanged, so empty or null strings pass straight through to the
		 * getters.
		 */
		public ResponseApplyBankPostalCodeListResult(List<ExtendedPropertie> extendedProperties, String name, String postalCode, String postalCodeType, String region, String town) {
			super(extendedProperties);
			this.name = name;
			this.postalCode = postalCode;
			this.postalCodeType = postalCodeType;
			this.region = region;
			this.town = town;
		}

		public String getName() {
			return name;
		}

		public String getPostalCode() {
			return postalCode;
		}

		public String getPostalCodeType() {
			return postalCodeType;
		}

		public String getRegion() {
			return region;
		}

		public String getTown() {
			return town;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPostalCode(String postalCode) {
			this.postalCode = postalCode;
		}

		public void setPostalCodeType(String postalCodeType) {
			this.postalCodeType = postalCodeType;
		}

		public void setRegion(String region) {
			this.region = region;
		}

		public void setTown(String town) {
			this.town = town;
		}
	}

}
