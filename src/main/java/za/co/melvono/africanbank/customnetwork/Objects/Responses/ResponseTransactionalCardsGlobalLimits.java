/*
 * Models the reply that reports global card limits. Gson maps six numeric keys under "Result" to
 * minimum and maximum values for ATM, point-of-sale and online purchase use. The outer class
 * passes the common envelope fields to the six-argument ResponseObject constructor and holds the
 * nested result. Values are kept exactly as received: nothing here checks that a minimum is at or
 * below its maximum or that a value is non-negative, so callers that need those rules must apply
 * them.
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

public class ResponseTransactionalCardsGlobalLimits extends ResponseObject implements Serializable {

	@SerializedName("Result")
	private ResponseTransactionalCardsGlobalLimitsResult Result;

	public ResponseTransactionalCardsGlobalLimits(ErrorObj error, List<ApiMessages> apiMessageList, Boolean isValid, MetaInfoObj metaInfoObj, String mediaID, ProgressObj progressObj, ResponseTransactionalCardsGlobalLimitsResult Result) {
		super(error, apiMessageList, isValid, metaInfoObj, mediaID, progressObj);
		this.Result = Result;
	}

	public ResponseTransactionalCardsGlobalLimitsResult getResult() {
		return Result;
	}

	public void setResult(ResponseTransactionalCardsGlobalLimitsResult result) {
		Result = result;
	}

	public static class ResponseTransactionalCardsGlobalLimitsResult extends ResponseResultObject implements Serializable
	{
		/**
		 * Boxed Double rather than double, so a missing or null key leaves the limit null instead
		 * of 0.0. Unboxing it in arithmetic, for example atmMinLimit * 2, throws
		 * NullPointerException when it is null.
		 */
		@SerializedName("AtmMinLimit")
		private Double atmMinLimit;

		@SerializedName("AtmMaxLimit")
		private Double atmMaxLimit;

		/**
		 * The leading lower-case p in this name carries into the accessors getpOSMinLimit and
		 * setpOSMinLimit, and likewise for the maximum, so code calling them must use that exact
		 * spelling.
		 */
		@SerializedName("POSMinLimit")
		private Double pOSMinLimit;

		@SerializedName("POSMaxLimit")
		private Double pOSMaxLimit;

		@SerializedName("OnlinePurchaseMinLimit")
		private Double onlinePurchaseMinLimit;

		@SerializedName("OnlinePurchaseMaxLimit")
		private Double onlinePurchaseMaxLimit;

		/**
		 * The six limits are stored in parameter order, so callers must pass ATM min, ATM max, POS
		 * min, POS max, online min and online max. Because all six are Double, a swapped pair
		 * still compiles.
		 */
		public ResponseTransactionalCardsGlobalLimitsResult(List<ExtendedPropertie> extendedPropertieList, Double atmMinLimit, Double atmMaxLimit, Double pOSMinLimit, Double pOSMaxLimit, Double onlinePurchaseMinLimit, Double onlinePurchaseMaxLimit) {
			super(extendedPropertieList);

			this.atmMinLimit = atmMinLimit;
			this.atmMaxLimit = atmMaxLimit;
			this.pOSMinLimit = pOSMinLimit;
			this.pOSMaxLimit = pOSMaxLimit;
			this.onlinePurchaseMinLimit = onlinePurchaseMinLimit;
			this.onlinePurchaseMaxLimit = onlinePurchaseMaxLimit;
		}

		public Double getAtmMaxLimit() {
			return atmMaxLimit;
		}

		public Double getAtmMinLimit() {
			return atmMinLimit;
		}

		public Double getOnlinePurchaseMaxLimit() {
			return onlinePurchaseMaxLimit;
		}

		public Double getOnlinePurchaseMinLimit() {
			return onlinePurchaseMinLimit;
		}

		public Double getpOSMaxLimit() {
			return pOSMaxLimit;
		}

		public Double getpOSMinLimit() {
			return pOSMinLimit;
		}

		public void setAtmMaxLimit(Double atmMaxLimit) {
			this.atmMaxLimit = atmMaxLimit;
		}

		public void setAtmMinLimit(Double atmMinLimit) {
			this.atmMinLimit = atmMinLimit;
		}

		public void setOnlinePurchaseMaxLimit(Double onlinePurchaseMaxLimit) {
			this.onlinePurchaseMaxLimit = onlinePurchaseMaxLimit;
		}

		public void setOnlinePurchaseMinLimit(Double onlinePurchaseMinLimit) {
			this.onlinePurchaseMinLimit = onlinePurchaseMinLimit;
		}

		public void setpOSMaxLimit(Double pOSMaxLimit) {
			this.pOSMaxLimit = pOSMaxLimit;
		}

		public void setpOSMinLimit(Double pOSMinLimit) {
			this.pOSMinLimit = pOSMinLimit;
		}
	}

}
