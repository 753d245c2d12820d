/*
 * Names one product document to delete by two Integer ids, an instance id and a document id, and
 * passes the language id, extended properties and sortAndFilter to BaseInput.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class DeleteProductDocumentInput extends BaseInput {
    private Integer instanceId;
    private Integer documentId;

    /**
     * The only constructor always calls the three-argument superclass constructor, so every caller
     * must supply a sortAndFilter argument, even if that argument is null.
     */
    public DeleteProductDocumentInput(Integer languageId, List<ExtendedPropertie> extendedProperties
            , HashMap<String, String> sortAndFilter, Integer instanceId, Integer documentId) {
        super(languageId, extendedProperties, sortAndFilter);
        this.instanceId = instanceId;
        this.documentId = documentId;
    }

    public Integer getDocumentId() {
        return documentId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setDocumentId(Integer documentId) {
        this.documentId = documentId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Shows just the two ids, unquoted because they are Integers.
     */
    @Override
    public String toString() {
        return "DeleteProductDocumentInput{" +
                "instanceId=" + instanceId +
                ", documentId=" + documentId +
                '}';
    }
}
