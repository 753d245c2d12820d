/*
 * Supplies Moxy with the list of presenters that CustomPdfView holds, and with the code to create
 * and inject each one. getPresenterFields returns one PresenterField per presenter field on the
 * view. The library keeps presenters under keys built from each entry's tag and calls
 * providePresenter only when none is stored for that key. It then calls bind to write the instance
 * into the matching view field. Every entry is an inner class with the same three parts: a
 * constructor passing the tag and presenter class to PresenterField, a bind that casts and
 * assigns, and a providePresenter that uses the no-argument constructor. Adding a presenter to the
 * view means adding both a new entry class and a line in getPresenterFields.
 */
package za.co.melvono.africanbank.Components;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.AccountsDetailsDocumentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ActivateBreakGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankFeesGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankWrapupContractsPresenter;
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
import za.co.melvono.africanbank.customnetwork.presenters.SelvonorSharePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditSendContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditViewContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSingleDocumentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SalarySwitchPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SendCashDepositReferencePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaAccountsDetailsDocumentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaAccountsDetailsEmailPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TaxCertificatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionHistoryElectricityReprintPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionalStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValueAddedBrochurePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ViewRatesPresenter;

/**
 * The generic argument CustomPdfView fixes the target type, so bind receives that view and can
 * assign its fields with no check beyond the presenter cast.
 */
public class CustomPdfView$$PresentersBinder extends PresenterBinder<CustomPdfView> {
    public CustomPdfView$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super CustomPdfView>> getPresenterFields() {
        // The initial capacity of 31 equals the number of add calls that follow, so the backing
        // array is sized once; change the number together with the list when entries are added or
        // removed.
        ArrayList presenterFields = new ArrayList(31);
        // A fresh set of entry objects is built on every call, and the order of these adds is the
        // order of the returned list. A presenter field with no entry here is never assigned by
        // this binder.
        presenterFields.add(new CustomPdfView$$PresentersBinder.CreditReportScoreBureauPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.FuneralWrapupListPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.RegisterSingleDocumentPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.PaidUpCardsGeneratePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.BankWrapupContractsPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.PaidUpLoansGeneratePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.CardsSettlementQuotesGeneratePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.LoansSettlementQuotesGeneratePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.EmailProofPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.TransactionHistoryElectricityReprintPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.TaxCertificatePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.ActivateBreakGeneratePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.ApplyBankFeesGeneratePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.LoansStatementsGeneratePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.InvestmentStatementsGeneratePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.TransactionalStatementsGeneratePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.CardsStatementsGeneratePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.AccountsDetailsDocumentPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.BravitiaAccountsDetailsDocumentPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.BravitiaAccountsDetailsEmailPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.PendingCreditViewContractsPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.PendingCreditSendContractsPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.DeclineAdvicePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.SalarySwitchPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.SendCashDepositReferencePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.ValueAddedBrochurePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.ViewRatesPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.DosDocumentPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.DosDocumentEmailPresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.SelvonorSharePresenterField());
        presenterFields.add(new CustomPdfView$$PresentersBinder.RewardsStatementsGeneratePresenterField());
        // The raw ArrayList is returned where a List<PresenterField<? super CustomPdfView>> is
        // declared; it holds only PresenterField<CustomPdfView> instances, which fit that bound.
        return presenterFields;
    }

