/*
 * Deletes a message for a view. deleteMessage validates the input, records its component tag, may
 * show loading, and hands the input to a new MessageModel, which reports back through the two
 * listener callbacks. Both callbacks read the stored tag to decide whether to hide loading, then
 * forward the outcome to the Moxy view state. deleteMessage must therefore set the tag before any
 * callback runs.
 */
package com.obledor.android.core.features.presenters.messages;

import models.AppResources;
import app.network.models.MessageModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.messages.MessageDeleteView;
import com.obledor.android.core.model.input.messages.MessageDeleteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageDelete;
import com.obledor.android.core.model.output.messages.MessageActionOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class MessageDeletePresenter<T extends MessageDeleteView> extends BasePresenter<T> implements MessageModel.DeleteMessageListener {
	private static final String TAG = "MessageDeletePresenter";
	private Integer componentTag;

	/**
	 * A null input is answered at once with a failure carrying a fixed key, no title and the
	 * localized invalid-input text. Loading is never shown, and the stored tag keeps its previous
	 * value.
	 */
	public void deleteMessage(MessageDeleteInput deleteMessageInput) {
		if (deleteMessageInput == null) {
			String title = null;
			String key = "5";
			String message = AppResources.getResources2().getString(R.string.error_invalid_presenter_input);
			ErrorObj errorObj = new ErrorObj(key, title, message, null, false);
			getViewState().onDeleteMessageFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
			return;
		}
		componentTag = deleteMessageInput.getComponentTag();
		MessageModel messagesModel = new MessageModel(this);
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().showLoading();
		messagesModel.deleteMessage(deleteMessageInput);
	}

	@Override
	public void onDeleteMessageFailed(String message, ErrorObj error) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		getViewState().onDeleteMessageFailed(message, error);
	}

	@Override
	public void onDeleteMessageSuccess(Response<ResponseMessageDelete> response) {
		if (!BaseModel.existPendingTasks(componentTag))
			getViewState().hideLoading();
		MessageActionOutput outputModel = null;
		// A null response yields a null output, which the view still receives through the success
		// method; otherwise the output wraps the body's result.
		if (response != null) {
			outputModel = new MessageActionOutput(response.body().getResult());
		}
		getViewState().onDeleteMessageSuccess(outputModel);
	}
}
