/*
 * Static factories build each instance: the private create sets category and type, the request,
 * the confirmation lines and any reply, and the typed factories then copy the amount or currency
 * out of their request. The payment and transfer factories also fix transactionId to the same
 * numbers ActionBarHelper names as PAY_OPERATION and TRANSFER_OPERATION. The application factories
 * fill the process and document fields and take referenceId from the process id. getDocuments and
 * getProcesses build their values from the application's process and required documents when those
 * fields were not set directly.
 */
package operations;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.generic.ResponseObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.Processes;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.Objects.RequiredType;
import za.co.melvono.africanbank.Objects.UploadedDocumentEnquiry;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestPayoutChange;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMileLinNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendDebitAccounts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestReactivateCard;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherBuyAgainCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWithdrawal;

/**
 * One transaction or application step as it travels between the input, confirmation and done
 * screens, in a bundle under "genericOperationBundleObject": the request that is submitted, the
 * lines the confirmation shows, the server's reply once it is had, and for applications the
 * process and its documents. Every field must be serializable, as the bundle writes it out.
 */
public class TransactionWorkflowRequest implements Serializable {

    /**
     * A serialized copy reads back only into a class with this same value; changing it makes
     * copies written earlier fail to read.
     */
    private static final long serialVersionUID = 5119324617046226843L;

    /**
     * Stays 0 unless createPaymentAdd, createInterAccountTransfer or the setter sets it; being an
     * int it is never null.
     */
    private int transactionId;
    /**
     * Set only through createWithCategory or the setter; null for the non-buy, non-payment
     * factories.
     */
    private ActionType workflowCategory;
    /**
     * Has no setter; only createWithCategory, and the factories built on it, can give it a value.
     */
    private BuyType workflowType;
    /**
     * The request the confirmation submits; each screen casts it back to the type it put in.
     */
    private Object request;
    /**
     * Filled only by the two buy-add factories; getEnabled reads its presence, not its contents.
     */
    private RequestContactAddEdit contactEdit;
    /**
     * Starts empty and setDetailsList always assigns a fresh list, so getDetailsList never returns
     * null.
     */
    private ArrayList<ObjectDetailValue> detailsList = new ArrayList<>();
    /**
     * Null while the reply has not been received; for applications it holds the reply the done
     * screen shows.
     */
    private ResponseObject response;
    /**
     * Null unless a factory copies it from its request or the setter is used.
     */
    private BigDecimal amount;
    private String currency;
    private String note;
    /**
     * Taken from the application process id, or given directly to createDocumentsWithReference;
     * null otherwise.
     */
    private Integer referenceId;
    private ApplicationProcess applicationProcess;
    private List<RequiredDocumentsDto> requiredDocuments;
    private List<RequiredType> requiredTypes;
    private List<UploadedDocumentEnquiry> documents;
    /**
     * Set only by createProcesses; when null, getProcesses derives a value from
     * applicationProcess.
     */
    private Processes processes;

    /**
     * Leaves every field null or 0 and detailsList empty.
     */
    public TransactionWorkflowRequest() {
    }

    /**
     * An operation with nothing to submit, for the screens that only show the done message.
     */
    public static TransactionWorkflowRequest createEmpty() {
        // Same result as newRequest and the no-argument createDefault.
        return new TransactionWorkflowRequest();
    }

    public static TransactionWorkflowRequest newRequest() {
        return new TransactionWorkflowRequest();
    }

    public static TransactionWorkflowRequest createDefault() {
        return new TransactionWorkflowRequest();
    }

    /**
     * Delegates to createWithCategory, so only category and type are set.
     */
    public static TransactionWorkflowRequest createDefault(ActionType workflowCategory, BuyType workflowType) {
        return createWithCategory(workflowCategory, workflowType);
    }

    /**
     * All other fields keep their defaults, including transactionId 0 and an empty detailsList.
     */
    public static TransactionWorkflowRequest createWithCategory(ActionType workflowCategory, BuyType workflowType) {
        TransactionWorkflowRequest operation = new TransactionWorkflowRequest();
        operation.workflowCategory = workflowCategory;
        operation.workflowType = workflowType;
        return operation;
    }