    /**
     * Each entry class is non-static, so an instance exists only alongside a binder object, which
     * is how getPresenterFields creates them.
     */
    public class CreditReportScoreBureauPresenterField extends PresenterField<CustomPdfView> {
        public CreditReportScoreBureauPresenterField() {
            // The arguments are the tag, a null second value used by every entry in this binder,
            // and the presenter class this entry serves. The tag equals the view's field name,
            // which differs from the class name here.
            super("creditReportGetResumePDFBureauPresenter", null, CreditReportScoreBureauPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // The cast succeeds only when the presenter handed in is a
            // CreditReportScoreBureauPresenter, which holds for instances made by providePresenter
            // below; any other class raises ClassCastException.
            target.creditReportGetResumePDFBureauPresenter = (CreditReportScoreBureauPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            // delegateView is ignored, so the new presenter receives nothing from the view at
            // creation; the library reaches this call only when it has no presenter stored for the
            // tag.
            return new CreditReportScoreBureauPresenter();
        }
    }

    public class FuneralWrapupListPresenterField extends PresenterField<CustomPdfView> {
        public FuneralWrapupListPresenterField() {
            // The tag and field name match, funeralWrapupListPresenter in both places; renaming
            // the view field means editing the tag string and the assignment in bind together.
            super("funeralWrapupListPresenter", null, FuneralWrapupListPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // Writes straight into the view's field, so that field must be reachable from this
            // package and typed to accept a FuneralWrapupListPresenter.
            target.funeralWrapupListPresenter = (FuneralWrapupListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new FuneralWrapupListPresenter();
        }
    }

    public class RegisterSingleDocumentPresenterField extends PresenterField<CustomPdfView> {
        public RegisterSingleDocumentPresenterField() {
            super("registerSingleDocumentPresenter", null, RegisterSingleDocumentPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // bind runs after the presenter is obtained, whether new or stored, so the view field
            // is assigned each time binding happens rather than only on first creation.
            target.registerSingleDocumentPresenter = (RegisterSingleDocumentPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            // Only the no-argument constructor is used, so RegisterSingleDocumentPresenter must
            // keep one for this line to compile.
            return new RegisterSingleDocumentPresenter();
        }
    }

    public class PaidUpCardsGeneratePresenterField extends PresenterField<CustomPdfView> {
        public PaidUpCardsGeneratePresenterField() {
            // The class literal passed here and the class created in providePresenter are the
            // same, PaidUpCardsGeneratePresenter, so the declared type and the actual instance
            // agree.
            super("paidUpCardsGeneratePresenter", null, PaidUpCardsGeneratePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.paidUpCardsGeneratePresenter = (PaidUpCardsGeneratePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            // Each call returns a distinct object; the library decides whether the stored
            // presenter or a new one from here is used.
            return new PaidUpCardsGeneratePresenter();
        }
    }

    public class BankWrapupContractsPresenterField extends PresenterField<CustomPdfView> {
        public BankWrapupContractsPresenterField() {
            // The tag bankWrapupContractsPresenter differs from the funeral wrap-up tag, so the
            // two wrap-up presenters are kept under separate keys.
            super("bankWrapupContractsPresenter", null, BankWrapupContractsPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // The cast to BankWrapupContractsPresenter comes before the assignment because bind
            // receives the presenter as a raw MvpPresenter.
            target.bankWrapupContractsPresenter = (BankWrapupContractsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new BankWrapupContractsPresenter();
        }
    }

    public class PaidUpLoansGeneratePresenterField extends PresenterField<CustomPdfView> {
        public PaidUpLoansGeneratePresenterField() {
            // This is the paid-up loans counterpart of the paid-up cards entry; the two use
            // distinct tags and classes, so each gets its own presenter.
            super("paidUpLoansGeneratePresenter", null, PaidUpLoansGeneratePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.paidUpLoansGeneratePresenter = (PaidUpLoansGeneratePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            // PaidUpLoansGeneratePresenter is created fresh here; the paid-up cards presenter is
            // never reused for loans.
            return new PaidUpLoansGeneratePresenter();
        }
    }

    public class CardsSettlementQuotesGeneratePresenterField extends PresenterField<CustomPdfView> {
        public CardsSettlementQuotesGeneratePresenterField() {
            // Card and loan settlement quotes have separate entries, and each tag names the view
            // field it fills, cardsSettlementQuotesGeneratePresenter here.
            super("cardsSettlementQuotesGeneratePresenter", null, CardsSettlementQuotesGeneratePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.cardsSettlementQuotesGeneratePresenter = (CardsSettlementQuotesGeneratePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new CardsSettlementQuotesGeneratePresenter();
        }
    }

    public class LoansSettlementQuotesGeneratePresenterField extends PresenterField<CustomPdfView> {
        public LoansSettlementQuotesGeneratePresenterField() {
            super("loansSettlementQuotesGeneratePresenter", null, LoansSettlementQuotesGeneratePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // The assignment target loansSettlementQuotesGeneratePresenter matches the tag given
            // in this entry's constructor.
            target.loansSettlementQuotesGeneratePresenter = (LoansSettlementQuotesGeneratePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new LoansSettlementQuotesGeneratePresenter();
        }
    }

    public class EmailProofPresenterField extends PresenterField<CustomPdfView> {
        public EmailProofPresenterField() {
            // The tag and field are proofPdfOrEmailPresenter while the class is
            // EmailProofPresenter. The tag follows the view field, not the presenter class, so
            // search for the field name when tracing this entry.
            super("proofPdfOrEmailPresenter", null, EmailProofPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // The field written is the one named by the tag, so the stored presenter and the field
            // it lands in stay paired.
            target.proofPdfOrEmailPresenter = (EmailProofPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new EmailProofPresenter();
        }
    }

    public class TransactionHistoryElectricityReprintPresenterField extends PresenterField<CustomPdfView> {
        public TransactionHistoryElectricityReprintPresenterField() {
            // This is the tag for the electricity reprint presenter. Like every tag here it is a
            // plain string, so nothing checks it against the field name at compile time.
            super("transactionHistoryElectricityReprintPresenter", null, TransactionHistoryElectricityReprintPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.transactionHistoryElectricityReprintPresenter = (TransactionHistoryElectricityReprintPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new TransactionHistoryElectricityReprintPresenter();
        }
    }

    public class TaxCertificatePresenterField extends PresenterField<CustomPdfView> {
        public TaxCertificatePresenterField() {
            super("taxCertificatePresenter", null, TaxCertificatePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // taxCertificatePresenter is assigned here and nowhere else in this binder; each view
            // field written by this binder has exactly one entry.
            target.taxCertificatePresenter = (TaxCertificatePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            // Provides the tax certificate presenter with its no-argument constructor when the
            // library needs a new one.
            return new TaxCertificatePresenter();
        }
    }

    public class ActivateBreakGeneratePresenterField extends PresenterField<CustomPdfView> {
        public ActivateBreakGeneratePresenterField() {
            // The class argument ActivateBreakGeneratePresenter tells the library which presenter
            // type this entry yields under the tag activateBreakGeneratePresenter.
            super("activateBreakGeneratePresenter", null, ActivateBreakGeneratePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.activateBreakGeneratePresenter = (ActivateBreakGeneratePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new ActivateBreakGeneratePresenter();
        }
    }

    public class ApplyBankFeesGeneratePresenterField extends PresenterField<CustomPdfView> {
        public ApplyBankFeesGeneratePresenterField() {
            super("applyBankFeesGeneratePresenter", null, ApplyBankFeesGeneratePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // When the presenter is not an ApplyBankFeesGeneratePresenter, this throws
            // ClassCastException without touching the field, since the cast happens before the
            // assignment.
            target.applyBankFeesGeneratePresenter = (ApplyBankFeesGeneratePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new ApplyBankFeesGeneratePresenter();
        }
    }

    public class LoansStatementsGeneratePresenterField extends PresenterField<CustomPdfView> {
        public LoansStatementsGeneratePresenterField() {
            // Loans statements get their own entry, separate from cards, investment, transactional
            // and rewards statements; these five statement presenters never share a tag.
            super("loansStatementsGeneratePresenter", null, LoansStatementsGeneratePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.loansStatementsGeneratePresenter = (LoansStatementsGeneratePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new LoansStatementsGeneratePresenter();
        }
    }

    public class InvestmentStatementsGeneratePresenterField extends PresenterField<CustomPdfView> {
        public InvestmentStatementsGeneratePresenterField() {
            super("investmentStatementsGeneratePresenter", null, InvestmentStatementsGeneratePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.investmentStatementsGeneratePresenter = (InvestmentStatementsGeneratePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            // Builds a new InvestmentStatementsGeneratePresenter each time the library asks, with
            // nothing passed in.
            return new InvestmentStatementsGeneratePresenter();
        }
    }

    public class TransactionalStatementsGeneratePresenterField extends PresenterField<CustomPdfView> {
        public TransactionalStatementsGeneratePresenterField() {
            // transactionalStatementsGeneratePresenter is both the tag and the field written in
            // bind.
            super("transactionalStatementsGeneratePresenter", null, TransactionalStatementsGeneratePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.transactionalStatementsGeneratePresenter = (TransactionalStatementsGeneratePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new TransactionalStatementsGeneratePresenter();
        }
    }

    public class CardsStatementsGeneratePresenterField extends PresenterField<CustomPdfView> {
        public CardsStatementsGeneratePresenterField() {
            super("cardsStatementsGeneratePresenter", null, CardsStatementsGeneratePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // For the assignment to compile, the cast type must be assignable to the type of the
            // view's cardsStatementsGeneratePresenter field.
            target.cardsStatementsGeneratePresenter = (CardsStatementsGeneratePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new CardsStatementsGeneratePresenter();
        }
    }

    public class AccountsDetailsDocumentPresenterField extends PresenterField<CustomPdfView> {
        public AccountsDetailsDocumentPresenterField() {
            // This is the account details entry without a prefix; the two entries after it serve
            // separate account details document and email presenters under their own tags.
            super("accountsDetailsDocumentPresenter", null, AccountsDetailsDocumentPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.accountsDetailsDocumentPresenter = (AccountsDetailsDocumentPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            // Uses the same no-argument creation as the other entries, so the account details
            // presenter gets no view at construction.
            return new AccountsDetailsDocumentPresenter();
        }
    }

    /**
     * The Bravitia document and email presenters are separate entries with separate tags. Each one
     * gets its own instance even though both serve the same view.
     */
    public class BravitiaAccountsDetailsDocumentPresenterField extends PresenterField<CustomPdfView> {
        public BravitiaAccountsDetailsDocumentPresenterField() {
            super("bravitiaAccountsDetailsDocumentPresenter", null, BravitiaAccountsDetailsDocumentPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // Writes only the document field; the email presenter for the same account details
            // arrives through the next entry's bind.
            target.bravitiaAccountsDetailsDocumentPresenter = (BravitiaAccountsDetailsDocumentPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new BravitiaAccountsDetailsDocumentPresenter();
        }
    }

    public class BravitiaAccountsDetailsEmailPresenterField extends PresenterField<CustomPdfView> {
        public BravitiaAccountsDetailsEmailPresenterField() {
            super("bravitiaAccountsDetailsEmailPresenter", null, BravitiaAccountsDetailsEmailPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.bravitiaAccountsDetailsEmailPresenter = (BravitiaAccountsDetailsEmailPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new BravitiaAccountsDetailsEmailPresenter();
        }
    }

    public class PendingCreditViewContractsPresenterField extends PresenterField<CustomPdfView> {
        public PendingCreditViewContractsPresenterField() {
            // Viewing and sending contracts for pending credit are separate entries with separate
            // tags, pendingCreditViewContractsPresenter here and
            // pendingCreditSendContractsPresenter next.
            super("pendingCreditViewContractsPresenter", null, PendingCreditViewContractsPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.pendingCreditViewContractsPresenter = (PendingCreditViewContractsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new PendingCreditViewContractsPresenter();
        }
    }

    public class PendingCreditSendContractsPresenterField extends PresenterField<CustomPdfView> {
        public PendingCreditSendContractsPresenterField() {
            super("pendingCreditSendContractsPresenter", null, PendingCreditSendContractsPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // Fills the send-contracts field; the view-contracts field above is set by its own
            // entry.
            target.pendingCreditSendContractsPresenter = (PendingCreditSendContractsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new PendingCreditSendContractsPresenter();
        }
    }

    public class DeclineAdvicePresenterField extends PresenterField<CustomPdfView> {
        public DeclineAdvicePresenterField() {
            super("declineAdvicePresenter", null, DeclineAdvicePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // Sets declineAdvicePresenter, and the tag in the constructor must stay identical to
            // this field name.
            target.declineAdvicePresenter = (DeclineAdvicePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new DeclineAdvicePresenter();
        }
    }

    public class SalarySwitchPresenterField extends PresenterField<CustomPdfView> {
        public SalarySwitchPresenterField() {
            // salarySwitchPresenter is the tag and the field, and the SalarySwitchPresenter class
            // literal is what the library gets as the presenter type.
            super("salarySwitchPresenter", null, SalarySwitchPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.salarySwitchPresenter = (SalarySwitchPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new SalarySwitchPresenter();
        }
    }

    public class SendCashDepositReferencePresenterField extends PresenterField<CustomPdfView> {
        public SendCashDepositReferencePresenterField() {
            // This is the tag for the cash deposit reference presenter, placed after salary switch
            // in the returned list.
            super("sendCashDepositReferencePresenter", null, SendCashDepositReferencePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.sendCashDepositReferencePresenter = (SendCashDepositReferencePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new SendCashDepositReferencePresenter();
        }
    }

    public class ValueAddedBrochurePresenterField extends PresenterField<CustomPdfView> {
        public ValueAddedBrochurePresenterField() {
            super("valueAddedBrochurePresenter", null, ValueAddedBrochurePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // The brochure presenter lands in valueAddedBrochurePresenter; editing the tag without
            // editing the field leaves bind and the tag out of step.
            target.valueAddedBrochurePresenter = (ValueAddedBrochurePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new ValueAddedBrochurePresenter();
        }
    }

    public class ViewRatesPresenterField extends PresenterField<CustomPdfView> {
        public ViewRatesPresenterField() {
            // viewRatesPresenter is the tag and the field; a ViewRatesPresenter is built only when
            // the library has none stored for this entry.
            super("viewRatesPresenter", null, ViewRatesPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.viewRatesPresenter = (ViewRatesPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new ViewRatesPresenter();
        }
    }

    public class DosDocumentPresenterField extends PresenterField<CustomPdfView> {
        public DosDocumentPresenterField() {
            // The tag dosDocumentPresenter uses lower-case dos while the class is
            // DOSDocumentPresenter and the entry class is DosDocumentPresenterField; the tag
            // matches the view field, not either class name.
            super("dosDocumentPresenter", null, DOSDocumentPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.dosDocumentPresenter = (DOSDocumentPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            // Creates the DOS document presenter; the email one comes from the next entry's
            // providePresenter.
            return new DOSDocumentPresenter();
        }
    }

    public class DosDocumentEmailPresenterField extends PresenterField<CustomPdfView> {
        public DosDocumentEmailPresenterField() {
            super("dosDocumentEmailPresenter", null, DOSDocumentEmailPresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // Fills the DOS email field; the document field is filled by the entry above, and each
            // has its own tag.
            target.dosDocumentEmailPresenter = (DOSDocumentEmailPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new DOSDocumentEmailPresenter();
        }
    }

    /**
     * SelvonorSharePresenterField is added second-to-last in getPresenterFields.
     */
    public class SelvonorSharePresenterField extends PresenterField<CustomPdfView> {
        public SelvonorSharePresenterField() {
            // As in every other entry, the tag and the view field share the same string.
            super("selvonorSharePresenter", null, SelvonorSharePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            // The cast and the field both use SelvonorSharePresenter as imported from the
            // presenters package.
            target.selvonorSharePresenter = (SelvonorSharePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            return new SelvonorSharePresenter();
        }
    }

    public class RewardsStatementsGeneratePresenterField extends PresenterField<CustomPdfView> {
        public RewardsStatementsGeneratePresenterField() {
            // This is the last entry in getPresenterFields and so the last in the returned list;
            // rewardsStatementsGeneratePresenter is its tag and field.
            super("rewardsStatementsGeneratePresenter", null, RewardsStatementsGeneratePresenter.class);
        }

        @Override
        public void bind(CustomPdfView target, MvpPresenter presenter) {
            target.rewardsStatementsGeneratePresenter = (RewardsStatementsGeneratePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomPdfView delegateView) {
            // Created without arguments, like every other presenter in this binder.
            return new RewardsStatementsGeneratePresenter();
        }
    }
}
