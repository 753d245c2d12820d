/*
 * Result of creating an open-banking consent. It holds the consent status and id as strings, an
 * OpenBankLinks object and a token, next to BaseOutput's common fields. It can be built from
 * explicit values, from the four values alone, or from a ResponseGetUrlOpenBanking. In that last
 * case the nested OpenBankingCreateConsentResult supplies all four values plus the extended
 * properties.
 */
package com.obledor.android.core.model.output.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.connect.OpenBankLinks;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetUrlOpenBanking;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetUrlOpenBankingOutput extends BaseOutput {

    /**
     * Kept as raw text, whereas GetConsentStatusOutput converts its status into
     * OpenBankConsentStatus.
     */
    private String consentStatus;
    private String consentId;
    private OpenBankLinks links;
    private String token;

    public GetUrlOpenBankingOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, String consentStatus, String consentId, OpenBankLinks links, String token) {
        super(error, status, extendedProperties, headers);
        this.consentStatus = consentStatus;
        this.consentId = consentId;
        this.links = links;
        this.token = token;
    }

    public String getConsentId() {
        return consentId;
    }

    public String getConsentStatus() {
        return consentStatus;
    }

    public OpenBankLinks getLinks() {
        return links;
    }

    public String getToken() {
        return token;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setConsentStatus(String consentStatus) {
        this.consentStatus = consentStatus;
    }

    public void setLinks(OpenBankLinks links) {
        this.links = links;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * The output includes the token value in full along with the other three fields; the inherited
     * fields are not printed.
     */
    @Override
    public String toString() {
        return "GetUrlOpenBankingOutput{" +
                "consentStatus='" + consentStatus + '\'' +
                ", consentId='" + consentId + '\'' +
                ", links=" + links +
                ", token='" + token + '\'' +
                '}';
    }

    /**
     * getResult() is called in the super call before anything else runs. A response without a
     * result throws NullPointerException there.
     */
    public GetUrlOpenBankingOutput(ResponseGetUrlOpenBanking bankingCreateConsentResult) {
        super(bankingCreateConsentResult.getError(), bankingCreateConsentResult.getStatus(), bankingCreateConsentResult.getResult().getExtendedProperties(), bankingCreateConsentResult.getHeaders());
        // The result is read once into a local variable, and all four fields are copied from that
        // same object.
        ResponseGetUrlOpenBanking.OpenBankingCreateConsentResult result=bankingCreateConsentResult.getResult();
        consentStatus=result.getConsentStatus();
        consentId=result.getConsentId();
        links=result.getLinks();
        token=result.getToken();
    }

    /**
     * Relies on BaseOutput's no-arg constructor, so the shared fields keep its defaults.
     */
    public GetUrlOpenBankingOutput(String consentStatus, String consentId, OpenBankLinks links, String token) {
        this.consentStatus = consentStatus;
        this.consentId = consentId;
        this.links = links;
        this.token = token;
    }
}
