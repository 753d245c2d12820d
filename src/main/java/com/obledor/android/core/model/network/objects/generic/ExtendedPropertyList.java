/*
 * A plain Serializable data holder for one extended property, with each field bound to a JSON key
 * through Gson's @SerializedName. Besides scalar fields it holds a nested list of
 * ExtendedPropertyRangeValue entries, and Gson maps the "ExtendedPropertyRangeValues" array into
 * that list element by element. There is no logic beyond the constructor, the getters and setters,
 * and toString. Nothing is validated or copied, so the object holds exactly what it was given, and
 * callers that keep a reference to the list share it with this object.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtendedPropertyList implements Serializable {
	
	/**
	 * Fixed so Java serialization stays compatible across builds; changing it makes instances
	 * serialized earlier fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 785490885337486436L;
	/**
	 * The annotation string, not the Java field name, decides which JSON key is read and written,
	 * so renaming the field is harmless but editing the string changes the wire format.
	 */
	@SerializedName("ExtendedPropertyId")
	private Integer extendedPropertyId;
	@SerializedName("ExtendedPropertyDescription")
	private String extendedPropertyDescription;
	@SerializedName("ExtendedPropertyValue")
	private String extendedPropertyValue;
	@SerializedName("ExtendedPropertyValueDescription")
	private String extendedPropertyValueDescription;
	@SerializedName("ExtendedPropertyImageUrl")
	private String extendedPropertyImageUrl;
	@SerializedName("LabelTypeDescription")
	private String labelTypeDescription;
	/**
	 * Order and Length are boxed Integers, so an absent JSON key leaves null, and unboxing them
	 * into an int throws NullPointerException.
	 */
	@SerializedName("Order")
	private Integer order;
	@SerializedName("Length")
	private Integer length;
	/**
	 * Both dates stay as raw strings exactly as received; nothing here parses or checks their
	 * format.
	 */
	@SerializedName("CreationDate")
	private String creationDate;
	@SerializedName("UpdateDate")
	private String updateDate;
	/**
	 * This empty list only survives on creation paths that run initializers without running the
	 * constructor below, because that constructor overwrites it with its argument, null included.
	 */
	@SerializedName("ExtendedPropertyRangeValues")
	private List<ExtendedPropertyRangeValue> extendedPropertyRangeValues = new ArrayList<>();
	
	/**
	 * Stores every argument as given, including the list reference, so later changes the caller
	 * makes to that list show up here.
	 */
	public ExtendedPropertyList(Integer extendedPropertyId, String extendedPropertyDescription, String extendedPropertyValue, String extendedPropertyValueDescription, String extendedPropertyImageUrl, String labelTypeDescription, Integer order, Integer length, String creationDate, String updateDate, List<ExtendedPropertyRangeValue> extendedPropertyRangeValues){
		this.extendedPropertyId = extendedPropertyId;
		this.extendedPropertyDescription = extendedPropertyDescription;
		this.extendedPropertyValue = extendedPropertyValue;
		this.extendedPropertyValueDescription = extendedPropertyValueDescription;
		this.extendedPropertyImageUrl = extendedPropertyImageUrl;
		this.labelTypeDescription = labelTypeDescription;
		this.order = order;
		this.length = length;
		this.creationDate = creationDate;
		this.updateDate = updateDate;
		this.extendedPropertyRangeValues = extendedPropertyRangeValues;
	}
	
	public String getCreationDate() {
		return creationDate;
	}
	
	public String getExtendedPropertyDescription() {
		return extendedPropertyDescription;
	}
	
	public Integer getExtendedPropertyId() {
		return extendedPropertyId;
	}
	
	public String getExtendedPropertyImageUrl() {
		return extendedPropertyImageUrl;
	}
	
	/**
	 * Returns the stored list itself rather than a copy, so adding or removing entries through it
	 * changes this object.
	 */
	public List<ExtendedPropertyRangeValue> getExtendedPropertyRangeValues() {
		return extendedPropertyRangeValues;
	}
	
	public String getExtendedPropertyValue() {
		return extendedPropertyValue;
	}
	
	public String getExtendedPropertyValueDescription() {
		return extendedPropertyValueDescription;
	}
	
	public String getLabelTypeDescription() {
		return labelTypeDescription;
	}
	
	public Integer getLength() {
		return length;
	}
	
	public Integer getOrder() {
		return order;
	}
	
	public String getUpdateDate() {
		return updateDate;
	}
	
	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}
	
	public void setExtendedPropertyDescription(String extendedPropertyDescription) {
		this.extendedPropertyDescription = extendedPropertyDescription;
	}
	
	public void setExtendedPropertyId(Integer extendedPropertyId) {
		this.extendedPropertyId = extendedPropertyId;
	}
	
	public void setExtendedPropertyImageUrl(String extendedPropertyImageUrl) {
		this.extendedPropertyImageUrl = extendedPropertyImageUrl;
	}
	
	public void setExtendedPropertyRangeValues(List<ExtendedPropertyRangeValue> extendedPropertyRangeValues) {
		this.extendedPropertyRangeValues = extendedPropertyRangeValues;
	}
	
	public void setExtendedPropertyValue(String extendedPropertyValue) {
		this.extendedPropertyValue = extendedPropertyValue;
	}
	
	public void setExtendedPropertyValueDescription(String extendedPropertyValueDescription) {
		this.extendedPropertyValueDescription = extendedPropertyValueDescription;
	}
	
	public void setLabelTypeDescription(String labelTypeDescription) {
		this.labelTypeDescription = labelTypeDescription;
	}
	
	public void setLength(Integer length) {
		this.length = length;
	}
	
	public void setOrder(Integer order) {
		this.order = order;
	}
	
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	
	/**
	 * Each entry of the nested list is rendered through ExtendedPropertyRangeValue.toString, so
	 * the output grows with the number of range values.
	 */
	@Override
	public String toString() {
		return "ExtendedPropertyList{" +
				"extendedPropertyId=" + extendedPropertyId +
				", extendedPropertyDescription='" + extendedPropertyDescription + '\'' +
				", extendedPropertyValue='" + extendedPropertyValue + '\'' +
				", extendedPropertyValueDescription='" + extendedPropertyValueDescription + '\'' +
				", extendedPropertyImageUrl='" + extendedPropertyImageUrl + '\'' +
				", labelTypeDescription='" + labelTypeDescription + '\'' +
				", order=" + order +
				", length=" + length +
				", creationDate='" + creationDate + '\'' +
				", updateDate='" + updateDate + '\'' +
				", extendedPropertyRangeValues=" + extendedPropertyRangeValues +
				'}';
	}
}
