/*
 * Carries the reply to cancelling a scheduled order. The outer class adds a Result to the envelope
 * kept by ResponseObject, and the inner result class holds only the ScheduleId that the reply
 * returns, read by Gson into a BigDecimal.
 */
package com.obledor.android.core.model.network.response.scheduled;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResponseCancelScheduledOrders extends ResponseObject implements Serializable {
    
    /**
     * Mapped from the JSON key "Result"; it is null if the reply omits it.
     */
    @SerializedName("Result")
    private ResponseCancelScheduledOrdersResult result;
    
    /**
     * The envelope arguments go unchanged to ResponseObject; this class keeps only result.
     */
    public ResponseCancelScheduledOrders(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean IsActive, MetaInfoObj MetaInfo, String DeviceRequestId, ResponseCancelScheduledOrdersResult result) {
        super(Error, ApiMessages, IsActive, MetaInfo, DeviceRequestId);
        this.result = result;
    }
    
    public ResponseCancelScheduledOrdersResult getResult() {
        return result;
    }
    
    public void setResult(ResponseCancelScheduledOrdersResult result) {
        this.result = result;
    }
    
    @Override
    public String toString() {
        return "ResponseCancelScheduledOrders{" +
                "result=" + result +
                '}';
    }
    
    /**
     * A non-static inner class, so building one in code needs an enclosing response, written
     * outer.new ResponseCancelScheduledOrdersResult(...).
     */
    public class ResponseCancelScheduledOrdersResult extends ResponseResultObject implements Serializable {
        
        /**
         * BigDecimal keeps the id exact at any size. Compare ids with compareTo, because equals
         * also checks scale, so 5 and 5.0 are not equal.
         */
        @SerializedName("ScheduleId")
        private BigDecimal scheduleId;
        
        /**
         * ExtendedProperties goes to ResponseResultObject, and scheduleId is stored as given.
         */
        public ResponseCancelScheduledOrdersResult(List<ExtendedPropertie> ExtendedProperties, BigDecimal scheduleId) {
            super(ExtendedProperties);
            this.scheduleId = scheduleId;
        }
        
        public BigDecimal getScheduleId() {
            return scheduleId;
        }
        
        public void setScheduleId(BigDecimal scheduleId) {
            this.scheduleId = scheduleId;
        }
        
        /**
         * The id prints through BigDecimal.toString, so a value of 42 gives
         * ResponseCancelScheduledOrdersResult{scheduleId=42}.
         */
        @Override
        public String toString() {
            return "ResponseCancelScheduledOrdersResult{" +
                    "scheduleId=" + scheduleId +
                    '}';
        }
    }
}
