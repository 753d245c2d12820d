/*
 * Each inner class links one presenter field of ProductChooserFragment to the presenter class to
 * create for it: providePresenter builds a fresh instance, and bind casts the presenter it is
 * handed and stores it in the fragment's field. getPresenterFields lists this fragment's 24 links
 * and then appends BaseFragment's, so the fragment also receives its base class's presenters. The
 * field classes are inner, not static, so each one is made through a binder instance, as
 * getPresenterFields does. A field class that getPresenterFields does not add is never bound.
 */
package za.co.melvono.africanbank.Components.ProductChooser;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.AlraTecTransListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardAcceptListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardChangePinListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardResetPinListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsActiveListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsLimitsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsSettlementQuotesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsSuspendedListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsInfoPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DebicheckMandatesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestCancelWithdrawalListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LoansSettlementQuotesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MileLinListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaidUpCardsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaidUpLoansListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentHistoryListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsCardAccountFromPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsLoanAccountFromPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RepaymentOptionsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransferToListPresenter;

/**
 * Tells Moxy how to create the presenters of ProductChooserFragment and inject them into it.
 */
public class ProductChooserFragment$$PresentersBinder extends PresenterBinder<ProductChooserFragment> {

    /**
     * Ties the fragment's accountTransactionsPresenter field to AccountTransactionsPresenter; the
     * first constructor argument is that field's name, and every field class here passes null as
     * the second.
     */
    public class AccountTransactionsPresenterField extends PresenterField<ProductChooserFragment> {
        public AccountTransactionsPresenterField() {
            super("accountTransactionsPresenter", null, AccountTransactionsPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            // The cast assumes it is handed the class this field declared; a presenter of another
            // class fails here with ClassCastException.
            target.accountTransactionsPresenter = (AccountTransactionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            // Each call builds a new presenter with no arguments; target is not read, so nothing
            // from the fragment goes into it.
            return new AccountTransactionsPresenter();
        }
    }

    /**
     * Binds mileLinListPresenter to MileLinListPresenter; as in every class here, the name string
     * is spelt exactly like the field that bind assigns.
     */
    public class MileLinListPresenterField extends PresenterField<ProductChooserFragment> {
        public MileLinListPresenterField() {
            super("mileLinListPresenter", null, MileLinListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.mileLinListPresenter = (MileLinListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new MileLinListPresenter();
        }
    }

    /**
     * Links cardAcceptListPresenter to CardAcceptListPresenter; like all the others,
     * providePresenter takes no input from the fragment.
     */
    public class CardAcceptListPresenterField extends PresenterField<ProductChooserFragment> {
        public CardAcceptListPresenterField() {
            super("cardAcceptListPresenter", null, CardAcceptListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            // The assignment replaces whatever the field held before; bind does no other set-up on
            // the fragment.
            target.cardAcceptListPresenter = (CardAcceptListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new CardAcceptListPresenter();
        }
    }

    /**
     * Links cardResetPinListPresenter to CardResetPinListPresenter, a separate presenter from the
     * pin-change one bound by CardsPinChangedListPresenterField.
     */
    public class CardResetPinListPresenterField extends PresenterField<ProductChooserFragment> {
        public CardResetPinListPresenterField() {
            super("cardResetPinListPresenter", null, CardResetPinListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.cardResetPinListPresenter = (CardResetPinListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new CardResetPinListPresenter();
        }
    }

    /**
     * Links cardsActiveListPresenter to CardsActiveListPresenter; the suspended cards list has its
     * own field and presenter further down.
     */
    public class CardsActiveListPresenterField extends PresenterField<ProductChooserFragment> {
        public CardsActiveListPresenterField() {
            super("cardsActiveListPresenter", null, CardsActiveListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.cardsActiveListPresenter = (CardsActiveListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new CardsActiveListPresenter();
        }
    }

    /**
     * Links cardsLimitsListPresenter to CardsLimitsListPresenter.
     */
    public class CardsLimitsListPresenterField extends PresenterField<ProductChooserFragment> {
        public CardsLimitsListPresenterField() {
            super("cardsLimitsListPresenter", null, CardsLimitsListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.cardsLimitsListPresenter = (CardsLimitsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new CardsLimitsListPresenter();
        }
    }

    /**
     * Here the field name and the class differ: the field cardsPinChangedListPresenter holds a
     * CardChangePinListPresenter.
     */
    public class CardsPinChangedListPresenterField extends PresenterField<ProductChooserFragment> {
        public CardsPinChangedListPresenterField() {
            super("cardsPinChangedListPresenter", null, CardChangePinListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            // The cast uses the class given to the constructor, which matches what
            // providePresenter returns, not a class named after the field.
            target.cardsPinChangedListPresenter = (CardChangePinListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new CardChangePinListPresenter();
        }
    }

    /**
     * Links cardsSettlementQuotesListPresenter to CardsSettlementQuotesListPresenter;
     * LoansSettlementQuotesListPresenterField is its loans counterpart.
     */
    public class CardsSettlementQuotesListPresenterField extends PresenterField<ProductChooserFragment> {
        public CardsSettlementQuotesListPresenterField() {
            super("cardsSettlementQuotesListPresenter", null, CardsSettlementQuotesListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.cardsSettlementQuotesListPresenter = (CardsSettlementQuotesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new CardsSettlementQuotesListPresenter();
        }
    }

    /**
     * Links cardsSuspendedListPresenter to CardsSuspendedListPresenter, separate from the active
     * cards presenter above.
     */
    public class CardsSuspendedListPresenterField extends PresenterField<ProductChooserFragment> {
        public CardsSuspendedListPresenterField() {
            super("cardsSuspendedListPresenter", null, CardsSuspendedListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.cardsSuspendedListPresenter = (CardsSuspendedListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new CardsSuspendedListPresenter();
        }
    }

    /**
     * Links contactsInfoPresenter to ContactsInfoPresenter; providePresenter passes it no data
     * from the fragment.
     */
    public class ContactsInfoPresenterField extends PresenterField<ProductChooserFragment> {
        public ContactsInfoPresenterField() {
            super("contactsInfoPresenter", null, ContactsInfoPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.contactsInfoPresenter = (ContactsInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new ContactsInfoPresenter();
        }
    }

    /**
     * ContentGroupPresenter takes a type parameter, so the class literal names the raw type and
     * bind assigns through a raw cast.
     */
    public class ContentGroupPresenterField extends PresenterField<ProductChooserFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            // The diamond lets the compiler infer the type argument; the presenter itself is built
            // with no arguments.
            return new ContentGroupPresenter<>();
        }
    }

    /**
     * Links debicheckMandatesPresenter to DebicheckMandatesPresenter.
     */
    public class DebicheckMandatesPresenterField extends PresenterField<ProductChooserFragment> {
        public DebicheckMandatesPresenterField() {
            super("debicheckMandatesPresenter", null, DebicheckMandatesPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.debicheckMandatesPresenter = (DebicheckMandatesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new DebicheckMandatesPresenter();
        }
    }

    /**
     * Links alraTecTransListPresenter to AlraTecTransListPresenter; it comes right after
     * DebicheckMandatesPresenterField, both in the declarations and in the list.
     */
    public class AlraTecTransListPresenterField extends PresenterField<ProductChooserFragment> {
        public AlraTecTransListPresenterField() {
            super("alraTecTransListPresenter", null, AlraTecTransListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.alraTecTransListPresenter = (AlraTecTransListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new AlraTecTransListPresenter();
        }
    }

    /**
     * Links investCancelWithdrawalListPresenter to InvestCancelWithdrawalListPresenter, built
     * without arguments like the rest.
     */
    public class InvestCancelWithdrawalListPresenterField extends PresenterField<ProductChooserFragment> {
        public InvestCancelWithdrawalListPresenterField() {
            super("investCancelWithdrawalListPresenter", null, InvestCancelWithdrawalListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.investCancelWithdrawalListPresenter = (InvestCancelWithdrawalListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new InvestCancelWithdrawalListPresenter();
        }
    }

    /**
     * Links loansSettlementQuotesListPresenter to LoansSettlementQuotesListPresenter, the loans
     * counterpart of the card settlement quotes field.
     */
    public class LoansSettlementQuotesListPresenterField extends PresenterField<ProductChooserFragment> {
        public LoansSettlementQuotesListPresenterField() {
            super("loansSettlementQuotesListPresenter", null, LoansSettlementQuotesListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.loansSettlementQuotesListPresenter = (LoansSettlementQuotesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new LoansSettlementQuotesListPresenter();
        }
    }

    /**
     * Links paidUpCardsListPresenter to PaidUpCardsListPresenter; the loans version follows in
     * PaidUpLoansListPresenterField.
     */
    public class PaidUpCardsListPresenterField extends PresenterField<ProductChooserFragment> {
        public PaidUpCardsListPresenterField() {
            super("paidUpCardsListPresenter", null, PaidUpCardsListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.paidUpCardsListPresenter = (PaidUpCardsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new PaidUpCardsListPresenter();
        }
    }

    /**
     * Links paidUpLoansListPresenter to PaidUpLoansListPresenter.
     */
    public class PaidUpLoansListPresenterField extends PresenterField<ProductChooserFragment> {
        public PaidUpLoansListPresenterField() {
            super("paidUpLoansListPresenter", null, PaidUpLoansListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.paidUpLoansListPresenter = (PaidUpLoansListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new PaidUpLoansListPresenter();
        }
    }

    /**
     * Links paymentHistoryListPresenter to PaymentHistoryListPresenter.
     */
    public class PaymentHistoryListPresenterField extends PresenterField<ProductChooserFragment> {
        public PaymentHistoryListPresenterField() {
            super("paymentHistoryListPresenter", null, PaymentHistoryListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.paymentHistoryListPresenter = (PaymentHistoryListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new PaymentHistoryListPresenter();
        }
    }

    /**
     * Links paymentsCardAccountFromPresenter to PaymentsCardAccountFromPresenter; the loan account
     * one in the next class is a separate field with its own presenter class.
     */
    public class PaymentsCardAccountFromPresenterField extends PresenterField<ProductChooserFragment> {
        public PaymentsCardAccountFromPresenterField() {
            super("paymentsCardAccountFromPresenter", null, PaymentsCardAccountFromPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.paymentsCardAccountFromPresenter = (PaymentsCardAccountFromPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new PaymentsCardAccountFromPresenter();
        }
    }

    /**
     * Links paymentsLoanAccountFromPresenter to PaymentsLoanAccountFromPresenter.
     */
    public class PaymentsLoanAccountFromPresenterField extends PresenterField<ProductChooserFragment> {
        public PaymentsLoanAccountFromPresenterField() {
            super("paymentsLoanAccountFromPresenter", null, PaymentsLoanAccountFromPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.paymentsLoanAccountFromPresenter = (PaymentsLoanAccountFromPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new PaymentsLoanAccountFromPresenter();
        }
    }

    /**
     * ProductsPresenter is generic like ContentGroupPresenter: the raw class literal is passed
     * here, and providePresenter creates it with the diamond.
     */
    public class ProductsPresenterField extends PresenterField<ProductChooserFragment> {
        public ProductsPresenterField() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new ProductsPresenter<>();
        }
    }

    /**
     * Links repaymentOptionsListPresenter to RepaymentOptionsListPresenter.
     */
    public class RepaymentOptionsListPresenterField extends PresenterField<ProductChooserFragment> {
        public RepaymentOptionsListPresenterField() {
            super("repaymentOptionsListPresenter", null, RepaymentOptionsListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.repaymentOptionsListPresenter = (RepaymentOptionsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new RepaymentOptionsListPresenter();
        }
    }

    /**
     * Links rollOverListPresenter to RollOverListPresenter.
     */
    public class RollOverListPresenterField extends PresenterField<ProductChooserFragment> {
        public RollOverListPresenterField() {
            super("rollOverListPresenter", null, RollOverListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.rollOverListPresenter = (RollOverListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new RollOverListPresenter();
        }
    }

    /**
     * Links transferToListPresenter to TransferToListPresenter; it is the last of this fragment's
     * own field classes and the last own entry added before the base class fields.
     */
    public class TransferToListPresenterField extends PresenterField<ProductChooserFragment> {
        public TransferToListPresenterField() {
            super("transferToListPresenter", null, TransferToListPresenter.class);
        }

        @Override
        public void bind(ProductChooserFragment target, MvpPresenter presenter) {
            target.transferToListPresenter = (TransferToListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductChooserFragment target) {
            return new TransferToListPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ProductChooserFragment>> getPresenterFields() {
        // The capacity of 24 covers this fragment's own fields, and the list grows past it when
        // BaseFragment's are appended; the raw ArrayList makes this an unchecked assignment.
        List<PresenterField<? super ProductChooserFragment>> presenters = new ArrayList(24);
        // Entries follow the order the field classes are declared in, and each call makes new
        // field objects, so nothing is shared between calls.
        presenters.add(new AccountTransactionsPresenterField());
        presenters.add(new MileLinListPresenterField());
        presenters.add(new CardAcceptListPresenterField());
        presenters.add(new CardResetPinListPresenterField());
        presenters.add(new CardsActiveListPresenterField());
        presenters.add(new CardsLimitsListPresenterField());
        presenters.add(new CardsPinChangedListPresenterField());
        presenters.add(new CardsSettlementQuotesListPresenterField());
        presenters.add(new CardsSuspendedListPresenterField());
        presenters.add(new ContactsInfoPresenterField());
        presenters.add(new ContentGroupPresenterField());
        presenters.add(new DebicheckMandatesPresenterField());
        presenters.add(new AlraTecTransListPresenterField());
        presenters.add(new InvestCancelWithdrawalListPresenterField());
        presenters.add(new LoansSettlementQuotesListPresenterField());
        presenters.add(new PaidUpCardsListPresenterField());
        presenters.add(new PaidUpLoansListPresenterField());
        presenters.add(new PaymentHistoryListPresenterField());
        presenters.add(new PaymentsCardAccountFromPresenterField());
        presenters.add(new PaymentsLoanAccountFromPresenterField());
        presenters.add(new ProductsPresenterField());
        presenters.add(new RepaymentOptionsListPresenterField());
        presenters.add(new RollOverListPresenterField());
        presenters.add(new TransferToListPresenterField());
        // BaseFragment's fields come after this fragment's own, so the fragment also gets the base
        // class presenters; without this line those fields would stay unbound.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
