/*
 * Issues the message-centre requests: message types, delete, details, send, and the inbox, outbox
 * and deleted lists. Each request method builds a new callback with this model and stores it in a
 * field. It then builds the request from the input, merges the input's extra headers, and runs the
 * call through BaseModel.executeTask inside the NetworkService callback. Each constructor sets one
 * listener, so an instance is prepared for one kind of result.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.messages.MessageDeleteInput;
import com.obledor.android.core.model.input.messages.MessageDetailsInput;
import com.obledor.android.core.model.input.messages.MessageSendInput;
import com.obledor.android.core.model.input.messages.MessagesListInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.messages.RequestMessage;
import com.obledor.android.core.model.network.request.messages.RequestMessageSend;
import com.obledor.android.core.model.network.request.messages.RequestMessages;
import com.obledor.android.core.model.network.response.messages.ResponseMessage;
import com.obledor.android.core.model.network.response.messages.ResponseMessageDelete;
import com.obledor.android.core.model.network.response.messages.ResponseMessageSend;
import com.obledor.android.core.model.network.response.messages.ResponseMessages;
import com.obledor.android.core.model.network.response.messages.ResponseMessagesTypes;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class MessageModel extends BaseModel {

    /**
     * Assigned by getOutboxMessages, which stores an InboxMessagesTaskCallback here and passes it
     * as that request's callback.
     */
    public InboxMessagesTaskCallback outboxCallback;

    /**
     * Assigned by getInboxMessages, which stores a DeletedMessagesListener instance here and uses
     * it as the inbox request's callback.
     */
    public DeletedMessagesListener inboxCallback;

    /**
     * Assigned by getDeletedMessages, which stores an OutboxMessagesCallback here for the
     * deleted-list request.
     */
    public OutboxMessagesCallback deletedCallback;

    /**
     * Assigned by fetchMessageTypes each time it runs.
     */
    public MessagesTypesCallback typesCallback;

    public DeleteMessageListener deleteListener;


    public MessageDetailsCallback detailsCallback;

    public MessagesTypesListener typesListener;

    /**
     * Assigned by deleteMessage each time it runs.
     */
    public DeleteMessageCallback deleteCallback;

    /**
     * Each constructor fills exactly one listener field and leaves the others null. An instance
     * built for deletion, for example, has no detailsListener, typesListener, sendListener or
     * listListener.
     */
    public MessageModel(DeleteMessageListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    public MessageDetailsListener detailsListener;

    /**
     * Assigned by sendMessage each time it runs.
     */
    public SendMessageCallback sendCallback;

    public MessageModel(MessageDetailsListener detailsListener) {
        this.detailsListener = detailsListener;
    }

    public SendMessageListener sendListener;

    public MessagesListListener listListener;

    public MessageModel(MessagesListListener listListener) {
        this.listListener = listListener;
    }


    public MessageModel(MessagesTypesListener typesListener) {
        this.typesListener = typesListener;
    }

    public MessageModel(SendMessageListener sendListener) {
        this.sendListener = sendListener;
    }

    public interface MessagesTypesListener {
        void onGetMessagesTypesSuccess(Response<ResponseMessagesTypes> response);

        void onGetMessagesTypesFailed(String errorMsg, ErrorObj error);
    }

    public interface DeleteMessageListener {
        void onDeleteMessageSuccess(Response<ResponseMessageDelete> response);

        void onDeleteMessageFailed(String errorMsg, ErrorObj error);
    }

    public interface MessageDetailsListener {
        void onMessageDetailsSuccess(Response<ResponseMessage> response);

        void onMessageDetailsFailed(String errorMsg, ErrorObj error);
    }

    public interface SendMessageListener {
        void onSendMessageSuccess(Response<ResponseMessageSend> response);

        void onSendMessageFailed(String errorMsg, ErrorObj error);
    }

    /**
     * One listener serves all three list requests, with a success and a failure method for each
     * folder.
     */
    public interface MessagesListListener {
        void onGetInboxMessagesSuccess(Response<ResponseMessages> response);
        void onGetInboxMessagesFailed(String errorMsg, ErrorObj error);
        void onGetOutboxMessagesSuccess(Response<ResponseMessages> response);
        void onGetOutboxMessagesFailed(String errorMsg, ErrorObj error);
        void onGetDeletedMessagesSuccess(Response<ResponseMessages> response);
        void onGetDeletedMessagesFailed(String errorMsg, ErrorObj error);
    }

    public void fetchMessageTypes(BaseInput input) {
        typesCallback = new MessagesTypesCallback(this);

        // The body carries only the input's extended properties; no other fields from the input
        // are sent.
        RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        // This is the only request in this class that passes true as the second createWithCallback
        // argument; every other method here passes false.
        NetworkService.getInstance().createWithCallback(headers, true, messagesApi -> {

            Call<ResponseMessagesTypes> responseCall = messagesApi.getMessageTypes(requestEmpty);

            // The lambda reads typesCallback when it runs, not when fetchMessageTypes was called.
            // So if the method is called again before the lambda runs, it uses the callback stored
            // by the latest call.
            executeTask(input.getComponentTag(), responseCall, typesCallback);
        });
    }

    public void deleteMessage(MessageDeleteInput input) {
        deleteCallback = new DeleteMessageCallback(this);

        // Delete and details build the same RequestMessage from extended properties and message
        // id; only the API method and callback field differ.
        RequestMessage requestMessage = new RequestMessage(input.getExtendedProperties(), input.getMessageId());

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(headers, false, messagesApi -> {

            Call<ResponseMessageDelete> responseCall = messagesApi.deleteMessage(requestMessage);

            executeTask(input.getComponentTag(), responseCall, deleteCallback);
        });
    }

    public void getMessageDetails(MessageDetailsInput input) {
        detailsCallback = new MessageDetailsCallback(this);

        RequestMessage requestMessage = new RequestMessage(input.getExtendedProperties(), input.getMessageId());

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(headers, false, messagesApi -> {

            Call<ResponseMessage> responseCall = messagesApi.getMessageDetail(requestMessage);

            executeTask(input.getComponentTag(), responseCall, detailsCallback);
        });
    }

    public void sendMessage(MessageSendInput input) {
        sendCallback = new SendMessageCallback(this);

        // Subject, message text, message type and related message id are all taken from the input,
        // together with its extended properties.
        RequestMessageSend requestMessageSend = new RequestMessageSend(input.getExtendedProperties(), input.getSubject(), input.getMessage(),input.getMessageType(), input.getRelatedMessageId());

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(headers, false, messagesApi -> {

            Call<ResponseMessageSend> responseCall = messagesApi.sendMessage(requestMessageSend);

            executeTask(input.getComponentTag(), responseCall, sendCallback);
        });
    }



    public void getInboxMessages(MessagesListInput input) {
        inboxCallback = new DeletedMessagesListener(this);

        // The inbox, outbox and deleted methods build identical RequestMessages from the same six
        // input values: extended properties, message type, start and end date, current page and
        // number of pages. They differ only in API method and callback field.
        RequestMessages requestMessages = new RequestMessages(input.getExtendedProperties(), input.getMessageType(), input.getRequestStartDate(),input.getRequestEndDate(), input.getCurrentPage(), input.getNumberOfPages());

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(headers, false, messagesApi -> {

            Call<ResponseMessages> responseCall = messagesApi.getInboxMessages(requestMessages);

            // The lambda reads inboxCallback when it runs, so a later getInboxMessages call
            // replaces the object it uses.
            executeTask(input.getComponentTag(), responseCall, inboxCallback);
        });
    }

    public void getOutboxMessages(MessagesListInput input) {
        outboxCallback = new InboxMessagesTaskCallback(this);

        RequestMessages requestMessages = new RequestMessages(input.getExtendedProperties(), input.getMessageType(), input.getRequestStartDate(),input.getRequestEndDate(), input.getCurrentPage(), input.getNumberOfPages());

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(headers, false, messagesApi -> {

            Call<ResponseMessages> responseCall = messagesApi.getOutboxMessages(requestMessages);

            // Uses outboxCallback, the field set two lines into getOutboxMessages.
            executeTask(input.getComponentTag(), responseCall, outboxCallback);
        });
    }

    public void getDeletedMessages(MessagesListInput input) {
        deletedCallback = new OutboxMessagesCallback(this);

        RequestMessages requestMessages = new RequestMessages(input.getExtendedProperties(), input.getMessageType(), input.getRequestStartDate(),input.getRequestEndDate(), input.getCurrentPage(), input.getNumberOfPages());

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(headers, false, messagesApi -> {

            Call<ResponseMessages> responseCall = messagesApi.getDeletedMessages(requestMessages);

            // Uses deletedCallback, the field set at the start of getDeletedMessages.
            executeTask(input.getComponentTag(), responseCall, deletedCallback);
        });
    }

}
