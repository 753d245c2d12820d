/*
 * Carries the data of a single step as read from JSON, with Gson filling each field from the key
 * named in its @SerializedName. The constructor does the same for code that builds a step
 * directly, and it passes the extended properties on to ResponseResultObject. The getters and
 * setters read and replace fields with no checks or conversion. toString prints all thirteen step
 * fields but not the extended properties.
 */
package com.obledor.android.core.model.network.objects.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiSteps extends ResponseResultObject implements Serializable {

    private static final long serialVersionUID = 3475076997645351353L;

    /**
     * allowBack is the only flag typed as Boolean. As a wrapper it stays null when the key is
     * missing from the JSON, and unboxing it in a condition would then throw NullPointerException,
     * so check for null first.
     */
    @SerializedName("AllowBack")
    private Boolean allowBack;
    /**
     * AllowCancel, AllowContinue and AllowSaveForLater are kept as text, so Gson stores a JSON
     * true as the string "true". Callers compare these strings instead of testing a boolean, and
     * changing the type to Boolean would change every such comparison.
     */
    @SerializedName("AllowCancel")
    private String allowCancel;
    @SerializedName("AllowContinue")
    private String allowContinue;
    @SerializedName("AllowSaveForLater")
    private String allowSaveForLater;
    /**
     * applicationId, groupBy and order are Integer wrappers and are null when their keys are
     * absent; nothing in this class sorts or groups steps by them.
     */
    @SerializedName("ApplicationId")
    private Integer applicationId;
    /**
     * backExecutionCode and executionCode pass through unchanged; this class neither validates nor
     * interprets them.
     */
    @SerializedName("BackExecutionCode")
    private String backExecutionCode;
    @SerializedName("ExecutionCode")
    private String executionCode;
    @SerializedName("Form")
    private String form;
    @SerializedName("GroupBy")
    private Integer groupBy;
    @SerializedName("GroupByIcon")
    private String groupByIcon;
    @SerializedName("GroupByTitle")
    private String groupByTitle;
    @SerializedName("Order")
    private Integer order;
    @SerializedName("Step")
    private String step;

    /**
     * Parameters follow the field declaration order, and many neighbouring ones are Strings, so
     * swapping two arguments compiles without error. extendedProperties goes first and is handed
     * to the superclass before any field is set.
     */
    public ApiSteps(List<ExtendedPropertie> extendedProperties, Boolean allowBack, String allowCancel, String allowContinue, String allowSaveForLater, Integer applicationId, String backExecutionCode, String executionCode, String form, Integer groupBy, String groupByIcon, String groupByTitle, Integer order, String step) {
        super(extendedProperties);
        this.allowBack = allowBack;
        this.allowCancel = allowCancel;
        this.allowContinue = allowContinue;
        this.allowSaveForLater = allowSaveForLater;
        this.applicationId = applicationId;
        this.backExecutionCode = backExecutionCode;
        this.executionCode = executionCode;
        this.form = form;
        this.groupBy = groupBy;
        this.groupByIcon = groupByIcon;
        this.groupByTitle = groupByTitle;
        this.order = order;
        this.step = step;
    }

    public Boolean getAllowBack() {
        return allowBack;
    }

    public String getAllowCancel() {
        return allowCancel;
    }

    public String getAllowContinue() {
        return allowContinue;
    }

    public String getAllowSaveForLater() {
        return allowSaveForLater;
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public String getBackExecutionCode() {
        return backExecutionCode;
    }

    public String getExecutionCode() {
        return executionCode;
    }

    public String getForm() {
        return form;
    }

    public Integer getGroupBy() {
        return groupBy;
    }

    public String getGroupByIcon() {
        return groupByIcon;
    }

    public String getGroupByTitle() {
        return groupByTitle;
    }

    public Integer getOrder() {
        return order;
    }

    public String getStep() {
        return step;
    }

    /**
     * Setters replace a field with no validation, so a null is accepted and later returned by the
     * matching getter.
     */
    public void setAllowBack(Boolean allowBack) {
        this.allowBack = allowBack;
    }

    public void setAllowCancel(String allowCancel) {
        this.allowCancel = allowCancel;
    }

    public void setAllowContinue(String allowContinue) {
        this.allowContinue = allowContinue;
    }

    public void setAllowSaveForLater(String allowSaveForLater) {
        this.allowSaveForLater = allowSaveForLater;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public void setBackExecutionCode(String backExecutionCode) {
        this.backExecutionCode = backExecutionCode;
    }

    public void setExecutionCode(String executionCode) {
        this.executionCode = executionCode;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setGroupBy(Integer groupBy) {
        this.groupBy = groupBy;
    }

    public void setGroupByIcon(String groupByIcon) {
        this.groupByIcon = groupByIcon;
    }

    public void setGroupByTitle(String groupByTitle) {
        this.groupByTitle = groupByTitle;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so a null field prints as the word null rather
        // than failing.
        return "ApiSteps{" +
                "allowBack='" + allowBack + '\'' +
                ", allowCancel='" + allowCancel + '\'' +
                ", allowContinue='" + allowContinue + '\'' +
                ", allowSaveForLater='" + allowSaveForLater + '\'' +
                ", applicationId='" + applicationId + '\'' +
                ", backExecutionCode='" + backExecutionCode + '\'' +
                ", executionCode='" + executionCode + '\'' +
                ", form='" + form + '\'' +
                ", groupBy='" + groupBy + '\'' +
                ", groupByIcon=" + groupByIcon + '\'' +
                ", groupByTitle=" + groupByTitle + '\'' +
                ", order=" + order + '\'' +
                ", step=" + step +
                '}';
    }
}
