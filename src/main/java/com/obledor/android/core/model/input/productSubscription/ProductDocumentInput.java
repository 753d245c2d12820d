/*
 * Describes one document upload: the document data, the instance it belongs to, an id, its content
 * type and its file name. All of these are kept as given next to the BaseInput fields that the
 * super call sets.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * Uploads a document to a subscription instance.
 */
public class ProductDocumentInput extends BaseInput {
    /**
     * Held as a single String, with no encoding or size check here.
     */
    private String documentData;
    private Integer instanceId;
    /**
     * Stored beside instanceId as a separate value. Nothing here relates the two.
     */
    private Integer id;
    /**
     * Content type and filename are stored unchecked, with no test that they agree with each other
     * or with the data.
     */
    private String contentType;
    private String filename;

    public ProductDocumentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String documentData, Integer instanceId, Integer id, String contentType, String filename) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.documentData = documentData;
        this.instanceId = instanceId;
        this.id = id;
        this.contentType = contentType;
        this.filename = filename;
    }

    public String getDocumentData() {
        return documentData;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public Integer getId() {
        return id;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFilename() {
        return filename;
    }
}
