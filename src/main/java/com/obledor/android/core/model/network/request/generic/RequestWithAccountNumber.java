/*
 * Builds the body that names a single account. The number goes out under the "AccountNumber" key,
 * next to whatever the RequestObject base writes from the extended properties.
 */
package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A request that names one account by its number.
 */
public class RequestWithAccountNumber extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * The number is stored exactly as given, with no format or null check. A null simply travels
     * as a null field.
     */
    public RequestWithAccountNumber(List<ExtendedPropertie> extendedProperties, String accountNumber) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
    }
}
