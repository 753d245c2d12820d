/*
 * Callback told when a voucher is selected or removed, with that voucher.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.Voucher;

/**
 * Voucher callback
 */
public interface VoucherListener {
	void onVoucherSelected(Voucher voucher);

	void onVoucherRemoved(Voucher voucher);
}
