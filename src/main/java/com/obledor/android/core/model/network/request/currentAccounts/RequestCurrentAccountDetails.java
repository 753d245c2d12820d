/*
 * Passes extended properties to RequestObject and stores the account number unchecked for Gson to
 * write under "AccountNumber". As a String, it goes out exactly as given, with no trimming or
 * format check here.
 */
package com.obledor.android.core.model.network.request.currentAccounts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Asks for the details of one current account.
 */
public class RequestCurrentAccountDetails extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;

    public RequestCurrentAccountDetails(List<ExtendedPropertie> extendedProperties, String accountNumber) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
    }
}
