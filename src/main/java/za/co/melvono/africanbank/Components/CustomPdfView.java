/*
 * Turns a bank document request into a PDF the customer can view, share or have emailed, all from
 * one row. A show method stores the request in a field, and usually through pick, the chosen
 * option too. send then marks the request for email where its class allows it and routes it by
 * class to one presenter, tagging the call with the row's hashCode. The presenter answers through
 * one of the view callbacks, each of which pulls out the Base64 PDF or a success flag and ends in
 * onDocument, onSent or onFailed, which clear the loader and show the outcome. attachMvp must run
 * first, so the binder fills the presenter fields, and init must set actionType and rootLayout
 * before any show method is called.
 */
package za.co.melvono.africanbank.Components;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ao.RegisterSingleDocumentView;
import app.callbacks.BooleanStringListener;
import app.view.callbacks.AccountsDetailsDocumentView;
import app.view.callbacks.ActivateBreakGenerateView;
import app.view.callbacks.ApplyBankFeesView;
import app.view.callbacks.CardsSettlementQuotesGenerateView;
import app.view.callbacks.CardsStatementsGenerateView;
import app.view.callbacks.DOSDocumentCallback;
import app.view.callbacks.DeclineAdviceView;
import app.view.callbacks.ElectricityReprintView;
import app.view.callbacks.EmailProofView;
import app.view.callbacks.FuneralWrapupListView;
import app.view.callbacks.InvestmentStatementsGenerateCallback;
import app.view.callbacks.LoansSettlementQuotesGenerateView;
import app.view.callbacks.LoansStatementsGenerateView;
import app.view.callbacks.PendingCreditSendContractsView;
import app.view.callbacks.PendingCreditViewContractsView;
import app.view.callbacks.RewardsStatementsGenerateView;
import app.view.callbacks.SalarySwitchView;
import app.view.callbacks.CreditReportScoreBureauView;
import app.view.callbacks.TransactionalStatementsGenerateView;
import app.view.callbacks.ValueAddedBrochureView;
import app.view.callbacks.ViewRatesView;
import app.view.callbacks.WrapupContractsCallback;
import moxy.MvpDelegate;
import views.DOSDocumentEmailView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.ApplicationDetails;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ContractDetailsQuery;
import za.co.melvono.africanbank.Objects.ContractDto;
import za.co.melvono.africanbank.Objects.DocumentContract;
import za.co.melvono.africanbank.Objects.DocumentWrapupClose;
import za.co.melvono.africanbank.Objects.Contracts;
import za.co.melvono.africanbank.Objects.TaxList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActivateBreakGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankFeesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeclineAdvice;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmailProof;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWrapupList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestTaxCertificate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLoansStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaidUpCardsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaidUpLoansGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditSendContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditViewContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSingleDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestReportScoreBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSalarySwitch;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestTransactionHistoryElectricityReprint;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestTransactionalStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedBrochure;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSDocumentEmail;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankFeesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSDocumentEmail;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeclineAdvice;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmailProof;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWrapupList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestTaxCertificate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSendContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditViewContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSingleDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReportScoreBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSalarySwitch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionHistoryElectricityReprint;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedBrochure;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseViewRates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupContracts;
import za.co.melvono.africanbank.customnetwork.presenters.AccountsDetailsDocumentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ActivateBreakGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankFeesGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankWrapupContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaAccountsDetailsDocumentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaAccountsDetailsEmailPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsSettlementQuotesGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditReportScoreBureauPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSDocumentEmailPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSDocumentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DeclineAdvicePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmailProofPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralWrapupListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LoansSettlementQuotesGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LoansStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaidUpCardsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaidUpLoansGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditSendContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditViewContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSingleDocumentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SalarySwitchPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvonorSharePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SendCashDepositReferencePresenter;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSendCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSendCashDepositReference;
import app.view.callbacks.SendCashDepositReferenceView;
import za.co.melvono.africanbank.customnetwork.presenters.TaxCertificatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionHistoryElectricityReprintPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionalStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValueAddedBrochurePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ViewRatesPresenter;
import za.co.melvono.africanbank.customnetwork.views.InvestTaxCertificateView;
import za.co.melvono.africanbank.customnetwork.views.PaidUpCardsGenerateView;
import za.co.melvono.africanbank.customnetwork.views.PaidUpLoansGenerateView;

/**
 * A document row (title, subtitle, hint) that fetches a document from the bank and offers it as
 * the screen asks: view it (the PDF drawn page by page with PdfRenderer), have it emailed, share
 * it, or have it sent by SMS. The screen builds the request and calls one of the show methods
 * from the row's click; the row asks which option, sends the request through the presenter that
 * serves its type, and shows the document or the outcome. Its presenters live in a Moxy delegate
 * hung under the screen's (attachMvp), bound by CustomPdfView$$PresentersBinder.
 */
