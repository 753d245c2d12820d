/*
 * Shows previous bank statements in a RecyclerView, one CustomPdfView per row. Binding attaches
 * the fragment's MVP delegate and initialises the view with the bank-statement action and layout.
 * The first row can carry a latest-statement title when firstIsLatest is set. The subtitle is the
 * statement's preview date with the title prefix removed, or a placeholder. Tapping a row hands
 * its statement to the presenter between traceViewClick and endViewClick.
 */
package statements;

import app.callbacks.PreviousStatementsListener;
import tracing.HttpTracer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.List;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.PreviousStatementsDto;
import za.co.melvono.africanbank.R;

public class StatementsAdapter extends RecyclerSwipeAdapter<StatementsAdapter.StatementViewHolder> {

    public final BaseFragment fragment;
    public PreviousStatementsListener presenter;
    public List<PreviousStatementsDto> statements;
    public SuperRelativeLayout layout;
    public CustomerProduct product;
    public boolean firstIsLatest, showPlaceholder;

    public StatementsAdapter(PreviousStatementsListener presenter, BaseFragment fragment, SuperRelativeLayout layout, List<PreviousStatementsDto> statements,
                             boolean firstIsLatest, CustomerProduct product, boolean showPlaceholder) {
        this.presenter = presenter;
        this.fragment = fragment;
        this.statements = statements;
        this.firstIsLatest = firstIsLatest;
        this.layout = layout;
        this.product = product;
        this.showPlaceholder = showPlaceholder;
    }

    @Override
    public StatementsAdapter.StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pdf_view_layout, parent, false);
        return new StatementViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StatementViewHolder holder, int position) {
        // Reads the list at bind time, so it and getItemCount must agree on size.
        PreviousStatementsDto statement = statements.get(position);
        holder.pdfView.attachMvp(fragment.getMvpDelegate());
        holder.pdfView.init(fragment, ActionType.BANK_STATEMENT, layout);
        String date;
        // Only position 0 can get the latest title, and only when firstIsLatest is set. All other
        // rows use the plain title.
        if (position == 0 && firstIsLatest) {
            holder.pdfView.setTitle(fragment.getString(R.string.view_latest_bank_statement));
        } else {
            holder.pdfView.setTitle(fragment.getString(R.string.view_bank_statement));
        }
        if(showPlaceholder){
            date = holder.itemView.getContext().getString(R.string.view_statement_placeholder);
        }else {
            // Strips the plain title text plus one space, even on the row titled as latest. If the
            // title is "Bank statement", then "Bank statement X" becomes "X". A null preview date
            // shows "-".
            date = statement.getDisplayPreviewDate() != null ? statement.getDisplayPreviewDate().replace(fragment.getString(R.string.view_bank_statement)+" ", "") : "-";
        }
        holder.pdfView.setSubTitle(date);
        // Each bind replaces the listener, so the captured statement always matches the row's
        // current position.
        holder.pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                // The finally block keeps the trace pair balanced even if the presenter throws.
                try {
                    presenter.onPreviousStatementSelected(statement);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return statements.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Returns 0 for every position.
        return 0;
    }

    public class StatementViewHolder extends RecyclerView.ViewHolder {
        public CustomPdfView pdfView;

        public StatementViewHolder(View itemView) {
            super(itemView);
            pdfView = itemView.findViewById(R.id.pdf_view_command);
        }
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable across reordering.
        return position;
    }
}
