/*
 * Holds the reply that lists marketing questions: three constructors match three ResponseObject
 * constructors and always store the given result. That result wraps an ArrayList of
 * MarketingQuestion objects read from the "QuestionsCollection" key. Callers get the list through
 * getResult().getQuestions().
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

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.MarketingQuestion;

public class ResponseMarketingQuestionsList extends ResponseObject {

	@SerializedName("Result")
	private ResponseMarketingQuestionsListResult Result;

	/**
	 * The long form: details and reference are also forwarded to ResponseObject, ahead of storing
	 * result.
	 */
	public ResponseMarketingQuestionsList(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String details, ProgressObj progress, Boolean success, String reference, ResponseMarketingQuestionsListResult result) {
		super(errorObj, messages, metaInfo, code, details, progress, success, reference);
		Result = result;
	}

	/**
	 * The five-argument envelope form with no progress.
	 */
	public ResponseMarketingQuestionsList(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ResponseMarketingQuestionsListResult result) {
		super(errorObj, messages, success, metaInfo, code);
		Result = result;
	}

	/**
	 * The six-argument envelope form that includes progress.
	 */
	public ResponseMarketingQuestionsList(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ProgressObj progress, ResponseMarketingQuestionsListResult result) {
		super(errorObj, messages, success, metaInfo, code, progress);
		Result = result;
	}

	public ResponseMarketingQuestionsListResult getResult() {
		return Result;
	}

	public void setResult(ResponseMarketingQuestionsListResult result) {
		Result = result;
	}

	public static class ResponseMarketingQuestionsListResult extends ResponseResultObject {

		/**
		 * The JSON key "QuestionsCollection" binds to a field named Questions, so the accessor
		 * names follow the field and not the key. Null when the key is absent.
		 */
		@SerializedName("QuestionsCollection")
		private ArrayList<MarketingQuestion> Questions;

		/**
		 * Passes extendedProperties to ResponseResultObject and keeps the list reference as given.
		 */
		public ResponseMarketingQuestionsListResult(List<ExtendedPropertie> extendedProperties, ArrayList<MarketingQuestion> questions) {
			super(extendedProperties);
			Questions = questions;
		}

		public ArrayList<MarketingQuestion> getQuestions() {
			return Questions;
		}

		public void setQuestions(ArrayList<MarketingQuestion> questions) {
			Questions = questions;
		}
	}
}
