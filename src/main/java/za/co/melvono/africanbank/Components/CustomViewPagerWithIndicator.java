/*
 * A pager view whose content is chosen by a slider tag: messages, one of several product groups,
 * or rewards. The tag comes from XML attribute index 0, and init reads it before inflating because
 * the tag decides which layout is used. loadItems, for messages, and setSlider, for products and
 * rewards, build the matching adapter, attach it to the pager and set up the dot indicator.
 * Product lists come from the MyAccountsFragment in the main content container and can get extra
 * entries named "error", "MyWorld" or "CreditCard", depending on session load flags. Page changes
 * move the dots and, for messages, report to a MessageIndexListener.
 */
package za.co.melvono.africanbank.Components;

import androidx.viewpager.widget.PagerAdapter;

import app.session.SessionState;

import app.callbacks.MessageIndexListener;
import app.callbacks.ToggleListener;


import adapters.MessagesPagerAdapter;
import app.adapters3.ProductsPagerAdapter2;

import tracing.HttpTracer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;

import java.util.ArrayList;
import java.util.List;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.Message;
import za.co.melvono.africanbank.Private.Dashboard.MyAccountsFragment;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGoalsBalance;

public class CustomViewPagerWithIndicator extends RelativeLayout {
    public View rootView = null;
    public Context context;
    public PagerAdapter adapter;
    public static final Integer classHashCode = CustomViewPagerWithIndicator.class.hashCode();
    /**
     * Starts at -1 and is then overwritten by each page selection.
     */
    public int currentPage = -1;
    public AttributeSet attrs;
    public String sliderTag;
    public ToggleListener sliderCallback;
    public MessageIndexListener messagePopupListener;
    /**
     * When true, the next page selection does not report the previously shown message, and the
     * flag is cleared at that point.
     */
    public boolean skipNextChange = false;
    public AutoScrollViewPager pager;

    public CustomViewPagerWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    private void getAttributesFromXmlAndStoreLocally() {
        // Attribute index 0 must be set, because a null string reaching the switch in
        // setTypeFromAtrib throws NullPointerException.
        TypedArray a = context.obtainStyledAttributes(this.attrs, R.styleable.attrIdGroup71);
        if (a == null) {
            return;
        }
        String type = a.getString(0);
        setTypeFromAtrib(type);
        a.recycle();
    }

    private int getNumberOfPages() {
        // Callers reach this only after checking that adapter is non-null.
        return adapter.getCount();
    }

