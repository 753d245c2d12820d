/*
 * Sends a new message. sendNewMessage rejects null input with an immediate failure; otherwise it
 * stores the component tag, shows loading unless a task for that tag is already pending, and
 * passes the input to a new MessageModel. That model reports through onSendMessageFailed or
 * onSendMessageSuccess, which hide loading only when the stored tag has nothing pending and then
 * forward the outcome to the view.
 */
package com.obledor.android.core.features.presenters.messages;

import models.AppResources;
import app.network.models.MessageModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messages.MessageSendView;
import com.obledor.android.core.model.input.messages.MessageSendInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageSend;
import com.obledor.android.core.model.output.messages.MessageActionOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class MessageSendPresenter<T extends MessageSendView> extends BasePresenter<T> implements MessageModel.SendMessageListener {
	private static final String TAG = "MessageSendPresenter";
	private Integer componentTag;


	@Override
	public void onSendMessageFailed(String message, ErrorObj error) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onSendMessageFailed(message, error);
	}

	/**
	 * The view gets a MessageActionOutput built from the body's result, or null when no response
	 * arrived.
	 */
	@Override
	public void onSendMessageSuccess(Response<ResponseMessageSend> response) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		MessageActionOutput outputModel = null;
		if (response != null) {
			outputModel = new MessageActionOutput(response.body().getResult());
		}
		getViewState().onSendMessageSuccess(outputModel);
	}

	/**
	 * On null input no loading was shown, so the failure goes straight to the view without a
	 * hideLoading call.
	 */
	public void sendNewMessage(MessageSendInput messagesSendInput) {
		if (messagesSendInput == null) {
			String title = null;
			String key = "5";
			String message = AppResources.getResources2().getString(R.string.error_invalid_presenter_input);
			ErrorObj errorObj = new ErrorObj(key, title, message, null, false);
			getViewState().onSendMessageFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
			return;
		}
		componentTag = messagesSendInput.getComponentTag();
		MessageModel messagesSendModel = new MessageModel(this);
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		messagesSendModel.sendMessage(messagesSendInput);
	}

}
