/*
 * Gson-mapped facial point; scale resizes only the integer point.
 */
package face.result;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.gson.annotations.SerializedName;

public class Landmark {

    @SerializedName("type") private int type = -1;
    @SerializedName("position") private Point position;
    @SerializedName("positionF") private PointF positionF;


    public void scale(float scale) {
        if (this.position != null) {
            // The compound assignment casts the float product back to int and truncates it: x = 15
            // scaled by 0.5 becomes 7.
            this.position.x *= scale;
            this.position.y *= scale;
        }
    }

}
