/*
 * Carries a single payment-frequency grid id, sent under PaymentFrequencyGridId, along with the
 * inherited extended properties.
 */
package com.obledor.android.core.model.network.request.loans.loanPaymentFrequencies;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestLoanPaymentFrequencies extends RequestObject implements Serializable {

    /**
     * A fixed value lets Java serialization keep recognizing stored instances of this class after
     * compatible changes to it.
     */
    private static final long serialVersionUID = -7125451663921989715L;

    @SerializedName("PaymentFrequencyGridId")
    private String paymentFrequencyGridId;

    /**
     * The grid id is stored as given. An empty or null id is not rejected here.
     */
    public RequestLoanPaymentFrequencies(List<ExtendedPropertie> extendedProperties, String paymentFrequencyGridId) {
        super(extendedProperties);
        this.paymentFrequencyGridId = paymentFrequencyGridId;
    }


    public String getPaymentFrequencyGridId() {
        return paymentFrequencyGridId;
    }

    public void setPaymentFrequencyGridId(String paymentFrequencyGridId) {
        this.paymentFrequencyGridId = paymentFrequencyGridId;
    }

    /**
     * Prints just the grid id. For example, an id of "G1" prints as paymentFrequencyGridId='G1'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestLoanPaymentFrequencies{");
        sb.append("paymentFrequencyGridId='").append(paymentFrequencyGridId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
