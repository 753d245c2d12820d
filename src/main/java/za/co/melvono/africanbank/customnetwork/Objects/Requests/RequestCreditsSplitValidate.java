/*
 * Builds the body for validating a credits split: an application id, an account holder string and
 * a list of AccountsInformationSplit entries, all set in the constructor after the extended
 * properties go to RequestObject. Getters and setters read or replace each field whole. The list
 * is stored by reference, so any change a caller makes to it later shows up when the request is
 * serialized.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.AccountsInformationSplit;

public class RequestCreditsSplitValidate extends RequestObject implements Serializable {

    @SerializedName("ApplicationId")
    private String ApplicationId;
    @SerializedName("AccountHolder")
    private String AccountHolder;
    /**
     * An empty list serializes as an empty JSON array, while a null list is left out under Gson's
     * default settings.
     */
    @SerializedName("AccountsInformation")
    private List<AccountsInformationSplit> AccountsInformation;

    public RequestCreditsSplitValidate(List<ExtendedPropertie> extendedProperties, String applicationId, String accountHolder, List<AccountsInformationSplit> accountsInformation) {
        super(extendedProperties);
        ApplicationId = applicationId;
        AccountHolder = accountHolder;
        AccountsInformation = accountsInformation;
    }

    public String getAccountHolder() {
        return AccountHolder;
    }

    public List<AccountsInformationSplit> getAccountsInformation() {
        return AccountsInformation;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setAccountHolder(String accountHolder) {
        AccountHolder = accountHolder;
    }

    public void setAccountsInformation(List<AccountsInformationSplit> accountsInformation) {
        AccountsInformation = accountsInformation;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }
}
