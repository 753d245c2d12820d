/*
 * Request body with one challenge identifier under ChallengeId. The @Expose mark only matters on a
 * Gson instance built to exclude unannotated fields. The constructor uses the superclass's
 * no-argument constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestRewardsSteps extends RequestObject implements Serializable {

    @Expose
    @SerializedName("ChallengeId")
    public String ChallengeId;

    public RequestRewardsSteps(String challengeId) {
        ChallengeId = challengeId;
    }

    public String getChallengeId() {
        return ChallengeId;
    }

    public void setChallengeId(String challengeId) {
        ChallengeId = challengeId;
    }
}
