/*
 * Fetches one message's details. getMessageDetails checks the input, stores its component tag,
 * shows loading unless a task for that tag is pending, and starts the request on a fresh
 * MessageModel that listens on this presenter. The failure and success callbacks reuse the stored
 * tag to decide on hiding loading, then pass the result to the view. cleanCacheMessageDetail
 * stands apart and only touches the network cache.
 */
package com.obledor.android.core.features.presenters.messages;

import models.AppResources;
import app.network.models.MessageModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messages.MessageDetailsView;
import com.obledor.android.core.model.input.messages.MessageDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessage;
import com.obledor.android.core.model.output.messages.MessageDetailsOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class MessageDetailsPresenter<T extends MessageDetailsView> extends BasePresenter<T> implements MessageModel.MessageDetailsListener {
	private static final String TAG = "MessageDetailsPresenter";
	private Integer componentTag;

	/**
	 * Drops the cached response under the message-detail path. Nothing in this presenter calls it,
	 * so the view chooses when it runs.
	 */
	public void cleanCacheMessageDetail() {
		NetworkService.cleanResponseFromCache("private/messaging/messageDetail");
	}

	public void getMessageDetails(MessageDetailsInput messageDetailsInput) {
		if (messageDetailsInput == null) {
			String title = null;
			String key = "5";
			String message = AppResources.getResources2().getString(R.string.error_invalid_presenter_input);
			ErrorObj errorObj = new ErrorObj(key, title, message, null, false);
			getViewState().onMessageDetailsFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
			return;
		}
		componentTag = messageDetailsInput.getComponentTag();
		MessageModel messagesModel = new MessageModel(this);
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		messagesModel.getMessageDetails(messageDetailsInput);
	}

	@Override
	public void onMessageDetailsFailed(String message, ErrorObj error) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onMessageDetailsFailed(message, error);
	}

	/**
	 * Loading is hidden only once no task for the stored tag remains, so a shared tag keeps the
	 * indicator up until its last request ends. The whole body, not just its result, becomes the
	 * output.
	 */
	@Override
	public void onMessageDetailsSuccess(Response<ResponseMessage> response) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		MessageDetailsOutput outputModel = null;
		if (response != null) {
			outputModel = new MessageDetailsOutput(response.body());
		}
		getViewState().onMessageDetailsSuccess(outputModel);
	}
}
