/*
 * Models the reply that lists a customer's saving interest rates in two Gson-mapped layers. The
 * outer class adds a Result object to the envelope kept by ResponseObject. The inner result class
 * holds the list of rates, a rate count, a more-pages flag, text messages and a pagination key.
 * The paging fields are only carried here; no code in this file reads them or fetches further
 * pages.
 */
package com.obledor.android.core.model.network.response.savingProducts;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.savingProducts.SavingInterestRate;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCustomerInterestRates extends ResponseObject implements Serializable {
    
    /**
     * Stream version for Java serialization; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -1859366646588568670L;
    
    /**
     * Mapped from the JSON key "Result"; it stays null when the reply lacks that key.
     */
    @SerializedName("Result")
    private ResponseCustomerInterestRatesResult result;
    
    /**
     * The first five arguments go to ResponseObject unchanged, and only result is kept in this
     * class.
     */
    public ResponseCustomerInterestRates(ErrorObj Error, List<ApiMessages> ApiMessages,
                                         Boolean IsActive, MetaInfoObj MetaInfo, String DeviceRequestId, ResponseCustomerInterestRatesResult result) {
        super(Error, ApiMessages, IsActive, MetaInfo, DeviceRequestId);
        this.result = result;
    }
    
    public ResponseCustomerInterestRatesResult getResult() {
        return result;
    }
    
    public void setResult(ResponseCustomerInterestRatesResult result) {
        this.result = result;
    }
    
    @Override
    public String toString() {
        return "ResponseCustomerInterestRates{" +
                "result=" + result +
                '}';
    }
    
    /**
     * A non-static inner class, so building one in code needs an enclosing response, written
     * outer.new ResponseCustomerInterestRatesResult(...).
     */
    public class ResponseCustomerInterestRatesResult extends ResponseResultObject implements Serializable {
        
        private static final long serialVersionUID = -5228079610139728908L;
        
        /**
         * Starts as an empty list, but the constructor and setInterests both overwrite it with
         * whatever they receive, null included.
         */
        @SerializedName("Interests")
        private List<SavingInterestRate> interests = new ArrayList<>();
        
        @SerializedName("RatesCount")
        private Integer ratesCount;
        
        /**
         * Boxed, so null is possible alongside true and false;
         * Boolean.TRUE.equals(getHasMorePages()) treats a missing value as false without unboxing.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        
        @SerializedName("Messages")
        private List<String> messages;
        
        @SerializedName("PaginationKey")
        private String paginationKey;
        
        /**
         * Argument order differs from field order: ratesCount and hasMorePages come before
         * interests. Each value is stored as given, with lists kept by reference.
         */
        public ResponseCustomerInterestRatesResult(List<ExtendedPropertie> ExtendedProperties, Integer ratesCount, Boolean hasMorePages, List<SavingInterestRate> interests, List<String> messages, String paginationKey) {
            super(ExtendedProperties);
            new ArrayList();
            this.ratesCount = ratesCount;
            this.hasMorePages = hasMorePages;
            this.interests = interests;
            this.messages = messages;
            this.paginationKey = paginationKey;
        }
        
        public Boolean getHasMorePages() {
            return hasMorePages;
        }
        
        /**
         * Returns the stored list itself, so a caller's edits change this result.
         */
        public List<SavingInterestRate> getInterests() {
            return interests;
        }
        
        public List<String> getMessages() {
            return messages;
        }
        
        public String getPaginationKey() {
            return paginationKey;
        }
        
        public Integer getRatesCount() {
            return ratesCount;
        }
        
        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }
        
        public void setInterests(List<SavingInterestRate> interests) {
            this.interests = interests;
        }
        
        public void setMessages(List<String> messages) {
            this.messages = messages;
        }
        
        public void setPaginationKey(String paginationKey) {
            this.paginationKey = paginationKey;
        }
        
        public void setRatesCount(Integer ratesCount) {
            this.ratesCount = ratesCount;
        }
        
        /**
         * Prints ratesCount first and quotes only paginationKey. For 3 rates with no more pages,
         * the text begins ResponseCustomerInterestRatesResult{ratesCount=3, hasMorePages=false.
         */
        @Override
        public String toString() {
            return "ResponseCustomerInterestRatesResult{" +
                    "ratesCount=" + ratesCount +
                    ", hasMorePages=" + hasMorePages +
                    ", interests=" + interests +
                    ", messages=" + messages +
                    ", paginationKey='" + paginationKey + '\'' +
                    '}';
        }
    }
}
