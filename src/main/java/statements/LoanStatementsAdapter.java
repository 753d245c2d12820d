/*
 * Lists loan statements in a RecyclerView. Each row is a CustomPdfView inflated from a shared
 * layout. Binding attaches the fragment's MVP delegate to the view and initialises it with the
 * loan-statement action and the given layout. It then sets a fixed title and a subtitle taken from
 * the statement, or a placeholder. Tapping a row passes that row's statement to the presenter
 * inside a traced click.
 */
package statements;

import app.callbacks.StatementDateListener;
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
import za.co.melvono.africanbank.Objects.StatementDateMenuDto;
import za.co.melvono.africanbank.R;

public class LoanStatementsAdapter extends RecyclerSwipeAdapter<LoanStatementsAdapter.LoanStatementViewHolder> {

    public BaseFragment fragment;
    public StatementDateListener presenter;
    public List<StatementDateMenuDto> statements;
    public SuperRelativeLayout layout;
    public CustomerProduct product;
    public boolean showPlaceholder;

    public LoanStatementsAdapter(StatementDateListener presenter, BaseFragment fragment, SuperRelativeLayout layout, List<StatementDateMenuDto> statements, CustomerProduct product, boolean showPlaceholder) {
        this.presenter = presenter;
        this.fragment = fragment;
        this.statements = statements;
        this.layout = layout;
        this.product = product;
        this.showPlaceholder = showPlaceholder;
    }

    @Override
    public LoanStatementsAdapter.LoanStatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pdf_view_layout, parent, false);
        return new LoanStatementViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LoanStatementViewHolder holder, int position) {
        // The list is read at bind time, so it must still hold position; getItemCount reads the
        // same list.
        StatementDateMenuDto statement = statements.get(position);
        holder.pdfView.attachMvp(fragment.getMvpDelegate());
        holder.pdfView.init(fragment, ActionType.LOAN_STATEMENT, layout);

        String date;
        holder.pdfView.setTitle(fragment.getString(R.string.view_bank_statement));
        // When showPlaceholder is set, every row shows the same placeholder and statement data is
        // ignored.
        if(showPlaceholder){
           date = holder.itemView.getContext().getString(R.string.view_statement_placeholder);
        }else {
           // The title text plus " for " is stripped from the reference. If the title is "View
           // statement", then "View statement for Account A" becomes "Account A". A null reference
           // shows "-".
           date = statement.getStatementReference() != null ? statement.getStatementReference().replace(fragment.getString(R.string.view_bank_statement)+" for ", "") : "-";
        }
        holder.pdfView.setSubTitle(date);
        // A new listener is set on each bind, capturing this row's statement so a recycled view
        // reports its current item.
        holder.pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                // The finally block ends the click trace even if the presenter throws.
                try {
                    presenter.onStatementDateSelected(statement);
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
        return 0;
    }

    public class LoanStatementViewHolder extends RecyclerView.ViewHolder {
        public CustomPdfView pdfView;

        public LoanStatementViewHolder(View itemView) {
            super(itemView);
            pdfView = itemView.findViewById(R.id.pdf_view_command);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position rather than content, so the same statement gets a different id if
        // the list order changes.
        return position;
    }
}
