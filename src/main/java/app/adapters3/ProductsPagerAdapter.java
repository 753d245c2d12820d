/*
 * Supplies one carousel page per customer product to a ViewPager, showing the product's name, its
 * number and the amount stored in its "MainMemberCover" extended property. Each page is inflated
 * fresh, added to the container and returned as its own key. isViewFromObject matches that key by
 * identity and destroyItem removes the same view. The pages have no click handling.
 */
package app.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.util.FormatUtils;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.math.BigDecimal;
import java.util.ArrayList;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class ProductsPagerAdapter extends PagerAdapter {

    public ArrayList<CustomerProduct> products;
    public BaseActivity activity;

    public ProductsPagerAdapter(BaseActivity activity, ArrayList<CustomerProduct> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_product_carousel, container, false);

        CustomerProduct product = products.get(position);

        ImageView favouriteImage = viewGroup.findViewById(R.id.imageview_product_indicator);
        // The indicator image is hidden on every product page.
        favouriteImage.setVisibility(View.GONE);
        TextView titleView = viewGroup.findViewById(R.id.textview_product_name);
        TextView accountNumberView = viewGroup.findViewById(R.id.textview_account_number);
        TextView balanceView = viewGroup.findViewById(R.id.textview_balance);

        ProductHelper.isMainMemberCover(product);

        titleView.setText(product.getName());
        accountNumberView.setText(product.getNumber());
        // The shown amount comes from the product's extended properties, not from a balance field.
        // A null result is shown as a dash below.
        String balance = ProductHelper.findPropertyValue(product.getExtendedProperties(), "MainMemberCover");
        // without a currency the amount is prefixed with the rand symbol
        String formattedBalance = product.getCurrency() != null ?
                FormatUtils.formatCurrency(balance, product.getCurrency()) :
                "R " + FormatUtils.formatCurrency(balance, product.getCurrency());
        // A null amount, or a zero amount of any scale such as "0.00", shows " -" instead of the
        // formatted balance. A non-numeric string makes new BigDecimal throw.
        if(balance == null || new BigDecimal(balance).compareTo(BigDecimal.ZERO) == 0) {
            balanceView.setText(" -");
        } else {
            balanceView.setText(formattedBalance);
        }


        // The page is added to the container before it is returned, because destroyItem later
        // removes this same view.
        container.addView(viewGroup);


        return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
