/*
 * Lists uploaded-document entries using the same card layout as the required-documents list. Each
 * row shows the document's type description and hides the description line. Tapping the row
 * reports the document as selected, and tapping the preview icon reports it for removal.
 * clearDocuments empties the backing list and tells the view every row was removed.
 */
package adapters2;

import app.callbacks.UploadedDocumentListener;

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
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomPendingProcessImageView;
import za.co.melvono.africanbank.Objects.UploadedDocumentEnquiry;

/**
 * Adapter for uploaded documents list
 */
public class UploadedDocumentAdapter
    extends RecyclerSwipeAdapter<UploadedDocumentAdapter.UploadedDocumentViewHolder> {

  private HashMap<String, String> documentNames;
  private List<UploadedDocumentEnquiry> documents;
  private final BaseActivity context;
  private final UploadedDocumentListener listener;
  private final int normalViewType = 1;
  private final int altViewType = 2;

  public UploadedDocumentAdapter(BaseActivity context, HashMap<String, String> documentNames, List<UploadedDocumentEnquiry> documents, UploadedDocumentListener listener) {
    this.context = context;
    this.documentNames = documentNames;
    this.documents = documents;
    this.listener = listener;
  }

  @Override
  public UploadedDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_document_requirement_item, parent, false);
    return new UploadedDocumentViewHolder(holder);
  }


  @Override
  public void onBindViewHolder(UploadedDocumentViewHolder holder, final int position) {

    final UploadedDocumentEnquiry document = documents.get(position);

    // Hidden on every bind, since this list shows a single line of text per document.
    holder.descriptionText.setVisibility(View.GONE);

    // A null description shows "- " instead. Text is set in both cases, so recycled rows are
    // always overwritten.
    if (document.getDocumentTypeDescription() != null)
      holder.typeText.setText(document.getDocumentTypeDescription());
    else
      holder.typeText.setText("- ");

    // Row and icon listeners are replaced on each bind, so after recycling they report the
    // document now at this position.
    holder.rowLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        HttpTracer.traceViewClick(v);
        try {
          listener.onUploadedDocumentSelected(document);
        } finally {
          HttpTracer.endViewClick();
        }
      }
    });


    holder.previewImage.setVisibility(View.VISIBLE);
    holder.previewImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        HttpTracer.traceViewClick(v);
        try {
          listener.onUploadedDocumentRemoved(document);
        } finally {
          HttpTracer.endViewClick();
        }
      }
    });
  }



  /**
   * The size is read before clearing because it drops to 0 afterwards; for 4 documents this
   * removes positions 0 to 3. The list is held by reference, so the caller's list is emptied too.
   */
  public void clearDocuments() {
    int size = this.documents.size();
    this.documents.clear();
    notifyItemRangeRemoved(0, size);
  }



  @Override
  public int getItemCount() {
    return documents.size();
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
   * Looks up the card's views once per inflation, so binding only sets text, visibility and
   * listeners.
   */
  public class UploadedDocumentViewHolder
      extends RecyclerView.ViewHolder {

    LinearLayout rowLayout;
    CustomPendingProcessImageView statusImage;
    TextView typeText, descriptionText;
    ImageView previewImage;


    public UploadedDocumentViewHolder(View itemView) {
      super(itemView);

      rowLayout = itemView.findViewById(R.id.document_item_layout);
      statusImage = itemView.findViewById(R.id.document_item_image);
      typeText = itemView.findViewById(R.id.document_type_text);
      descriptionText = itemView.findViewById(R.id.document_description_text);
      previewImage = itemView.findViewById(R.id.ic_preview_document);
    }

  }
}
