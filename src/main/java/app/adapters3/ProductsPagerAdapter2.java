/*
 * Builds the pages of a horizontal slider, either one page per customer product or one page per
 * rewards challenge, depending on which constructor filled its list. Each page inflates
 * products_layout anew and shows one of several card variants. For products the variant is chosen
 * first by product name and then by sliderTag, and each variant sets its own visibility, text and
 * click handlers. Offer text and image URLs are copied from SessionState content into fields by
 * loadOffers at the start of every instantiateItem. bindCreditCard and bindMyWorld read those
 * fields together with offer views that instantiateItem has just looked up, so that order of steps
 * must hold. Click handlers run inside an HttpTracer traceViewClick/endViewClick pair, with
 * endViewClick in a finally block.
 */
package app.adapters3;

import app.session.SessionState;

import app.callbacks.ToggleListener;

import androidx.viewpager.widget.PagerAdapter;

import tracing.HttpTracer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.menu.MenuSection;
import app.product.breaking.ProductBreakFragment;
import app.session.AppConfigStore;
import app.util.FormatUtils;
import withdrawal.WithdrawalFragment;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Private.Accounts.Details.AccountDetailsActivity;
import za.co.melvono.africanbank.Private.Accounts.Transactions.AccountTransactionsActivity;
import za.co.melvono.africanbank.Private.Insurance.InsuranceActivity;
import za.co.melvono.africanbank.Private.Invest.RollOver.ReInvestFragment;
import za.co.melvono.africanbank.Private.Rewards.RewardsMyGoalsDetailsActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGoalsBalance;

public class ProductsPagerAdapter2 extends PagerAdapter {
    public BaseActivity activity;
    /**
     * Set only by the product constructor. Its non-null state is what puts the adapter in product
     * mode, in both getCount and instantiateItem.
     */
    public ArrayList<CustomerProduct> products;
    public List<ResponseRewardsGoalsBalance.ListClientChallengeDetail> challenges;
    /**
     * Compared with fixed tag strings in instantiateItem to choose the account card layout. It
     * must be non-null once a product that is not a placeholder or offer is shown.
     */
    public String sliderTag;
    /**
     * Receives onVisibilityChanged(false) from credit card clicks and onSelectedChanged(false)
     * from MyWorld clicks. A null listener makes those clicks do nothing beyond tracing.
     */
    public ToggleListener listener;

    public ProductsPagerAdapter2(BaseActivity activity, ArrayList<CustomerProduct> products,
                                 String sliderTag, ToggleListener listener) {
        // challenges stays null here, so product mode always wins in getCount and instantiateItem.
        this.activity = activity;
        this.products = products;
        this.sliderTag = sliderTag;
        this.listener = listener;
    }

