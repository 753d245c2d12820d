/*
 * Carries four amount limits from JSON, a minimum and a maximum for once-off amounts and for
 * monthly amounts, each as a nullable Integer.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidationAmount implements Serializable{
	/**
	 * Values are stored exactly as received: nothing here enforces min ≤ max. A missing key leaves
	 * null, so unboxing a getter result into int throws NullPointerException.
	 */
	@SerializedName("OnceOffMaxAmount")
	private Integer onceOffMaxAmount;
	@SerializedName("OnceOffMinAmount")
	private Integer onceOffMinAmount;
	@SerializedName("MonthlyMaxAmount")
	private Integer monthlyMaxAmount;
	@SerializedName("MonthlyMinAmount")
	private Integer monthlyMinAmount;

	/**
	 * Arguments run once-off max, once-off min, monthly max, monthly min. All four are Integer, so
	 * a swap compiles silently.
	 */
	public ValidationAmount(Integer onceOffMaxAmount, Integer onceOffMinAmount, Integer monthlyMaxAmount, Integer monthlyMinAmount) {
		this.onceOffMaxAmount = onceOffMaxAmount;
		this.onceOffMinAmount = onceOffMinAmount;
		this.monthlyMaxAmount = monthlyMaxAmount;
		this.monthlyMinAmount = monthlyMinAmount;
	}

	public Integer getMonthlyMaxAmount() {
		return monthlyMaxAmount;
	}

	public Integer getMonthlyMinAmount() {
		return monthlyMinAmount;
	}

	public Integer getOnceOffMaxAmount() {
		return onceOffMaxAmount;
	}

	public Integer getOnceOffMinAmount() {
		return onceOffMinAmount;
	}

	public void setMonthlyMaxAmount(Integer monthlyMaxAmount) {
		this.monthlyMaxAmount = monthlyMaxAmount;
	}

	public void setMonthlyMinAmount(Integer monthlyMinAmount) {
		this.monthlyMinAmount = monthlyMinAmount;
	}

	public void setOnceOffMaxAmount(Integer onceOffMaxAmount) {
		this.onceOffMaxAmount = onceOffMaxAmount;
	}

	public void setOnceOffMinAmount(Integer onceOffMinAmount) {
		this.onceOffMinAmount = onceOffMinAmount;
	}
}