    private ArrayList<CustomerProduct> getProducts() {
        ArrayList<CustomerProduct> products = new ArrayList<>();
        // Products come only from a MyAccountsFragment in the content container; any other
        // fragment yields an empty list.
        Fragment parentFragment = ((PrivateActivity) context).getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (!(parentFragment instanceof MyAccountsFragment)) {
            return products;
        }


        // sliderTag must be non-null here. A tag not listed below returns the empty list created
        // above.
        switch (sliderTag) {
            case "POCKETS_HORIZONTAL_SLIDER_TAG":
                // Each group asks the fragment for one type code and turns a null result into an
                // empty list, so extra entries can still be appended.
                products = ((MyAccountsFragment) parentFragment).getProductsByType(21);
                if (products == null) {
                    products = new ArrayList<>();
                }

                // When the session flag for this group is off, an entry named "error" with the
                // group's type code is appended; IsErrorProduct recognizes it by that name.
                if (!(SessionState.getInstance().getLoadAccounts().isTransactionalLoadAccounts())) {
                    products.add(new CustomerProduct("error", null, null,
                            null, null, null, null, null, null, null,
                            null, null, null, 21, null, null,
                            null, null, null, null, null, null, null, null));
                }

                break;
            case "BANK_HORIZONTAL_SLIDER_TAG":
                products = ((MyAccountsFragment) parentFragment).getProductsByType(18);
                if (products == null) {
                    products = new ArrayList<>();
                }
                // The two flags record whether the fetched list already holds a product of type 2
                // or of type 18, and they decide which extra entries follow.
                boolean isTransferAccountPresent = false;
                boolean isCreditCard = false;
                for (CustomerProduct product : products) {

                    if (product.getType() == 2) {
                        isCreditCard = true;
                    }

                    if (product.getType() == 18) {
                        isTransferAccountPresent = true;
                    }

                    product.getType().intValue();
                    product.getType().intValue();
                    product.getType().intValue();
                }


                // Type 18 is handled in three cases. With the transactional flag on, no type-18
                // product and an ApplyBankPage menu entry, a "MyWorld" entry is added. With the
                // flag off and no type-18 product, an "error" entry is added. Otherwise nothing is
                // added.
                if ((SessionState.getInstance().getLoadAccounts().isTransactionalLoadAccounts())
                        && (!isTransferAccountPresent) && MyAccountsFragment.newInstance().hasMenuEntry("ApplyBankPage")) {
                    products.add(new CustomerProduct("MyWorld", null, null,
                            null, null, null, null, null, null, null,
                            null, null, null, 18, null, null,
                            null, null, null, null, null, null, null, null));
                } else if (!(SessionState.getInstance().getLoadAccounts().isTransactionalLoadAccounts()) && !isTransferAccountPresent) {
                    products.add(new CustomerProduct("error", null, null,
                            null, null, null, null, null, null, null,
                            null, null, null, 18, null, null,
                            null, null, null, null, null, null, null, null));
                }

                // The same three cases apply to type 2, using the credit-card flag, an
                // ApplyCreditCardPage menu entry and a "CreditCard" entry.
                if ((SessionState.getInstance().getLoadAccounts().isCreditCardsLoadAccounts())
                        && (!isCreditCard) && MyAccountsFragment.newInstance().hasMenuEntry("ApplyCreditCardPage")) {
                    products.add(new CustomerProduct("CreditCard", null, null,
                            null, null, null, null, null, null, null,
                            null, null, null, 2, null, null,
                            null, null, null, null, null, null, null, null));
                } else if (!(SessionState.getInstance().getLoadAccounts().isCreditCardsLoadAccounts()) && !isCreditCard) {
                    products.add(new CustomerProduct("error", null, null,
                            null, null, null, null, null, null, null,
                            null, null, null, 2, null, null,
                            null, null, null, null, null, null, null, null));
                }

                break;
            case "LOANS_HORIZONTAL_SLIDER_TAG":
                products = ((MyAccountsFragment) parentFragment).getProductsByType(12);
                if (products == null) {
                    products = new ArrayList<>();
                }
                if (!(SessionState.getInstance().getLoadAccounts().isLoansLoadAccounts())) {
                    products.add(new CustomerProduct("error", null, null,
                            null, null, null, null, null, null, null,
                            null, null, null, 12, null, null,
                            null, null, null, null, null, null, null, null));
                }
                break;
            case "INVESTMENTS_HORIZONTAL_SLIDER_TAG":
                products = ((MyAccountsFragment) parentFragment).getProductsByType(1);
                if (products == null) {
                    products = new ArrayList<>();
                }
                if (!(SessionState.getInstance().getLoadAccounts().isInvestmentLoadAccounts())) {
                    products.add(new CustomerProduct("error", null, null,
                            null, null, null, null, null, null, null,
                            null, null, null, 1, null, null,
                            null, null, null, null, null, null, null, null));
                }
                break;
            case "INSURANCE_HORIZONTAL_SLIDER_TAG":
                products = ((MyAccountsFragment) parentFragment).getProductsByType(20);
                if (products == null) {
                    products = new ArrayList<>();
                }

                boolean isRootInsuranceAllowed = SessionState.getInstance().getLoadAccounts().isRootInsuranceLoadAccounts();
                boolean isInsuranceAllowed = SessionState.getInstance().getLoadAccounts().isInsuranceLoadAccounts();
                ArrayList<CustomerProduct> products1 = new ArrayList<>();
                // With both insurance flags on, the fetched list is returned as it stands, without
                // filtering and without an "error" entry.
                if (isRootInsuranceAllowed && isInsuranceAllowed) {
                    return products;
                }

                // Otherwise a root-funeral product is kept only when the root flag is on, and any
                // other product only when the insurance flag is on.
                for (CustomerProduct product : products) {
                    if (isRootInsuranceAllowed && ProductHelper.isRootFuneral(product)) {
                        products1.add(product);
                    } else if (isInsuranceAllowed && !ProductHelper.isRootFuneral(product)) {
                        products1.add(product);
                    }
                    products = products1;
                }

                // This point is reached only when at least one insurance flag is off. An "error"
                // entry of type 20 is appended unless the list already has one, which requires
                // every product here to have a non-null name.
                if (!products.stream().anyMatch((product) -> IsErrorProduct(product))) {
                    CustomerProduct errorProduct = new CustomerProduct();
                    errorProduct.setName("error");
                    errorProduct.setType(20);
                    products.add(errorProduct);
                }
                break;
            case "BRAVITIA_HORIZONTAL_SLIDER_TAG":
                // This group adds no extra entries, so an empty result stays empty.
                products = ((MyAccountsFragment) parentFragment).getProductsByType(23);
                if (products == null) {
                    products = new ArrayList<>();
                }
                break;

        }
        return products;
    }

