/*
 * Builds a request carrying one benefit id through a small builder: callers set the id on
 * RequestClientBenefitsRemoveBuilder, then build() copies it into a new request.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestClientBenefitsRemove extends RequestObject implements Serializable {
    @SerializedName("BenefitId")
    private Integer benefitId;

    public RequestClientBenefitsRemove(RequestClientBenefitsRemoveBuilder builder) {
        // Passes null for the extended properties, unlike the other requests here, which take a
        // list from the caller.
        super(null);
        this.benefitId = builder.benefitId;
    }

    public Integer getBenefitId() {
        return benefitId;
    }

    public void setBenefitId(Integer benefitId) {
        this.benefitId = benefitId;
    }

    public static final class RequestClientBenefitsRemoveBuilder implements Serializable {
        private Integer benefitId;

        /**
         * Each call makes a new request holding the builder's current id, which is null if
         * setBenefitId was never called. Changing the builder afterwards does not alter requests
         * already built.
         */
        public RequestClientBenefitsRemove build() {
            return new RequestClientBenefitsRemove(this);
        }

        public RequestClientBenefitsRemoveBuilder setBenefitId(Integer id) {
            this.benefitId = id;
            return this;
        }
    }
}
