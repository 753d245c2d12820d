/*
 * A Serializable Gson-mapped holder of nine string fields taken from JSON keys such as "Value",
 * "EntityId", "TableName" and "ParentTableValue". The object only stores and returns them, and
 * toString prints them all. Item_ maps the same nine keys to the same field names, but it is a
 * separate type with no serialVersionUID, so the two do not share serialized form.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GenericItem implements Serializable {
	
	/**
	 * Fixed so stored GenericItem instances stay readable after the class is rebuilt, provided the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -1714574377668542880L;
	@SerializedName("Value")
	private String value;
	/**
	 * EntityId is kept as a String, not a number, so any conversion is left to callers.
	 */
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
	 * Both parent fields are plain strings, and nothing here checks that they are set together or
	 * refer to anything.
	 */
	@SerializedName("ParentTableName")
	private String parentTableName;
	@SerializedName("ParentTableValue")
	private String parentTableValue;
	
	/**
	 * All nine parameters are Strings, so passing two of them in the wrong order still compiles;
	 * keep argument order matching this signature.
	 */
	public GenericItem(String value, String entityId, String language, String description, String display, String tableName, String tableDescription, String parentTableName, String parentTableValue){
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
     * Every field is printed with quotes, so a null shows as 'null' and an empty value shows as
     * ''.
     */
    @Override
    public String toString() {
        return "GenericItem{" +
                "value='" + value + '\'' +
                ", entityId='" + entityId + '\'' +
                ", language='" + language + '\'' +
                ", description='" + description + '\'' +
                ", display='" + display + '\'' +
                ", tableName='" + tableName + '\'' +
                ", tableDescription='" + tableDescription + '\'' +
                ", parentTableName='" + parentTableName + '\'' +
                ", parentTableValue='" + parentTableValue + '\'' +
                '}';
    }
}
