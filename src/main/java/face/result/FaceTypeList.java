/*
 * Gson maps the JSON key typeList to one int, which stays 0 if absent.
 */
package face.result;

import com.google.gson.annotations.SerializedName;

public class FaceTypeList {

    @SerializedName("typeList") private int typeList = 0;

}
