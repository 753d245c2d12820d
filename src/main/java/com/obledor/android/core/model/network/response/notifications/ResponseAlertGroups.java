/*
 * Models the JSON reply that lists alert groups. Gson maps "Result" onto the nested result object,
 * whose "AlertGroups" array and "TotalElements" integer sit beside the extended properties passed
 * to ResponseResultObject. The outer class adds only this result to the common response fields in
 * ResponseObject. Callers reach the groups through getResult().getAlertGroupsList(), and either
 * step can return null when the matching key is absent.
 */
package com.obledor.android.core.model.network.response.notifications;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.notifications.AlertGroup;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseAlertGroups extends ResponseObject implements Serializable {

    /**
     * A fixed identifier for Java serialization; altering it breaks reading of objects written
     * under the old value.
     */
    private static final long serialVersionUID = 2781259414627051038L;

    @SerializedName("Result")
    private ResponseAlertGroupsResult result;

    public ResponseAlertGroups(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean success, MetaInfoObj metaInfo, String className, ResponseAlertGroupsResult result) {
        super(errorObj, apiMessagesList, success, metaInfo, className);
        this.result = result;
    }

    public ResponseAlertGroupsResult getResult() {
        return result;
    }

    public void setResult(ResponseAlertGroupsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Only the result appears in this string; inherited response fields are left out.
        return "ResponseAlertGroups{" +
                "result=" + result +
                '}';
    }

    /**
     * It is declared without static, so each instance is tied to an outer ResponseAlertGroups.
     * Outside code must write outer.new ResponseAlertGroupsResult(...).
     */
    public class ResponseAlertGroupsResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 4271359872667353829L;

        @SerializedName("AlertGroups")
        private List<AlertGroup> alertGroupsList;

        /**
         * Nothing links this number to the list length: a count of 25 with 5 groups is kept
         * unchanged.
         */
        @SerializedName("TotalElements")
        private Integer totalElements;

        public ResponseAlertGroupsResult(List<ExtendedPropertie> extendedPropertiesList, Integer totalElements, List<AlertGroup> alertGroupsList) {
            super(extendedPropertiesList);
            this.alertGroupsList = new ArrayList<>();
            this.totalElements = totalElements;
            // This overwrites the fresh ArrayList, so the stored list is the argument itself, not
            // a copy. A null argument leaves the field null.
            this.alertGroupsList = alertGroupsList;
        }

        public List<AlertGroup> getAlertGroupsList() {
            return alertGroupsList;
        }

        public Integer getTotalElements() {
            return totalElements;
        }

        /**
         * This stores the given reference directly, so later changes the caller makes to that list
         * show through getAlertGroupsList().
         */
        public void setAlertGroupsList(List<AlertGroup> alertGroupssList) {
            this.alertGroupsList = alertGroupssList;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        @Override
        public String toString() {
            return "ResponseAlertGroupsResult{" +
                    "totalElements=" + totalElements +
                    ", alertGroupsList=" + alertGroupsList +
                    '}';
        }
    }

}
