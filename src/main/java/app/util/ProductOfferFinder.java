/*
 * Returns the first offer in the combo whose product classification matches the given text
 * ignoring case, or null when the combo is null or nothing matches; a null classification never
 * matches.
 */
package app.util;

import za.co.melvono.africanbank.Objects.LoanCardCombo;
import za.co.melvono.africanbank.Objects.ProductOffer;

public class ProductOfferFinder {

    public static ProductOffer findOfferByClassification(
            LoanCardCombo loanCardCombo,
            String classification
    ) {
        if (loanCardCombo != null) {
            for (ProductOffer product : loanCardCombo.getOffersDetails().getProducts()) {
                if (product.getProductClassification().equalsIgnoreCase(classification)) {
                    return product;
                }
            }
        }
        return null;
    }
}
