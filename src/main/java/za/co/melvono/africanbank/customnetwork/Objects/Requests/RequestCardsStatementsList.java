/*
 * Names the account and card whose statement list is wanted, sent to JSON as AccountNumber and
 * CardNumber. The constructor passes extendedProperties to RequestObject before storing both
 * strings, and the accessors read or replace one at a time.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCardsStatementsList extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    private String AccountNumber;

    @SerializedName("CardNumber")
    private String CardNumber;

    /**
     * Both strings are stored as given. Either may be null, and nothing here ties the card number
     * to the account number.
     */
    public RequestCardsStatementsList(List<ExtendedPropertie> extendedProperties, String accountNumber, String cardNumber) {
        super(extendedProperties);
        AccountNumber = accountNumber;
        CardNumber = cardNumber;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }
}
