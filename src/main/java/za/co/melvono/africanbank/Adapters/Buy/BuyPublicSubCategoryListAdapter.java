/*
 * Renders buy product categories as tappable cards, choosing an icon from each product's code. For
 * the PBA and LTO codes it shows a badge with a banner image instead. The banner comes from
 * lottery image JSON stored in AppConfigStore. onBindViewHolder parses that JSON, then
 * getProductImageUrl parses it again to find the image URL whose content id matches the product.
 * Picasso loads the URL, and a default drawable is used when nothing is found. Tapping a card
 * passes that row's product to the BuyMenuOptionListener.
 */
package za.co.melvono.africanbank.Adapters.Buy;

import app.callbacks.BuyMenuOptionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.List;

import tracing.HttpTracer;

import app.session.AppConfigStore;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

public class BuyPublicSubCategoryListAdapter extends RecyclerView.Adapter<BuyPublicSubCategoryListAdapter.ProductViewHolder> {
    public Context context;
    /**
     * May be null, giving a count of 0.
     */
    public List<ResponseBuyMenuOptions.Products> products;
    public final BuyMenuOptionListener listener;

    public BuyPublicSubCategoryListAdapter(Context context, List<ResponseBuyMenuOptions.Products> products, BuyMenuOptionListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_public_sub_category, parent, false);

        return new ProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final ResponseBuyMenuOptions.Products product = products.get(position);
        holder.title.setText(product.getProductName());
        // This default icon survives only for PBA and LTO, which never reassign image. Unknown
        // codes get the voucher icon from the default branch.
        int image = R.drawable.ic_buy_category_default;
        // Switching on a String calls hashCode on it, so a null product code throws
        // NullPointerException here.
        switch (product.getProductCode()) {
            case "AIR":
                image = R.drawable.ic_buy_category_airtime;
                // The badge is hidden explicitly because holders are recycled. A holder last bound
                // to a lottery row would otherwise keep its badge visible.
                holder.badgeLayout.setVisibility(View.GONE);
                break;
            case "WTR":
                image = R.drawable.ic_buy_category_water;
                holder.badgeLayout.setVisibility(View.GONE);
                break;
            case "ELE":
                image = R.drawable.ic_buy_category_electricity;
                holder.badgeLayout.setVisibility(View.GONE);
                break;
            case "DTA":
                image = R.drawable.ic_buy_category_data;
                holder.badgeLayout.setVisibility(View.GONE);
                break;
            case "FBE":
                image = R.drawable.ic_buy_category_free_basic_electricity;
                holder.badgeLayout.setVisibility(View.GONE);
                break;
            case "SMS":
                image = R.drawable.ic_buy_category_sms;
                holder.badgeLayout.setVisibility(View.GONE);
                break;
            case "VOU":
                image = R.drawable.ic_buy_category_voucher;
                holder.badgeLayout.setVisibility(View.GONE);
                break;
            case "PBA":
                holder.badgeLayout.setVisibility(View.VISIBLE);
                // The product name is stored as the badge view's tag.
                holder.badgeLayout.setTag(product.getProductName());
                // The banner is only set here when getLotteriesImagesCallService returns false;
                // otherwise the banner view is left as it was.
                if (!AppConfigStore.getLotteriesImagesCallService()) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResponseContentGroup.ResponseContentGroupResult>() {
                    }.getType();
                    // Gson returns null for a null or empty string, which falls through to the
                    // default Powerball banner.
                    ResponseContentGroup.ResponseContentGroupResult lotteryResult = gson.fromJson(AppConfigStore.getLotteriesImagesContent(), type);
                    if (lotteryResult == null) {
                        holder.banner.setImageResource(R.drawable.buy_banner_default);
                    } else {
                        // An empty string means no content entry matched this code.
                        String url = getProductImageUrl(product.getProductCode());
                        if (url.isEmpty()) {
                            holder.banner.setImageResource(R.drawable.buy_banner_default);
                        } else {
                            // Picasso loads the image asynchronously, so the banner updates after
                            // binding returns.
                            Picasso.with(holder.banner.getContext()).load(url).into(holder.banner);
                        }

                    }
                }
                break;
            case "LTO":
                holder.badgeLayout.setVisibility(View.VISIBLE);
                holder.badgeLayout.setTag(product.getProductName());
                if (!AppConfigStore.getLotteriesImagesCallService()) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResponseContentGroup.ResponseContentGroupResult>() {
                    }.getType();
                    ResponseContentGroup.ResponseContentGroupResult lotteryResult = gson.fromJson(AppConfigStore.getLotteriesImagesContent(), type);
                    if (lotteryResult == null) {
                        // Lotto rows fall back to their own lotto default banner rather than the
                        // generic one.
                        holder.banner.setImageResource(R.drawable.buy_banner_lotto_default);
                    } else {
                        String url = getProductImageUrl(product.getProductCode());
                        if (url.isEmpty()) {
                            holder.banner.setImageResource(R.drawable.buy_banner_lotto_default);
                        } else {
                            Picasso.with(holder.banner.getContext()).load(url).into(holder.banner);
                        }
                    }
                }
                break;
            default:
                image = R.drawable.ic_buy_category_voucher;
        }

        holder.icon.setImageResource(image);

        // A new listener is set on every bind, capturing this row's final product, so recycled
        // cards report the product they currently show.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    listener.onProductSelected(product);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    /**
     * Parses the stored lottery JSON again and scans its content for the entry whose id matches
     * the code: LTO maps to "LOTTO" and PBA to "POWERBALL". It returns that entry's large image
     * URL, or "" when nothing matches or the code is neither. For example, with entries
     * [POWERBALL, LOTTO] and code LTO, the first pass sets "" and the second returns the LOTTO
     * URL. The caller only calls this after its own parse came back non-null.
     */
    private String getProductImageUrl(String prodWanted) {
        String result = "";
        String lotteriesFile = AppConfigStore.getLotteriesImagesContent();
        Gson gson = new Gson();
        Type type = new TypeToken<ResponseContentGroup.ResponseContentGroupResult>() {
        }.getType();
        ResponseContentGroup.ResponseContentGroupResult test = gson.fromJson(lotteriesFile, type);
        switch (prodWanted) {
            case "LTO":
                for (ResponseContent.ResponseContentResult product : test.getContent()) {
                    switch (product.getContentId()) {
                        case "LOTTO":
                            result = product.getContentImage().getUrl().getLarge();
                            // Returns at the first match, so later entries with the same id are
                            // ignored.
                            return result;
                        default:
                            result = "";
                            break;
                    }
                }
                break;
            case "PBA":
                for (ResponseContent.ResponseContentResult product : test.getContent()) {
                    switch (product.getContentId()) {
                        case "POWERBALL":
                            result = product.getContentImage().getUrl().getLarge();
                            return result;
                        default:
                            result = "";
                            break;
                    }
                }
                break;
        }

        return result;
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the row index, not anything taken from the product.
        return position;
    }

    @Override
    public int getItemCount() {
        return (products == null) ? 0 : products.size();
    }

    /**
     * Looks up the card's views once per inflated item so binding does not repeat findViewById.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView icon;
        public TextView title;
        public LinearLayout badgeLayout;
        public ImageView banner;

        public ProductViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.cardViewProduct);
            icon = itemView.findViewById(R.id.productIcon);
            title = itemView.findViewById(R.id.productTitle);
            badgeLayout = itemView.findViewById(R.id.itemBadgeLayout);
            banner = itemView.findViewById(R.id.itemBanner);
        }
    }
}
