/*
 * Shows the years for which tax certificates exist, using a Moxy presenter injected into the
 * fragment. onCreateView inflates the layout, looks up the RecyclerView and then asks the
 * presenter for the year list, tagged with FRAGMENT_ID. The presenter answers through showLoading,
 * hideLoading and one of the two list callbacks. A good response fills the list unless every entry
 * is unavailable, in which case an empty-state warning appears. An error opens a dialog whose
 * retry action runs the same fetch again.
 */
package za.co.melvono.africanbank.Private.Invest.GetTaxCertificate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.TaxCertificateYearListView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import tax.adapter.TaxCertificateAdapter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.TaxList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTaxCertificateYearList;
import za.co.melvono.africanbank.customnetwork.presenters.TaxCertificateYearListPresenter;

public class InvestTaxCertificateFragment extends BaseFragment implements TaxCertificateYearListView {

    /**
     * Identity hash of the Class object, passed with every fetch so the presenter knows which
     * screen asked; it is not guaranteed to be the same after the process restarts.
     */
    public static final Integer FRAGMENT_ID = InvestTaxCertificateFragment.class.hashCode();

    /**
     * Package-visible so the presenters binder in this package can assign it.
     */
    @InjectPresenter
    TaxCertificateYearListPresenter taxCertificateYearListPresenter;

    public RecyclerView.Adapter adapter;
    public SuperRelativeLayout rootLayout;
    /**
     * A copy of the response list, made only when at least one entry is available; otherwise it
     * keeps its previous value.
     */
    public List<TaxList> taxList;
    public RecyclerView recyclerView;

    // region Factory

    public static InvestTaxCertificateFragment newInstance() {
        return new InvestTaxCertificateFragment();
    }

    // endregion

    // region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(za.co.melvono.africanbank.Constants.ActionLabels.taxCertificateLabel);
        // The instance is kept across configuration changes, yet onCreateView still runs again and
        // starts a new fetch each time.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_invest_tax_certificate, container, false);
        // The RecyclerView is looked up before the fetch starts, so the success callback finds it
        // set.
        findRecyclerView(rootLayout);
        loadTaxCertificateYears();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    // endregion

    // region Helpers

    public final void loadTaxCertificateYears() {
        taxCertificateYearListPresenter.fetchYearList(FRAGMENT_ID);
    }

    private void findRecyclerView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerViewTaxCertificate);
    }

    public final void showEmptyState(String message, CustomEmptyView.Severity severity) {
        // The list is hidden and the adapter reference dropped, and the message goes into an
        // empty-state view over rootLayout.
        recyclerView.setVisibility(View.GONE);
        adapter = null;
        showEmptyViewWarning(rootLayout, null, message, CustomEmptyView.Severity.WARNING, null);
    }

    // endregion

    // region Callbacks

    @Override
    public void onTaxCertificateYearListSuccess(ResponseTaxCertificateYearList data) {
        // When the status is not OK, or the result or its list is null, nothing on screen changes.
        if (MessageResolver.getInstance().isStatusOk(data)) {
            if (data.getResult() != null && data.getResult().getList() != null) {
                ArrayList<TaxList> tempList = data.getResult().getList();
                int notAvailableCount = 0;

                for (int i = 0; i < tempList.size(); i++) {
                    if (!tempList.get(i).getAvailable()) {
                        notAvailableCount++;
                    }
                }

                // Empty state only when every entry is unavailable. With 3 entries of which 1 is
                // unavailable, the count is 1, not 3, so all 3 entries are shown. An empty list
                // gives 0 == 0 and also shows the empty state.
                if (notAvailableCount == tempList.size()) {
                    showEmptyState(getString(R.string.invest_tax_certificate_empty_state),
                            CustomEmptyView.Severity.WARNING);
                } else {
                    // Unavailable entries are kept in the copy; the adapter gets the whole list
                    // along with this fragment and rootLayout.
                    taxList = new ArrayList<>();
                    taxList.addAll(data.getResult().getList());

                    adapter = new TaxCertificateAdapter(this, rootLayout, taxList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onTaxCertificateYearListError(String errorCode, ErrorObj errorObj) {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj);
        // Retry and home options are offered, but only the retry callback acts; this listener's
        // onResult and onHomeRequested are empty.
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                errorMessage,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestCode) {
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // Starts the same year-list fetch again, which reports back through the
                        // same two callbacks.
                        retryLoad();
                    }
                }
        );
    }

    // endregion

    // region Public methods

    @Override
    public void showLoading() {
        // Driven by the presenter; rootLayout shows the loading state itself.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    // endregion

    // region Retry

    private void retryLoad() {
        loadTaxCertificateYears();
    }

    // endregion
}
