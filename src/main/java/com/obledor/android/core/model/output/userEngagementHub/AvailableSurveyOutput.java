/*
 * Holds the result of a survey listing: the base error, status, extended properties and headers,
 * plus the surveys and a total count. It is built either field by field or by flattening a
 * ResponseAvailableSurvey, whose nested result object supplies the list, the count and the
 * extended properties.
 */
package com.obledor.android.core.model.output.userEngagementHub;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.userEngagementHub.Survey;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseAvailableSurvey;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class AvailableSurveyOutput extends BaseOutput {


    private List<Survey> surveyList;
    private Integer totalAvailable;

    public AvailableSurveyOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers,
                                 List<Survey> surveyList, Integer totalAvailable) {
        super(error, status, extendedProperties, headers);
        this.surveyList = surveyList;
        this.totalAvailable = totalAvailable;
    }


    public List<Survey> getSurveyList() {
        return surveyList;
    }

    public Integer getTotalAvailable() {
        return totalAvailable;
    }

    public void setSurveyList(List<Survey> surveyList) {
        this.surveyList = surveyList;
    }

    public void setTotalAvailable(Integer totalAvailable) {
        this.totalAvailable = totalAvailable;
    }

    @Override
    public String toString() {
        // Prints only the two survey fields; the inherited error, status and headers are left out.
        return "AvailableSurveyOutput{" +
                "surveyList=" + surveyList +
                ", totalAvailable=" + totalAvailable +
                '}';
    }

    /**
     * Copies error, status and headers from the response itself but extended properties, surveys
     * and total from its nested result, so getResult() must return an object for construction to
     * succeed.
     */
    public AvailableSurveyOutput(ResponseAvailableSurvey responseAvailableSurvey) {
        super(responseAvailableSurvey.getError(), responseAvailableSurvey.getStatus(), responseAvailableSurvey.getResult().getExtendedProperties(),responseAvailableSurvey.getHeaders());
        surveyList = responseAvailableSurvey.getResult().getSurveyList();
        totalAvailable = responseAvailableSurvey.getResult().getTotalAvailable();
    }
}
