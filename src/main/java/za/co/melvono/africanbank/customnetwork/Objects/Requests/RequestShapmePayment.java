/*
 * Builds the request in two steps. The constructor fixes the credit account, debit account, amount
 * and payment option, and the setters then add the references, notifications and duplicate flag
 * before Gson serializes the object. The debit account and option can still be replaced after
 * construction, while the credit account and amount cannot.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CreditAccount;
import za.co.melvono.africanbank.Objects.DebitAccount;
import za.co.melvono.africanbank.Objects.Notifications;

/**
 * Request body for a ShapMe payment request: the account that receives the money, the account it is
 * asked from, the amount and option, and the texts and notifications the reference step adds.
 */
public class RequestShapmePayment extends RequestObject implements Serializable {

    @SerializedName("CreditAccount")
    private CreditAccount CreditAccount;

    @SerializedName("DebitAccount")
    private DebitAccount DebitAccount;

    /**
     * Boxed, so a null amount is accepted and passed on as given; PaymentOption below is a
     * primitive int, so it always has a value.
     */
    @SerializedName("RequestAmount")
    private Double RequestAmount;

    @SerializedName("PaymentOption")
    private int PaymentOption;

    @SerializedName("CreditorReference")
    private String CreditorReference;

    @SerializedName("DebtorReference")
    private String DebtorReference;

    @SerializedName("Notifications")
    private List<Notifications> Notifications;

    /**
     * Boolean rather than boolean, so it stays null until setDuplicateRequest runs and can hold
     * three states: unset, true or false.
     */
    @SerializedName("DuplicateRequest")
    private Boolean DuplicateRequest;

    public RequestShapmePayment(CreditAccount creditAccount, DebitAccount debitAccount, Double requestAmount, int paymentOption) {
        // Passes null as the extended properties, so every instance built by this constructor
        // starts without any.
        super(null);
        CreditAccount = creditAccount;
        DebitAccount = debitAccount;
        RequestAmount = requestAmount;
        PaymentOption = paymentOption;
    }

    public CreditAccount getCreditAccount() {
        return CreditAccount;
    }

    public DebitAccount getDebitAccount() {
        return DebitAccount;
    }

    public void setDebitAccount(DebitAccount debitAccount) {
        DebitAccount = debitAccount;
    }

    public Double getRequestAmount() {
        return RequestAmount;
    }

    public int getPaymentOption() {
        return PaymentOption;
    }

    public void setPaymentOption(int paymentOption) {
        PaymentOption = paymentOption;
    }

    public void setCreditorReference(String creditorReference) {
        CreditorReference = creditorReference;
    }

    public void setDebtorReference(String debtorReference) {
        DebtorReference = debtorReference;
    }

    public void setNotifications(List<Notifications> notifications) {
        Notifications = notifications;
    }

    public void setDuplicateRequest(Boolean duplicateRequest) {
        DuplicateRequest = duplicateRequest;
    }
}
