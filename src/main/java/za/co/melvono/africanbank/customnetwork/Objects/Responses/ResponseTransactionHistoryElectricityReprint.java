/*
 * Carries the reply for reprinting an electricity purchase from transaction history. Under
 * "Result" it holds three lists, of FBE, Debit and Token entries, plus a Utility string. Unlike
 * the register-style responses, it calls the six-argument ResponseObject constructor, which takes
 * isValid before metaInfoObj and has no status or error code parameters. Each list is stored and
 * returned as the same reference, so a caller that edits a list returned by a getter changes this
 * response.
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

import za.co.melvono.africanbank.Objects.Debit;
import za.co.melvono.africanbank.Objects.FBE;
import za.co.melvono.africanbank.Objects.Token;

public class ResponseTransactionHistoryElectricityReprint extends ResponseObject implements Serializable {

	@SerializedName("Result")
	private ResponseTransactionHistoryElectricityReprintResult Result;

	/**
	 * The parameter order here puts isValid third to match the six-argument super constructor, not
	 * the eight-argument one that the Dalsalio responses use.
	 */
	public ResponseTransactionHistoryElectricityReprint(ErrorObj error, List<ApiMessages> apiMessageList, Boolean isValid, MetaInfoObj metaInfoObj, String mediaID, ProgressObj progressObj, ResponseTransactionHistoryElectricityReprintResult Result) {
		super(error, apiMessageList, isValid, metaInfoObj, mediaID, progressObj);
		this.Result = Result;
	}

	public ResponseTransactionHistoryElectricityReprintResult getResult() {
		return Result;
	}

	public void setResult(ResponseTransactionHistoryElectricityReprintResult result) {
		Result = result;
	}

	public static class ResponseTransactionHistoryElectricityReprintResult extends ResponseResultObject implements Serializable
	{
		/**
		 * Each list is null, not empty, when its key is absent from the reply, so loops over
		 * getFBE(), getDebits() or getTokens() need a null check first.
		 */
		@SerializedName("FBE")
		private List<FBE> fBE;

		@SerializedName("Debits")
		private List<Debit> debits;

		@SerializedName("Tokens")
		private List<Token> tokens;

		@SerializedName("Utility")
		private String utility;

		public ResponseTransactionHistoryElectricityReprintResult(List<ExtendedPropertie> extendedPropertieList, List<FBE> fBE, List<Debit> debits, List<Token> tokens, String utility) {
			super(extendedPropertieList);

			this.fBE = fBE;
			this.debits = debits;
			this.tokens = tokens;
			this.utility = utility;
		}

		public List<Debit> getDebits() {
			return debits;
		}

		public List<FBE> getFBE() {
			return fBE;
		}

		public List<Token> getTokens() {
			return tokens;
		}

		public String getUtility() {
			return utility;
		}

		public void setDebits(List<Debit> debits) {
			this.debits = debits;
		}

		public void setFBE(List<FBE> fBE) {
			this.fBE = fBE;
		}

		public void setTokens(List<Token> tokens) {
			this.tokens = tokens;
		}

		public void setUtility(String utility) {
			this.utility = utility;
		}
	}

}
