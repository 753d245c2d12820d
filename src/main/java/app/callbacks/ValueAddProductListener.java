package app.callbacks;

import za.co.melvono.africanbank.Objects.ValueAddProduct;

/**
 * Interface for value add product callback
 */
public interface ValueAddProductListener {
	/**
	 * Notified when a value add product is chosen.
	 */
	void onProductChosen(ValueAddProduct valueAddProduct);
}
