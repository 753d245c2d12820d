/*
 * Holds an open-banking consent status as the OpenBankConsentStatus enum, alongside BaseOutput's
 * common fields. It is built from explicit values, from the enum alone, or from a
 * ResponseGetConsentStatus whose result supplies the status text and extended properties.
 */
package com.obledor.android.core.model.output.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.connect.OpenBankConsentStatus;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetConsentStatus;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetConsentStatusOutput extends BaseOutput {

    /**
     * This enum is separate from the String status handed to BaseOutput. getStatus here returns
     * the enum.
     */
    private OpenBankConsentStatus status;

    /**
     * status is the String sent to BaseOutput; status1 is the enum stored in this class.
     */
    public GetConsentStatusOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, OpenBankConsentStatus status1) {
        super(error, status, extendedProperties, headers);
        this.status = status1;
    }

    public OpenBankConsentStatus getStatus() {
        return status;
    }

    public void setStatus(OpenBankConsentStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "GetConsentStatusOutput{" +
                "status=" + status +
                '}';
    }

    /**
     * Relies on BaseOutput's no-arg constructor for the shared fields.
     */
    public GetConsentStatusOutput(OpenBankConsentStatus status) {
        this.status = status;
    }

    /**
     * The result must be non-null. valueOf accepts only the exact, case-sensitive name of an enum
     * constant: any other text throws IllegalArgumentException, and a null status throws
     * NullPointerException.
     */
    public GetConsentStatusOutput(ResponseGetConsentStatus consentStatus){
        super(consentStatus.getError(), consentStatus.getStatus(),consentStatus.getResult().getExtendedProperties(), consentStatus.getHeaders());
        this.status= OpenBankConsentStatus.valueOf(consentStatus.getResult().getConsentStatus());
    }
}
