/*
 * Models one alert notification definition as received in JSON: its flags, ordering, a timing
 * value, the group it belongs to, nested lists of operators, frequencies and operations, two
 * integer-to-integer template maps and a list of mandatory channel ids. Gson populates every field
 * through the key in its @SerializedName, descending into AlertNotificationGroup, AlertOperator
 * and AlertFrequency, which are mapped the same way. Getters return stored references and setters
 * replace them; only the two date getters convert, parsing their strings through DateUtils on each
 * call. Java serialization of the whole tree works only if every nested element type is
 * serializable too.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.obledor.android.core.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AlertNotification implements Serializable {

    /**
     * The Java field name may differ from the wire key, but the annotation string must match the
     * payload's key character for character, so it keeps its exact spelling whatever the field is
     * called.
     */
    @SerializedName("IsWaitinNotificationType")
    private Boolean isWaitinNotificationType;

    @SerializedName("IsRangeType")
    private Boolean isRangeType;

    @SerializedName("IncludeFrequency")
    private Boolean includeFrequency;

    /**
     * Stored as received; nothing in this class converts or checks it, so a null or negative value
     * reaches callers unchanged.
     */
    @SerializedName("WaitingTimeMS")
    private Integer waitingTimeMS;

    @SerializedName("Order")
    private Integer order;

    @SerializedName("IsMandatory")
    private Boolean isMandatory;

    @SerializedName("IsVisible")
    private Boolean isVisible;

    @SerializedName("Group")
    private AlertNotificationGroup group;

    /**
     * The three lists below hold nested objects that Gson builds element by element; a list stays
     * null, not empty, when its key is missing, so callers must check before iterating.
     */
    @SerializedName("Operators")
    private List<AlertOperator> operators;

    @SerializedName("Frequencies")
    private List<AlertFrequency> frequencies;

    @SerializedName("Operations")
    private List<AlertNotificationOperation> operations;

    /**
     * JSON object keys are strings, so Gson parses each key into an Integer for this map, and a
     * key that is not an integer makes the parse fail. Values are integers as well.
     */
    @SerializedName("ChannelNotificationTemplate")
    private Map<Integer, Integer> channelNotificationTemplate;

    @SerializedName("NotificationTemplate")
    private Map<Integer, Integer> notificationTemplate;

    /**
     * Mapped from the plain Id key under a more specific Java name; renaming the field leaves the
     * JSON untouched, while changing the annotation changes which key is read.
     */
    @SerializedName("Id")
    private Integer alertNotificationId;

    @SerializedName("Name")
    private String name;

    @SerializedName("IsActive")
    private Boolean isActive;

    /**
     * Dates are kept as text and converted only by getDateCreated and getDateUpdated, so setters
     * accept strings while getters return Date.
     */
    @SerializedName("DateCreated")
    private String dateCreated;

    @SerializedName("DateUpdated")
    private String dateUpdated;


    @SerializedName("DefaultChannel")
    private Integer defaultChannel;

    @SerializedName("Translation")
    private String translation;

    /**
     * Ids of channels carried alongside defaultChannel; the class does not check that
     * defaultChannel appears in this list or that entries are distinct.
     */
    @SerializedName("MandatoryChannels")
    private List<Integer> mandatoryChannels;


    /**
     * Takes all 21 values positionally, many sharing the types Boolean, Integer or String, so
     * swapping two same-typed arguments still compiles; keep call sites aligned with the parameter
     * order shown.
     */
    public AlertNotification(Boolean isWaitinNotificationType, Boolean isRangeType, Boolean includeFrequency, Integer waitingTimeMS,
                             Integer order, Boolean isMandatory, Boolean isVisible, AlertNotificationGroup group, List<AlertOperator> operators,
                             List<AlertFrequency> frequencies, List<AlertNotificationOperation> operations, Map<Integer, Integer> channelNotificationTemplate,
                             Map<Integer, Integer> notificationTemplate, Integer alertNotificationId, String name, Boolean isActive,
                             String dateCreated, String dateUpdated, Integer defaultChannel, String translation, List<Integer> mandatoryChannels) {
        this.isWaitinNotificationType = isWaitinNotificationType;
        this.isRangeType = isRangeType;
        this.includeFrequency = includeFrequency;
        this.waitingTimeMS = waitingTimeMS;
        this.order = order;
        this.isMandatory = isMandatory;
        this.isVisible = isVisible;
        this.group = group;
        this.operators = operators;
        this.frequencies = frequencies;
        this.operations = operations;
        this.channelNotificationTemplate = channelNotificationTemplate;
        this.notificationTemplate = notificationTemplate;
        this.alertNotificationId = alertNotificationId;
        this.name = name;
        this.isActive = isActive;
        this.dateCreated = dateCreated;
        this.dateUpdated = dateUpdated;
        this.defaultChannel = defaultChannel;
        this.translation = translation;
        this.mandatoryChannels = mandatoryChannels;
    }

    public Boolean getActive() {
        return isActive;
    }

    public Integer getAlertNotificationId() {
        return alertNotificationId;
    }

    /**
     * Returns the live map rather than a copy, so entries put through the result change this
     * object.
     */
    public Map<Integer, Integer> getChannelNotificationTemplate() {
        return channelNotificationTemplate;
    }

    /**
     * Parses dateCreated on every call through DateUtils; whatever that helper yields for null or
     * unparsable text is returned as is.
     */
    public Date getDateCreated() {
        return DateUtils.getDateFromString(dateCreated);
    }

    public Date getDateUpdated() {
        return DateUtils.getDateFromString(dateUpdated);
    }

    public Integer getDefaultChannel() {
        return defaultChannel;
    }

    public List<AlertFrequency> getFrequencies() {
        return frequencies;
    }

    public AlertNotificationGroup getGroup() {
        return group;
    }

    public Boolean getIncludeFrequency() {
        return includeFrequency;
    }

    public Boolean getMandatory() {
        return isMandatory;
    }

    public List<Integer> getMandatoryChannels() {
        return mandatoryChannels;
    }

    public String getName() {
        return name;
    }

    public Map<Integer, Integer> getNotificationTemplate() {
        return notificationTemplate;
    }

    public List<AlertNotificationOperation> getOperations() {
        return operations;
    }

    public List<AlertOperator> getOperators() {
        return operators;
    }

    public Integer getOrder() {
        return order;
    }

    public Boolean getRangeType() {
        return isRangeType;
    }

    public String getTranslation() {
        return translation;
    }

    /**
     * Boxed flags such as this one are null when the key was absent, so compare with
     * Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getVisible() {
        return isVisible;
    }

    public Boolean getWaitinNotificationType() {
        return isWaitinNotificationType;
    }

    public Integer getWaitingTimeMS() {
        return waitingTimeMS;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAlertNotificationId(Integer alertNotificationId) {
        this.alertNotificationId = alertNotificationId;
    }

    public void setChannelNotificationTemplate(Map<Integer, Integer> channelNotificationTemplate) {
        this.channelNotificationTemplate = channelNotificationTemplate;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setDefaultChannel(Integer defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    public void setFrequencies(List<AlertFrequency> frequencies) {
        this.frequencies = frequencies;
    }

    public void setGroup(AlertNotificationGroup group) {
        this.group = group;
    }

    public void setIncludeFrequency(Boolean includeFrequency) {
        this.includeFrequency = includeFrequency;
    }

    public void setMandatory(Boolean mandatory) {
        isMandatory = mandatory;
    }

    public void setMandatoryChannels(List<Integer> mandatoryChannels) {
        this.mandatoryChannels = mandatoryChannels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationTemplate(Map<Integer, Integer> notificationTemplate) {
        this.notificationTemplate = notificationTemplate;
    }

    public void setOperations(List<AlertNotificationOperation> operations) {
        this.operations = operations;
    }

    public void setOperators(List<AlertOperator> operators) {
        this.operators = operators;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setRangeType(Boolean rangeType) {
        isRangeType = rangeType;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    public void setWaitinNotificationType(Boolean waitinNotificationType) {
        isWaitinNotificationType = waitinNotificationType;
    }

    public void setWaitingTimeMS(Integer waitingTimeMS) {
        this.waitingTimeMS = waitingTimeMS;
    }


    /**
     * Includes the nested group, lists and maps through their own toString, so output grows with
     * the tree; strings are quoted, e.g. name='null' when unset.
     */
    @Override
    public String toString() {
        return "AlertNotification{" +
                "isWaitinNotificationType=" + isWaitinNotificationType +
                ", isRangeType=" + isRangeType +
                ", includeFrequency=" + includeFrequency +
                ", waitingTimeMS=" + waitingTimeMS +
                ", order=" + order +
                ", isMandatory=" + isMandatory +
                ", isVisible=" + isVisible +
                ", group=" + group +
                ", operators=" + operators +
                ", frequencies=" + frequencies +
                ", operations=" + operations +
                ", channelNotificationTemplate=" + channelNotificationTemplate +
                ", notificationTemplate=" + notificationTemplate +
                ", alertNotificationId=" + alertNotificationId +
                ", name='" + name + '\'' +
                ", isActive=" + isActive +
                ", dateCreated='" + dateCreated + '\'' +
                ", dateUpdated='" + dateUpdated + '\'' +
                ", defaultChannel=" + defaultChannel +
                ", translation='" + translation + '\'' +
                ", mandatoryChannels=" + mandatoryChannels +
                '}';
    }
}
