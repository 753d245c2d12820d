/*
 * Callback for the three actions on a beneficiary: select it, edit it, or remove it.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.Beneficiary;

/**
 * Interface for beneficiary callback
 */
public interface BeneficiaryListener {
	void onBeneficiarySelected(Beneficiary beneficiary);

	void onBeneficiaryEdited(Beneficiary beneficiary);

	void onBeneficiaryRemoved(Beneficiary beneficiary);
}
