/*
 * Models the reply that lists messages: the envelope fields go to ResponseObject, and under
 * "Result" Gson fills a ResponseMessagesResult with an "Items" array of MessageItem and a
 * "TotalResults" number, plus the extended properties kept by ResponseResultObject. Items and
 * total are stored separately, so totalResults need not equal items.size(), and nothing here
 * pages, sorts or checks them.
 */
package com.obledor.android.core.model.network.response.messages;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.messages.MessageItem;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseMessages extends ResponseObject {

    private static final long serialVersionUID = 3860669686989313982L;
    @SerializedName("Result")
    private ResponseMessagesResult result;

    public ResponseMessages(ErrorObj errors, List<ApiMessages> messages, Boolean succeeded, MetaInfoObj meta, String relatedUrl, ResponseMessagesResult result) {
        super(errors, messages, succeeded, meta, relatedUrl);
        this.result = result;
    }

    public ResponseMessagesResult getResult() {
        return result;
    }

    public void setResult(ResponseMessagesResult result) {
        this.result = result;
    }

    public class ResponseMessagesResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = 1223280674027195522L;

        @SerializedName("Items")
        private List<MessageItem> items = new ArrayList<>();

        @SerializedName("TotalResults")
        private Integer totalResults;

        public ResponseMessagesResult(List<ExtendedPropertie> extendedProperties, List<MessageItem> items, Integer totalResults) {
            super(extendedProperties);
            this.items = items;
            this.totalResults = totalResults;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this result
         * and in its toString.
         */
        public List<MessageItem> getItems() {
            return items;
        }

        public Integer getTotalResults() {
            return totalResults;
        }

        public void setItems(List<MessageItem> items) {
            this.items = items;
        }

        public void setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
        }

        @Override
        public String toString() {
            // Items print through the list's own toString, and the extended properties are left
            // out.
            return "ResponseMessagesResult{" +
                    "items=" + items +
                    ", totalResults=" + totalResults +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Envelope fields from ResponseObject are left out of this text.
        return "ResponseMessages{" +
                "result=" + result +
                '}';
    }
}
