/*
 * Shows the contract documents of a credit application, each in a CustomPdfView titled with the
 * document's description. Each bind attaches the view to the activity's MVP delegate and
 * initialises it with the fragment, the wrap-up contract action and the shared layout. It also
 * builds a contract request from the application ID and the document's type. Tapping a row passes
 * that request, the view's share options, the document type, the read-required flag and the host
 * listener to the view, so results reach the host through the BooleanStringListener.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

import tracing.HttpTracer;
import app.callbacks.BooleanStringListener;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationDetails;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.DocumentWrapupCredit;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditViewContracts;

public class DocumentWrapupAdapter extends RecyclerSwipeAdapter<DocumentWrapupAdapter.DocumentViewHolder> {

    private ApplicationProcess applicationProcess;
    private List<DocumentWrapupCredit> documents;
    private final BooleanStringListener host;
    private BaseActivity activity;
    private BaseFragment fragment;
    private SuperRelativeLayout layout;

    /**
     * host receives the outcome of the share options, while activity, fragment and layout are
     * handed to every PDF view at bind time.
     */
    public DocumentWrapupAdapter(BooleanStringListener host, BaseActivity activity, SuperRelativeLayout layout, BaseFragment fragment, List<DocumentWrapupCredit> documents, ApplicationProcess applicationProcess) {
        this.host = host;
        this.documents = documents;
        this.applicationProcess = applicationProcess;
        this.activity = activity;
        this.fragment = fragment;
        this.layout = layout;
    }

    // Inner class to represent each contract document item
    public class DocumentViewHolder extends RecyclerView.ViewHolder {
        public CustomPdfView pdfView;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            pdfView = itemView.findViewById(R.id.pdfView);
        }
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_wrapup_document, parent, false);
        return new DocumentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, final int position) {
        final DocumentWrapupCredit document = this.documents.get(position);

        // Attach and init run on every bind because holders are recycled and must be set up for
        // whichever document they now show.
        holder.pdfView.attachMvp(activity.getMvpDelegate());
        holder.pdfView.init(fragment, ActionType.CREDIT_FROM_WRAPUP_CONTRACT, layout);
        holder.pdfView.setTitle(document.getDescription());

        // A hint is shown only for documents flagged as read-required.
        if (document.getReadRequired()) {
            holder.pdfView.showHint();
        }

        // One request is built per bound row and captured by the click listener. Only the
        // application ID is given to ApplicationDetails, and its first argument is null.
        final RequestPendingCreditViewContracts request = new RequestPendingCreditViewContracts(new ApplicationDetails(null, this.applicationProcess.getApplicationID()), document.getDocumentType());

        holder.pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // The read-required flag and host listener go with the request, so the view
                    // can report back to the host about this particular document type.
                    holder.pdfView.showShareOptions(request, holder.pdfView.getAllOptions(), null, document.getDocumentType(), document.getReadRequired(), DocumentWrapupAdapter.this.host);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null document list would throw here, because no null check is made.
        return this.documents.size();
    }

    @Override
    public long getItemId(int position) {
        // Row IDs are simply positions, so an ID changes whenever a row moves.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Returns 0 for every position, so rows name no swipe layout resource.
        return 0;
    }
}
