/*
 * Models a reply carrying one document. ResponseObject holds the envelope, and "Result" maps to an
 * inner Document with a numeric ID, an external ID, a content type, the document data and a
 * filename, all kept as received. DocumentData is stored as a single string, and nothing here
 * decodes or validates it.
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseProductGetDocument extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Document result;

    public ResponseProductGetDocument(ErrorObj errorObj, List<ApiMessages> messages, Boolean status, MetaInfoObj metaInfo, String correlationId, Document result) {
        // Envelope values go to ResponseObject unchanged; the Document is kept as passed,
        // including null.
        super(errorObj, messages, status, metaInfo, correlationId);
        this.result = result;
    }

    public Document getResult() {
        return result;
    }

    public void setResult(Document result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseActiveNotifications{" +
                "result=" + result +
                '}';
    }

    /**
     * Declares no serialVersionUID, so Java serialization derives one from the class structure;
     * adding or removing members changes it, and forms written before will not load. Being a
     * non-static inner class, it is created through an enclosing ResponseProductGetDocument.
     */
    public class Document extends ResponseResultObject implements Serializable {

        /**
         * Integer, so it can be null; unboxing getId() into an int then throws
         * NullPointerException.
         */
        @SerializedName("Id")
        private Integer id;

        @SerializedName("ExternalId")
        private String externalId;

        @SerializedName("ContentType")
        private String contentType;

        /**
         * Gson stores the whole value in memory as one string, however large the document is.
         */
        @SerializedName("DocumentData")
        private String documentData;

        @SerializedName("Filename")
        private String filename;


        /**
         * Three adjacent String parameters, externalId, contentType and documentData, followed by
         * filename, can be swapped without a compile error, so keep this order.
         */
        public Document(List<ExtendedPropertie> extendedProperties, Integer id, String externalId, String contentType, String documentData, String filename) {
            super(extendedProperties);
            this.id = id;
            this.externalId = externalId;
            this.contentType = contentType;
            this.documentData = documentData;
            this.filename = filename;
        }

        public String getContentType() {
            return contentType;
        }

        public String getDocumentData() {
            return documentData;
        }

        public String getExternalId() {
            return externalId;
        }

        public String getFilename() {
            return filename;
        }

        public Integer getId() {
            return id;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setDocumentData(String documentData) {
            this.documentData = documentData;
        }

        public void setExternalId(String externalId) {
            this.externalId = externalId;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        @Override
        public String toString() {
            // Includes the full documentData, so the printed length grows with the document's
            // size.
            return "Document{" +
                    "id=" + id +
                    ", externalId='" + externalId + '\'' +
                    ", contentType='" + contentType + '\'' +
                    ", documentData='" + documentData + '\'' +
                    ", filename='" + filename + '\'' +
                    '}';
        }
    }
}
