/*
 * Request body that names an augmented-reality bundle and trackable, which Gson writes under the
 * keys IdBundle and IdTrackable next to whatever RequestObject contributes.
 */
package com.obledor.android.core.model.network.request.augmentedReality;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAugmentedRealityObject extends RequestObject{

    @SerializedName("IdBundle")
    private String bundleID;

    @SerializedName("IdTrackable")
    private String trackableID;

    /**
     * Leaves the inherited extended properties to RequestObject's no-argument constructor; both
     * IDs are stored as given, with no null or empty check.
     */
    public RequestAugmentedRealityObject(String bundleID, String trackableID) {
        this.bundleID = bundleID;
        this.trackableID = trackableID;
    }

    /**
     * Passes the extended-property list up to RequestObject before storing the two IDs.
     */
    public RequestAugmentedRealityObject(List<ExtendedPropertie> extendedPropertiesList, String bundleID, String trackableID) {
        super(extendedPropertiesList);
        this.bundleID = bundleID;
        this.trackableID = trackableID;
    }

    public String getBundleID() {
        return bundleID;
    }

    public String getTrackableID() {
        return trackableID;
    }

    public void setBundleID(String bundleID) {
        this.bundleID = bundleID;
    }

    public void setTrackableID(String trackableID) {
        this.trackableID = trackableID;
    }

    @Override
    public String toString() {
        // Prints only the two IDs; fields inherited from RequestObject do not appear.
        return "RequestAugmentedRealityObject{" +
                "bundleID='" + bundleID + '\'' +
                ", trackableID='" + trackableID + '\'' +
                '}';
    }
}
