/*
 * Carries device and host identifiers as a request object. Every field is marked @Expose and
 * @SerializedName, so Gson includes it even when set to serialize only exposed fields. The nested
 * builder assembles instances: Builder() creates it, the chained methods record values in the
 * builder's own fields, and build() copies all seven onto one DeviceInfo that the builder created
 * up front. Any value never given to the builder ends up null.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * For holding information from the device
 * @see RequestObject
 */
public class DeviceInfo extends RequestObject implements Serializable {

    /**
     * Field names are capitalised to match the JSON keys; each setter assigns its lower-case
     * parameter straight through.
     */
    @Expose
    @SerializedName("DeviceId")
    private String DeviceId;

    @Expose
    @SerializedName("DeviceModel")
    private String DeviceModel;

    @Expose
    @SerializedName("DeviceFamily")
    private String DeviceFamily;

    @Expose
    @SerializedName("DeviceApplication")
    private String DeviceApplication;

    @Expose
    @SerializedName("FrontendHost")
    private String FrontendHost;

    @Expose
    @SerializedName("TransactionalHost")
    private String TransactionalHost;

    @Expose
    @SerializedName("PushToken")
    private String PushToken;


    public String getDeviceId() {
        return DeviceId;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public String getDeviceFamily() {
        return DeviceFamily;
    }

    public String getDeviceApplication() {
        return DeviceApplication;
    }

    public String getFrontendHost() {
        return FrontendHost;
    }

    public String getTransactionalHost() {
        return TransactionalHost;
    }

    public String getPushToken() {
        return PushToken;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        DeviceModel = deviceModel;
    }

    public void setDeviceFamily(String deviceFamily) {
        DeviceFamily = deviceFamily;
    }

    public void setDeviceApplication(String deviceApplication) {
        DeviceApplication = deviceApplication;
    }

    public void setFrontendHost(String frontendHost) {
        FrontendHost = frontendHost;
    }

    public void setTransactionalHost(String transactionalHost) {
        TransactionalHost = transactionalHost;
    }

    public void setPushToken(String pushToken) {
        PushToken = pushToken;
    }

    /**
     *
     * Builder of DeviceInfo object
     */
    public static class DeviceInfoBuilder{

        private String deviceIdBuilder;

        private String deviceModelBuilder;

        private String deviceFamilyBuilder;

        private  String deviceApplicationBuilder;

        private String frontendHostBuilder;

        private String transactionalHostBuilder;

        private String pushTokenBuilder;

        /**
         * Created once with the builder and returned by every build() call. Calling build() twice
         * therefore yields the same object, and a later chained call followed by build() changes
         * the instance handed out earlier.
         */
        final private DeviceInfo deviceInfo = new DeviceInfo();

        /**
         * Private, so code outside DeviceInfo can get a builder only through the static Builder()
         * method.
         */
        private DeviceInfoBuilder(){
        }

        public static DeviceInfoBuilder Builder(){
            return new DeviceInfoBuilder();
        }

        /**
         * Each chained method stores its value in the builder and returns the same builder;
         * nothing reaches the DeviceInfo until build() runs.
         */
        public DeviceInfoBuilder DeviceIdBuilder(String deviceIdBuilder) {
            this.deviceIdBuilder = deviceIdBuilder;
            return this;
        }

        public DeviceInfoBuilder DeviceModelBuilder(String deviceModelBuilder) {
            this.deviceModelBuilder = deviceModelBuilder;
            return this;
        }

        public DeviceInfoBuilder DeviceFamilyBuilder(String deviceFamilyBuilder) {
            this.deviceFamilyBuilder = deviceFamilyBuilder;
            return this;
        }

        public DeviceInfoBuilder DeviceApplicationBuilder(String deviceApplicationBuilder) {
            this.deviceApplicationBuilder = deviceApplicationBuilder;
            return this;
        }

        public DeviceInfoBuilder FrontendHostBuilder(String frontendHostBuilder) {
            this.frontendHostBuilder = frontendHostBuilder;
            return this;
        }

        public DeviceInfoBuilder TransactionalHostBuilder(String transactionalHostBuilder) {
            this.transactionalHostBuilder = transactionalHostBuilder;
            return this;
        }

        public DeviceInfoBuilder PushTokenBuilder(String pushTokenBuilder) {
            this.pushTokenBuilder = pushTokenBuilder;
            return this;
        }

        /**
         * Copies all seven builder fields onto the held DeviceInfo, nulls included, overwriting
         * whatever that object held before. The order of the setter calls does not matter because
         * each one writes a separate field.
         */
        public DeviceInfo build(){
            deviceInfo.setDeviceApplication(deviceApplicationBuilder);
            deviceInfo.setDeviceFamily(deviceFamilyBuilder);
            deviceInfo.setDeviceModel(deviceModelBuilder);
            deviceInfo.setDeviceId(deviceIdBuilder);
            deviceInfo.setFrontendHost(frontendHostBuilder);
            deviceInfo.setPushToken(pushTokenBuilder);
            deviceInfo.setTransactionalHost(transactionalHostBuilder);

            return  deviceInfo;
        }

    }
}
