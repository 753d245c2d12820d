/*
 * Gson data object holding one grade set string from the GradeSet key. It is kept unparsed and is
 * Serializable with a fixed id.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Combination implements Serializable {

	private static final long serialVersionUID = 5657209582115478868L;

	/**
	 * Any structure inside the string is left to callers to interpret.
	 */
	@SerializedName("GradeSet")
	private String gradeSet;

	public Combination(String gradeSet) {
		this.gradeSet = gradeSet;
	}

	public String getGradeSet() {
		return gradeSet;
	}

	public void setGradeSet(String gradeSet) {
		this.gradeSet = gradeSet;
	}

	@Override
	public String toString() {
		return "Combination{" +
				"gradeSet='" + gradeSet + '\'' +
				'}';
	}
}
