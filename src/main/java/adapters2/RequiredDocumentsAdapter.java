/*
 * Shows the list of required documents, one row each, with the document type and an optional
 * subdocument type both translated through a label map. Tapping a row's action icon passes that
 * row's RequiredDocumentsDto to the RequiredDocumentsSelectListener. clearDocuments empties the
 * list and notifies the RecyclerView of the removed range.
 */
package adapters2;

import app.callbacks.RequiredDocumentsSelectListener;
import tracing.HttpTracer;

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

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomPendingProcessImageView;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;

public class RequiredDocumentsAdapter extends RecyclerSwipeAdapter<RequiredDocumentsAdapter.DocumentViewHolder> {

    public final BaseActivity activity;
    public final RequiredDocumentsSelectListener documentListener;
    /**
     * This map is keyed by trimmed type codes. It may be null, in which case no subdocument line
     * is shown and the document text falls back to "-".
     */
    public HashMap<String, String> labels;
    public List<RequiredDocumentsDto> documents;
    public final int subdocumentSlot = 1;
    public final int documentSlot = 2;

    public RequiredDocumentsAdapter(BaseActivity activity, HashMap<String, String> labels, List<RequiredDocumentsDto> documents, RequiredDocumentsSelectListener documentListener) {
        this.activity = activity;
        this.labels = labels;
        this.documents = documents;
        this.documentListener = documentListener;
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_required_documents, parent, false);
        return new DocumentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DocumentViewHolder holder, final int position) {
        final RequiredDocumentsDto document = documents.get(position);

        // The subdocument line appears only when its trimmed code has a label and is hidden
        // otherwise, so recycled rows do not keep a stale line. Both type codes must be non-null,
        // because trim() is called on them.
        if (labels != null && labels.containsKey(document.getSubdocumentType().trim())) {
            holder.subdocumentText.setVisibility(View.VISIBLE);
            holder.subdocumentText.setText(labels.get(document.getSubdocumentType().trim()));
        } else {
            holder.subdocumentText.setVisibility(View.GONE);
        }

        // The document type always shows something: its label when one is found, otherwise "-".
        String documentText = labels != null && labels.containsKey(document.getDocumentType().trim()) ? labels.get(document.getDocumentType().trim()) : "-";
        holder.documentText.setText(documentText);

        // The listener captures this bind's document, so a recycled row reports the item currently
        // bound to it.
        holder.actionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    documentListener.onRequiredDocumentSelected(document);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when earlier items are removed.
        return (long)position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    /**
     * The size is read before clear(), because afterwards it would be 0 and the range notification
     * would report no removed rows. This clears the same list object that was passed to the
     * constructor.
     */
    public void clearDocuments() {
        int size = this.documents.size();
        this.documents.clear();
        notifyItemRangeRemoved(0, size);
    }

    public class DocumentViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rowLayout;
        public CustomPendingProcessImageView statusImage;
        public TextView documentText;
        public TextView subdocumentText;
        public ImageView actionIcon;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            this.rowLayout = itemView.findViewById(R.id.row_layout);
            this.statusImage = itemView.findViewById(R.id.status_image);
            this.documentText = itemView.findViewById(R.id.document_type_txt);
            this.subdocumentText = itemView.findViewById(R.id.subdocument_type_txt);
            this.actionIcon = itemView.findViewById(R.id.action_icon);
        }
    }
}
