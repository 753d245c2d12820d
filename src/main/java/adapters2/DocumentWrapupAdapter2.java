/*
 * Binds wrap-up documents to RecyclerView rows, each holding one CustomPdfView set up for the
 * funeral action type. onBindViewHolder picks a row title from the document's business type. It
 * then wires a click, traced through HttpTracer, that opens the view's data options for that
 * document. The title field is shared by all rows and is rewritten on each bind whose type is
 * non-null.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.DocumentWrapupClose;
import za.co.melvono.africanbank.R;

public class DocumentWrapupAdapter2 extends RecyclerSwipeAdapter<DocumentWrapupAdapter2.DocumentViewHolder> {

    public List<DocumentWrapupClose> documents;
    public BaseActivity activity;
    public BaseFragment fragment;
    public SuperRelativeLayout container;

    /**
     * Scratch value reused across binds. Rows with a type copy it into a local, while the
     * null-type click reads the field itself when clicked.
     */
    public String title = "";

    public DocumentWrapupAdapter2(BaseActivity activity, SuperRelativeLayout container, BaseFragment fragment, List<DocumentWrapupClose> documents) {
        this.activity = activity;
        this.documents = documents;
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_list_item_documents_all, parent, false);
        return new DocumentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position)
    {
        final DocumentWrapupClose document = documents.get(position);

        // Init and MVP attachment run on every bind, including rebinds of a recycled holder.
        holder.pdfView.init(fragment, ActionType.APPLY_FUNERAL, container);
        holder.pdfView.attachMvp(activity.getMvpDelegate());

        if(document.getBusinessDocumentType() != null){

            // An unlisted type leaves title as the empty string.
            title = "";
            switch (document.getBusinessDocumentType()) {

                case "FUPSCHED":
                    title = activity.getString(R.string.adivse_pref_schedule_proof_of_immediate_cover);
                    break;
                case "FUTERMSC":
                    title = activity.getString(R.string.adivse_pref_schedule_proof_of_deferred_cover);
                    break;
                case "FUMAMEDO":
                    title = activity.getString(R.string.adivse_pref_schedule_master_agency_schedule);
                    break;
            }

            holder.pdfView.setTitle(title);
            // Copied into a final local so that the click shows this row's title even after later
            // binds overwrite the shared field.
            final String rowTitle = title;

            // Set on general onClick method
            holder.pdfView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The finally block ends the trace even if showDataOptions throws.
                    HttpTracer.traceViewClick(v);
                    try {
                        holder.pdfView.showDataOptions(document, holder.pdfView.getAllOptions(), rowTitle);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });

            holder.pdfView.setSubtitleVisibility(View.VISIBLE);
            // Only rows with a business type get a subtitle; the null-type branch sets the title
            // to "-" and leaves the subtitle alone.
            holder.pdfView.setSubTitle(activity.getString(R.string.advise_pref_schedule_your_advisers_name));
        }else{
            holder.pdfView.setTitle("-");

            holder.pdfView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        // Reads the shared field at click time, so the title is whatever the most
                        // recent typed bind left there, or the empty string if none has run.
                        holder.pdfView.showDataOptions(document, holder.pdfView.getAllOptions(),title);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount()
    {
        return documents.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position)
    {
        return 0;
    }

    /**
     * Ids are positions, so an item's id changes if the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class DocumentViewHolder extends RecyclerView.ViewHolder
    {

        public CustomPdfView pdfView;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            pdfView = (CustomPdfView) itemView.findViewById(R.id.pdf_document);
        }
    }
}
