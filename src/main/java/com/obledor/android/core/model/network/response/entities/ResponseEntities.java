/*
 * Models a reply listing payment entities. Gson maps "Result" onto the inner result, whose
 * "Entities" key becomes a list of Entity objects. Unlike its sibling responses, this class also
 * passes reference and responseCode. It does so through the eight-argument ResponseObject
 * constructor, ordered error, messages, metaInfo, requestId, reference, progress, success,
 * responseCode.
 */
package com.obledor.android.core.model.network.response.entities;

import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseEntities extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseEntitiesResult result;

    /**
     * The argument order differs from the other response classes. A call copied from them does not
     * compile as is, because a Boolean would land where a MetaInfoObj is expected.
     */
    public ResponseEntities(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String reference, ProgressObj progress, Boolean success, String responseCode, ResponseEntitiesResult result) {
        super(error, messages, metaInfo, requestId, reference, progress, success, responseCode);
        this.result = result;
    }

    public ResponseEntitiesResult getResult() {
        return result;
    }

    public void setResult(ResponseEntitiesResult result) {
        this.result = result;
    }

    /**
     * Only the result appears; reference, responseCode and the other inherited fields are omitted.
     */
    @Override
    public String toString() {
        return "ResponseEntities{" +
                "result=" + result +
                '}';
    }

    /**
     * As a non-static inner class, each instance references an enclosing ResponseEntities.
     */
    public class ResponseEntitiesResult extends ResponseResultObject implements Serializable {

        @SerializedName("Entities")
        private List<Entity> entities;

        public ResponseEntitiesResult(List<ExtendedPropertie> extendedProperties, List<Entity> entities) {
            super(extendedProperties);
            this.entities = entities;
        }

        /**
         * Returns the same list the object holds, not a copy, so edits through it change this
         * result.
         */
        public List<Entity> getEntities() {
            return entities;
        }

        public void setEntities(List<Entity> entities) {
            this.entities = entities;
        }

        @Override
        public String toString() {
            return "ResponseEntitiesResult{" +
                    "entities=" + entities +
                    '}';
        }
    }
}
