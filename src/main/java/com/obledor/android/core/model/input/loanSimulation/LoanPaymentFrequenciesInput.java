/*
 * Carries one loan product id as a request parameter, next to the request id and extended
 * properties handed to BaseInput. The two constructors differ only in whether an extra string map
 * is forwarded to BaseInput. The id can be replaced afterwards through its setter.
 */
package com.obledor.android.core.model.input.loanSimulation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class LoanPaymentFrequenciesInput extends BaseInput {

    private String loanProductId;

    public LoanPaymentFrequenciesInput(Integer requestId, List<ExtendedPropertie> extendedProperties, String loanProductId) {
        super(requestId, extendedProperties);
        this.loanProductId = loanProductId;
    }

    /**
     * The map argument sits before the product id, so callers moving between the two constructors
     * must insert it in that position.
     */
    public LoanPaymentFrequenciesInput(Integer requestId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> map, String loanProductId) {
        super(requestId, extendedProperties, map);
        this.loanProductId = loanProductId;
    }

    public String getLoanProductId() {
        return this.loanProductId;
    }

    public void setLoanProductId(String loanProductId) {
        this.loanProductId = loanProductId;
    }

    @Override
    public String toString() {
        // Java string concatenation turns a null id into the text null, so it prints as 'null' in
        // quotes.
        return "LoanPaymentFrequenciesInput{" +
                "loanProductId='" + loanProductId + '\'' +
                '}';
    }
}
