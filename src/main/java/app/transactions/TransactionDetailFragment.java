/*
 * Shows the details of one transaction taken from the fragment's arguments. onCreateView reads the
 * result and fills the icon, title and amount header for each of four supported types, then calls
 * a binder for that type. Each binder hides the content view and builds a list of label/value
 * rows, using "-" for empty values. It records the index of the last row and hands the list to a
 * child details-group fragment as a single section. effectiveDate is shared state, so onCreateView
 * must set it before bindAccountTransaction reads it.
 */
package app.transactions;

import app.util.FormatUtils;
import app.util.TransactionCodes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionHistoryItem;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionListItem;
import za.co.melvono.africanbank.Objects.TransactionList;
import za.co.melvono.africanbank.R;

/**
 * Transaction Detail Fragment Class;
 */
public class TransactionDetailFragment extends BaseFragment {

    /**
     * Derived from the class object's hash code, so it is stable within one process run but may
     * differ between runs.
     */
    public static final Integer FRAGMENT_ID = TransactionDetailFragment.class.hashCode();

    /**
     * Raw effective date captured by onCreateView; only bindAccountTransaction reads it, to fill
     * the value row.
     */
    public String effectiveDate = null;

    public View contentView;
    /**
     * Root view of the layout, which also shows and hides the loading state; it is null before
     * onCreateView.
     */
    public SuperRelativeLayout loadingLayout;

    /**
     * Row items passed to the details-group fragment; each binder rebuilds the list.
     */
    public ArrayList<Object> rows;
    /**
     * Single-entry section lists built by showSingleSection.
     */
    public ArrayList<String> headers;
    public ArrayList<Integer> indexes;
    public FragmentManager childFragments;
    /**
     * Index of the last row added. It starts at -1, so after n rows it equals n - 1, the inclusive
     * end index that the details group expects.
     */
    public int rowIndex;

    public TransactionDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     */
    public static TransactionDetailFragment newInstance(ResponseResultObject result, List<ContactDetailValue> allPayees) {
        // Only the result goes into the arguments, under the statement key that onCreateView
        // reads.
        TransactionDetailFragment fragment = new TransactionDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("statement", result);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressedSafely() {
        return super.onBackPressedSafely();
    }

    @Override
    public void hideLoading() {
        // Delegates to the root layout, which exists only after onCreateView.
        loadingLayout.hideLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        this.loadingLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_transaction_details_v2, container, false);
        this.contentView = this.loadingLayout.findViewById(R.id.contentView);

        // Must be set before binding, because each binder ends by committing a child transaction
        // through this manager.
        this.childFragments = getChildFragmentManager();

        // Without arguments, or with a result of none of the four types, no rows are built and the
        // view keeps its layout defaults.
        if (getArguments() != null) {

            ResponseResultObject result = (ResponseResultObject) getArguments().getSerializable("statement");

            if (result != null) {

                // Account transactions and card history items share a binder that handles both
                // types.
                if (result instanceof AccountTransaction) {
                    AccountTransaction transaction = (AccountTransaction) result;

                    ((ImageView) this.loadingLayout.findViewById(R.id.imageTransactionType)).setImageResource(TransactionCodes.getIconResId(transaction.getCode(), false));
                    ((TextView) this.loadingLayout.findViewById(R.id.txtTransactionTitle)).setText(transaction.getDescription());
                    ((TextView) this.loadingLayout.findViewById(R.id.txtTransactionAmount)).setText(FormatUtils.formatCurrency("" + transaction.getAmount(), transaction.getCurrency()));

                    // Must come before the binder call, which formats this date into the value
                    // row.
                    this.effectiveDate = transaction.getEffectiveDate();
                    this.bindAccountTransaction(result);

                } else if (result instanceof CardAccountsTransactionHistoryItem) {
                    CardAccountsTransactionHistoryItem transaction = (CardAccountsTransactionHistoryItem) result;

                    ((ImageView) this.loadingLayout.findViewById(R.id.imageTransactionType)).setImageResource(TransactionCodes.getIconResId(transaction.getCode(), false));
                    ((TextView) this.loadingLayout.findViewById(R.id.txtTransactionTitle)).setText(transaction.getDescription());
                    ((TextView) this.loadingLayout.findViewById(R.id.txtTransactionAmount)).setText(FormatUtils.formatCurrency("" + transaction.getAmount(), transaction.getCurrency()));

                    this.effectiveDate = transaction.getEffectiveDate();
                    this.bindAccountTransaction(result);

                } else if (result instanceof CardAccountsTransactionListItem) {

                    // Card list items take their date from the processed date and use their own
                    // binder, which builds four rows.
                    CardAccountsTransactionListItem transaction = (CardAccountsTransactionListItem) result;

                    ((ImageView) this.loadingLayout.findViewById(R.id.imageTransactionType)).setImageResource(TransactionCodes.getIconResId(transaction.getTransactionType(), false));
                    ((TextView) this.loadingLayout.findViewById(R.id.txtTransactionTitle)).setText(transaction.getTransactionDescription());
                    ((TextView) this.loadingLayout.findViewById(R.id.txtTransactionAmount)).setText(FormatUtils.formatCurrency("" + transaction.getAmount(), transaction.getCurrency()));

                    this.effectiveDate = transaction.getProcessedDate();
                    this.bindCardListItem(transaction);
                } else if (result instanceof TransactionList) {
                    // This type has no currency field read here, so the amount is formatted with
                    // the literal "R".
                    TransactionList transaction = (TransactionList) result;
                    ((ImageView) this.loadingLayout.findViewById(R.id.imageTransactionType)).setImageResource(TransactionCodes.getIconResId(transaction.getTransactionType(), false));
                    ((TextView) this.loadingLayout.findViewById(R.id.txtTransactionTitle)).setText(transaction.getDescription());
                    ((TextView) this.loadingLayout.findViewById(R.id.txtTransactionAmount)).setText(FormatUtils.formatCurrency("" + transaction.getAmount(), "R"));

                    // Falls back to the process date when the processed date is null;
                    // bindTransactionList repeats this fallback itself and does not read this
                    // field.
                    this.effectiveDate = transaction.getProcessedDate();
                    if (this.effectiveDate == null)
                        this.effectiveDate = transaction.getProcessDate();
                    this.bindTransactionList(transaction);
                }

            }
        }
        return this.loadingLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        this.loadingLayout.showLoading();
    }

