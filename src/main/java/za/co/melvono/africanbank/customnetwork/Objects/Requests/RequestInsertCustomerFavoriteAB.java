/*
 * Holds the fields of a request that saves a customer favourite. Gson writes them as JSON using
 * the key in each @SerializedName, and Serializable allows Java serialization. One constructor
 * gives RequestObject null extended properties and fills amount and currency. The other passes a
 * list of extended properties up and leaves amount and currency null until setAmount and
 * setCurrency are called. Each field also has a plain getter and setter.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInsertCustomerFavoriteAB extends RequestObject implements Serializable {
    /**
     * This is the fixed stream version for Java serialization. Changing it makes instances written
     * with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5375320411188111532L;

    /**
     * Use this constructor when the favourite carries a payment amount and currency. It passes
     * null to RequestObject, so no extended properties are attached.
     */
    public RequestInsertCustomerFavoriteAB(String customerNumber, String operationId, Boolean isNumberAccount, Boolean isOwnAccount,
                                           String name, String destin, String amount, String currency) {
        super(null);
        this.customerNumber = customerNumber;
        this.operationId = operationId;
        this.isNumberAccount = isNumberAccount;
        this.isOwnAccount = isOwnAccount;
        this.name = name;
        this.destin = destin;
        this.amount = amount;
        this.currency = currency;
    }

    /**
     * Amount and currency stay null here. A default Gson instance omits null fields, so those two
     * keys are absent from the JSON unless the setters are called afterwards.
     */
    public RequestInsertCustomerFavoriteAB(String customerNumber, String operationId, Boolean isNumberAccount, Boolean isOwnAccount,
                                           String name, String destin, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.customerNumber = customerNumber;
        this.operationId = operationId;
        this.isNumberAccount = isNumberAccount;
        this.isOwnAccount = isOwnAccount;
        this.name = name;
        this.destin = destin;
    }

    @SerializedName("currency")
    private String currency;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    @SerializedName("amount")
    private String amount;

    @SerializedName("customerNumber")
    private String customerNumber;
    @SerializedName("operationId")
    private String operationId;
    /**
     * The flag is a boxed Boolean, so it can be left null rather than being forced to false.
     */
    @SerializedName("isNumberAccount")
    private Boolean isNumberAccount;
    @SerializedName("isOwnAccount")
    private Boolean isOwnAccount;
    @SerializedName("name")
    private String name;
    @SerializedName("destin")
    private String destin;

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getOperationId() {
        return operationId;
    }

    public Boolean getIsNumberAccount() {
        return isNumberAccount;
    }

    public Boolean getIsOwnAccount() {
        return isOwnAccount;
    }

    public String getName() {
        return name;
    }

    public String getDestin() {
        return destin;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String value) {
        this.currency = value;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setIsNumberAccount(Boolean isNumberAccount) {
        this.isNumberAccount = isNumberAccount;
    }

    public void setIsOwnAccount(Boolean isOwnAccount) {
        this.isOwnAccount = isOwnAccount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDestin(String destin) {
        this.destin = destin;
    }

    /**
     * The text covers the identifying fields for logging. Amount and currency are not part of it.
     */
    @Override
    public String toString() {
        return "RequestInsertCustomerFavorite{" +
                "customerNumber='" + customerNumber + '\'' +
                ", operationId='" + operationId + '\'' +
                ", isNumberAccount=" + isNumberAccount +
                ", isOwnAccount=" + isOwnAccount +
                ", name='" + name + '\'' +
                ", destin='" + destin + '\'' +
                '}';
    }
}
