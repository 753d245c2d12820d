/*
 * Carries the outcome of a survey submission: the base error, status, extended properties and
 * headers, plus a result flag and a store action code, filled field by field or copied from a
 * ResponseSetSurvey.
 */
package com.obledor.android.core.model.output.userEngagementHub;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseSetSurvey;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class SetSurveyOutput extends BaseOutput {

    private Boolean result;
    private Integer storeAction;

    public SetSurveyOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, Boolean result, Integer storeAction) {
        super(error, status, extendedProperties,headers);
        this.result = result;
        this.storeAction = storeAction;
    }

    public Boolean getResult() {
        return result;
    }

    public Integer getStoreAction() {
        return storeAction;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public void setStoreAction(Integer storeAction) {
        this.storeAction = storeAction;
    }

    @Override
    public String toString() {
        // Shows only result and storeAction, not the inherited fields.
        return "SetSurveyOutput{" +
                "result=" + result +
                ", storeAction=" + storeAction +
                '}';
    }

    /**
     * Takes error, status and headers from the response, and the extended properties, flag and
     * store action from its nested result, so that result must be present for construction to
     * succeed.
     */
    public SetSurveyOutput(ResponseSetSurvey responseSetSurvey) {
        super(responseSetSurvey.getError(), responseSetSurvey.getStatus(), responseSetSurvey.getResult().getExtendedProperties(),responseSetSurvey.getHeaders());
        result = responseSetSurvey.getResult().isResult();
        storeAction = responseSetSurvey.getResult().getStoreAction();
    }
}
