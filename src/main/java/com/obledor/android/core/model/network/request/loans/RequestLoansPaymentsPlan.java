/*
 * Sends an account number under "AccountNumber" plus the base extended properties. It has the same
 * body shape as the loan details request, and only the endpoint it is posted to tells the two
 * apart.
 */
package com.obledor.android.core.model.network.request.loans;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Asks for the payment plan of one loan account.
 */
public class RequestLoansPaymentsPlan extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * The extended properties go to the base first, as Java requires, and then the account number
     * is stored unchanged, null included.
     */
    public RequestLoansPaymentsPlan(List<ExtendedPropertie> extendedProperties, String accountNumber) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
    }
}
