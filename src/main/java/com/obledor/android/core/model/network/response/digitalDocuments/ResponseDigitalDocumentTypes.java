/*
 * Models a reply that lists digital document types along with a total. Gson maps "Result" onto the
 * inner result, which holds the "DigitalDocumentTypes" list and the "Count" number. The
 * constructor also forwards a ProgressObj to the ResponseObject overload that accepts progress.
 * Count is stored apart from the list and nothing here ties the two together, so both values
 * arrive exactly as sent.
 */
package com.obledor.android.core.model.network.response.digitalDocuments;

import com.obledor.android.core.model.network.objects.digitalDocuments.DigitalDocumentTypes;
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

public class ResponseDigitalDocumentTypes extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDigitalDocumentTypesResult result;

    /**
     * Unlike the plain envelope constructor, this one takes a progress object and passes it to the
     * six-argument super constructor, after the request id.
     */
    public ResponseDigitalDocumentTypes(ErrorObj error, List<ApiMessages> messages, Boolean success,
                                        MetaInfoObj metaInfo, String requestId, ProgressObj progress,
                                        ResponseDigitalDocumentTypesResult result) {
        super(error, messages, success, metaInfo, requestId, progress);
        this.result = result;
    }

    public ResponseDigitalDocumentTypesResult getResult() {
        return result;
    }

    public void setResult(ResponseDigitalDocumentTypesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseDigitalDocumentTypes{" +
                "result=" + result +
                '}';
    }

    public class ResponseDigitalDocumentTypesResult extends ResponseResultObject implements Serializable {

        /**
         * Pins the serialization version of the result class; the outer class declares none, so
         * its id is computed from its structure.
         */
        private static final long serialVersionUID = 750116366729061514L;

        @SerializedName("DigitalDocumentTypes")
        private List<DigitalDocumentTypes> digitalDocumentsTypes = new ArrayList<>();

        @SerializedName("Count")
        private Integer count;

        /**
         * Non-static inner class constructor: a direct call needs an enclosing
         * ResponseDigitalDocumentTypes, as in outer.new ResponseDigitalDocumentTypesResult(props,
         * types, count).
         */
        public ResponseDigitalDocumentTypesResult(List<ExtendedPropertie> extendedProperties,
                                                  List<DigitalDocumentTypes> digitalDocumentsTypes,
                                                  Integer count) {
            super(extendedProperties);
            this.digitalDocumentsTypes = digitalDocumentsTypes;
            this.count = count;
        }

        public Integer getCount() {
            return count;
        }

        public List<DigitalDocumentTypes> getDigitalDocumentsTypes() {
            return digitalDocumentsTypes;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setDigitalDocumentsTypes(List<DigitalDocumentTypes> digitalDocumentsTypes) {
            this.digitalDocumentsTypes = digitalDocumentsTypes;
        }

        /**
         * Includes both the types list and the count; each list element is rendered by its own
         * toString.
         */
        @Override
        public String toString() {
            return "ResponseDigitalDocumentTypesResult{" +
                    "digitalDocumentsTypes=" + digitalDocumentsTypes +
                    ", count=" + count +
                    '}';
        }
    }

}
