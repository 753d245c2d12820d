/*
 * Wraps a transaction id with the BaseInput fields. The id has no setter, so it is fixed once the
 * object is constructed.
 */
package com.obledor.android.core.model.input.entities;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * Entities that a transaction can be made to.
 */
public class EntitiesInput extends BaseInput {
    /**
     * May be null, and no check is made.
     */
    private Integer transactionId;

    public EntitiesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Integer transactionId) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.transactionId = transactionId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }
}
