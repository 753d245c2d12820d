/*
 * Holds the values that describe one transaction step: a details list, header amount, text and
 * currency, a description, an image given either as an int resource or as a string, a favorite id
 * and a numeric transaction id. Each static builder creates a new instance and fills a fixed
 * subset of fields through the ordinary setters. The general builders take the transaction id as
 * an argument, while the operation-specific ones hard-code it. Messages, progress status,
 * operation id and requested credentials are never set by a builder and are filled only through
 * their setters. Because the class implements Serializable, every object it references must also
 * be serializable for it to be written out.
 */
package com.obledor.android.core.features.presenters.transactionWorkflow.objects;

import com.obledor.android.core.model.input.creditCards.cardCancellation.CardCancellationInput;
import com.obledor.android.core.model.input.creditCards.changeLimit.ChangeCreditCardLimitInput;
import com.obledor.android.core.model.input.payments.mobileTopup.MobileTopUpInput;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionCredential;
import com.obledor.android.core.model.network.request.qrCode.RequestQrCodeGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransactionWorkflowObject implements Serializable {

    /**
     * Fixed stream version id; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2384229030207705217L;
    /**
     * Public string constant exposed to callers; nothing in this class reads it.
     */
    public static final String GENERIC_OPERATION_BUNDLE_OBJECT_TAG = "genericOperationBundleObject";
    /**
     * Typed as a list of Object so any kind of row can be stored, but serialization succeeds only
     * when every element is itself Serializable, otherwise NotSerializableException is thrown.
     */
    private ArrayList<Object> detailsList;
    private String headerAmount;
    private String headerText;
    private String headerCurrency;
    /**
     * Starts as an empty string rather than null, so builders that don't set it, such as the
     * six-argument overload, leave it empty.
     */
    private String favoriteId = "";
    private String transactionDescription;
    private String detailImage;
    /**
     * Int image reference used by most builders; builders that set detailImage leave this at 0,
     * and no builder sets both.
     */
    private int imageResource;
    /**
     * Not set by any builder, so it stays null until setMessages is called.
     */
    private List<String> messages;
    /**
     * Every builder sets this, either from its argument or from a fixed number.
     */
    private int transactionId;
    /**
     * Like operationId and requestedCredentials below, never set by a builder, so it reads 0 until
     * setProgressStatusCode is called.
     */
    private int progressStatusCode;
    private String operationId;
    private ArrayList<TransactionCredential> requestedCredentials;

    /**
     * Most complete general form: copies each argument into the matching field, leaving
     * headerText, detailImage and the later-set fields unset. The list is stored by reference, so
     * later changes the caller makes to dataToSend show through getDetailsList.
     */
    public static TransactionWorkflowObject buildTransactionWorkflowObject(int transactionId, String headerAmount, String headerCurrency, ArrayList<Object> dataToSend, String favoriteId, String transactionDescription, int imageResource) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setTransactionId(transactionId);
        transactionWorkflowObject.setHeaderAmount(headerAmount);
        transactionWorkflowObject.setHeaderCurrency(headerCurrency);
        transactionWorkflowObject.setDetailsList(dataToSend);
        transactionWorkflowObject.setFavoriteId(favoriteId);
        transactionWorkflowObject.setTransactionDescription(transactionDescription);
        transactionWorkflowObject.setImageResource(imageResource);
        return transactionWorkflowObject;
    }

    /**
     * Same as the previous overload without favoriteId, which therefore keeps its empty initial
     * value; passing null to the seven-argument form would instead store null.
     */
    public static TransactionWorkflowObject buildTransactionWorkflowObject(int transactionId, String headerAmount, String headerCurrency, ArrayList<Object> dataToSend, String transactionDescription, int imageResource) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setTransactionId(transactionId);
        transactionWorkflowObject.setHeaderAmount(headerAmount);
        transactionWorkflowObject.setHeaderCurrency(headerCurrency);
        transactionWorkflowObject.setDetailsList(dataToSend);
        transactionWorkflowObject.setTransactionDescription(transactionDescription);
        transactionWorkflowObject.setImageResource(imageResource);
        return transactionWorkflowObject;
    }

    /**
     * Identical to the first overload except that the image is stored as a string in detailImage,
     * leaving imageResource at 0.
     */
    public static TransactionWorkflowObject buildPaymentTransactionWorkflowObject(int transactionId, String headerAmount, String headerCurrency, ArrayList<Object> dataToSend, String favoriteId, String transactionDescription, String detailImage) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setTransactionId(transactionId);
        transactionWorkflowObject.setHeaderAmount(headerAmount);
        transactionWorkflowObject.setHeaderCurrency(headerCurrency);
        transactionWorkflowObject.setDetailsList(dataToSend);
        transactionWorkflowObject.setFavoriteId(favoriteId);
        transactionWorkflowObject.setTransactionDescription(transactionDescription);
        transactionWorkflowObject.setDetailImage(detailImage);
        return transactionWorkflowObject;
    }

    /**
     * Sets headerText instead of headerAmount and headerCurrency, which stay null. Its five
     * parameters put the description second and the list third, so calls differ from the other
     * general overloads by arity as well as by order.
     */
    public static TransactionWorkflowObject buildTransactionWorkflowObject(int transactionId, String transactionDescription, ArrayList<Object> detailsList, String headerText, int imageResource) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setHeaderText(headerText);
        transactionWorkflowObject.setTransactionDescription(transactionDescription);
        transactionWorkflowObject.setDetailsList(detailsList);
        transactionWorkflowObject.setTransactionId(transactionId);
        transactionWorkflowObject.setImageResource(imageResource);
        return transactionWorkflowObject;
    }

    /**
     * Reads amount and currency from the generator input, which must therefore be non-null;
     * description, headerText and both image fields are left unset, and favoriteId keeps its empty
     * default.
     */
    public static TransactionWorkflowObject buildRequestQrCodeTransferObject(RequestQrCodeGenerator input, ArrayList<Object> detailsList, int transactionId) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setHeaderAmount(input.getAmount());
        transactionWorkflowObject.setHeaderCurrency(input.getCurrency());
        transactionWorkflowObject.setDetailsList(detailsList);
        transactionWorkflowObject.setTransactionId(transactionId);
        return transactionWorkflowObject;
    }

    /**
     * Reads only the favorite id from input, which must be non-null, and fixes the transaction id
     * at 172 instead of taking it from the caller; no header fields are set.
     */
    public static TransactionWorkflowObject buildCardCancellationObject(CardCancellationInput input, ArrayList<Object> detailsList, String transactionDescription, int imageResource) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setDetailsList(detailsList);
        transactionWorkflowObject.setFavoriteId(input.getFavoriteId());
        transactionWorkflowObject.setTransactionId(172);
        transactionWorkflowObject.setTransactionDescription(transactionDescription);
        transactionWorkflowObject.setImageResource(imageResource);
        return transactionWorkflowObject;
    }

    /**
     * Fixes the transaction id at 974 and takes header amount and currency from input, which must
     * be non-null; the image is stored as a string in detailImage.
     */
    public static TransactionWorkflowObject buildMobileTopupObject(MobileTopUpInput input, ArrayList<Object> detailsList, String transactionDescription, String detailImage) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setTransactionId(974);
        transactionWorkflowObject.setFavoriteId(transactionDescription);
        transactionWorkflowObject.setDetailsList(detailsList);
        transactionWorkflowObject.setHeaderAmount(input.getAmount());
        transactionWorkflowObject.setHeaderCurrency(input.getCurrency());
        transactionWorkflowObject.setDetailImage(detailImage);
        return transactionWorkflowObject;
    }

    /**
     * The header amount here is the value of input.getLimit(), paired with the input's currency;
     * the transaction id is fixed at 21.
     */
    public static TransactionWorkflowObject buildChangeCreditLimitObject(ChangeCreditCardLimitInput input, ArrayList<Object> detailsList, String transactionDescription, int imageResource) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setHeaderAmount(input.getLimit());
        transactionWorkflowObject.setHeaderCurrency(input.getCurrency());
        transactionWorkflowObject.setDetailsList(detailsList);
        transactionWorkflowObject.setTransactionId(21);
        transactionWorkflowObject.setTransactionDescription(transactionDescription);
        transactionWorkflowObject.setImageResource(imageResource);
        return transactionWorkflowObject;
    }

    /**
     * Fixed id 2066 with no header fields at all: headerAmount, headerText and headerCurrency all
     * stay null.
     */
    public static TransactionWorkflowObject buildChangeSecurityQuestionsObject(ArrayList<Object> detailsList, String transactionDescription, int imageResource) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setDetailsList(detailsList);
        transactionWorkflowObject.setTransactionId(2066);
        transactionWorkflowObject.setTransactionDescription(transactionDescription);
        transactionWorkflowObject.setImageResource(imageResource);
        return transactionWorkflowObject;
    }

    /**
     * Same shape as the security-questions builder but with id 3057 and headerText set to a
     * literal dash, so headerText is non-null here.
     */
    public static TransactionWorkflowObject buildKyc(ArrayList<Object> detailsList, String transactionDescription, int imageResource) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setDetailsList(detailsList);
        transactionWorkflowObject.setTransactionId(3057);
        transactionWorkflowObject.setHeaderText("-");
        transactionWorkflowObject.setTransactionDescription(transactionDescription);
        transactionWorkflowObject.setImageResource(imageResource);
        return transactionWorkflowObject;
    }

    /**
     * Mirrors buildKyc with id 2064; headerText is again the literal dash.
     */
    public static TransactionWorkflowObject buildChangePasswordObject(ArrayList<Object> detailsList, String transactionDescription, int imageResource) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setDetailsList(detailsList);
        transactionWorkflowObject.setTransactionId(2064);
        transactionWorkflowObject.setHeaderText("-");
        transactionWorkflowObject.setTransactionDescription(transactionDescription);
        transactionWorkflowObject.setImageResource(imageResource);
        return transactionWorkflowObject;
    }


    /**
     * Fixed id 29 with a caller-supplied headerText, unlike the two previous builders that force a
     * dash.
     */
    public static TransactionWorkflowObject buildChangeCardPaymentOptionsObject(ArrayList<Object> detailsList, String transactionDescription, int imageResource, String headerText) {
        TransactionWorkflowObject transactionWorkflowObject = new TransactionWorkflowObject();
        transactionWorkflowObject.setHeaderText(headerText);
        transactionWorkflowObject.setDetailsList(detailsList);
        transactionWorkflowObject.setTransactionId(29);
        transactionWorkflowObject.setTransactionDescription(transactionDescription);
        transactionWorkflowObject.setImageResource(imageResource);
        return transactionWorkflowObject;
    }


    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public ArrayList<Object> getDetailsList() {
        return detailsList;
    }

    /**
     * Stores the reference as given without copying; a null list is accepted and kept.
     */
    public void setDetailsList(ArrayList<Object> detailsList) {
        this.detailsList = detailsList;
    }

    public String getHeaderAmount() {
        return headerAmount;
    }

    public void setHeaderAmount(String headerAmount) {
        this.headerAmount = headerAmount;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getHeaderCurrency() {
        return headerCurrency;
    }

    public void setHeaderCurrency(String headerCurrency) {
        this.headerCurrency = headerCurrency;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public int getProgressStatusCode() {
        return progressStatusCode;
    }

    public void setProgressStatusCode(int progressStatusCode) {
        this.progressStatusCode = progressStatusCode;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public ArrayList<TransactionCredential> getRequestedCredentials() {
        return requestedCredentials;
    }

    public void setRequestedCredentials(ArrayList<TransactionCredential> requestedCredentials) {
        this.requestedCredentials = requestedCredentials;
    }

    /**
     * Lists every field, with string fields wrapped in single quotes, so a null headerText prints
     * as headerText='null'; detailsList, messages and requestedCredentials print through their own
     * element toString methods.
     */
    @Override
    public String toString() {
        return "TransactionWorkflowObject{" +
                "detailsList=" + detailsList +
                ", headerAmount='" + headerAmount + '\'' +
                ", headerText='" + headerText + '\'' +
                ", headerCurrency='" + headerCurrency + '\'' +
                ", favoriteId='" + favoriteId + '\'' +
                ", transactionDescription='" + transactionDescription + '\'' +
                ", detailImage='" + detailImage + '\'' +
                ", imageResource=" + imageResource +
                ", messages=" + messages +
                ", transactionId=" + transactionId +
                ", progressStatusCode=" + progressStatusCode +
                ", operationId='" + operationId + '\'' +
                ", requestedCredentials=" + requestedCredentials +
                '}';
    }
}
