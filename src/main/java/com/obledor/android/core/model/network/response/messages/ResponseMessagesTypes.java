/*
 * Models the reply that lists message types, with "Result" nested twice. The outer
 * ResponseMessagesTypes holds the envelope fields and a progress object, both passed to
 * ResponseObject, and its "Result" key maps to ResponseMessagesTypesResult. That object's own
 * "Items", "Result" and "TotalResults" keys map to a list of ItemMessagesTypes, a
 * ResultMessagesTypes and a count, so the expected shape is {"Result": {"Items": [...], "Result":
 * {...}, "TotalResults": n}}. Getter names follow the JSON keys rather than the fields, so
 * getItems reads itemsMessagesTypes and getResult reads resultMessagesTypes.
 */
package com.obledor.android.core.model.network.response.messages;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.messages.ItemMessagesTypes;
import com.obledor.android.core.model.network.objects.messages.ResultMessagesTypes;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseMessagesTypes extends ResponseObject implements Serializable {
    private static final long serialVersionUID = 3921726086156412474L;
    @SerializedName("Result")
    private ResponseMessagesTypesResult result;

    public ResponseMessagesTypes(ErrorObj errors, List<ApiMessages> messages, Boolean succeeded, MetaInfoObj meta, String relatedUrl, ProgressObj progress, ResponseMessagesTypesResult result) {
        // Among these response classes only this constructor uses the six-argument ResponseObject
        // constructor, passing progress along with the other envelope values.
        super(errors, messages, succeeded, meta, relatedUrl, progress);
        this.result = result;
    }

    public ResponseMessagesTypesResult getResult() {
        return result;
    }

    public void setResult(ResponseMessagesTypesResult result) {
        this.result = result;
    }

    public class ResponseMessagesTypesResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 750116366729061514L;

        @SerializedName("Items")
        private List<ItemMessagesTypes> itemsMessagesTypes = new ArrayList<>();

        @SerializedName("Result")
        private ResultMessagesTypes resultMessagesTypes;

        @SerializedName("TotalResults")
        private Integer totalResults;

        public ResponseMessagesTypesResult(List<ExtendedPropertie> extendedProperties, List<ItemMessagesTypes> itemsMessagesTypes, ResultMessagesTypes resultMessagesTypes, Integer totalResults) {
            super(extendedProperties);
            this.itemsMessagesTypes = itemsMessagesTypes;
            this.resultMessagesTypes = resultMessagesTypes;
            this.totalResults = totalResults;
        }

        public List<ItemMessagesTypes> getItems() {
            return itemsMessagesTypes;
        }

        /**
         * Two getResult methods exist at different levels: this one returns the inner
         * ResultMessagesTypes, while ResponseMessagesTypes.getResult returns the
         * ResponseMessagesTypesResult that contains it.
         */
        public ResultMessagesTypes getResult() {
            return resultMessagesTypes;
        }

        public Integer getTotalResults() {
            return totalResults;
        }

        public void setItems(List<ItemMessagesTypes> itemsMessagesTypes) {
            this.itemsMessagesTypes = itemsMessagesTypes;
        }

        public void setResult(ResultMessagesTypes resultMessagesTypes) {
            this.resultMessagesTypes = resultMessagesTypes;
        }

        public void setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
        }

        @Override
        public String toString() {
            return "ResponseMessagesTypesResult{" +
                    "itemsMessagesTypes=" + itemsMessagesTypes +
                    ", resultMessagesTypes=" + resultMessagesTypes +
                    ", totalResults=" + totalResults +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Prints only result, which in turn shows the items, inner result and total but not
        // progress or the other envelope fields.
        return "ResponseMessagesTypes{" +
                "result=" + result +
                '}';
    }
}