    /**
     * A submission: its request, the lines the confirmation shows and, when the reply is already
     * had, the server's response.
     */
    private static TransactionWorkflowRequest create(ActionType workflowCategory, BuyType workflowType, Object request,
                                                     ArrayList detailsList, ResponseObject response) {
        // Category and type are set first; the request, lines and reply follow, and the caller
        // adds its own fields afterwards.
        TransactionWorkflowRequest operation = createWithCategory(workflowCategory, workflowType);
        operation.request = request;
        // Goes through setDetailsList so the raw list is cast line by line; a line that is not an
        // ObjectDetailValue throws ClassCastException here, at construction.
        operation.setDetailsList(detailsList);
        operation.response = response;
        return operation;
    }

    public static TransactionWorkflowRequest createBuyAdd(ActionType workflowCategory, BuyType workflowType, RequestBuyAdd request,
                                                          RequestContactAddEdit contactEdit, ArrayList detailsList, ResponseObject response) {
        // contactEdit is set after create; a non-null value makes getEnabled return false.
        TransactionWorkflowRequest operation = create(workflowCategory, workflowType, request, detailsList, response);
        operation.contactEdit = contactEdit;
        // A null request leaves amount and currency null instead of throwing.
        if (request != null) {
            operation.amount = request.getAmount();
            operation.currency = request.getCurrency();
        }
        return operation;
    }

    public static TransactionWorkflowRequest createBuyAddV2(ActionType workflowCategory, BuyType workflowType, RequestBuyAddV2 request,
                                                            RequestContactAddEdit contactEdit, ArrayList detailsList, ResponseObject response) {
        TransactionWorkflowRequest operation = create(workflowCategory, workflowType, request, detailsList, response);
        operation.contactEdit = contactEdit;
        // Only the amount is copied for this request type; currency stays null.
        if (request != null) {
            operation.amount = request.getAmount();
        }
        return operation;
    }

    public static TransactionWorkflowRequest createVoucherBuyAgain(ActionType workflowCategory, BuyType workflowType,
                                                                   RequestVoucherBuyAgainCreate request, ArrayList detailsList, ResponseObject response) {
        TransactionWorkflowRequest operation = create(workflowCategory, workflowType, request, detailsList, response);
        // The amount arrives as text; null or empty leaves it null, and text such as "150.00"
        // becomes BigDecimal 150.00. Text that is not a number makes the BigDecimal constructor
        // throw NumberFormatException.
        if (request != null && request.getAmount() != null && !request.getAmount().isEmpty()) {
            operation.amount = new BigDecimal(request.getAmount());
        }
        return operation;
    }

    public static TransactionWorkflowRequest createPaymentAdd(ActionType workflowCategory, RequestPaymentsAdd request,
                                                              ArrayList detailsList, ResponseObject response) {
        // The buy type is always null for a payment.
        TransactionWorkflowRequest operation = create(workflowCategory, null, request, detailsList, response);
        // the transaction configuration's id of a payment, which the done screens and favourites read
        operation.transactionId = 1000067;
        // A null request leaves amount and currency null while transactionId is still set.
        if (request != null) {
            operation.amount = request.getPaymentAmount();
            operation.currency = request.getCurrency();
        }
        return operation;
    }

    /**
     * Same result as createPaymentAdd.
     */
    public static TransactionWorkflowRequest createPaymentAddLegacy(ActionType workflowCategory, RequestPaymentsAdd request,
                                                                    ArrayList detailsList, ResponseObject response) {
        return createPaymentAdd(workflowCategory, request, detailsList, response);
    }

    /**
     * Same result as createPaymentAdd.
     */
    public static TransactionWorkflowRequest createPaymentAddRequired(ActionType workflowCategory, RequestPaymentsAdd request,
                                                                      ArrayList detailsList, ResponseObject response) {
        return createPaymentAdd(workflowCategory, request, detailsList, response);
    }

    public static TransactionWorkflowRequest createMoneySend(ActionType workflowCategory, RequestMoneySendDebitAccounts request,
                                                             ArrayList detailsList, ResponseObject response) {
        // No amount or currency is copied; only category, request, lines and reply are set.
        return create(workflowCategory, null, request, detailsList, response);
    }

    public static TransactionWorkflowRequest createInterAccountTransfer(RequestInterAccountTransfer request, ArrayList detailsList,
                                                                        ResponseObject response) {
        // Category is null, so ActionBarHelper.getTitle, given this transactionId, falls back to
        // 1000032 and names it a transfer.
        TransactionWorkflowRequest operation = create(null, null, request, detailsList, response);
        // the transaction configuration's id of a transfer between own accounts
        operation.transactionId = 1000032;
        if (request != null) {
            operation.amount = request.getAmount();
            operation.currency = request.getCurrency();
        }
        return operation;
    }

