/*
 * Holds the outcome of executing an authorization: a success flag, a message and a list of generic
 * items, added to the fields handled by BaseTransactionOutput. The SerializedName annotations give
 * the JSON keys Gson uses for these three fields.
 */
package com.obledor.android.core.model.output.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.executeAuthorization.ResponseExecuteAuthorization;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExecuteAuthorizationOutput extends BaseTransactionOutput {

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Message")
    private String message;

    @SerializedName("Items")
    private List<GenericItem> items;

    /**
     * Lets the superclass take the common fields from the response, then reads extended properties
     * and the three payload fields from its result, which must be present.
     */
    public ExecuteAuthorizationOutput(ResponseExecuteAuthorization authorization) {
        super(authorization);
        setExtendedProperties(authorization.getResult().getExtendedProperties());
        success = authorization.getResult().getSuccess();
        message = authorization.getResult().getMessage();
        items = authorization.getResult().getItems();
    }

    public List<GenericItem> getItems() {
        return items;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setItems(List<GenericItem> items) {
        this.items = items;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Only the superclass fields are set from the generic response; success, message and items
     * stay null.
     */
    public ExecuteAuthorizationOutput(ResponseObject object) {
        super(object);
    }
}
