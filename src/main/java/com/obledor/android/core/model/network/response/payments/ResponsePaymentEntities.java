/*
 * Models the reply that lists payment entities, carrying a total count and a list of Entity
 * objects inside the JSON "Result" object. Envelope values go through the five-argument
 * ResponseObject constructor. The inner ResponsePaymentEntitiesResult adds totalResults and
 * entities to the inherited extended properties. Callers read getResult first, then the count and
 * the list.
 */
package com.obledor.android.core.model.network.response.payments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponsePaymentEntities extends ResponseObject implements Serializable {

    /**
     * Java serialization id for the outer response; must stay fixed for stored copies to load.
     */
    private static final long serialVersionUID = 3921726086156412474L;

    @SerializedName("Result")
    private ResponsePaymentEntitiesResult result;

    public ResponsePaymentEntities(ErrorObj error,
                                   List<ApiMessages> messages,
                                   Boolean success,
                                   MetaInfoObj metaInfo,
                                   String transactionId,
                                   ResponsePaymentEntitiesResult result) {
        // Forwards the five envelope values in their given order, then stores the result.
        super(error, messages, success, metaInfo, transactionId);
        this.result = result;
    }

    public ResponsePaymentEntitiesResult getResult() {
        return result;
    }

    public void setResult(ResponsePaymentEntitiesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponsePaymentEntities{" +
                "Result=" + result +
                '}';
    }

    /**
     * Creating this inner class with new needs an enclosing ResponsePaymentEntities, and
     * serializing it writes that outer object too.
     */
    public class ResponsePaymentEntitiesResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 3179762327569886291L;

        /**
         * Nothing ties this count to entities.size(); for example, totalResults 45 alongside 10
         * entities is accepted as is.
         */
        @SerializedName("TotalResults")
        private Integer totalResults;

        /**
         * The empty ArrayList is only a default. Field initializers run before the constructor
         * body, which then replaces it with the entities argument, so passing null leaves entities
         * null.
         */
        @SerializedName("Entities")
        private List<Entity> entities = new ArrayList<>();

        public ResponsePaymentEntitiesResult(List<ExtendedPropertie> extendedProperties, Integer totalResults, List<Entity> entities) {
            super(extendedProperties);
            this.totalResults = totalResults;
            this.entities = entities;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<Entity> getEntities() {
            return entities;
        }

        public Integer getTotalResults() {
            return totalResults;
        }

        public void setEntities(List<Entity> entities) {
            this.entities = entities;
        }

        public void setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
        }

        @Override
        public String toString() {
            // Prints entities through each Entity's toString; a null list prints as entities=null.
            return "ResponsePaymentEntitiesResult{" +
                    "totalResults=" + totalResults +
                    ", entities=" + entities +
                    '}';
        }
    }

}