    /**
     * Takes any Object, so the confirmation must cast it back to the type it passed.
     */
    public static TransactionWorkflowRequest createStopCard(Object request, ArrayList detailsList, ResponseObject response) {
        return create(null, null, request, detailsList, response);
    }

    public static TransactionWorkflowRequest createReactivateCard(RequestReactivateCard request, ArrayList detailsList, ResponseObject response) {
        return create(null, null, request, detailsList, response);
    }

    public static TransactionWorkflowRequest createAddPocket(RequestAddPocket request, ArrayList detailsList, ResponseObject response) {
        return create(null, null, request, detailsList, response);
    }

    public static TransactionWorkflowRequest createFutureDatedEdit(RequestFutureDatedEdit request, ArrayList detailsList, ResponseObject response) {
        TransactionWorkflowRequest operation = create(null, null, request, detailsList, response);
        // Same parsing as the voucher buy-again amount: null or empty leaves it null, and
        // non-numeric text throws NumberFormatException.
        if (request != null && request.getAmount() != null && !request.getAmount().isEmpty()) {
            operation.amount = new BigDecimal(request.getAmount());
        }
        return operation;
    }

    public static TransactionWorkflowRequest createRollOverNew(RequestRollOverNew request, ArrayList detailsList, ResponseObject response) {
        return create(null, null, request, detailsList, response);
    }

    public static TransactionWorkflowRequest createInvestPayoutChange(RequestInvestPayoutChange request, ArrayList detailsList,
                                                                      ResponseObject response) {
        return create(null, null, request, detailsList, response);
    }

    public static TransactionWorkflowRequest createMileLin(RequestMileLinNew request, ArrayList detailsList, ResponseObject response) {
        return create(null, null, request, detailsList, response);
    }

    public static TransactionWorkflowRequest createWithdrawal(RequestWithdrawal request, ArrayList detailsList, ResponseObject response) {
        // Only currency is copied here; amount stays null.
        TransactionWorkflowRequest operation = create(null, null, request, detailsList, response);
        if (request != null) {
            operation.currency = request.getCurrency();
        }
        return operation;
    }

    /**
     * An application's process with the documents it still needs and, for a bank account, the
     * conclusion details that the done screen shows as the reply.
     */
    public static TransactionWorkflowRequest createProcessWithDocuments(ApplicationProcess applicationProcess,
                                                                        List<RequiredDocumentsDto> requiredDocuments,
                                                                        ResponseObject response,
                                                                        String note) {
        // Built without create, so category, type and request stay null and detailsList stays
        // empty.
        TransactionWorkflowRequest operation = new TransactionWorkflowRequest();
        operation.applicationProcess = applicationProcess;
        operation.requiredDocuments = requiredDocuments;
        operation.response = response;
        operation.note = note;
        // A null process leaves referenceId null rather than throwing.
        if (applicationProcess != null) {
            operation.referenceId = applicationProcess.getProcessId();
        }
        return operation;
    }

    /**
     * An application's process with the document types it still needs, for the upload screen.
     */
    public static TransactionWorkflowRequest createProcessWithRequiredTypes(ApplicationProcess applicationProcess,
                                                                            List<RequiredType> requiredTypes,
                                                                            ResponseObject response,
                                                                            String note) {
        // Matches createProcessWithDocuments, but stores required types instead of required
        // documents, so getDocuments returns null for it unless documents are set.
        TransactionWorkflowRequest operation = new TransactionWorkflowRequest();
        operation.applicationProcess = applicationProcess;
        operation.requiredTypes = requiredTypes;
        operation.response = response;
        operation.note = note;
        if (applicationProcess != null) {
            operation.referenceId = applicationProcess.getProcessId();
        }
        return operation;
    }

    public static TransactionWorkflowRequest createDocumentsWithReference(Integer referenceId, List<RequiredDocumentsDto> requiredDocuments,
                                                                          String note) {
        // No process is stored, so getProcesses returns null for this object.
        TransactionWorkflowRequest operation = new TransactionWorkflowRequest();
        operation.referenceId = referenceId;
        operation.requiredDocuments = requiredDocuments;
        operation.note = note;
        return operation;
    }

