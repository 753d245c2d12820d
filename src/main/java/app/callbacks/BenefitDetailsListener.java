/*
 * Callback that receives the benefit details entry the user picked.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.BenefitDetails;

public interface BenefitDetailsListener {
	void onBenefitDetailsSelected(BenefitDetails benefitDetails);
}
