/*
 * Gson fills these fields by their @SerializedName keys; fields missing from the JSON keep their
 * -1 or null initial values.
 */
package face.result;

import com.google.gson.annotations.SerializedName;

import face.geometry.FaceRect;

import java.util.List;

public class FaceInfo {

    @SerializedName("id") private int faceId = -1;
    @SerializedName("probability") private float probability = -1f;
    @SerializedName("qualityScore") private float qualityScore = -1f;
    @SerializedName("faceRect") private FaceRect faceRect = null;
    @SerializedName("landmarks") private List<Landmark> landmarks = null;
    @SerializedName("yaw") private float yaw = -1f;
    @SerializedName("pitch") private float pitch = -1f;
    @SerializedName("roll") private float roll = -1f;

    /**
     * Only the rectangle and landmarks change, and null parts are skipped; scores and angles stay
     * as they are.
     */
    public void scale(float scale) {
        if (faceRect != null) {
            faceRect.scale(scale);
        }
        if (landmarks != null) {
            for (Landmark landmark : landmarks) {
                landmark.scale(scale);
            }
        }
    }
}
