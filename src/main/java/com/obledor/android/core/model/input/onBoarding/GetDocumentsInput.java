/*
 * Carries an instance identifier and a document identifier for a request. Its only constructor
 * always forwards the timeout, extended parameters and a string dictionary to the base class
 * before storing the two identifiers.
 */
package com.obledor.android.core.model.input.onBoarding;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetDocumentsInput extends BaseInput {

    private Integer instanceId;
    private Integer documentId;


    /**
     * Both identifiers are boxed Integers and are stored without any check, so either one may be
     * null.
     */
    public GetDocumentsInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, HashMap<String, String> extendedDictionaries, Integer instanceId, Integer documentId) {
        super(coreTimeout, extendedParameters, extendedDictionaries);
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

    @Override
    public String toString() {
        return "GetDocumentsInput{" +
                "instanceId=" + instanceId +
                ", documentId=" + documentId +
                '}';
    }
}
