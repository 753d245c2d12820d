/*
 * Describes the device to the server, either built by Gson from JSON or assembled from stored
 * session values by createDeviceInfoFromSession, and turned back into a JSON string by
 * jsonSerializable. The key constants feed both the SerializedName annotations and the hand-built
 * JSON, so both paths emit the same key names. Editing a constant renames that key in both places
 * at once.
 */
package com.obledor.android.core.model.network.objects.login;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import com.obledor.android.core.utils.JSONUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class DeviceInfo {
    private static final String DEVICE_ID_KEY = "DeviceId";
    private static final String DEVICE_FAMILY_KEY = "DeviceFamily";
    private static final String DEVICE_MODEL_KEY = "DeviceModel";
    private static final String PUSH_TOKEN = "PushToken";
    private static final String DEVICE_APPLICATION = "DeviceApplication";

    @SerializedName(DEVICE_ID_KEY)
    private String deviceId;
    @SerializedName(DEVICE_MODEL_KEY)
    private String deviceModel;
    @SerializedName(DEVICE_FAMILY_KEY)
    private Integer deviceFamily;
    @SerializedName(PUSH_TOKEN)
    private String pushToken;
    @SerializedName(DEVICE_APPLICATION)
    private String deviceApplication;

    public DeviceInfo(String deviceId, String deviceModel, Integer deviceFamily, String pushToken, String deviceApplication) {
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceFamily = deviceFamily;
        this.pushToken = pushToken;
        this.deviceApplication = deviceApplication;
    }

    /**
     * Leaves deviceApplication null, so jsonSerializable later passes a null value for that key to
     * JSONUtils.jsonPut.
     */
    public DeviceInfo(String deviceId, String deviceModel, Integer deviceFamily, String pushToken) {
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceFamily = deviceFamily;
        this.pushToken = pushToken;
    }

    /**
     * Reads the device id and push token from ConfigData and the name and type from
     * DeviceIdentificationUtils, so the result reflects whatever those hold at call time. The
     * device family is fixed at 1, and the device type fills the deviceApplication slot.
     */
    public static DeviceInfo createDeviceInfoFromSession() {
        return new DeviceInfo(ConfigData.getDeviceId(), DeviceIdentificationUtils.getDeviceName(),
                1, ConfigData.getSyncPushToken(), DeviceIdentificationUtils.getDeviceType());
    }

    public String getDeviceApplication() {
        return deviceApplication;
    }

    public Integer getDeviceFamily() {
        return deviceFamily;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getPushToken() {
        return pushToken;
    }

    /**
     * Builds the JSON by hand with org.json through JSONUtils.jsonPut instead of Gson, writing the
     * same five keys the annotations use, and returns it as a compact string. The result therefore
     * matches Gson's key names even if Gson is not involved.
     */
    public String jsonSerializable(){
        JSONObject json = new JSONObject();
        JSONUtils.jsonPut(json, DEVICE_ID_KEY, deviceId);
        JSONUtils.jsonPut(json, DEVICE_FAMILY_KEY, deviceFamily);
        JSONUtils.jsonPut(json, DEVICE_MODEL_KEY, deviceModel);
        JSONUtils.jsonPut(json, PUSH_TOKEN, pushToken);
        JSONUtils.jsonPut(json, DEVICE_APPLICATION, deviceApplication);
        return json.toString();
    }

    public void setDeviceApplication(String deviceApplication) {
        this.deviceApplication = deviceApplication;
    }

    public void setDeviceFamily(Integer deviceFamily) {
        this.deviceFamily = deviceFamily;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceFamily=" + deviceFamily +
                ", pushToken='" + pushToken + '\'' +
                ", deviceApplication='" + deviceApplication + '\'' +
                '}';
    }
}