    private List<ResponseRewardsGoalsBalance.ListClientChallengeDetail> getRewards() {
        // Whenever the fragment in the main container is non-null, it must be a
        // MyAccountsFragment, since it is cast without a type check.
        Fragment parentFragment = ((PrivateActivity) context).getSupportFragmentManager().findFragmentById(R.id.main_content);
        List<ResponseRewardsGoalsBalance.ListClientChallengeDetail> rewards = null;
        if (parentFragment != null) {
            rewards = ((MyAccountsFragment) parentFragment).getChallengeDetails();
        }

        // With no fragment or no details, a single detail named "error" is returned so the pager
        // still has one page.
        if (rewards == null) {
            rewards = new ArrayList<>();
            rewards.add(new ResponseRewardsGoalsBalance.ListClientChallengeDetail("error"));
        }

        return rewards;
    }

    private View getViewByType() {
        LayoutInflater inflater = (LayoutInflater) MobileApplicationClass.getCurrentInstance().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The messages tag gets its own layout and every other tag gets the standard pager layout;
        // both are inflated into this view.
        switch (sliderTag) {
            case "MESSAGES_HORIZONTAL_SLIDER_TAG":
                return inflater.inflate(R.layout.custom_widget_messages_and_products_slider_view, this, true);
            default:
                return inflater.inflate(R.layout.custom_widget_view_pager_with_indicator_component_view, this, true);
        }
    }

    public static boolean IsErrorProduct(CustomerProduct product) {
        // Only the name is compared, so the product's name must not be null.
        return product.getName().equals("error");
    }

    public void getErrorLayout() {
    }

    public final void init() {
        // The tag has to be known before getViewByType picks a layout, which is why these two
        // calls run in this order.
        getAttributesFromXmlAndStoreLocally();
        rootView = getViewByType();
    }

    /**
     * Folds the slider away, as the dashboard does while an application for its product is
     * pending.
     */
    public void collapse() {
        setVisibility(View.GONE);
    }

    public void hideNavigation() {
        rootView.findViewById(R.id.indicator_layout).setVisibility(View.GONE);
    }

    public void loadItems(ArrayList<Message> toShow, boolean skipNextChange) {
        // The flag is stored before the adapter is built because, for messages,
        // setPageIndicatorProdcts immediately fires a page-0 selection that reads the flag and may
        // clear it.
        this.skipNextChange = skipNextChange;
        adapter = createAdapter(toShow);
        if (adapter != null) {
            pager = rootView.findViewById(R.id.pager);
            pager.setAdapter(adapter);
            // With one page or none, the indicator is given 0 pages, but the page-change listener
            // is still attached.
            if ((getNumberOfPages() > 1)) {
                setPageIndicatorProdcts(getNumberOfPages());
            } else {
                setPageIndicatorProdcts(0);
            }
        }
    }

    public void setMessagePopupInterface(MessageIndexListener request) {
        messagePopupListener = request;
    }

