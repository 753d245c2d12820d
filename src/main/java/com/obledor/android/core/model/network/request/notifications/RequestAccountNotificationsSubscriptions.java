/*
 * Names an account and a client by string ids in a JSON request on RequestObject, sent under the
 * keys AccountID and ClientID.
 */
package com.obledor.android.core.model.network.request.notifications;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAccountNotificationsSubscriptions extends RequestObject {

    @SerializedName("AccountID")
    private String accountID;

    @SerializedName("ClientID")
    private String clientID;

    /**
     * accountID comes before clientID; both are String, so swapped arguments would still compile.
     */
    public RequestAccountNotificationsSubscriptions(List<ExtendedPropertie> extendedProperties, String accountID, String clientID) {
        super(extendedProperties);
        this.accountID = accountID;
        this.clientID = clientID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getClientID() {
        return clientID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    @Override
    public String toString() {
        // Prints both ids in quotes, e.g. accountID='A1', clientID='C1' for those inputs.
        return "RequestAccountNotificationsSubscriptions{" +
                "accountID='" + accountID + '\'' +
                ", clientID='" + clientID + '\'' +
                '}';
    }
}
