/*
 * Models an API response listing corporate custom groups together with a total row count. The
 * envelope values, including object name and id, progress and a cache flag, pass straight to the
 * eight-argument ResponseObject constructor, and the payload under "Result" is the inner
 * ResponseCorporateCustomGroupsResult. That inner class maps the JSON key "Collection" to the
 * group list and "TotalRows" to a count kept apart from the list, so the two can differ, for
 * example a list of 20 groups with TotalRows of 135.
 */
package com.obledor.android.core.model.network.response.corporate;

import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCorporateCustomGroups extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCorporateCustomGroupsResult Result;

    /**
     * Unlike the consents response, this signature takes no RequestResult; the other values reach
     * the superclass in the same order they are received.
     */
    public ResponseCorporateCustomGroups(ErrorObj error, List<ApiMessages> AppMessages, MetaInfoObj MetaInfo, String ObjectName, String ObjectId, ProgressObj ProgressObj, Boolean CanCache, String Exception, ResponseCorporateCustomGroupsResult result) {
        super(error, AppMessages, MetaInfo, ObjectName, ObjectId, ProgressObj, CanCache, Exception);
        Result = result;
    }

    public ResponseCorporateCustomGroupsResult getResult() {
        return Result;
    }

    public void setResult(ResponseCorporateCustomGroupsResult result) {
        Result = result;
    }

    @Override
    public String toString() {
        return "ResponseCorporateCustomGroups{" +
                "result=" + Result +
                '}';
    }

    public class ResponseCorporateCustomGroupsResult extends ResponseResultObject implements Serializable {

        @SerializedName("Collection")
        private ArrayList<CorporateCustomGroup> corporateCustomGroupList = new ArrayList<>();

        @SerializedName("TotalRows")
        private Integer totalRows;

        /**
         * Api Result object
         *
         * @param ExtendedProperties     list of extended properties
         * @param corporateCustomGroupList list of CorporateCustomGroup objects
         * @param totalRows              total rows of collection
         */
        public ResponseCorporateCustomGroupsResult(List<ExtendedPropertie> ExtendedProperties, ArrayList<CorporateCustomGroup> corporateCustomGroupList, Integer totalRows) {
            // Stores both arguments as given, without copying the list or checking either for
            // null.
            super(ExtendedProperties);
            this.corporateCustomGroupList = corporateCustomGroupList;
            this.totalRows = totalRows;
        }

        public ArrayList<CorporateCustomGroup> getCorporateCustomGroupList() {
            return corporateCustomGroupList;
        }

        public Integer getTotalRows() {
            return totalRows;
        }

        public void setCorporateCustomGroupList(ArrayList<CorporateCustomGroup> corporateCustomGroupList) {
            this.corporateCustomGroupList = corporateCustomGroupList;
        }

        public void setTotalRows(Integer totalRows) {
            this.totalRows = totalRows;
        }

        @Override
        public String toString() {
            // The groups are rendered through each CorporateCustomGroup's own toString.
            return "ResponseCorporateCustomGroupsResult{" +
                    "corporateCustomGroupList=" + corporateCustomGroupList +
                    ", totalRows=" + totalRows +
                    '}';
        }
    }
}
