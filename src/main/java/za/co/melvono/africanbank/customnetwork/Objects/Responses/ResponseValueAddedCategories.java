/*
 * Holds a server response whose "Result" object gives two numeric amounts, an amount as text, a
 * ValueAddProduct list, and two GenericKeyValueItem lists under the "Categories" and "Price" keys.
 * The envelope lives in the inherited ResponseObject and is filled through the short superclass
 * constructor. Getters and setters pass every field through unchanged, and all lists are stored by
 * reference.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ValueAddProduct;

public class ResponseValueAddedCategories extends ResponseObject implements Serializable {
	@SerializedName("Result")
	private ResponseValueAddedCategoriesResult Result;

	public ResponseValueAddedCategories(ErrorObj pError, List<ApiMessages> pMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ResponseValueAddedCategoriesResult pResult) {
		super(pError, pMessages, pSuccess, pMetaInfo, pResponseId);
		Result = pResult;
	}

	public ResponseValueAddedCategoriesResult getResult() {
		return Result;
	}

	public void setResult(ResponseValueAddedCategoriesResult pResult) {
		Result = pResult;
	}

	public static class ResponseValueAddedCategoriesResult extends ResponseResultObject implements Serializable {
		/**
		 * This is a primitive double, so an absent key reads as 0.0, not null. OfferRuleAmount
		 * behaves the same way.
		 */
		@SerializedName("AvailableToPurchaseAmount")
		private double AvailableToPurchaseAmount;

		@SerializedName("OfferRuleAmount")
		private double OfferRuleAmount;

		/**
		 * Unlike the two amounts above it, this is kept as a String. A JSON number such as 150.5
		 * arrives as the text "150.5", and it must be parsed before any arithmetic.
		 */
		@SerializedName("Amount")
		private String Amount;

		@SerializedName("Products")
		private List<ValueAddProduct> Products;

		/**
		 * These fields are lower-case while their JSON keys are "Categories" and "Price". The
		 * annotations carry the binding, so they must stay if the fields are renamed.
		 */
		@SerializedName("Categories")
		private List<GenericKeyValueItem> categories;

		@SerializedName("Price")
		private List<GenericKeyValueItem> price;

		/**
		 * Takes the two doubles first, then the amount text, products, categories and price. The
		 * extended properties go to the superclass, and each list is stored as given.
		 */
		public ResponseValueAddedCategoriesResult(List<ExtendedPropertie> pExtendedProperties, double pAvailableToPurchaseAmount, double pOfferRuleAmount, String pAmount, List<ValueAddProduct> pProducts, List<GenericKeyValueItem> categories, List<GenericKeyValueItem> price) {
			super(pExtendedProperties);
			AvailableToPurchaseAmount = pAvailableToPurchaseAmount;
			OfferRuleAmount = pOfferRuleAmount;
			Amount = pAmount;
			Products = pProducts;
			this.categories = categories;
			this.price = price;
		}

		public String getAmount() {
			return Amount;
		}

		public double getAvailableToPurchaseAmount() {
			return AvailableToPurchaseAmount;
		}

		public List<GenericKeyValueItem> getCategories() {
			return categories;
		}

		public double getOfferRuleAmount() {
			return OfferRuleAmount;
		}

		public List<GenericKeyValueItem> getPrice() {
			return price;
		}

		public List<ValueAddProduct> getProducts() {
			return Products;
		}

		public void setAmount(String pAmount) {
			Amount = pAmount;
		}

		public void setAvailableToPurchaseAmount(double pAvailableToPurchaseAmount) {
			AvailableToPurchaseAmount = pAvailableToPurchaseAmount;
		}

		public void setCategories(List<GenericKeyValueItem> categories) {
			this.categories = categories;
		}

		public void setOfferRuleAmount(double pOfferRuleAmount) {
			OfferRuleAmount = pOfferRuleAmount;
		}

		public void setPrice(List<GenericKeyValueItem> price) {
			this.price = price;
		}

		public void setProducts(List<ValueAddProduct> pProducts) {
			Products = pProducts;
		}

	}

}
