/*
 * Shows uploaded credit documents with the descriptions of their type and subtype, and passes row
 * taps and remove-icon taps on to a listener. Descriptions come from a map of type codes to
 * display text, and "-" is shown when a code has no entry. Neither tap changes the list here; the
 * listener decides what happens. clear() is the only method that empties the list, and it tells
 * the RecyclerView which range was removed.
 */
package adapters2;

import app.callbacks.UploadedCreditDocumentListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.HashMap;
import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.CustomPendingProcessImageView;
import za.co.melvono.africanbank.Objects.UploadedCreditDocument;
import za.co.melvono.africanbank.R;

public class UploadedDocumentAdapter2 extends RecyclerSwipeAdapter<UploadedDocumentAdapter2.UploadedDocumentViewHolder>  {

    /**
     * Maps document and subdocument type codes to the text shown in a row.
     */
    private HashMap<String, String> descriptions;
    private List<UploadedCreditDocument> documents;
    private List<UploadedCreditDocument> filteredDocuments;
    private final int startIndex = 1;
    private final int endIndex = 2;
    private final UploadedCreditDocumentListener listener;

    private final BaseActivity activity;

    public UploadedDocumentAdapter2(BaseActivity activity, HashMap<String, String> descriptions, List<UploadedCreditDocument> documents, List<UploadedCreditDocument> filteredDocuments, UploadedCreditDocumentListener listener) {
        this.activity = activity;
        this.descriptions = descriptions;
        this.documents = documents;
        this.filteredDocuments = filteredDocuments;
        this.listener = listener;
    }

    // Inner class to represent each uploaded document item
    public class UploadedDocumentViewHolder extends RecyclerView.ViewHolder {
        public CustomPendingProcessImageView statusImage;
        public TextView typeView;
        public TextView subtypeView;
        public ImageView removeIcon;
        public LinearLayout container;

        public UploadedDocumentViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            statusImage = itemView.findViewById(R.id.document_status_image);
            typeView = itemView.findViewById(R.id.document_type);
            subtypeView = itemView.findViewById(R.id.document_subtype);
            removeIcon = itemView.findViewById(R.id.document_remove_icon);
        }
    }

    @Override
    public UploadedDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.uploaded_document, parent, false);
        return new UploadedDocumentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final UploadedDocumentViewHolder holder, final int position) {
        final UploadedCreditDocument document = this.documents.get(position);
        // Defaults shown when a code has no description in the map.
        String documentType = "-";
        String subdocumentType = "-";

        if (this.descriptions.containsKey(document.getDocumentType())) {
            documentType = this.descriptions.get(document.getDocumentType().trim());
        }

        // The subdocument code is trimmed before lookup, so a code such as " ID " still matches a
        // key "ID".
        if (this.descriptions.containsKey(document.getSubdocumentType().trim())) {
            subdocumentType = this.descriptions.get(document.getSubdocumentType().trim());
        }

        // The subdocument description goes into typeView and the document description into
        // subtypeView.
        holder.typeView.setText(subdocumentType);
        holder.subtypeView.setText(documentType);

        // The listener captures the document bound to this row, not its position, so the callback
        // receives that exact object.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    UploadedDocumentAdapter2.this.listener.onUploadedCreditDocumentSelected(document);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // The removal is only reported here; the row stays on screen until the list changes and
        // the adapter is notified.
        holder.removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    UploadedDocumentAdapter2.this.listener.onUploadedCreditDocumentRemoved(document);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    /**
     * The size is read before clearing because the list is empty afterwards. With four documents,
     * start 0 and count 4 are reported removed. The list object passed to the constructor is
     * emptied too, since the adapter holds that same reference.
     */
    public void clear() {
        int size = this.documents.size();

        this.documents.clear();

        notifyItemRangeRemoved(0, size);
    }
}
