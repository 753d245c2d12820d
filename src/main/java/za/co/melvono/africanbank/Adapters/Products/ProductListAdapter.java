/*
 * Binds a list of customer products into a RecyclerView, picking one of four row layouts per
 * product from its type and filling each row with names, numbers, balances, cover amounts or card
 * images. getItemViewType returns a layout resource id, onCreateViewHolder switches on it to
 * inflate the matching holder, and onBindViewHolder dispatches on the holder class to one bind
 * method. Every row compares its position with the shared selectedPosition to decide whether it
 * looks selected. When isSelectable is set, a click reports the product's id (or position), name
 * and number to the listener, stores the new position and rebinds all rows. flowType changes which
 * balances and dividers product rows show.
 */
package za.co.melvono.africanbank.Adapters.Products;

import app.callbacks.StringTripleListener;
import app.session.AppConfigStore;
import app.session.SessionState;
import app.util.FormatUtils;
import tracing.HttpTracer;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.R;

/**
 * Keeps all row state on the adapter itself; the inner holder classes are non-static so their
 * click handlers can read and write these fields directly.
 */
public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<CustomerProduct> products;
    public BaseActivity activity;
    public StringTripleListener listener;
    /**
     * Position of the highlighted row; each bind compares against it and each selectable click
     * replaces it, and a value outside 0..size-1 highlights no row.
     */
    public int selectedPosition;
    public Boolean isSelectable;
    /**
     * Selects the balance and divider layout in bindProduct and, for 145 and 110, makes
     * ProductHolder clicks report the position instead of the id.
     */
    public int flowType;
    /**
     * Starts false and is only ever set true in onCreateViewHolder, never reset here; once true,
     * bindFuneral treats the last row specially.
     */
    public boolean showAddItem;
    public int itemLayout;
    public Boolean isLoadAccounts;
    public String keyword;

    /**
     * Stores each argument as given; the list is kept by reference, so changes made by the caller
     * show up here after a notify.
     */
    public ProductListAdapter(BaseActivity activity, int itemLayout, ArrayList<CustomerProduct> products, StringTripleListener listener, boolean isSelectable, int selectedPosition, boolean isLoadAccounts, int flowType, String keyword) {

        this.activity = activity;
        this.itemLayout = itemLayout;
        this.products = products;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.isLoadAccounts = isLoadAccounts;
        this.isSelectable = isSelectable;
        this.flowType = flowType;
        this.keyword = keyword;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so each case inflates exactly that
        // layout; any other id gets the generic list_item_product row and ProductHolder.
        switch (viewType) {
            case R.layout.list_item_select_account:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_select_account, parent, false);
                return new AccountSelectorHolder(v);
            case R.layout.product_list_item_funeral:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_item_funeral, parent, false);
                FuneralHolder funeralHolder = new FuneralHolder(v);
                // showAddItem turns on when either insurance load-account flag in the session is
                // false, e.g. root true and plain false gives true; it runs at holder creation, so
                // the flag is settled before any funeral row is bound and is shared by all of
                // them.
                if (!SessionState.getInstance().getLoadAccounts().isRootInsuranceLoadAccounts() || !SessionState.getInstance().getLoadAccounts().isInsuranceLoadAccounts())
                    showAddItem = true;
                return funeralHolder;
            case R.layout.product_list_item_simple:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_item_simple, parent, false);
                return new SimpleProductHolder(v);
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product, parent, false);
                return new ProductHolder(v);
        }

    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, e.g. the fifth row has id 4, so an id does not follow a
        // product when the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the product type to a layout resource id that doubles as the view type; it is only
        // called for positions below getItemCount, so a null list never reaches this get.
        return ProductHelper.getTypeLabelResId(products.get(position).getType());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView binds nothing and no other method
        // indexes into it.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The four holder classes are unrelated, so exactly one of these checks matches even
        // though the chain is not else-if.
        if (holder instanceof AccountSelectorHolder)
            bindAccountSelector((AccountSelectorHolder) holder, position);
        if (holder instanceof SimpleProductHolder)
            bindSimple((SimpleProductHolder) holder, position);
        if (holder instanceof ProductHolder)
            bindProduct((ProductHolder) holder, position);
        if (holder instanceof FuneralHolder)
            bindFuneral((FuneralHolder) holder, position);
    }

    /**
     * Fills a selector row from three AccountSelectorLabel extended properties; a null or empty
     * label hides its view with INVISIBLE, which keeps the space it takes.
     */
    public final void bindAccountSelector(AccountSelectorHolder holder, int position) {
        CustomerProduct product = products.get(position);
        holder.itemRoot.setSelected(position == selectedPosition);
        String lbl1 = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountSelectorLabel1");
        String lbl2 = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountSelectorLabel2");
        String lbl3 = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountSelectorLabel3");

        if (lbl1 != null && !lbl1.isEmpty()) {
            holder.title.setText(lbl1);
        } else
            holder.title.setVisibility(View.INVISIBLE);
        if (lbl2 != null && !lbl2.isEmpty()) {
            holder.subtitle.setText(lbl2);
        } else
            holder.subtitle.setVisibility(View.INVISIBLE);


        if (product.getType() == 2) {
            holder.icon.setImageResource(R.drawable.ic_account_card);
        } else {
            holder.icon.setImageResource(R.drawable.plain_icon);
        }

        // cardType is the subtitle's current text upper-cased, so a subtitle of 'gold' becomes
        // 'GOLD'; when lbl2 was empty the text is whatever the view already held.
        String cardType = "";
        if (holder.subtitle != null) {
            cardType = holder.subtitle.getText().toString().toUpperCase();

        }

        // With share links enabled, lbl3 shows only for accounts isAccountEnabled accepts and the
        // label is blanked for the rest; with them disabled lbl3 always shows.
        if (Configs.enableShareLink) {
            if (!isAccountEnabled(position))
                holder.extra.setText("");
            else
                holder.extra.setText(lbl3);
        } else
            holder.extra.setText(lbl3);

        Bitmap cardBitmap = ProductHelper.getCardBitmap(
                cardType, product.getRelatedAccount(), product.getType(), product);
        // This final step always sets the icon: the card bitmap when card images are turned on in
        // the app config and a bitmap came back, otherwise the generic icon from ProductHelper.
        if (AppConfigStore.getCardImageResult() && cardBitmap != null) {
            holder.icon.setImageBitmap(cardBitmap);
        } else {
            holder.icon.setImageResource(ProductHelper.getIconResource());
        }

    }

    /**
     * Binds a funeral row in one of two forms; the special form applies only to the last position
     * and only while showAddItem is true.
     */
    public final void bindFuneral(FuneralHolder holder, int position) {
        CustomerProduct product = products.get(position);
        // The last row in this mode puts its name in the top slot, is drawn unselected and leaves
        // the amount untouched, e.g. with five products and showAddItem true, position 4 takes
        // this branch.
        if (position == products.size() - 1 && showAddItem) {
            holder.root.setSelected(false);
            holder.topName.setText(product.getName());
            holder.number.setText(product.getNumber());
            holder.topName.setVisibility(View.VISIBLE);
            holder.bottomName.setVisibility(View.GONE);
        } else {
            holder.root.setSelected(position == selectedPosition);
            holder.bottomName.setText(product.getName());
            holder.bottomName.setVisibility(View.VISIBLE);
            holder.topName.setVisibility(View.GONE);
            holder.number.setText(product.getNumber());
            String amount;
            // Boolean.parseBoolean gives true only for 'true' in any case, so null or any other
            // value reads as false and the MainMemberCover property is shown instead of
            // SumAssured.
            boolean isRoot = Boolean.parseBoolean(ProductHelper.findPropertyValue(product.getExtendedProperties(), "IsRootFuneral"));
            if (isRoot) {
                amount = FormatUtils.formatCurrency(ProductHelper.findPropertyValue(product.getExtendedProperties(), "SumAssured"), product.getCurrency());
            } else {
                amount = FormatUtils.formatCurrency(ProductHelper.findPropertyValue(product.getExtendedProperties(), "MainMemberCover"), product.getCurrency());
            }
            // An empty formatted amount falls back to the dash placeholder.
            holder.amount.setText(TextUtils.isEmpty(amount) ? FormatUtils.DASH : amount);
        }
    }

    /**
     * Simple rows always show getBalance, never the available balance, whatever the product type.
     */
    public final void bindSimple(SimpleProductHolder holder, int position) {
        CustomerProduct product = products.get(position);
        holder.root.setSelected(position == selectedPosition);
        holder.name.setText(product.getName());
        holder.number.setText(product.getNumber());
        holder.balance.setText(FormatUtils.formatCurrency(product.getBalance(), product.getCurrency()));
    }

    /**
     * Binds a general product row; the icon, the name and which balance fields are filled depend
     * on product type and flowType.
     */
    public final void bindProduct(ProductHolder holder, int position) {
        CustomerProduct product = products.get(position);
        holder.root.setSelected(position == selectedPosition);
        // Only type 21 rows can show an icon, chosen from the AccountType property; a resource id
        // below 0 hides it.
        if (product.getType() != 21) {
            holder.icon.setVisibility(View.GONE);

        } else {
            int resId = ProductHelper.getTypeIconResId(ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountType"), false);
            if (resId > -1) {
                holder.icon.setImageResource(resId);
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        }


        // Type 23 products take their display name from ProductHelper.getBravitiaName; all others
        // use the product name.
        holder.name.setText(product.getType() == 23 ? ProductHelper.getBravitiaName(product) : product.getName());
        holder.number.setText(product.getNumber());
        String balance;
        String avBalance;
        // Flows 111, 143 and 1119 fill both balance fields and leave dividers as laid out; every
        // other flow picks one balance by type and hides the extra and bottom dividers.
        switch (flowType) {
            // These flows show both the balance and the available balance
            case 111:
            case 143:
            case 1119:
                balance = FormatUtils.formatCurrency(product.getBalance(), product.getCurrency());
                holder.balance.setText(balance);
                avBalance = FormatUtils.formatCurrency(product.getAvaibleBalance(), product.getCurrency());
                holder.availableBalance.setText(avBalance);
                break;
            case 145:
                // Flow 145 replaces the number line with the status label, a colon and the product
                // status, e.g. label 'Status' and status 'Active' give 'Status:Active'.
                holder.number.setText(activity.getString(R.string.lbl_status) + ":" + product.getStatus());
                // Type 12 shows getBalance, type 1 shows it only when ProductType equals 'Fixed'
                // exactly, and every other case shows the available balance; e.g. type 1 with
                // ProductType 'Savings' shows the available balance.
                switch (product.getType()) {
                    case 12:
                        balance = FormatUtils.formatCurrency(product.getBalance(), product.getCurrency());
                        break;
                    case 1:
                        String str2 = ProductHelper.findPropertyValue(product.getExtendedProperties(), "ProductType");
                        if (str2 != null && str2.equals("Fixed"))
                            balance = FormatUtils.formatCurrency(product.getBalance(), product.getCurrency());
                        else
                            balance = FormatUtils.formatCurrency(product.getAvaibleBalance(), product.getCurrency());
                        break;
                    default:
                        balance = FormatUtils.formatCurrency(product.getAvaibleBalance(), product.getCurrency());
                        break;
                }
                holder.balance.setText(balance);
                holder.extraDivider.setVisibility(View.GONE);
                holder.dividerBottom.setVisibility(View.GONE);
                break;
            default:
                // Same type rule as flow 145, but the number line keeps the product number.
                switch (product.getType()) {
                    case 12:
                        balance = FormatUtils.formatCurrency(product.getBalance(), product.getCurrency());
                        break;
                    case 1:
                        String str2 = ProductHelper.findPropertyValue(product.getExtendedProperties(), "ProductType");
                        if (str2 != null && str2.equals("Fixed"))
                            balance = FormatUtils.formatCurrency(product.getBalance(), product.getCurrency());
                        else
                            balance = FormatUtils.formatCurrency(product.getAvaibleBalance(), product.getCurrency());
                        break;
                    default:
                        balance = FormatUtils.formatCurrency(product.getAvaibleBalance(), product.getCurrency());
                        break;
                }
                holder.balance.setText(balance);
                holder.extraDivider.setVisibility(View.GONE);
                holder.dividerBottom.setVisibility(View.GONE);
                break;
        }
        // Runs after the first switch, so flows 114 and 115, which took its default branch, end
        // with the top, bottom and extra dividers all hidden.
        switch (flowType) {
            case 114:
            case 115:
                holder.extraDivider.setVisibility(View.GONE);
                holder.dividerTop.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Decides whether a row's lbl3 may show under share links; card types 2 and 3 need both a
     * matching status and a card-activation activity.
     */
    public final boolean isAccountEnabled(int position) {

        CustomerProduct product = products.get(position);
        int type = product.getType();


        String status = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountStatus");
        String activityType = ProductHelper.findPropertyValue(product.getExtendedProperties(), "ActivityType");
        String cardStatus = ProductHelper.findPropertyValue(product.getExtendedProperties(), "CardStatus");

        // Null status and activity become empty strings so the equals calls below cannot throw;
        // cardStatus stays as is because "B".equals accepts null.
        status = status == null ? "" : status;
        activityType = activityType == null ? "" : activityType;


        // Type 2 needs CardStatus exactly 'B', type 3 needs AccountStatus exactly 'CS00003', and
        // both need ActivityType CARD_ACTIVATION in any case; e.g. type 3 with 'CS00003' and
        // 'card_activation' returns true, and all other types return true.
        switch (type) {
            case 2:
                return "B".equals(cardStatus) && activityType.equalsIgnoreCase("CARD_ACTIVATION");
            case 3:
                return status.equals("CS00003") && activityType.equalsIgnoreCase("CARD_ACTIVATION");
            default:
                return true;
        }
    }

    /**
     * Row holder for the account selector layout; clicks are taken on the item root view.
     */
    public class AccountSelectorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout itemRoot;
        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        public TextView extra;

        public LinearLayout labelsContainer;

        public AccountSelectorHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.ivIcon);
            this.title = itemView.findViewById(R.id.tvTitle);
            this.subtitle = itemView.findViewById(R.id.tvSubtitle);
            this.extra = itemView.findViewById(R.id.tvRight1);


            this.labelsContainer = itemView.findViewById(R.id.labelsContainer);

            this.itemRoot = itemView.findViewById(R.id.account_item_root);
            this.itemRoot.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The trace is opened before any work and closed in finally, so it ends even when the
            // listener throws.
            HttpTracer.traceViewClick(view);
            try {
            // Only a selectable adapter reacts: the listener gets id, name and number, then the
            // selection moves here and notifyDataSetChanged rebinds every row so the old highlight
            // clears.
            if (isSelectable) {
                listener.onStringsSelected(products.get(getAdapterPosition()).getId(), products.get(getAdapterPosition()).getName(), products.get(getAdapterPosition()).getNumber());
                selectedPosition = getAdapterPosition();
                notifyDataSetChanged();
            }
        } finally {
            HttpTracer.endViewClick();
        }
        }
    }

    /**
     * Holder for the generic product layout; bindProduct shows or hides its icon and dividers per
     * row.
     */
    public class ProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout root;
        public ImageView icon;
        public TextView name;
        public TextView number;
        public TextView balance;
        public View dividerTop;
        public View dividerBottom;
        public View extraDivider;
        public TextView availableBalance;

        public ProductHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            number = itemView.findViewById(R.id.tvNumber);
            balance = itemView.findViewById(R.id.tvBalance);
            availableBalance = itemView.findViewById(R.id.tvAvBalance);
            icon = itemView.findViewById(R.id.item_icon);
            root = itemView.findViewById(R.id.item_root);
            dividerTop = itemView.findViewById(R.id.divider_top);
            dividerBottom = itemView.findViewById(R.id.divider_bottom);
            extraDivider = itemView.findViewById(R.id.extra_divider);
            root.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            HttpTracer.traceViewClick(view);
            try {
            // In flow 145 or 110 a click on the third row sends '2' as the first value; other
            // flows send the product id.
            if (isSelectable) {
                // These flows identify the product by its list position instead of its id
                if (flowType == 145 || flowType == 110)
                    listener.onStringsSelected(String.valueOf(getAdapterPosition()), products.get(getAdapterPosition()).getName(), products.get(getAdapterPosition()).getNumber());
                else
                    listener.onStringsSelected(products.get(getAdapterPosition()).getId(), products.get(getAdapterPosition()).getName(), products.get(getAdapterPosition()).getNumber());
                // Selection is stored after the listener call, so a listener reading
                // selectedPosition still sees the previous row.
                selectedPosition = getAdapterPosition();
                notifyDataSetChanged();
            }
        } finally {
            HttpTracer.endViewClick();
        }
        }
    }

    /**
     * Holder for the simple layout; its click handling matches the account selector's, reporting
     * id, name and number.
     */
    public class SimpleProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView name, number, balance;
        public RelativeLayout root;

        public SimpleProductHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            number = itemView.findViewById(R.id.tvNumber);
            balance = itemView.findViewById(R.id.tvBalance);
            root = itemView.findViewById(R.id.item_root);
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            HttpTracer.traceViewClick(view);
            try {
            if (isSelectable) {
                listener.onStringsSelected(products.get(getAdapterPosition()).getId(), products.get(getAdapterPosition()).getName(), products.get(getAdapterPosition()).getNumber());
                selectedPosition = getAdapterPosition();
                notifyDataSetChanged();
            }
        } finally {
            HttpTracer.endViewClick();
        }
        }
    }

    /**
     * Holder for the funeral layout, with two name views so bindFuneral can place the name above
     * or below the number.
     */
    public class FuneralHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView bottomName;
        public TextView topName;
        public TextView number, amount;
        public RelativeLayout root;

        public FuneralHolder(View itemView) {
            super(itemView);
            topName = itemView.findViewById(R.id.top_name);
            bottomName = itemView.findViewById(R.id.tvName);
            number = itemView.findViewById(R.id.tvNumber);
            amount = itemView.findViewById(R.id.tvBalance);
            root = itemView.findViewById(R.id.item_root);
            root.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            HttpTracer.traceViewClick(view);
            try {
            // A selectable click on any funeral row reports that product and stores its position,
            // though the last row in showAddItem mode is still drawn unselected.
            if (isSelectable) {
                listener.onStringsSelected(products.get(getAdapterPosition()).getId(), products.get(getAdapterPosition()).getName(), products.get(getAdapterPosition()).getNumber());
                selectedPosition = getAdapterPosition();
                notifyDataSetChanged();
            } else {
                products.get(getAdapterPosition()).getType().intValue();
            }
        } finally {
            HttpTracer.endViewClick();
        }
        }
    }
}
