/*
 * Holds fourteen public fields, twelve String and two Integer, with no validation and no defaults.
 * Every field therefore starts null and keeps whatever was last stored. Because the fields are
 * public, callers can bypass the accessors, and subtitle and note have setters but are read only
 * through their fields.
 */
package app.model;

public class ProfileRecord {

    /**
     * Free text; no set of allowed status values is enforced here.
     */
    public String status;
    public String title;
    public String subtitle;
    public String code;
    public String description;
    public String label;
    /**
     * Declared Integer rather than int so it can be null, and unboxing a null count into an int
     * throws NullPointerException.
     */
    public Integer count;
    public String category;
    /**
     * Same rule as count: a null limit throws NullPointerException if it is unboxed.
     */
    public Integer limit;
    public String value;
    public String url;
    public String token;
    public String hint;
    public String note;

    public String getValue() {
        return value;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUrl() {
        return url;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHint() {
        return hint;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getToken() {
        return token;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getCategory() {
        return category;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getCount() {
        return count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCode() {
        return code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
