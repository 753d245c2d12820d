/*
 * Groups a label and a value with email and SMS strings in a plain holder; it carries no JSON
 * annotations, so Gson would use the field names as they stand.
 */
package za.co.melvono.africanbank.Objects;

public class NotifyObject {
    private String notificationLabel;
    private String notificationValue;
    private String notifyEmail;
    private String notifySMS;
    private String email;
    private String sms;

    /**
     * Argument order is label, value, notifyEmail, email, notifySMS, sms, which differs from the
     * field declaration order; it matters that email comes fourth and notifySMS fifth, since all
     * six are strings and a swap still compiles.
     */
    public NotifyObject(String notificationLabel, String notificationValue, String notifyEmail, String email, String notifySMS, String sms) {
        this.notificationLabel = notificationLabel;
        this.notificationValue = notificationValue;
        this.notifyEmail = notifyEmail;
        this.notifySMS = notifySMS;
        this.email = email;
        this.sms = sms;
    }

    public String getEmail() {
        return email;
    }

    public String getNotificationLabel() {
        return notificationLabel;
    }

    public String getNotificationValue() {
        return notificationValue;
    }

    public String getNotifyEmail() {
        return notifyEmail;
    }

    public String getNotifySMS() {
        return notifySMS;
    }

    public String getSms() {
        return sms;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNotificationLabel(String notificationLabel) {
        this.notificationLabel = notificationLabel;
    }

    public void setNotificationValue(String notificationValue) {
        this.notificationValue = notificationValue;
    }

    public void setNotifyEmail(String notifyEmail) {
        this.notifyEmail = notifyEmail;
    }

    public void setNotifySMS(String notifySMS) {
        this.notifySMS = notifySMS;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}