    public void setPageIndicatorProdcts(int totalPages) {
        // The dot view is looked up on this view and must exist in whichever layout was inflated.
        PageIndicatorDots indicator = findViewById(R.id.products_indication_pages);
        indicator.setNoOfPages(totalPages);
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            // Each listener keeps its own previous page, which moves one step toward the new
            // position per selection. For example, a jump from page 0 to page 3 leaves it at 1,
            // and the next selection is compared against 1.
            int previousPage = 0;

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracing opens before any state changes, and the finally block closes it even if
                // an adapter call throws.
                HttpTracer.tracePageSelected(position);
                try {
                    currentPage = position;
                    int lastPage = previousPage;
                    if (position > previousPage) {
                        previousPage++;
                        // The selected dot is clamped to the indicator's range. For example, with
                        // 3 dots, position 5 selects dot 2.
                        if (currentPage > indicator.getNoOfPages() - 1) {
                            currentPage = indicator.getNoOfPages() - 1;
                        }
                        indicator.selectPage(currentPage);
                    } else if (position < previousPage) {
                        previousPage--;
                        if (currentPage < 0) {
                            currentPage = 0;
                        }
                        indicator.selectPage(currentPage);
                    }
                    if ("MESSAGES_HORIZONTAL_SLIDER_TAG".equals(sliderTag)) {
                        if (messagePopupListener != null) {
                            // After loadItems is called with skipNextChange true, the first
                            // selection reports no previous message; that first selection is the
                            // forced page-0 call below.
                            if (skipNextChange) {
                                skipNextChange = false;
                            } else {
                                // Report the message that was shown before this page
                                Message messageLast = ((MessagesPagerAdapter) adapter).getMessage(lastPage);
                                // Pre-approved offers are left out of the previous-message report,
                                // while the current message is still reported with its position.
                                if (messageLast != null && !messageLast.getPreApprovedOffer())
                                    messagePopupListener.onMessageSelected(messageLast);
                            }
                            Message message = ((MessagesPagerAdapter) adapter).getMessage(position);
                            if (message != null) {
                                messagePopupListener.onMessageIndexSelected(message, position);
                            }
                        }
                    }
                } finally {
                    HttpTracer.endPageSelected();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        // setOnPageChangeListener replaces any listener set by an earlier load, so only the newest
        // listener moves the dots.
        pager.setOnPageChangeListener(listener);

        // For messages, page 0 is selected by hand so that the first message is reported and the
        // first dot lit as soon as the items load.
        if ("MESSAGES_HORIZONTAL_SLIDER_TAG".equals(sliderTag)) {
            listener.onPageSelected(0);
            indicator.selectPage(0);
        }
    }

    public void setResponseObject(ResponseObject message) {
    }

    public final PagerAdapter createAdapter(ArrayList<Message> toShow) {
        // All product tags share one adapter class fed by getProducts. Rewards use the same class
        // fed by getRewards, and messages take the list passed in. Any other tag yields null,
        // which both callers treat as nothing to show.
        switch (sliderTag) {
            case "POCKETS_HORIZONTAL_SLIDER_TAG":
            case "BANK_HORIZONTAL_SLIDER_TAG":
            case "LOANS_HORIZONTAL_SLIDER_TAG":
            case "INVESTMENTS_HORIZONTAL_SLIDER_TAG":
            case "INSURANCE_HORIZONTAL_SLIDER_TAG":
            case "BRAVITIA_HORIZONTAL_SLIDER_TAG":
                return new ProductsPagerAdapter2((PrivateActivity) context, getProducts(), this.sliderTag, this.sliderCallback);
            case "MESSAGES_HORIZONTAL_SLIDER_TAG":
                return new MessagesPagerAdapter(context, toShow);
            case "REWARDS_HORIZONTAL_SLIDER_TAG":
                return new ProductsPagerAdapter2((PrivateActivity) context, getRewards(), this.sliderTag, this.sliderCallback);
            default:
                return null;
        }

    }

    public void setSlider(ToggleListener listener) {
        this.sliderCallback = listener;
        // The message list passed here is null; loadItems is the path that supplies one.
        adapter = createAdapter(null);
        if (adapter != null) {

            pager = rootView.findViewById(R.id.pager);
            pager.setAdapter(adapter);

            // With a single page or none, this path hides the indicator row instead of setting 0
            // dots, and the null check allows layouts that lack that row.
            if ((getNumberOfPages() > 1)) {
                setPageIndicatorProdcts(getNumberOfPages());
            } else if (rootView.findViewById(R.id.indicator_layout) != null) {
                rootView.findViewById(R.id.indicator_layout).setVisibility(View.GONE);
            }
        }
    }

    public void setType(String type) {
        this.sliderTag = type;
    }

    private void setTypeFromAtrib(String type) {
        // Attribute values "0" to "7" map to the eight tags. Any other string leaves sliderTag
        // unchanged, which is null at construction.
        switch (type) {
            case "0":
                sliderTag = "MESSAGES_HORIZONTAL_SLIDER_TAG";
                break;
            case "1":
                sliderTag = "BANK_HORIZONTAL_SLIDER_TAG";
                break;
            case "2":
                sliderTag = "POCKETS_HORIZONTAL_SLIDER_TAG";
                break;
            case "3":
                sliderTag = "LOANS_HORIZONTAL_SLIDER_TAG";
                break;
            case "4":
                sliderTag = "INVESTMENTS_HORIZONTAL_SLIDER_TAG";
                break;
            case "5":
                sliderTag = "INSURANCE_HORIZONTAL_SLIDER_TAG";
                break;
            case "6":
                sliderTag = "REWARDS_HORIZONTAL_SLIDER_TAG";
                break;
            case "7":
                sliderTag = "BRAVITIA_HORIZONTAL_SLIDER_TAG";
                break;
            default:
                break;

        }
    }
}
