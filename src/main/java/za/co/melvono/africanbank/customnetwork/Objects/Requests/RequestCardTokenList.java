/*
 * Wraps a single track-and-trace number, sent under the JSON key TrackAndTraceNumber, as a request
 * object. The constructor does not pass extended properties, so the superclass's no-argument
 * constructor runs implicitly.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestCardTokenList extends RequestObject implements Serializable{

    @Expose
    @SerializedName("TrackAndTraceNumber")
    private String TrackAndTraceNumber;

    public RequestCardTokenList(String TrackAndTraceNumber) {
        this.TrackAndTraceNumber = TrackAndTraceNumber;
    }

    public String getTrackAndTraceNumber() {
        return TrackAndTraceNumber;
    }

    public void setTrackAndTraceNumber(String trackAndTraceNumber) {
        TrackAndTraceNumber = trackAndTraceNumber;
    }
}