    public static TransactionWorkflowRequest createProcesses(Processes processes, List<UploadedDocumentEnquiry> documents) {
        // Setting documents here means getDocuments returns them as given and skips the derivation
        // from requiredDocuments.
        TransactionWorkflowRequest operation = new TransactionWorkflowRequest();
        operation.processes = processes;
        operation.documents = documents;
        return operation;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public ActionType getWorkflowCategory() {
        return workflowCategory;
    }

    public void setWorkflowCategory(ActionType workflowCategory) {
        this.workflowCategory = workflowCategory;
    }

    public BuyType getWorkflowType() {
        return workflowType;
    }

    public Object getRequest() {
        return request;
    }

    public void setRequest(Object request) {
        this.request = request;
    }

    public RequestContactAddEdit getContactEdit() {
        return contactEdit;
    }

    public ArrayList<ObjectDetailValue> getDetailsList() {
        return detailsList;
    }

    /**
     * The screens build their lines as lists of Object or of ObjectDetailValue; every line is an
     * ObjectDetailValue. A null list leaves none.
     */
    public void setDetailsList(ArrayList detailsList) {
        // Always replaces the list instead of appending. Copying into a new list means later
        // changes to the caller's list do not show here.
        this.detailsList = new ArrayList<>();
        if (detailsList != null) {
            for (Object line : detailsList) {
                // The raw list lets screens pass List<Object>; the cast enforces the rule that
                // every line is an ObjectDetailValue.
                this.detailsList.add((ObjectDetailValue) line);
            }
        }
    }

    public ResponseObject getResponse() {
        return response;
    }

    public void setResponse(ResponseObject response) {
        this.response = response;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNote() {
        return note;
    }

    /**
     * True when the purchase goes to a saved beneficiary, false when it carries a contact to save.
     */
    public Boolean getEnabled() {
        // Computed from contactEdit on each call; the factories that never set contactEdit always
        // yield true.
        return contactEdit == null;
    }

    public Integer getReferenceId() {
        return referenceId;
    }

    public ApplicationProcess getApplicationProcess() {
        return applicationProcess;
    }

    /**
     * Alias of getApplicationProcess; returns the same field.
     */
    public ApplicationProcess getProcess() {
        return applicationProcess;
    }

    /**
     * Alias of getApplicationProcess; returns the same field.
     */
    public ApplicationProcess getPendingApplication() {
        return applicationProcess;
    }

    public List<RequiredDocumentsDto> getRequiredDocuments() {
        return requiredDocuments;
    }

    public List<RequiredType> getRequiredTypes() {
        return requiredTypes;
    }

    /**
     * The documents the upload screen offers; an application's required documents (the bank
     * account's documents step passes them) give each type and its title.
     */
    public List<UploadedDocumentEnquiry> getDocuments() {
        // Stored documents take precedence; without them and without required documents, the
        // result is null.
        if (documents == null && requiredDocuments != null) {
            List<UploadedDocumentEnquiry> required = new ArrayList<>();
            for (RequiredDocumentsDto document : requiredDocuments) {
                // Only application id, type, title, uploaded and required come from each entry;
                // every other field is null. A null entry in requiredDocuments throws a
                // NullPointerException here.
                required.add(new UploadedDocumentEnquiry(null, document.getApplicationId(), document.getDocumentType(), document.getDocumentTitle(),
                        null, null, null, document.getUploaded(), null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, document.getDocumentRequired(), null, null, null, null));
            }
            // A new list is built on each call, so changes to the returned list are not kept.
            return required;
        }
        return documents;
    }

    /**
     * The process as the upload screen reads it; an application's process (the bank account's
     * documents step passes one) gives its ids and type.
     */
    public Processes getProcesses() {
        // Stored processes take precedence; only a set application process supplies the derived
        // value.
        if (processes == null && applicationProcess != null) {
            // Copies name, date, external status, product code, process id, application id,
            // process type and credit status; the other fields are null, and a new object is built
            // on each call.
            return new Processes(applicationProcess.getProductName(), applicationProcess.getApplicationDate(), applicationProcess.getExternalStatus(),
                    null, null, null, applicationProcess.getProductCode(), applicationProcess.getProcessId(), applicationProcess.getApplicationID(),
                    applicationProcess.getProcessTypeId(), applicationProcess.getApplicationStatusCredit(), null, null);
        }
        // Null when neither processes nor an application process was set.
        return processes;
    }
}
