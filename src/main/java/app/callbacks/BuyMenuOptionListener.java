/*
 * Callback for the buy menu screen, told either which product or which category was chosen.
 */
package app.callbacks;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

/**
 * Callback for Buy menu options screen
 */
public interface BuyMenuOptionListener {

	void onProductSelected(ResponseBuyMenuOptions.Products products);
	void onCategorySelected(ResponseBuyMenuOptions.Categories category);

}
