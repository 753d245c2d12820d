/*
 * Holds the parameters of a survey availability request: a basedOn string, a trx number, a result
 * type and an allAvailableSurveys flag. The constructor forwards the customer id, extended
 * properties and extended information to BaseInput. All four of its own fields are boxed types, so
 * any of them is null when the caller passes null or never sets it.
 */
package com.obledor.android.core.model.input.userEngagementHub;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class AvailableSurveyInput extends BaseInput {

    private String basedOn;
    private Integer trx;
    private Integer resultType;
    private Boolean allAvailableSurveys;

    public AvailableSurveyInput(Integer customerId, List<ExtendedPropertie> extendedPropertie, HashMap<String, String> extendedInformation,
                                String basedOn, Integer trx, Integer resultType, Boolean allAvailableSurveys) {
        super(customerId, extendedPropertie, extendedInformation);
        this.basedOn = basedOn;
        this.trx = trx;
        this.resultType = resultType;
        this.allAvailableSurveys = allAvailableSurveys;
    }

    public Boolean getAllAvailableSurveys() {
        return allAvailableSurveys;
    }

    public String getBasedOn() {
        return basedOn;
    }

    public Integer getResultType() {
        return resultType;
    }

    public Integer getTrx() {
        return trx;
    }

    public void setAllAvailableSurveys(Boolean allAvailableSurveys) {
        this.allAvailableSurveys = allAvailableSurveys;
    }

    public void setBasedOn(String basedOn) {
        this.basedOn = basedOn;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public void setTrx(Integer trx) {
        this.trx = trx;
    }

    @Override
    public String toString() {
        // The string covers only the four fields declared here, not the values passed to
        // BaseInput, and prints null for any field left unset.
        final StringBuilder sb = new StringBuilder("AvailableSurveyInput{");
        sb.append("basedOn='").append(basedOn).append('\'');
        sb.append(", trx=").append(trx);
        sb.append(", resultType=").append(resultType);
        sb.append(", allAvailableSurveys=").append(allAvailableSurveys);
        sb.append('}');
        return sb.toString();
    }
}
