/*
 * Adapts a list of ExtendedContent items to rows of the contacts layout in a RecyclerView. Binding
 * writes each item's description to the row label and picks an icon by matching the item's title
 * against fixed keywords, ignoring case. Tapping a row sends that item to the listener given at
 * construction, with click tracing around the call.
 */
package content;

import app.callbacks.ExtendedContentListener;
import tracing.HttpTracer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import za.co.melvono.africanbank.Objects.ExtendedContent;
import za.co.melvono.africanbank.R;

public class ExtendedContentAdapter
    extends RecyclerView.Adapter<ExtendedContentAdapter.ContentViewHolder>
{

    /**
     * Receives the item for each tapped row.
     */
    public final ExtendedContentListener listener;

    /**
     * Backing list read on each bind; a null list shows no rows.
     */
    public ArrayList<ExtendedContent> contents;

    public ExtendedContentAdapter(ArrayList<ExtendedContent> contents, ExtendedContentListener listener) {
        this.contents = contents;
        this.listener = listener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_contacts, parent, false);
        return new ContentViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        // A null or empty description or title becomes an empty string, so the label is cleared
        // and no title keyword matches.
        final ExtendedContent content = contents.get(position);
        TextView contentLabel = holder.label;
        String description = TextUtils.isEmpty(content.getDescription()) ? "" : content.getDescription();
        contentLabel.setText(description);
        String title = TextUtils.isEmpty(content.getTitle()) ? "" : content.getTitle();


        // -1 marks no keyword match. The comparison ignores case, so HeadOffice, HEADOFFICE and
        // headoffice all select the head office icon, and the fraud icon answers to two keywords.
        int capitapResourceId = -1;
        if (title.toUpperCase().equalsIgnoreCase("HEADOFFICE")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_head_office;
        } else if (title.toUpperCase().equalsIgnoreCase("INSURANCE")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_insurance;
        } else if (title.toUpperCase().equalsIgnoreCase("COLLECTIONS")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_collections;
        } else if (title.toUpperCase().equalsIgnoreCase("CUSTOMERSERVICE")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_customer_service;
        } else if (title.toUpperCase().equalsIgnoreCase("DEBTCOUNSELLING")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_debt_councelling;
        } else if (title.toUpperCase().equalsIgnoreCase("FRAUDREPORTING") ||
                           title.toUpperCase().equalsIgnoreCase("ETHICSANDFRAUDHOTLINE")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_fraud_hotline;
        } else if (title.toUpperCase().equalsIgnoreCase("APPLICATIONSCALLCENTRE")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_applications_call_centre;
        } else if (title.toUpperCase().equalsIgnoreCase("CARDCALLCENTRE")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_card_call_centre;
        } else if (title.toUpperCase().equalsIgnoreCase("WEBSITE")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_website;
        } else if (title.toUpperCase().equalsIgnoreCase("CONSUMERADVOCATES")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_consumer_advocates;
        } else if (title.toUpperCase().equalsIgnoreCase("ATM_QUERIES")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_atm_queries;
        } else if (title.toUpperCase().equalsIgnoreCase("DOCUMENT_UPLOAD")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_document_upload;
        } else if (title.toUpperCase().equalsIgnoreCase("CREDIT_APPLICATIONS")) {
            capitapResourceId = R.drawable.ic_contacts_fixed_credit_applications;
        } else if (title.toUpperCase().equalsIgnoreCase("MyWORLD_CUSTOMERS")) {
            capitapResourceId = R.drawable.ic_ic_mini_mobile_grey_without_bend;
        }

        // The icon is set only when a keyword matched; otherwise the image view is not changed
        // here.
        if (capitapResourceId != -1) {
            holder.icon.setImageResource(capitapResourceId);
        }
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                HttpTracer.traceViewClick(view);
                try {
                    listener.onContentSelected(content); }
                finally {
                    HttpTracer.endViewClick(); }

            }
        });
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }

    /**
     * Uses the position itself as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row container that takes clicks, the icon and the text label, looked up once per
     * inflated row.
     */
    public class ContentViewHolder
        extends RecyclerView.ViewHolder
    {
        public View container;
        public ImageView icon;
        public TextView label;

        public ContentViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.row);
            icon = (ImageView) itemView.findViewById(R.id.ImageIcon);
            label = (TextView) itemView.findViewById(R.id.data);
        }
    }
}
