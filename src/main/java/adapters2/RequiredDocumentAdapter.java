/*
 * Lists required-document entries and names each one by looking up its trimmed type and subtype
 * codes in a shared code-to-name map. Tapping a row's preview icon passes that document and the
 * whole map to a RequiredDocumentsListener. clearDocuments empties the backing list and tells the
 * view every row was removed.
 */
package adapters2;

import app.callbacks.RequiredDocumentsListener;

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
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;

/**
 * Adapter for required documents list
 */
public class RequiredDocumentAdapter
    extends RecyclerSwipeAdapter<RequiredDocumentAdapter.RequiredDocumentViewHolder> {

  /**
   * Maps document codes to display names, and the same map serves both the type lookup and the
   * subtype lookup.
   */
  private HashMap<String, String> documentNames;
  private List<RequiredDocumentsDto> requiredDocs;
  private final BaseActivity context;
  private final RequiredDocumentsListener listener;
  private final int normalViewType = 1;
  private final int altViewType = 2;

  public RequiredDocumentAdapter(BaseActivity context, HashMap<String, String> documentNames, List<RequiredDocumentsDto> requiredDocs, RequiredDocumentsListener listener) {
    this.context = context;
    this.documentNames = documentNames;
    this.requiredDocs = requiredDocs;
    this.listener = listener;
  }

  @Override
  public RequiredDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_document_requirement_item, parent, false);
    return new RequiredDocumentViewHolder(holder);
  }


  @Override
  public void onBindViewHolder(RequiredDocumentViewHolder holder, final int position) {

    final RequiredDocumentsDto userDocument = requiredDocs.get(position);

    // Shown as the type when the document type code has no name in the map.
    String description = "-";

    // The subtype name is shown when known; otherwise the line is hidden. It is made visible
    // again when known, so a recycled row does not stay hidden.
    if (documentNames.containsKey(userDocument.getSubdocumentType().trim())) {
      holder.descriptionText.setText(documentNames.get(userDocument.getSubdocumentType().trim()));
      holder.descriptionText.setVisibility(View.VISIBLE);
    } else
      holder.descriptionText.setVisibility(View.GONE);


    if (documentNames.containsKey(userDocument.getDocumentType().trim()))
      description = documentNames.get(userDocument.getDocumentType().trim());

    // typeText is set on every bind, so a recycled row never keeps the previous document's name.
    holder.typeText.setText(description);

    // The icon is made visible and its listener replaced on each bind, so a tap reports the
    // document now bound to this row.
    holder.previewImage.setVisibility(View.VISIBLE);
    holder.previewImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        HttpTracer.traceViewClick(v);
        try {
          listener.onRequiredDocumentsSubmitted(userDocument, documentNames);
        } finally {
          HttpTracer.endViewClick();
        }
      }
    });



  }

  /**
   * The size is taken before clearing because it is 0 afterwards; with 3 documents this removes
   * positions 0 to 2. The list is the one passed in, so the caller's list is emptied too.
   */
  public void clearDocuments() {
    int size = this.requiredDocs.size();
    this.requiredDocs.clear();
    notifyItemRangeRemoved(0, size);
  }

  @Override
  public int getItemCount() {
    return requiredDocs.size();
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
   * Looks up the card's views once per inflation; binding sets only the two texts and the preview
   * icon.
   */
  public class RequiredDocumentViewHolder
      extends RecyclerView.ViewHolder {

    LinearLayout rowLayout;
    CustomPendingProcessImageView statusImage;
    TextView typeText, descriptionText;
    ImageView previewImage;


    public RequiredDocumentViewHolder(View itemView) {
      super(itemView);

      rowLayout = itemView.findViewById(R.id.document_item_layout);
      statusImage = itemView.findViewById(R.id.document_item_image);
      typeText = itemView.findViewById(R.id.document_type_text);
      descriptionText = itemView.findViewById(R.id.document_description_text);
      previewImage = itemView.findViewById(R.id.ic_preview_document);
    }

  }
}