    /**
     * Challenge mode: products stays null, so instantiateItem falls through to the challenges branch.
     */
    public ProductsPagerAdapter2(BaseActivity activity, List<ResponseRewardsGoalsBalance.ListClientChallengeDetail> challenges,
                                 String sliderTag, ToggleListener listener) {
        this.activity = activity;
        this.challenges = challenges;
        this.sliderTag = sliderTag;
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView productIcon;
        ImageView typeIcon;
        TextView productName;
        TextView productNumber;
        TextView productBalance;
        TextView balanceFallback;
        CardView bankCard;
        CardView creditCard;
        LinearLayout accountsGroup;
        TextView bankName;
        TextView bankNumber;
        TextView bankBalance;
        LinearLayout cardBackground;
        LinearLayout actionContainer;
        Button actionButton;

        CustomEmptyView emptyView;

        LinearLayout challengeContainer;
        TextView challengeDescription;
        TextView challengePoints;
        TextView challengeName;
        LinearLayout challengeGroup;

        // attachToRoot is false because the page is added to the container explicitly just before
        // it is returned.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(activity)
                .inflate(R.layout.products_layout, container, false);

        // Runs on every page creation, so offer fields reflect the session content current at that
        // moment. With no content group, the values from earlier calls are kept.
        loadOffers();

        productIcon = layout.findViewById(R.id.product_icon);
        typeIcon = layout.findViewById(R.id.type_icon);
        cardBackground = layout.findViewById(R.id.background);
        productName = layout.findViewById(R.id.product_name);
        productNumber = layout.findViewById(R.id.product_number);
        productBalance = layout.findViewById(R.id.product_balance);
        balanceFallback = layout.findViewById(R.id.balance_fallback);
        bankCard = layout.findViewById(R.id.layout_product_details);
        creditCard = layout.findViewById(R.id.layout_product_credit_offer);
        accountsGroup = layout.findViewById(R.id.layoutAccountsGroup);
        bankName = layout.findViewById(R.id.bank_nickname);
        bankNumber = layout.findViewById(R.id.account_number);
        bankBalance = layout.findViewById(R.id.bank_balance);
        actionContainer = layout.findViewById(R.id.product_action_container);
        actionButton = layout.findViewById(R.id.product_action);
        emptyView = layout.findViewById(R.id.empty_view);
        // These three views go into fields rather than locals so bindCreditCard and bindMyWorld
        // can reach them. Each call overwrites them, so they always refer to the page inflated
        // most recently.
        offerTitleView = layout.findViewById(R.id.texrtView_offer_title);
        offerDescriptionView = layout.findViewById(R.id.texrtView_offer_description);
        offerImage = layout.findViewById(R.id.imageView_offer_image);

        challengeName = layout.findViewById(R.id.textView_myGoal_name);
        challengePoints = layout.findViewById(R.id.textView_points);
        challengeDescription = layout.findViewById(R.id.textView_goal_desription);
        challengeGroup = layout.findViewById(R.id.product_challenges_group);
        challengeContainer = layout.findViewById(R.id.challenge_container);

        // Product mode. position must be within products.size(), which getCount() reports.
        if (products != null) {
            // position must be below products.size(), which getCount guarantees. getName() must be
            // non-null because the branch tests below call equalsIgnoreCase on it.
            final CustomerProduct product = products.get(position);
            LinearLayout rootContainer = layout.findViewById(R.id.root_container);

            // A product named "error" in any case is a placeholder. It hides the account and bank
            // cards and hands the layout to the activity's empty view setup, along with the
            // product type and the CLP_ERROR severity.
            if (product.getName().equalsIgnoreCase("error")) {
                emptyView.setVisibility(View.VISIBLE);
                accountsGroup.setVisibility(View.GONE);
                bankCard.setVisibility(View.GONE);
                activity.setupEmptyView(layout, null, product.getType(), CustomEmptyView.Severity.CLP_ERROR, null);

            } else if (product.getName().equalsIgnoreCase("CreditCard")) {
                // "CreditCard" and "MyWorld" names are offer cards, not accounts. Both use the
                // creditCard view and only differ in which bind method and click handler they get.
                creditCard.setVisibility(View.VISIBLE);
                bankCard.setVisibility(View.GONE);
                accountsGroup.setVisibility(View.GONE);
                bindCreditCard();

                creditCard.setOnClickListener(this::trackCreditCardClick);

            } else if (product.getName().equalsIgnoreCase("MyWorld")) {
                creditCard.setVisibility(View.VISIBLE);
                bankCard.setVisibility(View.GONE);
                accountsGroup.setVisibility(View.GONE);
                bindMyWorld();

                creditCard.setOnClickListener(this::trackMyWorldClick);

            } else {

                // sliderTag decides the card layout for real accounts. A tag matching none of the
                // branches leaves the views in their inflated state with no text or click
                // handlers.
                if (sliderTag.equals("BANK_HORIZONTAL_SLIDER_TAG")) {
                    bankCard.setVisibility(View.VISIBLE);
                    accountsGroup.setVisibility(View.GONE);
                    creditCard.setVisibility(View.GONE);

                    // The configured background is Base64 image data. It is decoded to bytes and
                    // then to a Bitmap, and decodeByteArray yields null when the bytes are not a
                    // decodable image.
                    if (AppConfigStore.getCardBackground() != null) {
                        byte[] decodedString = Base64.decode(AppConfigStore.getCardBackground(), Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        BitmapDrawable backgroundImage = new BitmapDrawable(cardBackground.getResources(), decodedByte);
                        // The drawable is built before the null check but only applied when
                        // decoding succeeded. Otherwise the card falls back to the gradient
                        // resource, the same as when no background is configured.
                        if (decodedByte != null) {
                            cardBackground.setBackground(backgroundImage);
                        } else {
                            cardBackground.setBackgroundResource(R.drawable.gradient_one_card);
                        }
                    } else {
                        cardBackground.setBackgroundResource(R.drawable.gradient_one_card);
                    }

                    // The helper returns -1 or less when the type has no icon, and then the type
                    // icon is hidden. Otherwise the same id is looked up again and shown.
                    if (ProductHelper.getIconResIdForType(product.getType()) > -1) {
                        typeIcon.setImageResource(ProductHelper.getIconResIdForType(product.getType()));
                        typeIcon.setVisibility(View.VISIBLE);
                    } else {
                        typeIcon.setVisibility(View.GONE);
                    }

                    bankName.setText(product.getName());
                    bankNumber.setText(product.getNumber());

                    // The available balance is formatted with a null second argument, the same
                    // call the other slider branches use.
                    bankBalance.setText(FormatUtils.formatCurrency(product.getAvaibleBalance(), null));

                    bankCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HttpTracer.traceViewClick(view);
                            try {
                                // The transactions screen receives the product and a product type
                                // list holding 18 and 2. It is started for result with request
                                // code 645, which every account click in this adapter shares.
                                ArrayList<Integer> validProductList = new ArrayList<>();
                                validProductList.add(18);
                                validProductList.add(2);
                                Bundle accountDataBundle = new Bundle();
                                accountDataBundle.putSerializable("product", product);
                                accountDataBundle.putIntegerArrayList("productListType", validProductList);

                                WorkflowRouter.startActivityForResultWithFlags(activity, 645,
                                        AccountTransactionsActivity.class, accountDataBundle, null);
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });
                } else if (sliderTag.equals("POCKETS_HORIZONTAL_SLIDER_TAG")) {
                    bankCard.setVisibility(View.GONE);
                    accountsGroup.setVisibility(View.VISIBLE);
                    creditCard.setVisibility(View.GONE);

                    // The pocket icon comes from the AccountType extended property, not from the
                    // product type as on the bank card.
                    String accountType = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountType");
                    if (ProductHelper.getTypeIconResId(accountType, true) > -1) {
                        productIcon.setImageResource(ProductHelper.getTypeIconResId(accountType, true));
                        productIcon.setVisibility(View.VISIBLE);
                    } else {
                        productIcon.setVisibility(View.GONE);
                    }

                    productName.setText(product.getName());
                    productNumber.setText(product.getNumber());

                    String balance = FormatUtils.formatCurrency(product.getAvaibleBalance(), null);
                    // An empty formatted balance only puts "-" into the fallback view.
                    // productBalance is still set to the empty string on the next line.
                    if (TextUtils.isEmpty(balance))
                        balanceFallback.setText("-");

                    productBalance.setText(balance);

                    rootContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpTracer.traceViewClick(v);
                            try {
                                ArrayList<Integer> validProductList = new ArrayList<>();
                                // Pockets pass a product type list of just 21 and chooser title
                                // 200 to the same transactions screen the bank card uses.
                                validProductList.add(21);
                                Bundle accountDataBundle = new Bundle();

                                accountDataBundle.putSerializable("product", product);
                                accountDataBundle.putInt("CHOOSER_TITLE", 200);
                                accountDataBundle.putIntegerArrayList("productListType", validProductList);
                                WorkflowRouter.startActivityForResultWithFlags(activity, 645,
                                        AccountTransactionsActivity.class, accountDataBundle, null);
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });
                } else if (sliderTag.equals("LOANS_HORIZONTAL_SLIDER_TAG")) {
                    bankCard.setVisibility(View.GONE);
                    creditCard.setVisibility(View.GONE);
                    accountsGroup.setVisibility(View.VISIBLE);

                    if (ProductHelper.getLoanTypeIconResId(product.getName()) > -1) {
                        productIcon.setImageResource(ProductHelper.getLoanTypeIconResId(product.getName()));
                        productIcon.setVisibility(View.VISIBLE);
                    } else {
                        productIcon.setVisibility(View.GONE);
                    }

                    // The action button only shows for loans that the helper allows to break. Its
                    // click handler below is attached either way, but a GONE container cannot be
                    // tapped.
                    if (ProductHelper.isAllowActivateBreak(product)) {
                        actionContainer.setVisibility(View.VISIBLE);
                        actionButton.setText(MobileApplicationClass.getCurrentInstance()
                                .getContext().getString(R.string.secure_loan_repayment_button_message));
                    } else {
                        actionContainer.setVisibility(View.GONE);
                    }

                    productName.setText(product.getName());
                    productNumber.setText(product.getNumber());

                    String balance = FormatUtils.formatCurrency(product.getAvaibleBalance(), null);
                    if (TextUtils.isEmpty(balance))
                        balanceFallback.setText("-");

                    productBalance.setText(balance);

                    rootContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpTracer.traceViewClick(v);
                            try {
                                // Loan rows open AccountDetailsActivity rather than the
                                // transactions screen. They pass the product number as productId,
                                // chooser title 201 and the serialized product under productItem.
                                Bundle accountDataBundle = new Bundle();
                                accountDataBundle.putString("productId", product.getNumber());
                                accountDataBundle.putInt("CHOOSER_TITLE", 201);
                                accountDataBundle.putSerializable("productItem", product);
                                WorkflowRouter.startActivityForResultWithFlags(activity, 645,
                                        AccountDetailsActivity.class, accountDataBundle, null);
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });

                    actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpTracer.traceViewClick(v);
                            try {
                                // The break flow swaps in a fragment on the host activity instead
                                // of starting an activity.
                                ProductBreakFragment breakFragment = ProductBreakFragment.newInstanceWithProduct(product);
                                WorkflowRouter.replaceFragment(activity, breakFragment);
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });
                } else if (sliderTag.equals("INVESTMENTS_HORIZONTAL_SLIDER_TAG")) {
                    bankCard.setVisibility(View.GONE);
                    accountsGroup.setVisibility(View.VISIBLE);
                    creditCard.setVisibility(View.GONE);

                    if (ProductHelper.getInvestmentIconResId(product.getName()) > -1) {
                        productIcon.setImageResource(ProductHelper.getInvestmentIconResId(product.getName()));
                        productIcon.setVisibility(View.VISIBLE);
                    } else {
                        productIcon.setVisibility(View.GONE);
                    }

                    // The name tests use case-sensitive contains and run in order. A name
                    // containing both "Fixed Deposit" and "Access" takes the reinvest path.
                    if (product.getName().contains("Fixed Deposit")
                            || product.getName().contains("Tax Free")) {

                        // Fixed and tax free deposits offer a reinvest action when rollover is
                        // allowed, and the button then opens ReInvestFragment for this product.
                        if (ProductHelper.isAllowInvestmentRollover(product)) {
                            actionContainer.setVisibility(View.VISIBLE);
                            actionButton.setText(MobileApplicationClass.getCurrentInstance()
                                    .getContext().getString(R.string.reinvest_button_message));
                        } else {
                            actionContainer.setVisibility(View.GONE);
                        }

                        actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpTracer.traceViewClick(v);
                                try {
                                    ReInvestFragment reInvestFragment = ReInvestFragment.newInstance(product);
                                    WorkflowRouter.replaceFragment(activity, reInvestFragment);
                                } finally {
                                    HttpTracer.endViewClick();
                                }
                            }
                        });
                    } else if (product.getName().contains("Notice Deposit")
                            || product.getName().contains("Access")) {

                        // Notice and access deposits offer a withdrawal action when the helper
                        // allows it, and the button then opens WithdrawalFragment for this
                        // product.
                        if (ProductHelper.isAllowWithdrawal(product)) {
                            actionContainer.setVisibility(View.VISIBLE);
                            actionButton.setText(MobileApplicationClass.getCurrentInstance()
                                    .getContext().getString(R.string.secure_withdrawal_button_message));
                        } else {
                            actionContainer.setVisibility(View.GONE);
                        }

                        actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpTracer.traceViewClick(v);
                                try {
                                    WithdrawalFragment withdrawalFragment = WithdrawalFragment.createInstanceForProduct(product);
                                    WorkflowRouter.replaceFragment(activity, withdrawalFragment);
                                } finally {
                                    HttpTracer.endViewClick();
                                }
                            }
                        });
                    }

                    // Investment names matching none of the four phrases get no action button
                    // handler, and their action container keeps its inflated visibility.
                    productName.setText(product.getName());
                    productNumber.setText(product.getNumber());

                    String balance = FormatUtils.formatCurrency(product.getAvaibleBalance(), null);
                    if (TextUtils.isEmpty(balance))
                        balanceFallback.setText("-");

                    productBalance.setText(balance);

                    rootContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpTracer.traceViewClick(v);
                            try {
                                Bundle accountDataBundle = new Bundle();
                                accountDataBundle.putString("productId", product.getNumber());
                                // Investments and insurance both use chooser title 202 for the
                                // details screen.
                                accountDataBundle.putInt("CHOOSER_TITLE", 202);
                                accountDataBundle.putSerializable("productItem", product);
                                WorkflowRouter.startActivityForResultWithFlags(activity, 645,
                                        AccountDetailsActivity.class, accountDataBundle, null);
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });
                } else if (sliderTag.equals("INSURANCE_HORIZONTAL_SLIDER_TAG")) {
                    bankCard.setVisibility(View.GONE);
                    accountsGroup.setVisibility(View.VISIBLE);
                    creditCard.setVisibility(View.GONE);

                    // Insurance cards always show the fixed insurance icon, with no helper lookup.
                    productIcon.setImageResource(R.drawable.icon_product_insurance);
                    productName.setText(product.getName());
                    productNumber.setText(product.getNumber());

                    // Boolean.parseBoolean is true only for "true" in any case, so a missing or
                    // other value counts as not root. The root policy then shows SumAssured and
                    // the others show MainMemberCover.
                    String root = ProductHelper.findPropertyValue(product.getExtendedProperties(), "IsRootFuneral");
                    boolean isRoot = Boolean.parseBoolean(root);

                    String balance;
                    if (isRoot) {
                        balance = ProductHelper.findPropertyValue(product.getExtendedProperties(), "SumAssured");
                    } else {
                        balance = ProductHelper.findPropertyValue(product.getExtendedProperties(), "MainMemberCover");
                    }
                    // The cover amount arrives as a property string, not from the available
                    // balance as in the other branches, and goes through the same currency
                    // formatting.
                    balance = FormatUtils.formatCurrency(balance, null);
                    if (TextUtils.isEmpty(balance))
                        balanceFallback.setText("-");

                    productBalance.setText(balance);

                    rootContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpTracer.traceViewClick(v);
                            try {
                                Bundle accountDataBundle = new Bundle();
                                accountDataBundle.putString("productId", product.getNumber());
                                accountDataBundle.putInt("CHOOSER_TITLE", 202);
                                accountDataBundle.putSerializable("productItem", product);
                                WorkflowRouter.startActivityForResultWithFlags(activity, 645,
                                        AccountDetailsActivity.class, accountDataBundle, null);
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });

                    // The "more details" action only shows when the menu enables insurance, and it
                    // opens InsuranceActivity through trackInsuranceClick.
                    if (MenuSection.hasInsuranceEnabled()) {

                        actionContainer.setVisibility(View.VISIBLE);
                        actionButton.setText(MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.more_details_button_message));
                        actionButton.setOnClickListener(view -> trackInsuranceClick(product, view));
                    } else {
                        actionContainer.setVisibility(View.GONE);
                    }

                } else if (sliderTag.equals("BRAVITIA_HORIZONTAL_SLIDER_TAG")) {
                    // Bravitia cards get no click handler on the row and no action button setup.
                    bankCard.setVisibility(View.GONE);
                    accountsGroup.setVisibility(View.VISIBLE);
                    creditCard.setVisibility(View.GONE);

                    // The icon reflects whether the current user is a member of the bravitia.
                    if (ProductHelper.getBooleanIconResId(ProductHelper.isMember(product)) > -1) {
                        productIcon.setImageResource(ProductHelper.getBooleanIconResId(ProductHelper.isMember(product)));
                        productIcon.setVisibility(View.VISIBLE);
                    } else {
                        productIcon.setVisibility(View.GONE);
                    }
                    // Prefers the bravitia name from the helper and uses the product name when that
                    // is empty.
                    productName.setText(!ProductHelper.getBravitiaName(product).isEmpty()?
                            ProductHelper.getBravitiaName(product) : product.getName());

                    productNumber.setText(product.getNumber());

                    String balance = FormatUtils.formatCurrency(product.getAvaibleBalance(), null);
                    if (TextUtils.isEmpty(balance))
                        balanceFallback.setText("-");

                    productBalance.setText(balance);
                }
            }
        } else if (challenges != null) {
            // position must be below challenges.size(), as reported by getCount in challenge mode.
            final ResponseRewardsGoalsBalance.ListClientChallengeDetail challenge = challenges.get(position);

            // The literal is the receiver, so a null challenge name does not throw here. An
            // "error" challenge shows the empty view with type 99.
            if ("error".equalsIgnoreCase(challenge.getChallengeName())) {
                emptyView.setVisibility(View.VISIBLE);
                accountsGroup.setVisibility(View.GONE);
                bankCard.setVisibility(View.GONE);
                activity.setupEmptyView(layout, null, 99, CustomEmptyView.Severity.CLP_ERROR, null);

            } else {
                challengeGroup.setVisibility(View.VISIBLE);

                // Each of the three fields falls back to "-" when null or empty. Points are
                // formatted to two decimals from their string form.
                if (challenge.getPoints() != null && !TextUtils.isEmpty(challenge.getPoints().toString())) {
                    challengePoints.setText(FormatUtils.formatAmountTwoDecimals(challenge.getPoints().toString()), null);
                } else {
                    challengePoints.setText("-");
                }

                if (challenge.getDescription() != null && !TextUtils.isEmpty(challenge.getDescription())) {
                    challengeDescription.setText(challenge.getDescription());
                } else {
                    challengeDescription.setText("-");
                }

                if (challenge.getChallengeName() != null && !TextUtils.isEmpty(challenge.getChallengeName())) {
                    challengeName.setText(challenge.getChallengeName());
                } else {
                    challengeName.setText("-");
                }

            }
                // This handler sits outside the error check, so even the error placeholder opens
                // the goals details screen. Every challenge sends the same TYPE_SCREEN 0 and
                // CALL_ONBOARDING true, with nothing specific to the tapped challenge.
                challengeContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            Bundle accountDataBundle = new Bundle();
                            accountDataBundle.putInt("TYPE_SCREEN", 0);
                            accountDataBundle.putBoolean("CALL_ONBOARDING", true);

                            WorkflowRouter.startActivityForResultWithFlags(activity, 645,
                                    RewardsMyGoalsDetailsActivity.class, accountDataBundle, null);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
        }

        // The same view is both added here and returned as the page key that isViewFromObject compares against.
        container.addView(layout);
        // The same view is returned as the page key that isViewFromObject compares by identity.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are discarded rather than pooled. Each instantiateItem call inflates anew.
        container.removeView((View) object);
    }

    /**
     * Mirrors the priority in instantiateItem: products first, then challenges, otherwise no pages.
     */
    @Override
    public int getCount() {
        if (products != null) {
            return products.size();
        }else if (challenges != null){
            return  challenges.size();
        }else
            return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Assigned in instantiateItem before either bind method runs. They are null until the first
     * page has been created, so bindCreditCard and bindMyWorld need that call first.
     */
    public TextView offerTitleView;
    public TextView offerDescriptionView;
    public ImageView offerImage;

    public final void bindCreditCard() {

        // The remote offer is used only when the title, the description and a non-empty image URL
        // all came from session content. Otherwise the splash image and fixed string resources are
        // shown.
        if (creditCardTitle != null
                && creditCardDescription != null
                && creditCardImageUrl != null
                && !creditCardImageUrl.isEmpty()) {

            Context activityContext = offerImage.getContext();

            // Picasso loads the image asynchronously into offerImage, so the text below is set
            // before the picture appears.
            Picasso.with(activityContext)
                    .load(creditCardImageUrl)
                    .into(offerImage);
            offerTitleView.setText(creditCardTitle);
            offerDescriptionView.setText(creditCardDescription);
        } else {
            offerImage.setImageResource(R.drawable.splash);
            offerTitleView.setText(activity.getResources().getString(R.string.general_creditcard_title));
            offerDescriptionView.setText(activity.getResources().getString(R.string.general_creditcard_subtitle));
        }
    }

    /**
     * Wraps the click in the HttpTracer traceViewClick/endViewClick pair. endViewClick runs in
     * finally, so it still runs if the handler throws.
     */
    private void trackCreditCardClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onCreditCardClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * A credit card click only reports false through onVisibilityChanged. It starts no screen
     * itself.
     */
    public final void onCreditCardClick(View view) {
        if (listener != null) {
            listener.onVisibilityChanged(false);
        }
    }

    /**
     * Filled by loadOffers from session content. Of these fields, bindCreditCard reads the credit
     * card set and bindMyWorld reads the MyWorld set.
     */
    public String creditCardTitle;
    public String creditCardDescription;
    public String creditCardImageUrl;
    public String loansTitle;
    public String loansDescription;
    public String loansImageUrl;
    public String investmentsTitle;
    public String investmentsDescription;
    public String investmentsImageUrl;
    public String insuranceTitle;
    public String insuranceDescription;
    public String insuranceImageUrl;
    public String myWorldTitle;
    public String myWorldDescription;
    public String myWorldImageUrl;

    /**
     * Uses the same tracing wrapper as trackCreditCardClick, around onMyWorldClick.
     */
    private void trackMyWorldClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onMyWorldClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * A MyWorld click reports false through onSelectedChanged, not onVisibilityChanged as the
     * credit card click does.
     */
    public final void onMyWorldClick(View view) {
        if (listener != null) {
            listener.onSelectedChanged(false);
        }
    }

    public final void loadOffers() {
        if (SessionState.getInstance().getContentGroupResult() != null) {
            // Each content entry is matched by its content id. Unknown ids are ignored, and a
            // later entry with the same id overwrites an earlier one.
            for (ResponseContent.ResponseContentResult content : SessionState.getInstance().getContentGroupResult().getContent()) {
                // A String switch throws NullPointerException on a null content id, so every entry
                // needs an id.
                switch (content.getContentId()) {
                    case "APPLY_CreditCard":
                        creditCardTitle = content.getTitle();
                        creditCardDescription = content.getDescription();
                        // The portrait URL is reached through getContentImage and getUrl, so a
                        // matched entry needs both of them non-null.
                        creditCardImageUrl = content.getContentImage().getUrl().getPortrait();
                        break;
                    case "APPLY_Loans":
                        loansTitle = content.getTitle();
                        loansDescription = content.getDescription();
                        loansImageUrl = content.getContentImage().getUrl().getPortrait();
                        break;
                    case "APPLY_Investments":
                        investmentsTitle = content.getTitle();
                        investmentsDescription = content.getDescription();
                        investmentsImageUrl = content.getContentImage().getUrl().getPortrait();
                        break;
                    case "APPLY_FuneralInsurance":
                        insuranceTitle = content.getTitle();
                        insuranceDescription = content.getDescription();
                        insuranceImageUrl = content.getContentImage().getUrl().getPortrait();
                        break;
                    case "APPLY_MyWorld":
                        myWorldTitle = content.getTitle();
                        myWorldDescription = content.getDescription();
                        myWorldImageUrl = content.getContentImage().getUrl().getPortrait();
                        break;
                }
            }
        }
    }

    public final void bindMyWorld() {

        // Follows the same all-present rule as bindCreditCard, with the MyWorld fields and MyWorld
        // string resources as the fallback.
        if (myWorldTitle != null
                && myWorldDescription != null
                && myWorldImageUrl != null
                && !myWorldImageUrl.isEmpty()) {

            Context activityContext = offerImage.getContext();

            Picasso.with(activityContext)
                    .load(myWorldImageUrl)
                    .into(offerImage);
            offerTitleView.setText(myWorldTitle);
            offerDescriptionView.setText(myWorldDescription);
        } else {
            offerImage.setImageResource(R.drawable.splash);
            offerTitleView.setText(activity.getResources().getString(R.string.app_my_world_title));
            offerDescriptionView.setText(activity.getResources().getString(R.string.app_my_world_message));
        }
    }

    /**
     * Wraps onInsuranceClick in the same traceViewClick/endViewClick pair, so tracing ends even if
     * the screen start throws.
     */
    private void trackInsuranceClick(CustomerProduct product, View view) {
        HttpTracer.traceViewClick(view);
        try {
            onInsuranceClick(product, view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Starts InsuranceActivity without a request code, passing only the product number as
     * productId.
     */
    public final void onInsuranceClick(CustomerProduct product, View view) {
        Bundle accountDataBundle = new Bundle();
        accountDataBundle.putString("productId", product.getNumber());

        WorkflowRouter.startActivityWithFlags(activity, InsuranceActivity.class, accountDataBundle, null);
    }
}
