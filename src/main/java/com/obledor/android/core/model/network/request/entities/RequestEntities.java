/*
 * Passes extended properties to RequestObject and stores the transaction id, which Gson writes
 * under "TransactionId". As an Integer it may be null, and Gson's default settings then drop the
 * key.
 */
package com.obledor.android.core.model.network.request.entities;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Asks for the entities a transaction can be made to.
 */
public class RequestEntities extends RequestObject implements Serializable {

    @SerializedName("TransactionId")
    private Integer transactionId;

    public RequestEntities(List<ExtendedPropertie> extendedProperties, Integer transactionId) {
        super(extendedProperties);
        this.transactionId = transactionId;
    }
}
