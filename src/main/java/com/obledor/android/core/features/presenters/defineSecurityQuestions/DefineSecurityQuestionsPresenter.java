/*
 * Saves the user's password-recovery security questions and loads the question groups to choose
 * from, through RecoverQuestionsModel, and reports each outcome to a Moxy view state. Each request
 * method stores the input's component tag, shows loading when BaseModel reports no pending tasks
 * for it, and hands the input to a new model whose listener is this presenter. The matching
 * success or failure callback hides loading under the same check and forwards a wrapped output or
 * the error. All three requests share the single componentTag field, so the last one started sets
 * the tag the callbacks check. Two helpers build small string maps, one from fixed values and one
 * from an input.
 */
package com.obledor.android.core.features.presenters.defineSecurityQuestions;

import models.AppResources;
import app.network.models.MapFactory;
import app.network.models.RecoverQuestionsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.defineSecurityQuestions.DefineSecurityQuestionsView;
import com.obledor.android.core.model.input.passwordRecovery.defineQuestions.DefineRecoverQuestionsInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;
import com.obledor.android.core.model.output.defineSecurityQuestions.DefineSecurityQuestionsOutput;
import com.obledor.android.core.model.output.defineSecurityQuestions.RecoverQuestionGroupOutput;
import com.obledor.android.core.security.EncryptionHelper;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class DefineSecurityQuestionsPresenter<T extends DefineSecurityQuestionsView> extends BasePresenter<T> implements RecoverQuestionsModel.DefineRecoverQuestionsListener, RecoverQuestionsModel.RecoverQuestionsGroupListener {
	
	public static final int TRANSACTION_ID = 2066;
	
	private int componentTag;

	public void defineRecoverQuestions(DefineRecoverQuestionsInput defineRecoverQuestionsInputInput) {
		
		// A null input is reported through the failure callback with the localized invalid-input
		// message as both code and ErrorObj text, before any loading is shown.
		if(defineRecoverQuestionsInputInput == null) {
			ErrorObj error = new ErrorObj("5", null,
					AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
			getViewState().onDefineRecoverQuestionsFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), error);
			return;
		}
		
		this.componentTag = defineRecoverQuestionsInputInput.getComponentTag();
		// Final copy so the anonymous HashMap subclass below can capture it in its initializer.
		final DefineRecoverQuestionsInput questionsInput = defineRecoverQuestionsInputInput;
		
		// The cast picks which listener interface the model receives, since this presenter
		// implements both.
		RecoverQuestionsModel recoverQuestionsModel = new RecoverQuestionsModel((RecoverQuestionsModel.DefineRecoverQuestionsListener) this);
		if(!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		
		// Double-brace initialization: an anonymous HashMap subclass fills the headers in its
		// instance initializer. The credential type is sent as is; the token value goes through
		// EncryptionHelper.encryptPasswordInteractionID and is trimmed first.
		HashMap<String, String> headers = new HashMap<String, String>(){{
			put("OBLEDOR-ACCESSCODETYPE", questionsInput.getCredentialType());
			put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(questionsInput.getTokenValue()).trim());
		}};
		
		recoverQuestionsModel.defineRecoverQuestions(headers, defineRecoverQuestionsInputInput);
	}

	/**
	 * Same flow as defineRecoverQuestions, but the model gets null headers, so neither the
	 * credential type nor the encrypted token is attached.
	 */
	public void defineRecoverQuestionsWithoutCredentials(DefineRecoverQuestionsInput defineRecoverQuestionsInputInput) {
		
		if(defineRecoverQuestionsInputInput == null) {
			ErrorObj error = new ErrorObj("5", null,
					AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
			getViewState().onDefineRecoverQuestionsFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), error);
			return;
		}
		
		this.componentTag = defineRecoverQuestionsInputInput.getComponentTag();
		
		RecoverQuestionsModel recoverQuestionsModel = new RecoverQuestionsModel((RecoverQuestionsModel.DefineRecoverQuestionsListener) this);
		if(!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		
		recoverQuestionsModel.defineRecoverQuestions(null, defineRecoverQuestionsInputInput);
	}

	/**
	 * Loads the question groups; the result comes back in onGetRecoverQuestionsGroupSuccess
	 * wrapped in a RecoverQuestionGroupOutput.
	 */
	public void getRecoverQuestionGroup(BaseTransactionInput transactionInput) {
		
		this.componentTag = transactionInput.getComponentTag();
		RecoverQuestionsModel recoverQuestionsModel = new RecoverQuestionsModel((RecoverQuestionsModel.RecoverQuestionsGroupListener) this);
		if(!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		recoverQuestionsModel.getRecoverQuestionsGroup(transactionInput);
	}
	
	@Override
	public void onDefineRecoverQuestionsSuccess(Response<ResponseGeneric> response) {
		if(!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		// A null response is forwarded as a null output instead of being wrapped, so the view must
		// accept null on the success path.
		if(response != null)
			getViewState().onDefineRecoverQuestionsSuccess(new DefineSecurityQuestionsOutput(response.body()));
		else
			getViewState().onDefineRecoverQuestionsSuccess(null);
	}
	
	@Override
	public void onDefineRecoverQuestionsFailed(String errorCode, ErrorObj errorObj) {
		if(!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onDefineRecoverQuestionsFailed(errorCode, errorObj);
	}

	@Override
	public void onGetRecoverQuestionsGroupSuccess(Response<ResponseRecoverQuestionGroup> response) {
		if(!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		if(response != null)
			getViewState().onGetRecoverQuestionsGroupSuccess(new RecoverQuestionGroupOutput(response.body()));
		else
			getViewState().onGetRecoverQuestionsGroupSuccess(null);
	}

	@Override
	public void onGetRecoverQuestionsGroupFailed(String errorCode, ErrorObj errorObj) {
		if(!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onGetRecoverQuestionsGroupFailed(errorCode, errorObj);
	}

	/**
	 * Returns whatever map MapFactory builds from these two fixed values; no presenter state is
	 * involved.
	 */
	public HashMap<String, String> getHashMapForSmsToken() {
		HashMap<String, String> analyseResult = null;
		
		analyseResult = MapFactory.createMap("1", "Answers");
		
		return analyseResult;
	}

	/**
	 * Maps "Questions" to the size of the input's question list as text, e.g. a list of three
	 * questions gives {Questions=3}.
	 */
	public HashMap<String, String> buildHashMapForTransactionAuthentication(DefineRecoverQuestionsInput recoverQuestionsInput) {
		HashMap<String, String> analyseResult = new HashMap<>();
		
		analyseResult.put("Questions", String.valueOf(recoverQuestionsInput.getQuestionsList().size()));
		
		return analyseResult;
	}
}
