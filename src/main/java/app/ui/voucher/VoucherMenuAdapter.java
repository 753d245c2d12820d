/*
 * Shows the products of one subcategory as picture-and-title rows. Each image URL is looked up in
 * imageUrls by product name. Tapping a row builds a Bundle with the product's title, id and fees
 * and starts one of two activities with request code 800. The contact decides which one: with a
 * contact set, the details activity also receives the contact and a navigation action. Each click
 * is wrapped in HttpTracer begin and end calls.
 */
package app.ui.voucher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherOnceOffActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherOnceOffDetailsActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

public class VoucherMenuAdapter extends RecyclerView.Adapter<VoucherMenuAdapter.ProductViewHolder> {

    public BaseActivity activity;
    public ResponseBuyMenuOptions.ListSubcategories subcategory;
    public PhoneBookObject contact;
    /**
     * Keyed by product name; a null map means no row gets an image.
     */
    public HashMap<String, String> imageUrls;

    public VoucherMenuAdapter(HashMap<String, String> imageUrls, BaseActivity activity, ResponseBuyMenuOptions.ListSubcategories subcategory, PhoneBookObject contact) {
        this.imageUrls = imageUrls;
        this.activity = activity;
        this.subcategory = subcategory;
        this.contact = contact;
    }

    @Override
    public VoucherMenuAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contactView = inflater.inflate(R.layout.picture_title_row, parent, false);
        return new VoucherMenuAdapter.ProductViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(VoucherMenuAdapter.ProductViewHolder viewHolder, int position) {
        // Read fresh on each bind, so the title and click target follow the current product at
        // this position.
        String productName = subcategory.getProducts().get(position).getProductName();

        // A product with no URL, or an empty one, shows no image; any image or pending load left
        // by a recycled row is cleared first.
        Picasso.with(viewHolder.icon.getContext()).cancelRequest(viewHolder.icon);
        viewHolder.icon.setImageDrawable(null);
        if(imageUrls != null) {
            String imageUrl = imageUrls.get(productName);
            if (imageUrl != null && !imageUrl.isEmpty())
                Picasso.with(viewHolder.icon.getContext())
                        .load(imageUrl)
                        .into(viewHolder.icon);
        }

        viewHolder.title.setText(productName);

        // A new listener replaces the old one on every bind and captures this bind's productName,
        // so a recycled row never launches a stale product.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("VOUCHER_TITLE_TAG", productName);
                    // Names match ignoring case, and the loop does not stop at the first hit. If
                    // "Voucher A" and "voucher a" both exist, the later product's id and fees win.
                    // When nothing matches, no id or fees are put.
                    for(ResponseBuyMenuOptions.Products child : subcategory.getProducts()) {
                        if(child.getProductName().equalsIgnoreCase(productName)) {
                            bundle.putInt("VOUCHER_ID_TAG", child.getId());
                            bundle.putString("VOUCHER_FEES_TAG", child.getFees());
                        }
                    }
                    if (contact != null) {
                        bundle.putSerializable("phoneBook", contact);
                        // Same key and value as before; the later put replaces the earlier
                        // serializable entry with a String.
                        bundle.putString("VOUCHER_TITLE_TAG", productName);
                        bundle.putSerializable("NAVIGATION", ActionType.BLU_VOUCHER_FROM_CONTACT_LIST);
                        // Both branches pass request code 800 and the same bundle; only the target
                        // activity and the contact extras differ.
                        WorkflowRouter.startActivityForResultWithFlags(activity, 800, BuyBluVoucherOnceOffDetailsActivity.class, bundle, null);
                    } else {
                        WorkflowRouter.startActivityForResultWithFlags(activity, 800, BuyBluVoucherOnceOffActivity.class, bundle, null);
                    }
                } finally {
                    // Runs even if building the bundle or starting the activity throws, so every
                    // traceViewClick is paired with an end call.
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null product list gives zero rows, but the subcategory itself must be non-null here.
        if(subcategory.getProducts() == null)
            return 0;

        return subcategory.getProducts().size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, the same as in StringListAdapter.
        return i;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;

        public ProductViewHolder(View contactView) {
            super(contactView);

            // Both views come from picture_title_row and are looked up once per holder.
            icon = contactView.findViewById(R.id.imageView);
            title = contactView.findViewById(R.id.textView);
        }
    }
}
