/*
 * Shows voucher products for the subcategories coded GME and HLT from the categories in the
 * fragment arguments, as a three-column grid with one tab button per subcategory. Loading a tab
 * sets its loading and pending flags and asks the content-group presenter for images. The success
 * callback maps content ids to large image URLs, builds name-to-URL maps for every pending
 * subcategory, and hands them to applyPendingFetches. showProducts picks the adapter's subcategory
 * from the same pending flags, so those flags are cleared only after it runs. Failure clears all
 * flags and shows an empty grid.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import app.network.api.MessageResolver;
import app.session.SessionState;
import app.ui.voucher.VoucherMenuAdapter;
import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

public class BuyBluVoucherFragment extends BaseFragment implements ContentGroupView {

    /**
     * Class hash passed to ContentGroupFactory with both game and health requests.
     */
    public static final Integer TAG_HASH = BuyBluVoucherFragment.class.hashCode();

    public SuperRecyclerView recyclerView;
    public LinkedHashMap<String, String> healthProducts = new LinkedHashMap<>();
    public LinkedHashMap<String, String> gameProducts = new LinkedHashMap<>();

    public VoucherMenuAdapter adapter;
    public PhoneBookObject usedContact = null;

    public ResponseBuyMenuOptions.Categories categories;

    public SuperRelativeLayout loadingLayout;
    public boolean hasGameCategory = false;
    public Button healthButton, gameButton;
    public boolean gameLoading = false, healthLoading = false;
    public boolean gameFetchPending = false, healthFetchPending = false;
    public Integer gameSubcategoryId, healthSubcategoryId;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * The categories and the contact travel as Serializable arguments and are read back in
     * onCreate.
     */
    public static BuyBluVoucherFragment newInstance(ResponseBuyMenuOptions.Categories menu, PhoneBookObject usedContactsList) {
        Bundle args = new Bundle();
        BuyBluVoucherFragment fragment = new BuyBluVoucherFragment();
        args.putSerializable("CATEGORIES_TAG", menu);
        args.putSerializable("VOUCHER_USED_CONTACT_LIST", usedContactsList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.categories = (ResponseBuyMenuOptions.Categories) getArguments().getSerializable("CATEGORIES_TAG");
            usedContact = (PhoneBookObject) getArguments().getSerializable("VOUCHER_USED_CONTACT_LIST");
        }
        updateToolbarWithFavourite(ActionLabels.vouchersLabel, null, 1000070);
    }

    /**
     * Runs once for each unusable subcategory, so it can hide the list even when other
     * subcategories have produced visible tabs.
     */
    private void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        showEmptyViewWarning(loadingLayout, null, getResources().getString(R.string.buy_blu_voucher_empty_view_warning), CustomEmptyView.Severity.WARNING, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadingLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_buy_blu_voucher, container, false);
        recyclerView = loadingLayout.findViewById(R.id.fragment_send_money_categories_rv);

        /*
         * set up a tab for each known subcategory
         */
        if(categories != null && categories.getSubcategories() != null && categories.getSubcategories().getSubcategories() != null){

            // Notes are stored only when the nested subcategory list exists.
            SessionState.getInstance().setNotes(categories.getNotes());

            for (ResponseBuyMenuOptions.ListSubcategories ls : categories.getSubcategories().getSubcategories()) {
                if(ls.getProducts() != null
                        && ls.getCode() != null
                        && ls.getName() != null
                        && ls.getId() != null){

                    // Codes match without regard to case here, but showProducts matches GME and
                    // HLT case-sensitively.
                    if(ls.getCode().equalsIgnoreCase("GME")){
                        gameSubcategoryId = ls.getId();
                        loadGameContent();
                        // Set after the game load starts, so a later HLT entry skips its own first
                        // load and the game tab's content is shown first.
                        hasGameCategory = true;
                        showGameButton(ls.getName());
                    } else if (ls.getCode().equalsIgnoreCase("HLT")) {
                        healthSubcategoryId = ls.getId();
                        // Depends on list order: if HLT comes before GME, hasGameCategory is still
                        // false and both loads start.
                        if (!hasGameCategory) {
                            loadHealthContent();
                        }
                        showHealthButton(ls.getName());
                    }else{
                        showEmptyState();
                    }

                }else{
                    showEmptyState();
                }
            }
        }else{
            showEmptyState();
        }

        attachHideKeyboardListener(loadingLayout);
        return loadingLayout;
    }

    public final void showHealthButton(String label){
        healthButton = (Button) loadingLayout.findViewById(R.id.health_products);
        healthButton.setText(label);
        healthButton.setVisibility(View.VISIBLE);
        // Clicks go through the static handler so the tracer's start and end calls bracket the tab
        // switch.
        healthButton.setOnClickListener(view -> onHealthButtonClick(this, view));
    }

    public final void showGameButton(String label){
        gameButton = (Button) loadingLayout.findViewById(R.id.game_products);
        gameButton.setText(label);
        gameButton.setVisibility(View.VISIBLE);
        gameButton.setOnClickListener(view -> onGameButtonClick(this, view));
    }

    // click handlers are wrapped in the tracer's start/end calls
    public static void onGameButtonClick(BuyBluVoucherFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.selectGameTab(view);
        } finally {
            // The finally block pairs the end call with the start call even when tab selection
            // throws.
            HttpTracer.endViewClick();
        }
    }

    public static void onHealthButtonClick(BuyBluVoucherFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.selectHealthTab(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Once a load has filled gameProducts, gameLoading stays true, so later clicks show the cached
     * map without a new request.
     */
    public final void selectGameTab(View view) {

        if(!gameLoading){
            loadGameContent();
        }else{
            // If the map is still empty, applyPendingFetches shows an empty grid and clears
            // gameLoading, so the next click requests again.
            gameFetchPending = true;
            applyPendingFetches();
        }

        // No null check is needed because this runs only from gameButton's own listener, which is
        // set right after the button is found.
        gameButton.setBackgroundResource(R.drawable.statement_tab_selected_background);
        gameButton.setTextColor(getResources().getColor(R.color.tab_text_selected));
        // Both buttons are restyled when shown; a missing health tab leaves healthButton null.
        if (healthButton != null) {
            healthButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
            healthButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        }

    }

    public final void selectHealthTab(View view) {

        if(!healthLoading){
            loadHealthContent();
        }else{
            healthFetchPending = true;
            applyPendingFetches();
        }

        if (gameButton != null) {
            gameButton.setBackgroundResource(R.drawable.statement_tab_unselected_background);
            gameButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        }
        // Likewise reached only through healthButton's listener, so healthButton is set here.
        healthButton.setBackgroundResource(R.drawable.statement_tab_selected_background);
        healthButton.setTextColor(getResources().getColor(R.color.tab_text_selected));
    }

    public final void applyPendingFetches() {

        if(gameFetchPending){
            // Re-shows the list in case showEmptyState hid it earlier.
            recyclerView.setVisibility(View.VISIBLE);
            if (gameProducts != null && gameProducts.size() > 0){
                showProducts(gameProducts);
            } else {
                showProducts(null);
                // Clearing the loading flag on an empty result lets the next tab click send a
                // fresh request.
                gameLoading = false;
            }
            gameFetchPending = false;
        }

        if(healthFetchPending){
            recyclerView.setVisibility(View.VISIBLE);
            if (healthProducts != null && healthProducts.size() > 0){
                showProducts(healthProducts);
            } else {
                showProducts(null);
                healthLoading = false;
            }
            healthFetchPending = false;
        }

    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {

        //prepare maps
        HashMap<String, String> contentIdContentUrlMap = new HashMap<>();

        // An error status or null result returns here, leaving the loading and pending flags as
        // they were.
        if (!MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
            return;
        }

        ArrayList<ResponseContent.ResponseContentResult> limitedList = response.getResult().getContent();

        for (ResponseContent.ResponseContentResult responseContentResult : limitedList) {
            // Keys are content ids and buildProductMap looks them up by product code; for example,
            // content id V1 with a large URL gives that URL to the product coded V1.
            contentIdContentUrlMap.put(responseContentResult.getContentId(), responseContentResult.getContentImage().getUrl().getLarge());
        }


        /*
         * build the ordered product maps
         */
        if(gameFetchPending){
            // Whichever response arrives builds maps for every subcategory still pending, from
            // that response's content.
            gameProducts = buildProductMap(contentIdContentUrlMap, gameSubcategoryId);
        }

        if(healthFetchPending){
            healthProducts = buildProductMap(contentIdContentUrlMap, healthSubcategoryId);
        }

        applyPendingFetches();

    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        healthLoading = false;
        gameLoading = false;
        // Runs before the pending flags are cleared so showProducts can still pick the subcategory
        // for the adapter.
        showProducts(null);
        gameFetchPending = false;
        healthFetchPending = false;
    }

    /*
     * build ordered map of product name to image url
     */
    public final LinkedHashMap<String, String> buildProductMap(HashMap<String, String> iconMap, Integer subcatid){
        LinkedHashMap<String, String> output = new LinkedHashMap<>();

        for (ResponseBuyMenuOptions.ListSubcategories ls : categories.getSubcategories().getSubcategories()) {
            if (ls.getProducts() != null && subcatid != null && subcatid.equals(ls.getId())) {
                for (ResponseBuyMenuOptions.Products p : ls.getProducts()) {
                    if(iconMap != null && iconMap.get(p.getProductCode()) != null){
                        output.put(p.getProductName(), iconMap.get(p.getProductCode()));
                    }else{
                        output.put(p.getProductName(), "");
                    }
                }
            }
        }

        return output;
    }

    public void loadGameContent(){
        gameLoading = true;
        // The pending flag marks which maps the next success callback must build.
        gameFetchPending = true;
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(TAG_HASH, "BUY_VOUCHERS_GAME"));
    }

    public void loadHealthContent(){
        healthLoading = true;
        healthFetchPending = true;
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(TAG_HASH, "BUY_VOUCHERS_HEALTH"));
    }

    public final void showProducts(HashMap<String, String> output) {
        // A new three-column grid manager is set on every call.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Used as-is when no pending flag matches a subcategory code.
        ResponseBuyMenuOptions.ListSubcategories ls = new ResponseBuyMenuOptions.ListSubcategories();

        /*
         * select the right subcategory
         */
        for (ResponseBuyMenuOptions.ListSubcategories l : categories.getSubcategories().getSubcategories()) {
            // If both flags are set, the last matching subcategory in list order wins.
            if( (gameFetchPending && "GME".equals(l.getCode()))
                    || (healthFetchPending && "HLT".equals(l.getCode()))) {
                ls = l;
            }
        }

        // The cast throws if the host activity is not a BaseActivity; a null map gives the adapter
        // no products.
        adapter = new VoucherMenuAdapter(output, (BaseActivity) this.getActivity(), ls, usedContact);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // Loading indicators are drawn by the root layout inflated in onCreateView.
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.hideLoading();
    }
}
