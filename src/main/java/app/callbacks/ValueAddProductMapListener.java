/*
 * Serializable callback that receives the whole map of value-add products and their integer counts
 * after it changes.
 */
package app.callbacks;

import java.io.Serializable;
import java.util.Map;

import za.co.melvono.africanbank.Objects.ValueAddProduct;

public interface ValueAddProductMapListener extends Serializable {
	public void onProductMapChanged(Map<ValueAddProduct, Integer> productMap);
}
