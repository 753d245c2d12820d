/*
 * Inherits the voucher rows and their behaviour from app.recyclerAdapters.VoucherAdapter, passing
 * the activity, vouchers, fragment and limit straight through. It only supplies rows inflated from
 * voucher_list_row, wrapped in its own ViewHolder.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.recyclerAdapters.VoucherAdapter;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Objects.Voucher;
import za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySendVoucher.MoneySendVoucherFragment;
import za.co.melvono.africanbank.R;

/**
 * The money send voucher list: the swipeable voucher rows of VoucherAdapter, under the name and
 * row holder the voucher screen uses.
 */
public class MoneySendVoucherAdapter extends VoucherAdapter {

    public MoneySendVoucherAdapter(BaseActivity activity, ArrayList<Voucher> vouchers, MoneySendVoucherFragment fragment, int limit) {
        super(activity, vouchers, fragment, limit);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.voucher_list_row, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Adds nothing to VoucherViewHolder. As an inner, non-static class, each instance keeps a
     * reference to its enclosing adapter.
     */
    public class ViewHolder extends VoucherViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
