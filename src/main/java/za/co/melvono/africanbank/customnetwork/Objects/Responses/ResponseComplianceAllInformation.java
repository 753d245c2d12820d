/*
 * Maps one reply that carries several lookup lists in a single Result onto the ResponseObject
 * envelope. Most lists hold GenericKeyValueItem entries. Funds uses its own class with a code, a
 * description and two boolean flags, and it prints as its description through toString.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseComplianceAllInformation extends ResponseObject implements Serializable {


    @SerializedName("Result")
    private Result result;

    /**
     * Uses the five-argument base constructor, so no progress object is passed, unlike the
     * six-argument form used elsewhere in this package.
     */
    public ResponseComplianceAllInformation(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String RequestId, Result result) {
        super(Error, ApiMessages, Success, MetaInfo, RequestId);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Each list is null when its key is missing from the reply. The getters return the stored
     * lists themselves, so changes made by a caller show through here.
     */
    public static class Result implements Serializable {

        @SerializedName("Countries")
        private List<GenericKeyValueItem> countries;

        @SerializedName("Departments")
        private List<GenericKeyValueItem> departments;

        @SerializedName("FactaCountries")
        private List<GenericKeyValueItem> factaCountries;

        /**
         * Uses Funds rather than GenericKeyValueItem because each fund also carries hide and
         * default flags.
         */
        @SerializedName("Funds")
        private List<ResponseComplianceAllInformation.Funds> funds;

        @SerializedName("Industries")
        private List<GenericKeyValueItem> industries;

        @SerializedName("NatureOfBusiness")
        private List<GenericKeyValueItem> natureOfBusiness;

        @SerializedName("SourcesOfWealth")
        private List<GenericKeyValueItem> sourcesOfWealth;

        @SerializedName("Titles")
        private List<GenericKeyValueItem> titles;

        public List<GenericKeyValueItem> getCountries() {
            return countries;
        }

        public List<GenericKeyValueItem> getDepartments() {
            return departments;
        }

        public List<GenericKeyValueItem> getFactaCountries() {
            return factaCountries;
        }

        public List<ResponseComplianceAllInformation.Funds> getFunds() {
            return funds;
        }

        public List<GenericKeyValueItem> getIndustries() {
            return industries;
        }

        public List<GenericKeyValueItem> getNatureOfBusiness() {
            return natureOfBusiness;
        }

        public List<GenericKeyValueItem> getSourcesOfWealth() {
            return sourcesOfWealth;
        }

        public List<GenericKeyValueItem> getTitles() {
            return titles;
        }

        public void setCountries(List<GenericKeyValueItem> countries) {
            this.countries = countries;
        }

        public void setDepartments(List<GenericKeyValueItem> departments) {
            this.departments = departments;
        }

        public void setFactaCountries(List<GenericKeyValueItem> factaCountries) {
            this.factaCountries = factaCountries;
        }

        public void setFunds(List<ResponseComplianceAllInformation.Funds> funds) {
            this.funds = funds;
        }

        public void setIndustries(List<GenericKeyValueItem> industries) {
            this.industries = industries;
        }

        public void setNatureOfBusiness(List<GenericKeyValueItem> natureOfBusiness) {
            this.natureOfBusiness = natureOfBusiness;
        }

        public void setSourcesOfWealth(List<GenericKeyValueItem> sourcesOfWealth) {
            this.sourcesOfWealth = sourcesOfWealth;
        }

        public void setTitles(List<GenericKeyValueItem> titles) {
            this.titles = titles;
        }
    }

    /**
     * The two flags are primitive booleans, so a missing HideIndicator or IsDefault key reads as
     * false, never null.
     */
    public static class Funds implements Serializable {
        @Expose
        @SerializedName("Code")
        private String code;
        @Expose
        @SerializedName("Description")
        private String description;
        @Expose
        @SerializedName("HideIndicator")
        private boolean hideIndicator;
        @Expose
        @SerializedName("IsDefault")
        private boolean isDefault;

        /**
         * Reads the isDefault field; setDefault is its matching setter.
         */
        public boolean isDefault() {
            return isDefault;
        }

        public boolean isHideIndicator() {
            return hideIndicator;
        }

        public String getDescription() {
            return description;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHideIndicator(boolean hideIndicator) {
            this.hideIndicator = hideIndicator;
        }

        /**
         * Returns only the description, so turning a Funds into text shows that label alone. A
         * null description makes this method return null.
         */
        @Override
        public String toString() {
            return description;
        }
    }

}
