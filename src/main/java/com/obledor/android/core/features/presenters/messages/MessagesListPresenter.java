/*
 * Loads three message lists (deleted, inbox and outbox) through one presenter. Each request method
 * checks its input, stores the component tag and a new MessageModel in fields, shows loading
 * unless a task for that tag is pending, and calls the matching model method with this presenter
 * as listener. Each list has its own failure and success callback. These hide loading when the
 * stored tag has nothing pending and forward the result to the matching view method.
 */
package com.obledor.android.core.features.presenters.messages;

import models.AppResources;
import app.network.models.MessageModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messages.MessagesListView;
import com.obledor.android.core.model.input.messages.MessagesListInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessages;
import com.obledor.android.core.model.output.messages.MessageListOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class MessagesListPresenter<T extends MessagesListView> extends BasePresenter<T> implements MessageModel.MessagesListListener {
	private static final String TAG = "MessagesListPresenter";
	/**
	 * Holds the model of the most recent request; each request method replaces it with a new one.
	 */
	private MessageModel messagesModel;
	/**
	 * One tag is shared by all three list requests. If another request starts before a callback
	 * arrives, that callback checks the newer tag.
	 */
	private Integer componentTag;

	/**
	 * A null input fails only on the deleted-list view method, with a fixed key, no title and the
	 * localized invalid-input text.
	 */
	public void getDeletedMessages(MessagesListInput messagesListInput) {
		if (messagesListInput == null) {
			String title = null;
			String key = "5";
			String message = AppResources.getResources2().getString(R.string.error_invalid_presenter_input);
			ErrorObj errorObj = new ErrorObj(key, title, message, null, false);
			getViewState().onGetDeletedMessagesFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
			return;
		}
		componentTag = messagesListInput.getComponentTag();
		messagesModel = new MessageModel(this);
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		messagesModel.getDeletedMessages(messagesListInput);
	}

	/**
	 * Same flow as getDeletedMessages, but the request goes to the model's inbox call, and a null
	 * input fails on the inbox view method.
	 */
	public void getInboxMessages(MessagesListInput messagesListInput) {
		if (messagesListInput == null) {
			String title = null;
			String key = "5";
			String message = AppResources.getResources2().getString(R.string.error_invalid_presenter_input);
			ErrorObj errorObj = new ErrorObj(key, title, message, null, false);
			getViewState().onGetInboxMessagesFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
			return;
		}
		componentTag = messagesListInput.getComponentTag();
		messagesModel = new MessageModel(this);
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		messagesModel.getInboxMessages(messagesListInput);
	}

	/**
	 * Same flow again for the outbox. The tag is set before the pending-task check, so the later
	 * callback tests the tag this request used.
	 */
	public void getOutboxMessages(MessagesListInput messagesListInput) {
		if (messagesListInput == null) {
			String title = null;
			String key = "5";
			String message = AppResources.getResources2().getString(R.string.error_invalid_presenter_input);
			ErrorObj errorObj = new ErrorObj(key, title, message, null, false);
			getViewState().onGetOutboxMessagesFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
			return;
		}
		componentTag = messagesListInput.getComponentTag();
		messagesModel = new MessageModel(this);
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		messagesModel.getOutboxMessages(messagesListInput);
	}

	@Override
	public void onGetDeletedMessagesFailed(String message, ErrorObj error) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onGetDeletedMessagesFailed(message, error);
	}

	/**
	 * All three success callbacks wrap the full body in a MessageListOutput. The view can
	 * therefore tell the lists apart only by which callback fires, not by output type. A null
	 * response is passed on as null.
	 */
	@Override
	public void onGetDeletedMessagesSuccess(Response<ResponseMessages> response) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		MessageListOutput outputModel = null;
		if (response != null) {
			outputModel = new MessageListOutput(response.body());
		}
		getViewState().onGetDeletedMessagesSuccess(outputModel);
	}

	@Override
	public void onGetInboxMessagesFailed(String message, ErrorObj error) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onGetInboxMessagesFailed(message, error);
	}

	@Override
	public void onGetInboxMessagesSuccess(Response<ResponseMessages> response) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		MessageListOutput outputModel = null;
		if (response != null) {
			outputModel = new MessageListOutput(response.body());
		}
		getViewState().onGetInboxMessagesSuccess(outputModel);
	}

	@Override
	public void onGetOutboxMessagesFailed(String message, ErrorObj error) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onGetOutboxMessagesFailed(message, error);
	}

	@Override
	public void onGetOutboxMessagesSuccess(Response<ResponseMessages> response) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		MessageListOutput outputModel = null;
		if (response != null) {
			outputModel = new MessageListOutput(response.body());
		}
		getViewState().onGetOutboxMessagesSuccess(outputModel);
	}
}
