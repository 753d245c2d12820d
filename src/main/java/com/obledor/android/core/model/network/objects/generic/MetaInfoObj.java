/*
 * A Serializable Gson-mapped holder for execution metadata, made up of a start string, an integer
 * execution time and a list of ExtraInfo entries, exposed through plain accessors and toString.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MetaInfoObj implements Serializable {
	
	/**
	 * Fixed so stored instances stay readable across builds while the fields stay compatible.
	 */
	private static final long serialVersionUID = -7058404269713133343L;
	@SerializedName("ExecutionStart")
	private String executionStart;
	/**
	 * A primitive int that cannot hold null, unlike the boxed Integer fields in the sibling
	 * classes, so zero and a missing value look the same.
	 */
	@SerializedName("ExecutionTime")
	private int executionTime;
	/**
	 * Has no initializer, so it holds whatever reference was given and may be null; the getter
	 * returns that same list.
	 */
	@SerializedName("ExtraInfo")
	private List<ExtraInfo> extraInfo;
	
	public MetaInfoObj(String executionStart, int executionTime, List<ExtraInfo> extraInfo){
		this.executionStart = executionStart;
		this.executionTime = executionTime;
		this.extraInfo = extraInfo;
	}
	
	public String getExecutionStart() {
		return executionStart;
	}
	
	public int getExecutionTime() {
		return executionTime;
	}
	
	public List<ExtraInfo> getExtraInfo() {
		return extraInfo;
	}
	
	public void setExecutionStart(String executionStart) {
		this.executionStart = executionStart;
	}
	
	public void setExecutionTime(int executionTime) {
		this.executionTime = executionTime;
	}
	
	public void setExtraInfo(List<ExtraInfo> extraInfo) {
		this.extraInfo = extraInfo;
	}
	
	/**
	 * The ExtraInfo entries are rendered through their own toString.
	 */
	@Override
	public String toString() {
		return "MetaInfoObj{" +
				"executionStart='" + executionStart + '\'' +
				", executionTime=" + executionTime +
				", extraInfo=" + extraInfo +
				'}';
	}
}
