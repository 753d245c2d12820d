/*
 * Binds a list of TaxList items to rows inflated from statement_list, each holding a
 * CustomPdfView. An available item shows the view, attaches the fragment's MVP delegate, sets the
 * year as a subtitle and opens data options on click. An unavailable item hides the row's view.
 * Item ids are plain positions, and the swipe layout id is 0 for every row.
 */
package tax.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.TaxList;

public class TaxCertificateAdapter extends RecyclerSwipeAdapter<TaxCertificateAdapter.TaxViewHolder> {

    public final BaseFragment fragment;
    public List<TaxList> taxList;
    public SuperRelativeLayout layout;

    public TaxCertificateAdapter(BaseFragment fragment, SuperRelativeLayout layout,
                                 List<TaxList> taxList) {
        this.fragment = fragment;
        this.layout = layout;
        this.taxList = taxList;
    }

    @Override
    public void onBindViewHolder(TaxCertificateAdapter.TaxViewHolder holder, int position) {

        // Captured as final so the click listener acts on the item bound here. Each later bind
        // sets a new listener that replaces this one.
        final TaxList item = taxList.get(position);

        if (item.getAvailable()) {
            holder.pdfView.setVisibility(View.VISIBLE);
            // attachMvp and init run on every bind of an available item, including holders that
            // are being reused.
            holder.pdfView.attachMvp(this.fragment.getMvpDelegate());
            holder.pdfView.init(fragment, ActionType.TAX_CERTIFICATE, layout);
            // A null year shows "-" as the subtitle.
            if (item.getYear() != null)
                holder.pdfView.setSubTitle(item.getYear());
            else
                holder.pdfView.setSubTitle("-");

            holder.pdfView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpTracer.traceViewClick(view);
                    try {
                        holder.pdfView.showDataOptions(item,holder.pdfView.getAllOptions(),null);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });

        } else {
            // An unavailable row is hidden; a reused holder is made visible again when it is
            // later bound to an available item.
            holder.pdfView.setVisibility(View.GONE);
        }
    }

    @Override
    public TaxCertificateAdapter.TaxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.statement_list, parent, false);
        return new TaxViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // taxList must be non-null; the field is public and can be swapped for another list.
        return taxList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions rather than items, so an item's id changes if it moves in the list.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    public class TaxViewHolder extends RecyclerView.ViewHolder {
        public CustomPdfView pdfView;

        public TaxViewHolder(View itemView) {

            super(itemView);
            // The statement_list layout must contain pdf_view as a CustomPdfView, or this cast
            // fails.
            pdfView = (CustomPdfView) itemView.findViewById(R.id.pdf_view);
        }
    }



}
