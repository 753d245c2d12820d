/*
 * Models a reply whose "Result" key holds a static nested result object carrying a single
 * UsageFees value under the "UsageFees" key. The outer class passes the envelope fields to
 * ResponseObject's eight-argument constructor. Callers read the fees through
 * getResult().getUsageFees(), where each step yields null if Gson found no matching key.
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

import za.co.melvono.africanbank.Objects.UsageFees;

public class ResponsePocketsAccountFeesCurrent extends ResponseObject implements
		Serializable {

	@SerializedName("Result")
	private ResponsePocketsAccountFeesCurrentResult Result;

	public ResponsePocketsAccountFeesCurrent(ErrorObj error,
			List<ApiMessages> messages, MetaInfoObj metaInfo,
			String requestId, String sessionId, ProgressObj progress,
			Boolean successful, String validationExpression,
			ResponsePocketsAccountFeesCurrentResult result) {
		super(error, messages, metaInfo, requestId,
				sessionId, progress, successful,
				validationExpression);
		Result = result;
	}

	public ResponsePocketsAccountFeesCurrentResult getResult() {
		return Result;
	}

	public void setResult(ResponsePocketsAccountFeesCurrentResult Result) {
		this.Result = Result;
	}

	/**
	 * Static nested, so it can be constructed without an enclosing response object.
	 */
	public static class ResponsePocketsAccountFeesCurrentResult extends
			ResponseResultObject implements Serializable {

		/**
		 * Public as well as exposed through a getter and setter, so code may read or replace it
		 * directly; both paths touch the same field.
		 */
		@SerializedName("UsageFees")
		public UsageFees usageFees;

		public ResponsePocketsAccountFeesCurrentResult(
				List<ExtendedPropertie> extendedProperties,
				UsageFees usageFees) {
			super(extendedProperties);
			this.usageFees = usageFees;
		}

		public UsageFees getUsageFees() {
			return usageFees;
		}

		public void setUsageFees(UsageFees usageFees) {
			this.usageFees = usageFees;
		}
	}
}
