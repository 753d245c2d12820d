/*
 * Holds a list of entities on top of the shared BaseOutput fields. It can be built either from
 * separate values or directly from a ResponseEntities. The second constructor lifts the error,
 * status and headers from the response, and the extended properties and entities from its result.
 */
package com.obledor.android.core.model.output.entities;

import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.entities.ResponseEntities;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class EntitiesOutput extends BaseOutput {

    private List<Entity> entityList;

    public EntitiesOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<Entity> entityList) {
        super(errorObj, status, extendedProperties, headers);
        // The list is stored by reference, and null passes through unchecked.
        this.entityList = entityList;
    }

    public List<Entity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<Entity> entityList) {
        this.entityList = entityList;
    }

    @Override
    public String toString() {
        return "EntitiesOutput{" +
                "entityList=" + entityList +
                '}';
    }

    public EntitiesOutput(ResponseEntities output) {
        // Both output and output.getResult() must be non-null, or this line throws
        // NullPointerException. The extended properties come from the result object, not from the
        // response itself.
        super(output.getError(), output.getStatus(), output.getResult().getExtendedProperties(), output.getHeaders());
        // getResult() is read a second time here, so the entities and extended properties both
        // come from the same result as long as it does not change between the calls.
        entityList = output.getResult().getEntities();
    }
}
