/*
 * Reads a domain listing. Gson turns "Result" into a wrapper whose "SelvoNorDomainList" holds one
 * SelvoNorDomainV2 per entry. A caller walks getResult(), then getSelvoNorDomainList(), then each
 * entry, checking each step for null, because absent keys stay null. Every numeric field is a
 * boxed Integer, so a missing "Id" or indicator is null, and unboxing it into an int throws
 * NullPointerException.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Second version of the SelvoNor domain list response; unlike the first version its result carries
 * no paging fields.
 */
public class ResponseSelvoNorDomainListV2  extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseSelvoNorIdDomainListV2Result result;

    /**
     * Takes the result directly and passes the envelope parts to ResponseObject's five-argument
     * constructor. With no no-arg constructor, Gson builds parsed instances without running this
     * and assigns the fields itself.
     */
    public ResponseSelvoNorDomainListV2(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String statusCode, ResponseSelvoNorIdDomainListV2Result result) {
        super(error, messages, success, metaInfo, statusCode);
        this.result = result;
    }

    public ResponseSelvoNorIdDomainListV2Result getResult() {
        return this.result;
    }

    public void setResult(ResponseSelvoNorIdDomainListV2Result result) {
        this.result = result;
    }


    /**
     * Wraps the list under "SelvoNorDomainList"; the list may be null when the key is absent.
     */
    public static class ResponseSelvoNorIdDomainListV2Result implements Serializable {

        /**
         * Stores the given list reference without copying it, so later changes to the caller's
         * list show through getSelvoNorDomainList.
         */
        public ResponseSelvoNorIdDomainListV2Result(List<SelvoNorDomainV2> selvoNorDomainList) {
            this.selvoNorDomainList = selvoNorDomainList;
        }

        @SerializedName("SelvoNorDomainList")
        private List<SelvoNorDomainV2> selvoNorDomainList;

        public List<SelvoNorDomainV2> getSelvoNorDomainList() {
            return this.selvoNorDomainList;
        }

        public void setSelvoNorDomainList(List<SelvoNorDomainV2> selvoNorDomainList) {
            this.selvoNorDomainList = selvoNorDomainList;
        }
    }

    /**
     * One domain entry as read from the list. It takes the same keys as
     * ResponseSelvoNorIdDomainList.Domain, except "ApplicationId", which this type does not read.
     */
    public static class SelvoNorDomainV2 implements Serializable{

        @SerializedName("Id")
        private Integer id;

        @SerializedName("Name")
        private String name;

        @SerializedName("DisplayName")
        private String displayName;

        @SerializedName("BankName")
        private String bankName;

        @SerializedName("OriginId")
        private String originId;

        @SerializedName("RtcFiId")
        private String rtcFiId;
        @SerializedName("BicFi")
        private String bicFi;

        /**
         * PriorityIndicator and DefaultIndicator are kept as received; nothing in this class sorts
         * entries by them or chooses a default entry.
         */
        @SerializedName("PriorityIndicator")
        private Integer priorityIndicator;

        @SerializedName("DefaultIndicator")
        private Integer defaultIndicator;

        @SerializedName("Service")
        private String service;

        /**
         * Ten arguments in field order. Only id, priorityIndicator and defaultIndicator are
         * Integers; the rest are strings, and with six strings side by side a swapped pair still
         * compiles.
         */
        public SelvoNorDomainV2(Integer id, String name, String displayName, String bankName, String originId, String rtcFiId, String bicFi, Integer priorityIndicator, Integer defaultIndicator, String service) {
            this.id = id;
            this.name = name;
            this.displayName = displayName;
            this.bankName = bankName;
            this.originId = originId;
            this.rtcFiId = rtcFiId;
            this.bicFi = bicFi;
            this.priorityIndicator = priorityIndicator;
            this.defaultIndicator = defaultIndicator;
            this.service = service;
        }

        public String getBankName() {
            return this.bankName;
        }

        public String getBicFi() {
            return this.bicFi;
        }

        public Integer getDefaultIndicator() {
            return this.defaultIndicator;
        }

        public String getDisplayName() {
            return this.displayName;
        }

        public Integer getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public String getOriginId() {
            return this.originId;
        }

        public Integer getPriorityIndicator() {
            return this.priorityIndicator;
        }

        public String getRtcFiId() {
            return this.rtcFiId;
        }

        public String getService() {
            return this.service;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBicFi(String bicFi) {
            this.bicFi = bicFi;
        }

        public void setDefaultIndicator(Integer defaultIndicator) {
            this.defaultIndicator = defaultIndicator;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginId(String originId) {
            this.originId = originId;
        }

        public void setPriorityIndicator(Integer priorityIndicator) {
            this.priorityIndicator = priorityIndicator;
        }

        public void setRtcFiId(String rtcFiId) {
            this.rtcFiId = rtcFiId;
        }

        public void setService(String service) {
            this.service = service;
        }
    }
}
