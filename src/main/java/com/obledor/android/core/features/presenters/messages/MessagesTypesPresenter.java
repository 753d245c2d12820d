/*
 * Fetches the available message types. getMessageTypes takes any BaseInput, because only its
 * component tag is read here before the input goes to MessageModel.fetchMessageTypes. The
 * presenter listens for the result itself. Both callbacks use the tag stored by the request to
 * decide whether loading may be hidden before forwarding to the view.
 */
package com.obledor.android.core.features.presenters.messages;

import models.AppResources;
import app.network.models.MessageModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messages.MessagesTypesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessagesTypes;
import com.obledor.android.core.model.output.messages.MessagesTypesOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class MessagesTypesPresenter<T extends MessagesTypesView> extends BasePresenter<T> implements MessageModel.MessagesTypesListener {
	private static final String TAG = "MessagesTypesPresenter";
	private Integer componentTag;

	/**
	 * Drops the cached response under the message-types path; the presenter never calls this
	 * itself.
	 */
	public void cleanCacheMessagesTypes() {
		NetworkService.cleanResponseFromCache("private/messaging/messageTypes");
	}

	/**
	 * A null input fails at once with the fixed key, no title and the localized invalid-input
	 * text, leaving loading and the stored tag untouched.
	 */
	public void getMessageTypes(BaseInput messagesTypesInput) {
		if (messagesTypesInput == null) {
			String title = null;
			String key = "5";
			String message = AppResources.getResources2().getString(R.string.error_invalid_presenter_input);
			ErrorObj errorObj = new ErrorObj(key, title, message, null, false);
			getViewState().onGetMessagesTypesFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
			return;
		}
		componentTag = messagesTypesInput.getComponentTag();
		MessageModel messagesTypesModel = new MessageModel(this);
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		messagesTypesModel.fetchMessageTypes(messagesTypesInput);
	}

	@Override
	public void onGetMessagesTypesFailed(String message, ErrorObj error) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onGetMessagesTypesFailed(message, error);
	}

	/**
	 * A null response reaches the view as a null output; otherwise the whole body is wrapped.
	 */
	@Override
	public void onGetMessagesTypesSuccess(Response<ResponseMessagesTypes> response) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		MessagesTypesOutput outputModel = null;
		if (response != null) {
			outputModel = new MessagesTypesOutput(response.body());
		}
		getViewState().onGetMessagesTypesSuccess(outputModel);
	}

}
