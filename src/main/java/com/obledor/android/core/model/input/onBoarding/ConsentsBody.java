/*
 * Pairs a list of consent entries with one overall Boolean answer. Gson's SerializedName
 * annotations map the two fields to the JSON keys "Consents" and "Consent" when this object is
 * serialized or deserialized.
 */
package com.obledor.android.core.model.input.onBoarding;

import com.obledor.android.core.model.network.objects.consents.ConsentInput;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsentsBody {
    @SerializedName("Consents")
    private List<ConsentInput> consentInput;
    @SerializedName("Consent")
    private Boolean consent;

    public ConsentsBody(List<ConsentInput> consentInput, Boolean consent) {
        this.consentInput = consentInput;
        this.consent = consent;
    }

    @Override
    public String toString() {
        return "ConsentAnswer{" +
                "Consents='" + consentInput + '\'' +
                ", Consent=" + consent +
                '}';
    }
}
