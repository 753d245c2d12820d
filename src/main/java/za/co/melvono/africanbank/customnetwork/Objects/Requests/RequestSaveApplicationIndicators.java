/*
 * Builds the indicator-save body only through the nested builder: the builder collects application
 * id, client number and indicator list, and build copies them into a fresh instance made with the
 * implicit no-argument constructor. Because that constructor calls RequestObject's no-argument
 * constructor, no extended properties are set through this path. Builder values never set stay
 * null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.IndicatorSaveRegisterApplication;

/**
 * Saves the indicators of a registration application; built only through its builder.
 */
public class RequestSaveApplicationIndicators extends RequestObject implements Serializable {

    /**
     * Java field names are camelCase here, but Gson uses the SerializedName keys, so the JSON
     * still says ApplicationID, ClientNumber and Indicators.
     */
    @SerializedName("ApplicationID")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("Indicators")
    private List<IndicatorSaveRegisterApplication> indicators;

    /**
     * Static nested, so a builder can be created without an outer instance, through
     * aRequestSaveApplicationIndicators.
     */
    public static final class RequestSaveApplicationIndicatorsBuilder {
        private String applicationId;
        private String clientNumber;
        private List<IndicatorSaveRegisterApplication> indicators;

        public static RequestSaveApplicationIndicatorsBuilder aRequestSaveApplicationIndicators() {
            return new RequestSaveApplicationIndicatorsBuilder();
        }

        public RequestSaveApplicationIndicatorsBuilder withApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public RequestSaveApplicationIndicatorsBuilder withClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }

        /**
         * Keeps the caller's list reference; the built request shares it.
         */
        public RequestSaveApplicationIndicatorsBuilder withIndicators(List<IndicatorSaveRegisterApplication> indicators) {
            this.indicators = indicators;
            return this;
        }

        /**
         * Creates a new request on every call, so one builder can produce several requests.
         */
        public RequestSaveApplicationIndicators build() {
            RequestSaveApplicationIndicators request = new RequestSaveApplicationIndicators();
            request.applicationId = applicationId;
            request.clientNumber = clientNumber;
            request.indicators = indicators;
            return request;
        }
    }
}