public class CustomPdfView extends LinearLayout implements AccountsDetailsDocumentView, ActivateBreakGenerateView,
        ApplyBankFeesView, WrapupContractsCallback, CardsSettlementQuotesGenerateView, CardsStatementsGenerateView,
        DOSDocumentEmailView, DOSDocumentCallback, DeclineAdviceView, EmailProofView, FuneralWrapupListView,
        InvestmentStatementsGenerateCallback, LoansSettlementQuotesGenerateView, LoansStatementsGenerateView,
        PendingCreditSendContractsView, PendingCreditViewContractsView, RegisterSingleDocumentView,
        RewardsStatementsGenerateView, SalarySwitchView, ElectricityReprintView, TransactionalStatementsGenerateView,
        ValueAddedBrochureView, ViewRatesView, CreditReportScoreBureauView, PaidUpCardsGenerateView, PaidUpLoansGenerateView,
        SendCashDepositReferenceView, InvestTaxCertificateView {

    /**
     * The getAllOptions lists offer only view, email and share, so MENU_SMS reaches the row only
     * when a screen passes it itself; it is then treated like email, and onDocument reports the
     * document as sent without decoding it.
     */
    public enum MenuOption {
        MENU_VIEW_PDF,
        MENU_EMAIL,
        MENU_SHARE,
        MENU_SMS
    }

    // Written by CustomPdfView$$PresentersBinder under these names.
    public CreditReportScoreBureauPresenter creditReportGetResumePDFBureauPresenter;
    public FuneralWrapupListPresenter funeralWrapupListPresenter;
    public RegisterSingleDocumentPresenter registerSingleDocumentPresenter;
    public PaidUpCardsGeneratePresenter paidUpCardsGeneratePresenter;
    public BankWrapupContractsPresenter bankWrapupContractsPresenter;
    public PaidUpLoansGeneratePresenter paidUpLoansGeneratePresenter;
    public CardsSettlementQuotesGeneratePresenter cardsSettlementQuotesGeneratePresenter;
    public LoansSettlementQuotesGeneratePresenter loansSettlementQuotesGeneratePresenter;
    public EmailProofPresenter proofPdfOrEmailPresenter;
    public TransactionHistoryElectricityReprintPresenter transactionHistoryElectricityReprintPresenter;
    public TaxCertificatePresenter taxCertificatePresenter;
    public ActivateBreakGeneratePresenter activateBreakGeneratePresenter;
    public ApplyBankFeesGeneratePresenter applyBankFeesGeneratePresenter;
    public LoansStatementsGeneratePresenter loansStatementsGeneratePresenter;
    public InvestmentStatementsGeneratePresenter investmentStatementsGeneratePresenter;
    public TransactionalStatementsGeneratePresenter transactionalStatementsGeneratePresenter;
    public CardsStatementsGeneratePresenter cardsStatementsGeneratePresenter;
    public AccountsDetailsDocumentPresenter accountsDetailsDocumentPresenter;
    public BravitiaAccountsDetailsDocumentPresenter bravitiaAccountsDetailsDocumentPresenter;
    public BravitiaAccountsDetailsEmailPresenter bravitiaAccountsDetailsEmailPresenter;
    public PendingCreditViewContractsPresenter pendingCreditViewContractsPresenter;
    public PendingCreditSendContractsPresenter pendingCreditSendContractsPresenter;
    public DeclineAdvicePresenter declineAdvicePresenter;
    public SalarySwitchPresenter salarySwitchPresenter;
    public SendCashDepositReferencePresenter sendCashDepositReferencePresenter;
    public ValueAddedBrochurePresenter valueAddedBrochurePresenter;
    public ViewRatesPresenter viewRatesPresenter;
    public DOSDocumentPresenter dosDocumentPresenter;
    public DOSDocumentEmailPresenter dosDocumentEmailPresenter;
    public SelvonorSharePresenter selvonorSharePresenter;
    public RewardsStatementsGeneratePresenter rewardsStatementsGeneratePresenter;

    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView hintView;
    /**
     * Created on the first attachMvp call and kept afterwards; it stays null until then, and so do
     * the presenter fields it binds.
     */
    private MvpDelegate<CustomPdfView> mvpDelegate;
    /**
     * Read only when the request matches none of the request classes in send; it then picks the
     * view-rates or brochure call.
     */
    private ActionType actionType;
    /**
     * Supplies the loader when it is a SuperRelativeLayout, and is the view drawn into a PDF when
     * a cash deposit reference is shared.
     */
    private View rootLayout;
    /**
     * Every show method overwrites this field, and send reads it when an option is picked, which
     * may be later, from the dialog, so a second show call before the pick replaces what gets
     * sent.
     */
    private Object request;
    /**
     * send and onDocument both branch on this field, so it must be set before send runs. It keeps
     * its value until the next pick, which is when the presenter's reply arrives.
     */
    private MenuOption chosen;
    /**
     * Non-null only after showShareOptions with readRequired TRUE. The other show methods leave it
     * as it is, so it keeps firing for later documents from this row until showShareOptions is
     * called again.
     */
    private BooleanStringListener readListener;
    /**
     * Handed back to readListener along with TRUE, so the screen knows which document was opened.
     */
    private String documentType;
    /**
     * A fallback progress dialog, built on first use when the root view has no loader of its own,
     * then reused for every later call.
     */
    private Dialog loading;

    public CustomPdfView(Context context) {
        this(context, null);
    }

    /**
     * The three TextViews are built in code, not inflated, and stacked as title over subtitle over
     * hint; the subtitle and the hint start hidden.
     */
    public CustomPdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        hintView = new TextView(context);
        subtitleView.setVisibility(GONE);
        hintView.setVisibility(GONE);
        // The hint is a single asterisk and shows only after showHint.
        hintView.setText("*");
        // The layout names the document in the row's android:text
        if (attrs != null) {
            // Asks for android:text alone, so index 0 of the returned array is that attribute.
            // recycle returns the TypedArray once the text is read.
            TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            titleView.setText(attributes.getText(0));
            attributes.recycle();
        }
        addView(titleView);
        addView(subtitleView);
        addView(hintView);
    }

    /**
     * Hangs this view's presenters under the screen's delegate, so they live as long as the
     * screen; call before init.
     */
    public void attachMvp(MvpDelegate<?> parentDelegate) {
        // onCreate runs only on the first call. Later calls, e.g. when the screen attaches again,
        // only call onAttach on the same delegate, so the presenters and their state carry over.
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
            // Each row has its own presenters, even where a list's rows share one view id.
            mvpDelegate.setParentDelegate(parentDelegate, String.valueOf(System.identityHashCode(this)));
            mvpDelegate.onCreate();
        }
        mvpDelegate.onAttach();
    }

    /**
     * Another name for attachMvp, with the same effect.
     */
    public void initMvpDelegate(MvpDelegate<?> parentDelegate) {
        attachMvp(parentDelegate);
    }

    /**
     * The screen (may be null), the kind of document, and the screen's root view, whose loader
     * shows while a document is fetched when it has one.
     */
    public void init(Fragment host, ActionType actionType, View rootLayout) {
        // Must run before a request goes out, because send falls back on actionType and
        // showLoading and hideLoading use rootLayout.
        this.actionType = actionType;
        this.rootLayout = rootLayout;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Setting a subtitle also makes it visible; setSubtitleVisibility can hide it again.
     */
    public void setSubTitle(String subTitle) {
        subtitleView.setText(subTitle);
        subtitleView.setVisibility(VISIBLE);
    }

    public void setSubtitleVisibility(int visibility) {
        subtitleView.setVisibility(visibility);
    }

    /** Marks the document as one the customer must read. */
    public void showHint() {
        hintView.setVisibility(VISIBLE);
    }

    public List<MenuOption> getAllOptions() {
        // A new ArrayList is built on each call so the Without variants can remove from it; the
        // list from Arrays.asList alone would throw UnsupportedOperationException on remove.
        return new ArrayList<>(Arrays.asList(MenuOption.MENU_VIEW_PDF, MenuOption.MENU_EMAIL, MenuOption.MENU_SHARE));
    }

    public List<MenuOption> getAllOptionsWithoutView() {
        List<MenuOption> options = getAllOptions();
        // E.g. leaves [MENU_EMAIL, MENU_SHARE], two options, so pick shows the list dialog rather
        // than going ahead.
        options.remove(MenuOption.MENU_VIEW_PDF);
        return options;
    }

    public List<MenuOption> getAllOptionsWithoutShare() {
        List<MenuOption> options = getAllOptions();
        options.remove(MenuOption.MENU_SHARE);
        return options;
    }

    public List<MenuOption> getAllOptionsWithoutEmail() {
        List<MenuOption> options = getAllOptions();
        options.remove(MenuOption.MENU_EMAIL);
        return options;
    }

    /** Offers the options for the document the request asks for. */
    public void showDataOptions(Object request, List<MenuOption> options, String extra) {
        // With a single option, chooseOption sends the request right away; with more, it is sent
        // only once the customer taps an item.
        this.request = request;
        chooseOption(options);
    }

    /** The same, for a screen that has sent nothing yet (the option picked sends it). */
    public void sendRequest(Object request, List<MenuOption> options, String extra) {
        showDataOptions(request, options, extra);
    }

    /**
     * The document is at hand already: viewing or sharing it needs no call; emailing sends the
     * request.
     */
    public void showDocumentOptions(final String document, Object request, List<MenuOption> options, String extra) {
        // The document is already held, so view and share decode it here and never reach a
        // presenter. Email goes through send, which also marks the request for email first.
        this.request = request;
        pick(options, new OptionListener() {
            @Override
            public void onOption(MenuOption option) {
                chosen = option;
                if (option == MenuOption.MENU_EMAIL) {
                    send();
                } else {
                    onDocument(document);
                }
            }
        });
    }

    public void showProcessOptions(Object request, List<MenuOption> options, ApplicationProcess applicationProcess) {
        this.request = toRequest(request);
        chooseOption(options);
    }

    public void showShareOptions(Object request, List<MenuOption> options, String extra, String documentType,
                                 Boolean readRequired, BooleanStringListener listener) {
        this.request = request;
        this.documentType = documentType;
        // Boolean.TRUE.equals treats a null readRequired as false, so a null flag drops the
        // listener rather than throwing on unboxing.
        this.readListener = Boolean.TRUE.equals(readRequired) ? listener : null;
        chooseOption(options);
    }

    public void showReprintOptions(Object request, MenuOption option) {
        this.request = request;
        // Like showPdfOption, showMenuOption and showDocuments, this skips the choice and sends at
        // once with the option it is given.
        chosen = option;
        send();
    }

    public void showPdfOption(Object request, MenuOption option) {
        this.request = toRequest(request);
        chosen = option;
        send();
    }

    public void showMenuOption(Object request, MenuOption option) {
        this.request = request;
        chosen = option;
        send();
    }

    public void showDocuments(List<?> documents, MenuOption option) {
        // Only the first document is sent. A null or empty list leaves request null, so send
        // matches no request class and only the actionType fallbacks can still make a call.
        this.request = documents == null || documents.isEmpty() ? null : documents.get(0);
        chosen = option;
        send();
    }

    // A contract of a pending application is fetched with the view-contracts request.
    private Object toRequest(Object item) {
        if (item instanceof ContractDto) {
            ContractDto contract = (ContractDto) item;
            // The application details carry only the contract's ApplicationID, with null as the
            // first argument; the contract's DocumentType says which document to fetch.
            return new RequestPendingCreditViewContracts(new ApplicationDetails(null, contract.ApplicationID), contract.DocumentType);
        }
        return item;
    }

    private interface OptionListener {
        void onOption(MenuOption option);
    }

    private void chooseOption(List<MenuOption> options) {
        pick(options, new OptionListener() {
            @Override
            public void onOption(MenuOption option) {
                chosen = option;
                send();
            }
        });
    }

    // One option goes ahead at once; more are offered in a list.
    private void pick(final List<MenuOption> options, final OptionListener listener) {
        // A null or empty list does nothing at all: no dialog and no request.
        if (options == null || options.isEmpty()) {
            return;
        }
        // One option runs straight away, in the same call, with no dialog.
        if (options.size() == 1) {
            listener.onOption(options.get(0));
            return;
        }
        String[] labels = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            labels[i] = label(options.get(i));
        }
        // The dialog takes the row's title. The tapped index maps back into options because the
        // labels were built in the same order.
        new AlertDialog.Builder(getContext())
                .setTitle(titleView.getText())
                .setItems(labels, (dialog, which) -> listener.onOption(options.get(which)))
                .show();
    }

    /**
     * The default branch covers MENU_VIEW_PDF; every label comes from a string resource.
     */
    private String label(MenuOption option) {
        switch (option) {
            case MENU_EMAIL:
                return getContext().getString(R.string.pdf_option_email);
            case MENU_SHARE:
                return getContext().getString(R.string.pdf_option_share);
            case MENU_SMS:
                return getContext().getString(R.string.pdf_option_sms);
            default:
                return getContext().getString(R.string.pdf_option_view);
        }
    }

    /**
     * Every call from one row carries the same id, so a presenter can tell this row's calls apart
     * from other rows' calls.
     */
    private int taskId() {
        return hashCode();
    }

    // Sends the request through the presenter that serves its type.
    private void send() {
        Object r = request;
        int id = taskId();
        // askForEmail changes the caller's request object in place. If the same object is sent
        // again later, it still carries the email marker.
        if (chosen == MenuOption.MENU_EMAIL) {
            askForEmail(r);
        }
        // The first matching branch wins, so the order of these instanceof tests decides where a
        // request goes whenever it could pass more than one.
        if (r instanceof RequestAccountsDetailsDocument) {
            accountsDetailsDocumentPresenter.loadDocument(id, (RequestAccountsDetailsDocument) r);
        } else if (r instanceof RequestActivateBreakGenerate) {
            activateBreakGeneratePresenter.submitBreakGenerate(id, (RequestActivateBreakGenerate) r);
        } else if (r instanceof RequestApplyBankFeesGenerate) {
            applyBankFeesGeneratePresenter.generateFees(id, (RequestApplyBankFeesGenerate) r);
        } else if (r instanceof RequestWrapupContracts) {
            bankWrapupContractsPresenter.requestWrapupContracts(id, (RequestWrapupContracts) r);
        } else if (r instanceof RequestCardsSettlementQuotesGenerate) {
            cardsSettlementQuotesGeneratePresenter.generateSettlementQuotes(id, (RequestCardsSettlementQuotesGenerate) r);
        } else if (r instanceof RequestCardsStatementsGenerate) {
            cardsStatementsGeneratePresenter.generateStatements(id, (RequestCardsStatementsGenerate) r);
        } else if (r instanceof RequestReportScoreBureau) {
            creditReportGetResumePDFBureauPresenter.requestReportScoreBureau(id, (RequestReportScoreBureau) r);
        } else if (r instanceof RequestDOSDocumentEmail) {
            dosDocumentEmailPresenter.sendDOSDocumentEmail(id, (RequestDOSDocumentEmail) r);
        } else if (r instanceof RequestDOSDocument) {
            dosDocumentPresenter.submitDOSDocument(id, (RequestDOSDocument) r);
        } else if (r instanceof RequestDeclineAdvice) {
            declineAdvicePresenter.requestDeclineAdvice(id, (RequestDeclineAdvice) r);
        } else if (r instanceof RequestEmailProof) {
            proofPdfOrEmailPresenter.submitEmailProof(id, (RequestEmailProof) r);
        } else if (r instanceof RequestFuneralWrapupList) {
            funeralWrapupListPresenter.submitFuneralWrapupList(id, (RequestFuneralWrapupList) r);
        } else if (r instanceof RequestInvestmentStatementsGenerate) {
            investmentStatementsGeneratePresenter.generateStatements(id, (RequestInvestmentStatementsGenerate) r);
        } else if (r instanceof RequestLoansSettlementQuotesGenerate) {
            loansSettlementQuotesGeneratePresenter.generateQuotes(id, (RequestLoansSettlementQuotesGenerate) r);
        } else if (r instanceof RequestLoansStatementsGenerate) {
            loansStatementsGeneratePresenter.generateStatements(id, (RequestLoansStatementsGenerate) r);
        } else if (r instanceof RequestPaidUpCardsGenerate) {
            paidUpCardsGeneratePresenter.generatePaidUpCards(id, (RequestPaidUpCardsGenerate) r);
        } else if (r instanceof RequestPaidUpLoansGenerate) {
            paidUpLoansGeneratePresenter.generatePaidUpLoans(id, (RequestPaidUpLoansGenerate) r);
        } else if (r instanceof RequestPendingCreditSendContracts) {
            pendingCreditSendContractsPresenter.sendContracts(id, (RequestPendingCreditSendContracts) r);
        } else if (r instanceof RequestPendingCreditViewContracts) {
            pendingCreditViewContractsPresenter.sendViewContracts(id, (RequestPendingCreditViewContracts) r);
        } else if (r instanceof RequestRegisterSingleDocument) {
            registerSingleDocumentPresenter.startSingleDocument(id, (RequestRegisterSingleDocument) r);
        } else if (r instanceof RequestRewardsStatementsGenerate) {
            rewardsStatementsGeneratePresenter.startRewardsStatementsGenerate(id, (RequestRewardsStatementsGenerate) r);
        } else if (r instanceof RequestSalarySwitch) {
            salarySwitchPresenter.switchSalary(id, (RequestSalarySwitch) r);
        } else if (r instanceof RequestTransactionHistoryElectricityReprint) {
            transactionHistoryElectricityReprintPresenter.requestElectricityReprint(id, (RequestTransactionHistoryElectricityReprint) r);
        } else if (r instanceof RequestTransactionalStatementsGenerate) {
            transactionalStatementsGeneratePresenter.requestStatementsGenerate(id, (RequestTransactionalStatementsGenerate) r);
        } else if (r instanceof RequestValueAddedBrochure) {
            valueAddedBrochurePresenter.loadBrochure(id, (RequestValueAddedBrochure) r);
        } else if (r instanceof RequestSendCashDepositReference && chosen == MenuOption.MENU_SHARE) {
            // The bank only emails the reference: shared, it is the screen that shows it, as a PDF.
            onDocument(drawScreen());
        } else if (r instanceof RequestSendCashDepositReference) {
            // A reference reaches this branch only when the option is not share; the share case
            // above must come first, or this else-if would catch it.
            sendCashDepositReferencePresenter.sendReference(id, (RequestSendCashDepositReference) r);
        } else if (r instanceof TaxList) {
            // A tax certificate row hands over its year; the certificate is asked for by it.
            taxCertificatePresenter.generateTaxCertificate(id, new RequestInvestTaxCertificate(null,
                    chosen == MenuOption.MENU_EMAIL ? EMAIL : VIEW, "", ((TaxList) r).getYear()));
        } else if (r instanceof DocumentContract) {
            // An application's contract comes with its document.
            onDocument(((DocumentContract) r).ContentData);
        } else if (r instanceof DocumentWrapupClose) {
            // A funeral wrap-up's document comes with its content too.
            onDocument(((DocumentWrapupClose) r).getContentData());
        } else if (actionType == ActionType.VIEW_RATES_PDF) {
            // Reached only when the request matched no class above, e.g. a null request on a
            // view-rates row; the bank is asked with an empty request.
            viewRatesPresenter.loadViewRates(id, new RequestEmpty());
        } else if (actionType == ActionType.VALUE_ADDS_BROCHURE) {
            // The brochure request carries "EMAIL" when emailing and null otherwise.
            valueAddedBrochurePresenter.loadBrochure(id, new RequestValueAddedBrochure(null, null,
                    chosen == MenuOption.MENU_EMAIL ? "EMAIL" : null));
        }
    }

    /**
     * These are the output-type strings sent to the bank. VIEW is used only for tax certificates;
     * other requests are simply left unmarked when they are not emailed.
     */
    private static final String EMAIL = "EMAIL";
    private static final String VIEW = "VIEW";

    /**
     * Emailing asks the bank to send the document to the customer's address on record rather than
     * return it: the request's output type (or channel) says so.
     */
    private void askForEmail(Object r) {
        // Only these request classes get the marker; any other request goes out unchanged. Loans
        // and cards statements are marked only when their nested document request exists, and the
        // paid-up and settlement requests get a new ContractDetailsQuery with an empty first
        // field.
        if (r instanceof RequestTransactionalStatementsGenerate) {
            ((RequestTransactionalStatementsGenerate) r).setOutputType(EMAIL);
        } else if (r instanceof RequestInvestmentStatementsGenerate) {
            ((RequestInvestmentStatementsGenerate) r).setOutputType(EMAIL);
        } else if (r instanceof RequestLoansStatementsGenerate && ((RequestLoansStatementsGenerate) r).getDocumentRequest() != null) {
            ((RequestLoansStatementsGenerate) r).getDocumentRequest().setOutputType(EMAIL);
        } else if (r instanceof RequestCardsStatementsGenerate && ((RequestCardsStatementsGenerate) r).getDocumentRequest() != null) {
            ((RequestCardsStatementsGenerate) r).getDocumentRequest().setOutputType(EMAIL);
        } else if (r instanceof RequestPaidUpCardsGenerate) {
            ((RequestPaidUpCardsGenerate) r).setContractDetailsQueryDto(new ContractDetailsQuery("", EMAIL));
        } else if (r instanceof RequestPaidUpLoansGenerate) {
            ((RequestPaidUpLoansGenerate) r).setContractDetailsQueryDto(new ContractDetailsQuery("", EMAIL));
        } else if (r instanceof RequestCardsSettlementQuotesGenerate) {
            ((RequestCardsSettlementQuotesGenerate) r).setContractDetailsQueryDto(new ContractDetailsQuery("", EMAIL));
        } else if (r instanceof RequestLoansSettlementQuotesGenerate) {
            ((RequestLoansSettlementQuotesGenerate) r).setContractDetailsQueryDto(new ContractDetailsQuery("", EMAIL));
        } else if (r instanceof RequestSalarySwitch) {
            ((RequestSalarySwitch) r).setChannel(EMAIL);
        }
    }

    // A document came back: view it, share it, or (for email and SMS) say it was sent.
    private void onDocument(String base64) {
        // Clearing the loader first means every outcome below, including the failures, leaves no
        // spinner behind.
        hideLoading();
        // For email and SMS, any reply counts as success, even one with a null document.
        if (chosen == MenuOption.MENU_EMAIL || chosen == MenuOption.MENU_SMS) {
            onSent(true, null);
            return;
        }
        // For view or share, a null or empty Base64 string shows the generic failure text.
        if (TextUtils.isEmpty(base64)) {
            onFailed(null);
            return;
        }
        try {
            // The file name is always the same, in the app's cache dir, so each document
            // overwrites the one before it.
            File file = new File(getContext().getCacheDir(), "document.pdf");
            FileOutputStream out = new FileOutputStream(file);
            try {
                // A string that is not valid Base64 makes decode throw IllegalArgumentException,
                // which is caught below and shown as a failure.
                out.write(Base64.decode(base64, Base64.DEFAULT));
            } finally {
                out.close();
            }
            if (chosen == MenuOption.MENU_SHARE) {
                share(file);
            } else {
                display(file);
            }
            // The listener fires only after display or share returned without throwing. That means
            // the document was opened, not that the customer read it.
            if (readListener != null) {
                readListener.onResult(Boolean.TRUE, documentType);
            }
        } catch (Exception e) {
            // Failures in writing, decoding, rendering or finding a FileProvider URI all end here,
            // with the exception's message or the generic text when it has none.
            onFailed(e.getMessage());
        }
    }

    private void share(File file) {
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException unless a FileProvider with that authority covers the cache dir,
        // and onDocument then reports the failure.
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI without any storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getContext().startActivity(Intent.createChooser(intent, titleView.getText()));
    }

    // The screen the row sits on, drawn on one PDF page, in Base64 as the bank sends its documents.
    private String drawScreen() {
        PdfDocument pdf = new PdfDocument();
        try {
            // The page takes the root's current size in pixels as page number 1, so the root must
            // already be laid out.
            PdfDocument.Page page = pdf.startPage(new PdfDocument.PageInfo.Builder(rootLayout.getWidth(), rootLayout.getHeight(), 1).create());
            rootLayout.draw(page.getCanvas());
            pdf.finishPage(page);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            pdf.writeTo(out);
            // DEFAULT encoding matches the decode in onDocument. On IOException, null is returned,
            // and onDocument turns it into the failure message.
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            return null;
        } finally {
            // Closing in finally frees the document on the success path and on the failure path
            // alike.
            pdf.close();
        }
    }

    // Draws every page of the PDF into a scrolling column in a full-screen dialog.
    private void display(File file) throws java.io.IOException {
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(VERTICAL);
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        PdfRenderer renderer = new PdfRenderer(descriptor);
        try {
            // Each page is scaled to the full width of the screen.
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // Keeps the page's aspect ratio: a 1080 px screen and a 612 by 792 page give
                // 1080*792/612 = 1397 px after integer division. The Math.max guards prevent
                // division by zero and a zero-height bitmap.
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // A new ARGB_8888 bitmap is transparent, and render draws only what the page
                // paints, so white is filled in first as the paper.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // Each page is closed before the next is opened, because PdfRenderer allows only
                // one open page at a time.
                page.close();
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setImageBitmap(bitmap);
                pages.addView(image);
            }
        } finally {
            // The renderer and the descriptor are closed even if a page throws; the exception then
            // goes on to onDocument.
            renderer.close();
            descriptor.close();
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(pages);
        // A full-screen dialog with no title bar; it is cancelable by default, so back closes it.
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(scroll);
        dialog.show();
    }

    private void onSent(boolean success, String message) {
        // onSent(false) goes on to onFailed, and a null message there gives the generic text.
        hideLoading();
        if (success) {
            new AlertDialog.Builder(getContext()).setMessage(R.string.pdf_document_sent)
                    .setPositiveButton(android.R.string.ok, null).show();
        } else {
            onFailed(message);
        }
    }

    private void onFailed(String message) {
        hideLoading();
        // Text from the server is shown as it comes; only a null or empty message falls back to
        // pdf_document_failed.
        new AlertDialog.Builder(getContext())
                .setMessage(TextUtils.isEmpty(message) ? getContext().getString(R.string.pdf_document_failed) : message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showLoading() {
        // The root's own loader is preferred, and no dialog is built then.
        if (rootLayout instanceof SuperRelativeLayout) {
            ((SuperRelativeLayout) rootLayout).showLoading();
            return;
        }
        if (loading == null) {
            loading = new Dialog(getContext());
            loading.setCancelable(false);
            loading.setContentView(new android.widget.ProgressBar(getContext()));
        }
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Both loaders are cleared, because hideLoading cannot tell which one showLoading used.
        if (rootLayout instanceof SuperRelativeLayout) {
            ((SuperRelativeLayout) rootLayout).hideLoading();
        }
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void onAccountsDetailsDocument(ResponseAccountsDetailsDocument document) {
        // The Base64 PDF is read from the result's contracts field.
        onDocument(document.getResult().getContracts());
    }

    @Override
    public void onAccountsDetailsDocumentFailed2(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void onActivateBreakGenerateFailed(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void onActivateBreakGenerate(ResponseActivateBreakGenerate generate) {
        // The Base64 PDF is read from the result's loan document field.
        onDocument(generate.getResult().getLoanDocument());
    }

    @Override
    public void onBankFeesGenerated(ResponseApplyBankFeesGenerate response) {
        onDocument(response.getResult().getDocument());
    }

    @Override
    public void onBankFeesFailed(String errorMsg, ErrorObj reason) {
        onFailed(errorMsg);
    }

    @Override
    public void onWrapupContractsFailed(String message, ErrorObj errorObj) {
        onFailed(message);
    }

    @Override
    public void onWrapupContractsLoaded(ResponseWrapupContracts responseWrapupContracts) {
        // This reply's content is not read; any reply counts as sent.
        onSent(true, null);
    }

    @Override
    public void onCardsSettlementQuotesGenerateSuccess(ResponseCardsSettlementQuotesGenerate response) {
        onDocument(response.getResult().getPdfDocument());
    }

    @Override
    public void onCardsSettlementQuotesGenerateError(String message, ErrorObj errorObj) {
        onFailed(message);
    }

    @Override
    public void onCardsStatementsGenerateSuccess(ResponseCardsStatementsGenerate response) {
        onDocument(response.getResult().getPdfDocument());
    }

    @Override
    public void onCardsStatementsGenerateError(String message, ErrorObj errorObj) {
        onFailed(message);
    }

    @Override
    public void onDOSDocumentEmailReceived(ResponseDOSDocumentEmail response) {
        // Success needs a non-null result whose success flag is TRUE; a null flag counts as
        // failure and shows the generic text.
        onSent(response.getResult() != null && Boolean.TRUE.equals(response.getResult().getSuccess()), null);
    }

    @Override
    public void onDOSDocumentEmailError(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void onDOSDocumentLoaded(ResponseDOSDocument response) {
        onDocument(response.getResult().getPdfDocument());
    }

    @Override
    public void onDOSDocumentFailed(String serviceErrorMessage, ErrorObj error) {
        onFailed(serviceErrorMessage);
    }

    @Override
    public void onDeclineAdviceFailed(String message, ErrorObj errorObj) {
        onFailed(message);
    }

    @Override
    public void onDeclineAdvice(ResponseDeclineAdvice response) {
        onDocument(response.getResult().getPdfDocument());
    }

    @Override
    public void onEmailProofSent(ResponseEmailProof response) {
        // The proof comes back as the first contract's document: emailed, viewed or shared as chosen.
        List<Contracts> contracts = response.getResult() == null ? null : response.getResult().getContracts();
        onDocument(contracts == null || contracts.isEmpty() ? null : contracts.get(0).getDocument());
    }

    @Override
    public void onEmailProofFailed(String errorMsg, ErrorObj reason) {
        onFailed(errorMsg);
    }

    @Override
    public void onFuneralWrapupListReceived(ResponseFuneralWrapupList list) {
        // As with wrap-up contracts, any reply is reported as sent.
        onSent(true, null);
    }

    @Override
    public void onFuneralWrapupListFailed(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void onInvestmentStatementsGenerated(ResponseInvestmentStatementsGenerate response) {
        onDocument(response.getResult().getPdfDocument());
    }

    @Override
    public void onInvestmentStatementsGenerateFailed(String error, ErrorObj errorObj) {
        onFailed(error);
    }

    @Override
    public void onSettlementQuotesGenerateFailed(String message, ErrorObj error) {
        onFailed(message);
    }

    /**
     * The onResponseReceived overloads are told apart only by their response type; this one
     * handles loans settlement quotes and the next one loans statements.
     */
    @Override
    public void onResponseReceived(ResponseLoansSettlementQuotesGenerate response) {
        onDocument(response.getResult().getPdfDocument());
    }

    @Override
    public void onResponseReceived(ResponseLoansStatementsGenerate response) {
        onDocument(response.getResult().getStatementDocument());
    }

    @Override
    public void onStatementsGenerateFailed(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void onPaidUpCardsGenerateSuccess(ResponsePaidUpCardsGenerate response) {
        onDocument(response.getResult().getPdfDocument());
    }

    @Override
    public void onPaidUpCardsGenerateError(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void onPaidUpLoansGenerateSuccess(ResponsePaidUpLoansGenerate response) {
        onDocument(response.getResult().getPdfDocument());
    }

    @Override
    public void onPaidUpLoansGenerateError(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditSendContracts response) {
        // Success needs a non-null result whose successful flag is TRUE.
        onSent(response.getResult() != null && Boolean.TRUE.equals(response.getResult().getSuccessful()), null);
    }

    @Override
    public void onRequestFailed(String code, ErrorObj errorObj) {
        // Whatever string arrives is shown as the failure text; an empty one gives the generic
        // text.
        onFailed(code);
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditViewContracts response) {
        // The view-contracts reply holds the PDF in its content data.
        onDocument(response.getResult().getContentData());
    }

    @Override
    public void onRequestFailed2(String code, ErrorObj errorObj) {
        onFailed(code);
    }

    @Override
    public void onRegisterSingleDocumentSuccess(ResponseRegisterSingleDocument response) {
        onDocument(response.getResult().getContentData());
    }

    @Override
    public void onRegisterSingleDocumentError(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void onRewardsStatementsGenerateReceived(ResponseRewardsStatementsGenerate response) {
        onDocument(response.getResult().getDocument());
    }

    @Override
    public void showError(String errorMessage, ErrorObj errorObj) {
        onFailed(errorMessage);
    }

    @Override
    public void onSalarySwitch(ResponseSalarySwitch response) {
        onDocument(response.getResult().getDocument());
    }

    @Override
    public void onSalarySwitchFailed(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void showError5(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void onElectricityReprintReceived(ResponseTransactionHistoryElectricityReprint response) {
        // The reprint reply's content is not read; it is reported as sent.
        onSent(true, null);
    }

    @Override
    public void onTransactionalStatementsGenerateReceived(ResponseTransactionalStatementsGenerate response) {
        onDocument(response.getResult().getStatementDocument());
    }

    @Override
    public void showError4(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void onValueAddedBrochureFailed(String message, ErrorObj errorObj) {
        onFailed(message);
    }

    @Override
    public void onValueAddedBrochureReceived(ResponseValueAddedBrochure response) {
        onDocument(response.getResult().getDocument());
    }

    @Override
    public void onViewRates(ResponseViewRates response) {
        onDocument(response.getResult().getContentData());
    }

    @Override
    public void onViewRatesFailed(String message, ErrorObj errorObj) {
        onFailed(message);
    }

    @Override
    public void onInvestTaxCertificateSuccess(ResponseInvestTaxCertificate response) {
        // Each level is checked for null, and a missing level becomes a null document, which view
        // and share report as a failure.
        onDocument(response == null || response.getResult() == null || response.getResult().getTaxCertificate() == null
                ? null : response.getResult().getTaxCertificate().getPdfDocument());
    }

    @Override
    public void onInvestTaxCertificateError(String message, ErrorObj error) {
        onFailed(message);
    }

    @Override
    public void onScoreBureauLoaded(ResponseReportScoreBureau response) {
        onDocument(response.getResult().getDocument());
    }

    @Override
    public void onScoreBureauError(String message, ErrorObj error) {
        onFailed(message);
    }

    // The bank sends the cash deposit reference itself and says whether it went.
    @Override
    public void showCashDepositReference(ResponseSendCashDepositReference result) {
        // Reported as sent only when the reply and its inner result are present and getSent is
        // true.
        onSent(result != null && result.getResult() != null && result.getResult().getSent(), null);
    }

    @Override
    public void showError3(String message, ErrorObj error) {
        onFailed(message);
    }
}
