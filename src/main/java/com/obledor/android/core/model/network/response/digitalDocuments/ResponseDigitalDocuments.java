/*
 * Models a reply carrying document details. Gson maps "Result" onto the inner result, whose
 * "Items" key becomes a list of DocumentsDetail entries. The envelope fields go to ResponseObject
 * through its five-argument constructor, and callers read the details through
 * getResult().getItems().
 */
package com.obledor.android.core.model.network.response.digitalDocuments;

import com.obledor.android.core.model.network.objects.digitalDocuments.DocumentsDetail;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseDigitalDocuments extends ResponseObject {

    @SerializedName("Result")
    private ResponseDocumentDetailsResult result;

    public ResponseDigitalDocuments(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseDocumentDetailsResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseDocumentDetailsResult getResult() {
        return result;
    }

    public void setResult(ResponseDocumentDetailsResult result) {
        this.result = result;
    }

    /**
     * Prints only the result; inherited envelope fields are not included.
     */
    @Override
    public String toString() {
        return "ResponseDigitalDocuments{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so it refers to its enclosing ResponseDigitalDocuments, and building
     * one directly needs an outer instance.
     */
    public class ResponseDocumentDetailsResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 3612144261098973824L;

        @SerializedName("Items")
        private List<DocumentsDetail> items = new ArrayList<>();

        public ResponseDocumentDetailsResult(List<ExtendedPropertie> extendedProperties, List<DocumentsDetail> items) {
            super(extendedProperties);
            this.items = items;
        }

        /**
         * Returns the held list by reference, so callers that modify it modify the result.
         */
        public List<DocumentsDetail> getItems() {
            return items;
        }

        public void setItems(List<DocumentsDetail> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return "ResponseDocumentDetailsResult{" +
                    "items=" + items +
                    '}';
        }
    }

}
