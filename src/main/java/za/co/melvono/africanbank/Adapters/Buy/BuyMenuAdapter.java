/*
 * Shows buy options as rows with an icon, a title and a subtitle, and turns a tap into a
 * navigation step. The click handler lives in the non-static view holder and reads the adapter's
 * options, activity, selectedProduct, products and callbacks. On a tap it builds a Bundle with the
 * selected product, the buy products and, when the payments panel holds a BuyListFragment, that
 * fragment's contacts. It then routes by comparing the option title with string resources. A
 * once-off title starts BeneficiaryBuyInputStep1Activity for a result, and a saved-contact title
 * asks the fragment to check the READ_CONTACTS permission with the bundle.
 */
package za.co.melvono.africanbank.Adapters.Buy;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.BuyOptionObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.Beneficiary.BeneficiaryBuyInputStep1Activity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyListFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.ContactInputFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

public class BuyMenuAdapter extends RecyclerView.Adapter<BuyMenuAdapter.BuyMenuViewHolder>{

    public ArrayList<BuyOptionObject> options;
    public CustomerProduct selectedProduct;
    public ResponseBuyMenuOptions.Products products;
    public final BaseActivity activity;
    /**
     * This bundle is replaced on every click, so it holds only the one built for the latest tap.
     */
    public Bundle extras = null;
    /**
     * Forwarded under "buy_Menu" only on the once-off path.
     */
    public BuyType callbacks;


    public BuyMenuAdapter(BaseActivity activity, ArrayList<BuyOptionObject> options, CustomerProduct selectedProduct, ResponseBuyMenuOptions.Products
            products, BuyType callbacks)

    {
        this.activity = activity;
        this.options = options;
        this.selectedProduct = selectedProduct;
        this.products = products;
        this.callbacks = callbacks;
    }

    @NonNull
    @Override
    public BuyMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buy_menu_item_layout, parent, false);
        return new BuyMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BuyMenuViewHolder viewHolder, int i) {
        // Binding only sets text and the icon; the click listener is registered once in the
        // holder's constructor.
        final BuyOptionObject buyOption= options.get(i);
        viewHolder.icon.setImageResource(buyOption.getImgRessourceId());
        viewHolder.title.setText(buyOption.getOptionTitle());
        viewHolder.subtitle.setText(buyOption.getoptionSubTitle());
    }

    @Override
    public int getItemCount() {
        if (options==null)
            return 0;
        else return options.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class BuyMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;
        public TextView title,subtitle;

        public BuyMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.buymenuactionIcon);
            title = itemView.findViewById(R.id.titleheader);
            subtitle = itemView.findViewById(R.id.subtitleHeader);
            // The holder is its own listener, and the row is resolved at click time through
            // getAdapterPosition, so a recycled holder acts on its current option.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            HttpTracer.traceViewClick(v);

            try {
                int position = getAdapterPosition();
                BuyOptionObject buyOption = options.get(position);
                // The fragment currently in paymentsContentPanel decides whether contacts can be
                // added; other fragment types contribute none.
                Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.paymentsContentPanel);
                extras = new Bundle();
                if (currentFragment instanceof BuyListFragment) {
                    // Contacts are added only when the tapped option has a non-empty title.
                    if (!TextUtils.isEmpty(buyOption.getOptionTitle()))
                        extras.putSerializable(ContactInputFragment.CONTACTS_KEY, ((BuyListFragment) currentFragment).contacts);
                }

                // The selected product is optional, but "buyProduct" is always put, even when
                // products is null.
                if (selectedProduct != null)
                    extras.putSerializable("productSelected", selectedProduct);
                extras.putSerializable("buyProduct", products);

                // Routing compares titles with localized string resources, ignoring case, so
                // titles must match those strings. A title that matches neither string builds the
                // extras and then does nothing more.
                if (!TextUtils.isEmpty(buyOption.getOptionTitle()))
                    if (buyOption.getOptionTitle().equalsIgnoreCase(MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.buy_onceOff))) {
                        extras.putSerializable("buy_Menu", callbacks);
                        extras.putSerializable("NAVIGATE_TO", ActionType.BUY_FROM_ONCE_OFF);
                        // Gets the host activity, request code 800, the target activity class, the
                        // extras and no flags. Here the extras also carry the callbacks and
                        // ActionType.BUY_FROM_ONCE_OFF.
                        WorkflowRouter.startActivityForResultWithFlags(activity, 800, BeneficiaryBuyInputStep1Activity.class, extras, null);
                    }else if (buyOption.getOptionTitle().equalsIgnoreCase(MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.buy_contact_save)))
                    {
                        extras.putSerializable("NAVIGATE_TO", ActionType.BUY_FROM_PHONE_BOOK);
                        BaseFragment currentFragment2 = (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.paymentsContentPanel);
                        // The permission check runs only when the panel holds a BuyListFragment.
                        // It receives the extras, so BUY_FROM_PHONE_BOOK and the product data
                        // travel with the permission request.
                        if (currentFragment2 instanceof BuyListFragment) {
                            currentFragment2.checkPermissionsWithArgs(extras, BaseFragment.PermissionAction.CONTACTS, Manifest.permission.READ_CONTACTS);
                        }
                    }
            } finally {
                // The finally block closes the click trace on every path, including early exits
                // and exceptions.
                HttpTracer.endViewClick();
            }
        }


    }
}
