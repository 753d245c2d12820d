/*
 * Holds an answer string, a question key string and device details on top of the RequestObject
 * state built from the extended property list. Gson writes them under Answer, QuestionKey and
 * DeviceInfo, and the class is Serializable, so it can also pass through Java serialization.
 */
package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestValidateSecurityQuestion extends RequestObject implements Serializable {

    /**
     * A fixed version id stops Java serialization from deriving one from the class shape, so
     * adding a method does not by itself make older serialized instances unreadable.
     */
    private static final long serialVersionUID = 3314289234172979186L;
    @SerializedName("Answer")
    private String answer;
    @SerializedName("QuestionKey")
    private String questionKey;
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;

    /**
     * Stores each argument as given; none is checked for null or empty.
     */
    public RequestValidateSecurityQuestion(List<ExtendedPropertie> extendedProperties, String answer, String questionKey, DeviceInfo deviceInfo) {
        super(extendedProperties);
        this.answer = answer;
        this.questionKey = questionKey;
        this.deviceInfo = deviceInfo;
    }

    public String getAnswer() {
        return answer;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    @Override
    public String toString() {
        return "RequestValidateSecurityQuestion{" +
                "answer='" + answer + '\'' +
                ", questionKey='" + questionKey + '\'' +
                ", deviceInfo=" + deviceInfo +
                '}';
    }
}
