/*
 * Carries a request to repeat an earlier voucher purchase: the account name and reference, the
 * amount and its currency, the product and offer ids, and the recipient details in the buy-history
 * response type. Fields use Gson keys only, and the extended-properties list given to the
 * constructor goes straight to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

public class RequestVoucherBuyAgainCreate extends RequestObject implements Serializable {

    @SerializedName("AccountName")
    private String accountName;

    @SerializedName("AccountReference")
    private String accountReference;

    /**
     * Amount is a String here, so Gson writes it as a JSON string, while RequestVoucherBuy and
     * RequestVoucherResend hold Amount as a Double and write it as a number.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("AmountCurrency")
    private String amountCurrency;

    /**
     * productId and productOfferId are primitive ints, so they can never be null and read as 0
     * when no value is supplied.
     */
    @SerializedName("ProductId")
    private int productId;

    @SerializedName("ProductOfferId")
    private int productOfferId;

    /**
     * The annotation fixes the key as "ReceipientDetails"; renaming the Java field leaves the JSON
     * name unchanged.
     */
    @SerializedName("ReceipientDetails")
    private List<ResponseBuyHistoryTransactionList.RecipientDetails> receipientDetails;

    /**
     * accountName is the last parameter, and amountCurrency sits between the two int ids, so
     * productOfferId and productId can be swapped and the call still compiles.
     */
    public RequestVoucherBuyAgainCreate(List<ExtendedPropertie> extendedProperties, String accountReference,
                                        String amount,
                                        List<ResponseBuyHistoryTransactionList.RecipientDetails> receipientDetails,
                                        int productOfferId, String amountCurrency, int productId, String accountName) {
        super(extendedProperties);
        this.accountName = accountName;
        this.accountReference = accountReference;
        this.amount = amount;
        // Keeps the caller's list reference, so later changes to that list show up in this
        // request.
        this.receipientDetails = receipientDetails;
        this.productOfferId = productOfferId;
        this.amountCurrency = amountCurrency;
        this.productId = productId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductOfferId() {
        return productOfferId;
    }

    public List<ResponseBuyHistoryTransactionList.RecipientDetails> getReceipientDetails() {
        return receipientDetails;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountCurrency(String amountCurrency) {
        this.amountCurrency = amountCurrency;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductOfferId(int productOfferId) {
        this.productOfferId = productOfferId;
    }

    public void setReceipientDetails(List<ResponseBuyHistoryTransactionList.RecipientDetails> receipientDetails) {
        this.receipientDetails = receipientDetails;
    }
}
