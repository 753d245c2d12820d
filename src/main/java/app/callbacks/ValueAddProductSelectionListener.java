/*
 * Serializable callback told which value-add product is involved and whether it is requested; it
 * returns a boolean to the caller.
 */
package app.callbacks;

import java.io.Serializable;

import za.co.melvono.africanbank.Objects.ValueAddProduct;

public interface ValueAddProductSelectionListener extends Serializable {
	boolean onValueAddProductSelected(ValueAddProduct valueAddProduct, boolean isRequested);

}
