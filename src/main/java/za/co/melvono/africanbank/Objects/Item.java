/*
 * Represents one entry of a lookup table as delivered in JSON, mapped by Gson. It holds the value,
 * an entity id, language, description, display text, the name and description of its table, and a
 * parent table name and value. An entry can be built with the full constructor, with setters, or
 * by chaining the with methods after the empty constructor, since each with method changes this
 * object and returns it. toString returns the value, so a list of items shows their values
 * wherever text comes from toString.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {

    @SerializedName("Value")
    private String value;

    @SerializedName("EntityId")
    private String entityId;

    @SerializedName("Language")
    private String language;

    @SerializedName("Description")
    private String description;

    @SerializedName("Display")
    private String display;

    @SerializedName("TableName")
    private String tableName;

    @SerializedName("TableDescription")
    private String tableDescription;

    /**
     * The parent table name and value are stored as given, and nothing here checks that they refer
     * to an existing entry.
     */
    @SerializedName("ParentTableName")
    private String parentTableName;

    @SerializedName("ParentTableValue")
    private String parentTableValue;

    /**
     * This returns value, not description or display, so a widget listing items shows the raw
     * value. It returns null when value is unset.
     */
    @Override
    public String toString() {
        return getValue();
    }

    public String getDescription() {
        return description;
    }

    public String getDisplay() {
        return display;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getLanguage() {
        return language;
    }

    public String getParentTableName() {
        return parentTableName;
    }

    public String getParentTableValue() {
        return parentTableValue;
    }

    public String getTableDescription() {
        return tableDescription;
    }

    public String getTableName() {
        return tableName;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setParentTableName(String parentTableName) {
        this.parentTableName = parentTableName;
    }

    public void setParentTableValue(String parentTableValue) {
        this.parentTableValue = parentTableValue;
    }

    public void setTableDescription(String tableDescription) {
        this.tableDescription = tableDescription;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Each with method changes this instance and returns it rather than a copy. Chaining new
     * Item().withTableName(t).withValue(v) therefore sets both fields on one object, and calling a
     * with method on a shared item changes it for every holder.
     */
    public Item withDescription(String description) {
        this.description = description;
        return this;
    }

    public Item withDisplay(String display) {
        this.display = display;
        return this;
    }

    public Item withEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public Item withLanguage(String language) {
        this.language = language;
        return this;
    }

    public Item withParentTableName(String parentTableName) {
        this.parentTableName = parentTableName;
        return this;
    }

    public Item withParentTableValue(String parentTableValue) {
        this.parentTableValue = parentTableValue;
        return this;
    }

    public Item withTableDescription(String tableDescription) {
        this.tableDescription = tableDescription;
        return this;
    }

    public Item withTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    public Item withValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * Constructor
     *
     * @param value The value
     * @param entityId The entity id
     * @param language The language
     * @param description The description
     * @param display The display
     * @param tableName The table name
     * @param tableDescription The table description
     * @param parentTableName The parent table name
     * @param parentTableValue The parent table value
     */
    public Item(String value, String entityId, String language, String description, String display, String tableName, String tableDescription, String parentTableName, String parentTableValue) {
        this.value = value;
        this.entityId = entityId;
        this.language = language;
        this.description = description;
        this.display = display;
        this.tableName = tableName;
        this.tableDescription = tableDescription;
        this.parentTableName = parentTableName;
        this.parentTableValue = parentTableValue;
    }

    /**
     * The empty constructor leaves every field null. Gson also uses it to create instances before
     * filling their fields from JSON.
     */
    public Item() {
    }

}
