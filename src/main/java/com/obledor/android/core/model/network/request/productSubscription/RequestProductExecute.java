/*
 * Models a request to run one action on a product instance. It carries the instance id, the action
 * id, a free-text body and a list of ProductDocument attachments, alongside the base class's
 * extended properties. All four fields are set together in the constructor and can be replaced one
 * at a time through the setters.
 */
package com.obledor.android.core.model.network.request.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.productSubscription.ProductDocument;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestProductExecute extends RequestObject {


    @SerializedName("InstanceId")
    private Integer instanceId;
    @SerializedName("ActionId")
    private Integer actionId;
    /**
     * The body is a plain String, so any structured content must already be turned into text. Gson
     * writes it as a JSON string value and escapes its quotes, rather than embedding it as a
     * nested object.
     */
    @SerializedName("Body")
    private String body;
    /**
     * The documents list is stored by reference, so later changes to the caller's list are carried
     * into this request.
     */
    @SerializedName("Documents")
    private List<ProductDocument> documents;

    public RequestProductExecute(List<ExtendedPropertie> extendedProperties, Integer instanceId, Integer actionId, String body, List<ProductDocument> documents) {
        super(extendedProperties);
        this.instanceId = instanceId;
        this.actionId = actionId;
        this.body = body;
        this.documents = documents;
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

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDocuments(List<ProductDocument> documents) {
        this.documents = documents;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String toString() {
        // Lists only the four fields declared here. The body is printed without quotes, and the
        // documents are printed through the list's toString.
        return "RequestProductCreate{" +
                "instanceId=" + instanceId +
                ", actionId=" + actionId +
                ", body=" + body +
                ", documents=" + documents +
                '}';
    }
}
