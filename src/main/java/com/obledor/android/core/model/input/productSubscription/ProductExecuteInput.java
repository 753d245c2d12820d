/*
 * Holds the instance id, action id, body string and document list for one subscription step. The
 * first three constructor arguments go to BaseInput's three-argument constructor, and the rest are
 * stored as passed with no checks, so any of them may be null.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.productSubscription.ProductDocument;

import java.util.HashMap;
import java.util.List;

/**
 * Runs an action of a subscription instance, with its body and documents.
 */
public class ProductExecuteInput extends BaseInput {
    private Integer instanceId;
    private Integer actionId;
    private String body;
    /**
     * The list is kept by reference, so if the caller later edits its list, getDocuments returns
     * the edited list.
     */
    private List<ProductDocument> documents;

    public ProductExecuteInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Integer instanceId, Integer actionId, String body, List<ProductDocument> documents) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.instanceId = instanceId;
        this.actionId = actionId;
        this.body = body;
        this.documents = documents;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public Integer getActionId() {
        return actionId;
    }

    public String getBody() {
        return body;
    }

    public List<ProductDocument> getDocuments() {
        return documents;
    }
}
