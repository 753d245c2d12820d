/*
 * Models the reply to a request for available surveys. Gson fills the inner
 * ResponseAvailableSurveyResult from the "Result" JSON object, which carries a survey list and a
 * total count. The shared envelope fields (error, messages, meta info, customer identification,
 * dates, progress, success flag) go to ResponseObject through its eight-argument constructor.
 * Callers reach the payload through getResult() and then the inner getters, and nothing here
 * checks that the total matches the list.
 */
package com.obledor.android.core.model.network.response.userEngagementHub;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.userEngagementHub.Survey;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * changing fields or members changes that ID.
 */
public class ResponseAvailableSurvey extends ResponseObject implements Serializable {


    /**
     * Gson matches keys case-sensitively, so only a capitalized "Result" key fills this field; any
     * other spelling leaves it null.
     */
    @SerializedName("Result")
    private ResponseAvailableSurveyResult result;


    public ResponseAvailableSurvey(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String customerIdentification, String serverDate, ProgressObj progress, Boolean success, String requestDate, ResponseAvailableSurveyResult result) {
        super(error, messages, metaInfo, customerIdentification, serverDate, progress, success, requestDate);
        this.result = result;
    }

    public ResponseAvailableSurveyResult getResult() {
        return result;
    }

    public void setResult(ResponseAvailableSurveyResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseAvailableSurvey{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing
     * ResponseAvailableSurvey, so calling this constructor directly needs outer.new
     * ResponseAvailableSurveyResult(...), and Java serialization of it also writes the enclosing
     * object.
     */
    public class ResponseAvailableSurveyResult extends ResponseResultObject implements Serializable {

        @SerializedName("SurveyList")
        private ArrayList<Survey> surveyList;
        /**
         * Boxed Integer, so it stays null when unset rather than reading as zero; it is stored
         * apart from surveyList and can differ from surveyList.size().
         */
        @SerializedName("TotalAvailable")
        private Integer totalAvailable;


        /**
         * Hands the extended properties to ResponseResultObject and keeps the survey list by
         * reference, without copying it.
         */
        public ResponseAvailableSurveyResult(List<ExtendedPropertie> extendedPropertiesm, ArrayList<Survey> surveyList, Integer totalAvailable) {
            super(extendedPropertiesm);
            this.surveyList = surveyList;
            this.totalAvailable = totalAvailable;
        }

        public ArrayList<Survey> getSurveyList() {
            return surveyList;
        }

        public Integer getTotalAvailable() {
            return totalAvailable;
        }

        public void setSurveyList(ArrayList<Survey> surveyList) {
            this.surveyList = surveyList;
        }

        public void setTotalAvailable(Integer totalAvailable) {
            this.totalAvailable = totalAvailable;
        }

        @Override
        public String toString() {
            return "ResponseAvailableSurveyResult{" +
                    "surveyList=" + surveyList +
                    ", totalAvailable=" + totalAvailable +
                    '}';
        }
    }
}
