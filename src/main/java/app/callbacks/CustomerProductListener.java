/*
 * Callback told when a customer product is selected or removed from a list.
 */
package app.callbacks;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

public interface CustomerProductListener {
	void onProductSelected(CustomerProduct customerProduct);

	void onProductRemoved(CustomerProduct customerProduct);
}
