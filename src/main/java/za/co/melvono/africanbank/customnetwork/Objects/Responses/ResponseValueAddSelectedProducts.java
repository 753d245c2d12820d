/*
 * Holds a server response whose "Result" object lists ValueAddProductFilter entries. The envelope
 * goes to the inherited ResponseObject through the single constructor, which uses the short
 * superclass form with one response id and no locale or progress object.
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

import za.co.melvono.africanbank.Objects.ValueAddProductFilter;

public class ResponseValueAddSelectedProducts extends ResponseObject implements Serializable {
	@SerializedName("Result")
	private ResponseValueAddSelectedProductsResult Result;

	public ResponseValueAddSelectedProducts(ErrorObj pError, List<ApiMessages> pMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ResponseValueAddSelectedProductsResult pResult) {
		super(pError, pMessages, pSuccess, pMetaInfo, pResponseId);
		Result = pResult;
	}

	public ResponseValueAddSelectedProductsResult getResult() {
		return Result;
	}

	public void setResult(ResponseValueAddSelectedProductsResult pResult) {
		Result = pResult;
	}

	/**
	 * This class is not static, so each instance is bound to an enclosing
	 * ResponseValueAddSelectedProducts. It must be created as outer.new
	 * ResponseValueAddSelectedProductsResult(...), and Java serialization of a result also writes
	 * that outer object.
	 */
	public class ResponseValueAddSelectedProductsResult extends ResponseResultObject implements Serializable {
		/**
		 * Null when "Products" is absent. Both the constructor and the setter store the given list
		 * by reference.
		 */
		@SerializedName("Products")
		private List<ValueAddProductFilter> Products;

		public ResponseValueAddSelectedProductsResult(List<ExtendedPropertie> pExtendedProperties, List<ValueAddProductFilter> pProducts) {
			super(pExtendedProperties);
			Products = pProducts;
		}

		public List<ValueAddProductFilter> getProducts() {
			return Products;
		}

		public void setProducts(List<ValueAddProductFilter> pProducts) {
			Products = pProducts;
		}

	}

}