    public final void showDetailsFragment() {
        // Hands the current lists to a new details group through its arguments. replace keeps a
        // single group in the container, and because the commit is scheduled, a call from
        // onCreateView runs after the view has been returned.
        DetailsGroupFragment detailsGroupFragment = DetailsGroupFragment.newInstance(this.indexes, this.headers, this.rows);
        this.childFragments.beginTransaction().replace(R.id.containerDetails, detailsGroupFragment).commit();
    }

    public final void showSingleSection() {
        // Builds one section covering rows 0 to rowIndex, with an empty label. Example: five rows
        // leave rowIndex at 4, so indexes is [4] and the group shows rows 0-4 with the separator
        // under row 4. rows and rowIndex must be set before the call.
        this.indexes = new ArrayList<>();
        this.headers = new ArrayList<>();

        this.indexes.add(rowIndex);
        this.headers.add("");

        this.showDetailsFragment();
    }

    public final void bindCardListItem(CardAccountsTransactionListItem transaction) {
        // The content view is hidden before the null check, so a null item still hides it.
        this.contentView.setVisibility(View.GONE);
        if (transaction != null) {

            this.rows = new ArrayList<>();
            // Reset together with rows, so each binding counts from zero.
            this.rowIndex = -1;

            // The category text comes from a helper that derives a title from the item.
            String txtTransactionCategoryView = FormatUtils.getListItemTitle(transaction);
            String txtDateView = FormatUtils.formatDefaultDate(transaction.getProcessedDate());
            String txtDescriptionView = transaction.getTransactionDescription();
            String txtAmountView = FormatUtils.formatCurrency("" + transaction.getAmount(), transaction.getCurrency());

            // Each row falls back to "-" when its text is null or empty, so a card item always
            // yields four rows and rowIndex ends at 3.
            if (!TextUtils.isEmpty(txtTransactionCategoryView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.category) + ":", txtTransactionCategoryView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.category) + ":", "-"));
                rowIndex++;
            }

            if (!TextUtils.isEmpty(txtDateView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.date) + ":", txtDateView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.date) + ":", "-"));
                rowIndex++;
            }

            if (!TextUtils.isEmpty(txtDescriptionView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.transaction) + ":", txtDescriptionView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.transaction) + ":", "-"));
                rowIndex++;
            }

            if (!TextUtils.isEmpty(txtAmountView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.amount) + ":", txtAmountView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.amount) + ":", "-"));
                rowIndex++;
            }

            this.showSingleSection();
        }
    }

    public final void bindAccountTransaction(ResponseResultObject result) {
        this.contentView.setVisibility(View.GONE);
        if (result != null) {

            // The strings start empty, so a result of any other type leaves every row as "-"
            // except possibly the value row.
            String txtTransactionCategoryView = "";
            String txtDateView = "";
            String txtDescriptionView = "";
            String txtAmountView = "";
            String txtEffectiveView = "";

            // Both supported types fill the same four fields from matching getters: the
            // description as category and the reference as transaction text.
            if (result instanceof AccountTransaction) {
                AccountTransaction transactionResult = (AccountTransaction) result;

                txtTransactionCategoryView = transactionResult.getDescription();
                txtDateView = FormatUtils.formatDefaultDate(transactionResult.getTransactionDate());
                txtDescriptionView = transactionResult.getReference();
                txtAmountView = FormatUtils.formatCurrency("" + transactionResult.getAmount(), transactionResult.getCurrency());

            } else if (result instanceof CardAccountsTransactionHistoryItem) {
                CardAccountsTransactionHistoryItem transactionResult = (CardAccountsTransactionHistoryItem) result;

                txtTransactionCategoryView = transactionResult.getDescription();
                txtDateView = FormatUtils.formatDefaultDate(transactionResult.getTransactionDate());
                txtDescriptionView = transactionResult.getReference();
                txtAmountView = FormatUtils.formatCurrency("" + transactionResult.getAmount(), transactionResult.getCurrency());

            }

            // effectiveDate comes from onCreateView; if it is null or empty, the value row shows
            // "-".
            if (!TextUtils.isEmpty(this.effectiveDate))
                txtEffectiveView = FormatUtils.formatDefaultDate(this.effectiveDate);

            this.rows = new ArrayList<>();
            this.rowIndex = -1;

            // Five rows are always added in the fixed order category, date, transaction, amount,
            // value, so rowIndex ends at 4.
            if (!TextUtils.isEmpty(txtTransactionCategoryView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.category) + ":", txtTransactionCategoryView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.category) + ":", "-"));
                rowIndex++;
            }

            if (!TextUtils.isEmpty(txtDateView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.date) + ":", txtDateView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.date) + ":", "-"));
                rowIndex++;
            }

            if (!TextUtils.isEmpty(txtDescriptionView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.transaction) + ":", txtDescriptionView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.transaction) + ":", "-"));
                rowIndex++;
            }

            if (!TextUtils.isEmpty(txtAmountView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.amount) + ":", txtAmountView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.amount) + ":", "-"));
                rowIndex++;
            }

            if (!TextUtils.isEmpty(txtEffectiveView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.value) + ":", txtEffectiveView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.value) + ":", "-"));
                rowIndex++;
            }

            this.showSingleSection();
        }
    }

    public final void bindTransactionList(TransactionList transaction) {
        this.contentView.setVisibility(View.GONE);

        // A null transaction leaves the content hidden and adds no details group.
        if (transaction != null) {

            this.rows = new ArrayList<>();
            this.rowIndex = -1;

            // The transaction number is shown under the category label.
            String txtTransactionReferenceView = transaction.getTransactionNumber();
            // Uses the processed date, falling back to the process date when it is null.
            String txtDateView = FormatUtils.formatDefaultDate(transaction.getProcessedDate() == null ? transaction.getProcessDate() : transaction.getProcessedDate());
            String txtEffectiveView = FormatUtils.formatDefaultDate(transaction.getValueDate());
            String txtDescriptionView = transaction.getDescription();
            // The amount uses the literal currency "R" rather than a field of the item.
            String txtAmountView = FormatUtils.formatCurrency("" + transaction.getAmount(), "R");

            // Five rows are added in the order number, amount, date, value date, description, each
            // "-" when empty, so rowIndex ends at 4.
            if (!TextUtils.isEmpty(txtTransactionReferenceView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.category) + ":", txtTransactionReferenceView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.category) + ":", "-"));
                rowIndex++;
            }

            if (!TextUtils.isEmpty(txtAmountView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.amount) + ":", txtAmountView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.amount) + ":", "-"));
                rowIndex++;
            }

            if (!TextUtils.isEmpty(txtDateView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.date) + ":", txtDateView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.date) + ":", "-"));
                rowIndex++;
            }

            if (!TextUtils.isEmpty(txtEffectiveView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.value) + ":", txtEffectiveView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.value) + ":", "-"));
                rowIndex++;
            }

            if (!TextUtils.isEmpty(txtDescriptionView)) {
                this.rows.add(new ObjectDetailValue(getString(R.string.transaction) + ":", txtDescriptionView));
                rowIndex++;
            } else {
                this.rows.add(new ObjectDetailValue(getString(R.string.transaction) + ":", "-"));
                rowIndex++;
            }

            this.showSingleSection();
        }
    }
}
