/*
 * A Serializable Gson-mapped holder for one entry of ExtendedPropertyList's range list, made up of
 * an order number, a value string and a description, with plain accessors and a toString used when
 * the parent list is printed.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtendedPropertyRangeValue implements Serializable {
	
	/**
	 * A fixed UID keeps serialized range values readable across builds; this matters because the
	 * parent list is serialized along with its entries.
	 */
	private static final long serialVersionUID = -3530997336938607386L;
	/**
	 * Kept as a boxed Integer, so an entry whose JSON lacks "RangeValueOrder" holds null and
	 * throws on unboxing if it is compared as an int.
	 */
	@SerializedName("RangeValueOrder")
	private Integer rangeValueOrder;
	@SerializedName("RangeValue")
	private String rangeValue;
	@SerializedName("RangeValueDescription")
	private String rangeValueDescription;
	
	public ExtendedPropertyRangeValue(Integer rangeValueOrder, String rangeValue, String rangeValueDescription){
		this.rangeValueOrder = rangeValueOrder;
		this.rangeValue = rangeValue;
		this.rangeValueDescription = rangeValueDescription;
	}
	
	public String getRangeValue() {
		return rangeValue;
	}
	
	public String getRangeValueDescription() {
		return rangeValueDescription;
	}
	
	public Integer getRangeValueOrder() {
		return rangeValueOrder;
	}
	
	public void setRangeValue(String rangeValue) {
		this.rangeValue = rangeValue;
	}
	
	public void setRangeValueDescription(String rangeValueDescription) {
		this.rangeValueDescription = rangeValueDescription;
	}
	
	public void setRangeValueOrder(Integer rangeValueOrder) {
		this.rangeValueOrder = rangeValueOrder;
	}
	
	@Override
	public String toString() {
		return "ExtendedPropertyRangeValue{" +
				"rangeValueOrder=" + rangeValueOrder +
				", rangeValue='" + rangeValue + '\'' +
				", rangeValueDescription='" + rangeValueDescription + '\'' +
				'}';
	}
	
}
