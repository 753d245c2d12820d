/*
 * Sends two kinds of email through the web service: one carrying document elements as an
 * attachment, and one about a single operation. Both methods take the customer name from the
 * session, build the request, merge the input's extra headers and queue the call once
 * NetworkService supplies the service. Each uses its own callback that holds this model, and the
 * model keeps both listeners so one instance can serve either request.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.email.EmailDocumentAttachmentInput;
import com.obledor.android.core.model.network.objects.email.EmailDocumentOperationInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.email.RequestEmailWithAttachment;
import com.obledor.android.core.model.network.request.email.RequestSendEmailOperation;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class EmailModel extends BaseModel {

    /**
     * Both listeners are final and set together, so a caller that sends only one kind of email
     * must still supply an argument for the other.
     */
    public final SendEmailOperationListener operationListener;
    public final SendEmailWithAttachmentListener attachmentListener;

    public EmailModel(SendEmailOperationListener operationListener, SendEmailWithAttachmentListener attachmentListener) {
        this.operationListener = operationListener;
        this.attachmentListener = attachmentListener;
    }

    /**
     * Builds a request of type sendEmailWithAttachment
     * @param input input parameters defined at {@link EmailDocumentAttachmentInput}.
     */
    public void sendEmailWithAttachment(EmailDocumentAttachmentInput input) {
        // A fresh callback is made for each call and holds this model.
        EmailAttachmentTaskCallback callback = new EmailAttachmentTaskCallback(this);

        // A fixed body identifier is sent with every attachment email, and the input cannot change
        // it.
        final String EMAILBODY = "GenericProof";

        // The name is read from the session when this method runs, so the value sent belongs to
        // the session current at that moment.
        final String customerName = SessionInformation.getSingleton().getCustomerName();

        // Apart from the body identifier and the customer name, every field comes from the input:
        // the elements, recipient, print id and title.
        RequestEmailWithAttachment request = new RequestEmailWithAttachment(input.getExtendedProperties(), EMAILBODY,
                input.getElements(), input.getEmailTo(), input.getPrintId(), customerName, input.getTitle());

        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, service -> {
            Call<ResponseGeneric> call = service.sendEmailWithAttachment(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }


    /**
     * Builds a request of type sendEmailOperation
     * @param input input parameters defined at {@link EmailDocumentOperationInput}.
     */
    public void sendEmailOperation(EmailDocumentOperationInput input) {
        SendEmailOperationCallback callback = new SendEmailOperationCallback(this);

        final String customerName = SessionInformation.getSingleton().getCustomerName();

        // The operation email needs only the recipient, the customer name and the operation id,
        // and no body identifier is sent.
        RequestSendEmailOperation request = new RequestSendEmailOperation(input.getExtendedProperties(), input.getEmailTo(),
                customerName, input.getOperationId());

        // As in sendEmailWithAttachment, only the input's extra headers are merged.
        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, service -> {
            Call<ResponseGeneric> call = service.sendEmailOperation(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }


    public interface SendEmailWithAttachmentListener {
        void onSendEmailWithAttachmentSuccess(Response<ResponseGeneric> response);

        void onSendEmailWithAttachmentFailed(String errorMsg, ErrorObj errorObj);
    }

    public interface SendEmailOperationListener {
        void onSendEmailOperationSuccess(Response<ResponseGeneric> response);

        void onSendEmailOperationFailed(String errorMsg, ErrorObj errorObj);
    }
}
