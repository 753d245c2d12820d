/*
 * Supplies the presenter list for PendingInvestmentPhysicalAddressFragment so that the Moxy
 * framework can create its presenters and hand them to the fragment. getPresenterFields returns
 * one field object for each of the eight presenters the fragment declares, followed by the fields
 * reported by the BaseFragment binder. Each field object does three things. It names the fragment
 * field by its string tag, it builds a new presenter in providePresenter, and it stores the
 * presenter the framework gives it into the matching fragment field in bind. The fields are
 * assigned directly, so they have to stay visible from this class.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AddressCategoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentAddressSaveForLaterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentAddressSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentGetAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentMyDetailsMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * Bound to PendingInvestmentPhysicalAddressFragment through its type parameter, so bind receives
 * that fragment type with no cast.
 */
public class PendingInvestmentPhysicalAddressFragment$$PresentersBinder extends PresenterBinder<PendingInvestmentPhysicalAddressFragment> {

    @Override
    public List<PresenterField<? super PendingInvestmentPhysicalAddressFragment>> getPresenterFields() {
        // The initial capacity of 8 fits the fragment's own fields; the base fields appended later
        // make the list grow past that.
        List<PresenterField<? super PendingInvestmentPhysicalAddressFragment>> presenterFields = new ArrayList<>(8);

        // The order here is the order in which the framework receives the fields; the fragment's
        // own presenters come first.
        presenterFields.add(new ApplyBankSuburbListField());
        presenterFields.add(new PendingDocumentCancelField());
        presenterFields.add(new InvestmentGetAddressField());
        presenterFields.add(new InvestmentAddressSaveForLaterField());
        presenterFields.add(new InvestmentAddressSaveField());
        presenterFields.add(new InvestmentMyDetailsMoveField());
        presenterFields.add(new CanCancelField());
        presenterFields.add(new AddressCategoryField());

        // The base class's presenter fields are appended, so presenters declared in BaseFragment
        // are bound to this fragment as well.
        presenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenterFields;
    }


    /**
     * Connects the fragment's applyBankSuburbListPresenter field, which serves the suburb search.
     */
    public class ApplyBankSuburbListField extends PresenterField<PendingInvestmentPhysicalAddressFragment> {
        public ApplyBankSuburbListField() {
            // The tag string matches the fragment field name, and the class argument tells the
            // framework which presenter type this field expects.
            super("applyBankSuburbListPresenter", null, ApplyBankSuburbListPresenter.class);
        }

        @Override
        public void bind(PendingInvestmentPhysicalAddressFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if the framework passes a presenter of any other
            // type.
            target.applyBankSuburbListPresenter = (ApplyBankSuburbListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentPhysicalAddressFragment delegate) {
            // Returns a new instance on every call and ignores the delegate; the framework decides
            // when to call it.
            return new ApplyBankSuburbListPresenter();
        }
    }

    /**
     * Connects pendingDocumentCancelPresenter, which the fragment uses to delete the pending
     * document after the user confirms a cancel.
     */
    public class PendingDocumentCancelField extends PresenterField<PendingInvestmentPhysicalAddressFragment> {
        public PendingDocumentCancelField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(PendingInvestmentPhysicalAddressFragment target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentPhysicalAddressFragment delegate) {
            return new PendingDocumentCancelPresenter();
        }
    }

    /**
     * Connects investmentGetAddressPresenter, which loads the saved address once the categories
     * have arrived.
     */
    public class InvestmentGetAddressField extends PresenterField<PendingInvestmentPhysicalAddressFragment> {
        public InvestmentGetAddressField() {
            super("investmentGetAddressPresenter", null, InvestmentGetAddressPresenter.class);
        }

        @Override
        public void bind(PendingInvestmentPhysicalAddressFragment target, MvpPresenter presenter) {
            target.investmentGetAddressPresenter = (InvestmentGetAddressPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentPhysicalAddressFragment delegate) {
            return new InvestmentGetAddressPresenter();
        }
    }

    /**
     * Connects investmentAddressSaveForLaterPresenter, which handles the unvalidated partial save.
     */
    public class InvestmentAddressSaveForLaterField extends PresenterField<PendingInvestmentPhysicalAddressFragment> {
        public InvestmentAddressSaveForLaterField() {
            super("investmentAddressSaveForLaterPresenter", null, InvestmentAddressSaveForLaterPresenter.class);
        }

        @Override
        public void bind(PendingInvestmentPhysicalAddressFragment target, MvpPresenter presenter) {
            target.investmentAddressSaveForLaterPresenter = (InvestmentAddressSaveForLaterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentPhysicalAddressFragment delegate) {
            return new InvestmentAddressSaveForLaterPresenter();
        }
    }

    /**
     * Connects investmentAddressSavePresenter, which handles the full save after validation.
     */
    public class InvestmentAddressSaveField extends PresenterField<PendingInvestmentPhysicalAddressFragment> {
        public InvestmentAddressSaveField() {
            super("investmentAddressSavePresenter", null, InvestmentAddressSavePresenter.class);
        }

        @Override
        public void bind(PendingInvestmentPhysicalAddressFragment target, MvpPresenter presenter) {
            target.investmentAddressSavePresenter = (InvestmentAddressSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentPhysicalAddressFragment delegate) {
            return new InvestmentAddressSavePresenter();
        }
    }

    /**
     * Connects investmentMyDetailsMovePresenter, which the fragment calls after a successful full
     * save.
     */
    public class InvestmentMyDetailsMoveField extends PresenterField<PendingInvestmentPhysicalAddressFragment> {
        public InvestmentMyDetailsMoveField() {
            super("investmentMyDetailsMovePresenter", null, InvestmentMyDetailsMovePresenter.class);
        }

        @Override
        public void bind(PendingInvestmentPhysicalAddressFragment target, MvpPresenter presenter) {
            target.investmentMyDetailsMovePresenter = (InvestmentMyDetailsMovePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentPhysicalAddressFragment delegate) {
            return new InvestmentMyDetailsMovePresenter();
        }
    }

    /**
     * Connects canCancelPresenter, which asks the server whether the application may be cancelled.
     */
    public class CanCancelField extends PresenterField<PendingInvestmentPhysicalAddressFragment> {
        public CanCancelField() {
            super("canCancelPresenter", null, CanCancelPresenter.class);
        }

        @Override
        public void bind(PendingInvestmentPhysicalAddressFragment target, MvpPresenter presenter) {
            target.canCancelPresenter = (CanCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentPhysicalAddressFragment delegate) {
            return new CanCancelPresenter();
        }
    }

    /**
     * Connects addressCategoryPresenter, whose load starts the fragment's data chain in
     * onCreateView.
     */
    public class AddressCategoryField extends PresenterField<PendingInvestmentPhysicalAddressFragment> {
        public AddressCategoryField() {
            super("addressCategoryPresenter", null, AddressCategoryPresenter.class);
        }

        @Override
        public void bind(PendingInvestmentPhysicalAddressFragment target, MvpPresenter presenter) {
            target.addressCategoryPresenter = (AddressCategoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentPhysicalAddressFragment delegate) {
            return new AddressCategoryPresenter();
        }
    }
}
