/*
 * Groups a beneficiary list under sticky headers by the first letter of each name. Rows with the
 * same header id share one header, which shows that letter in upper case. The caller's list is
 * held directly and read on every call.
 */
package app.payments.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import stickyheaders.StickyHeaderAdapter;

import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.R;

public class BeneficiaryIndexer implements StickyHeaderAdapter<BeneficiaryIndexer.HeaderViewHolder> {
    public List<Beneficiary> beneficiaries;

    public BeneficiaryIndexer(List<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }

    @Override
    public long getHeaderId(int position) {
        // The id is the lower-cased first char taken as a number, so "Anna" and "alan" both give
        // 97 and share a header. An out-of-range position or an empty name gives 0.
        if (position <= beneficiaries.size() - 1 && !beneficiaries.get(position).getBeneficiaryName().isEmpty()) {
            return beneficiaries.get(position).getBeneficiaryName().toLowerCase().charAt(0);
        }
        return 0;
    }


    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view_group = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_view, parent, false);
        return new HeaderViewHolder(view_group);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewholder, int position) {

        // Upper-cases the whole name and keeps its first char. An empty name shows a space
        // instead, matching the 0 id that getHeaderId gives it.
        String initial = beneficiaries.get(position).getBeneficiaryName().toUpperCase();

        if (initial.isEmpty()) initial = " ";

        viewholder.getInitialView().setText(String.valueOf(initial.charAt(0)));

    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView initialView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            initialView = itemView.findViewById(R.id.initial_view);
        }

        public TextView getInitialView() {
            return initialView;
        }
    }
}
