/*
 * Tells the Moxy framework which presenters MoneySendCreateVoucherConfirmationFragment holds, how
 * to create each one and how to store it in the fragment. getPresenterFields returns one
 * descriptor per presenter of this fragment and then appends the descriptors of BaseFragment, so
 * presenters declared in the base class are handled too. Each nested descriptor gives a tag
 * string, creates a fresh presenter in providePresenter and assigns it to the matching fragment
 * field in bind.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactManagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendCreateOperationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendCreateVoucherPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendDebitAccountsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendTokenGeneratePresenter;

/**
 * Binder for MoneySendCreateVoucherConfirmationFragment; its nested classes write directly into
 * the fragment's package-private presenter fields, so it must stay in the fragment's package.
 */
public class MoneySendCreateVoucherConfirmationFragment$$PresentersBinder extends PresenterBinder<MoneySendCreateVoucherConfirmationFragment> {

    @Override
    public  List<PresenterField<? super MoneySendCreateVoucherConfirmationFragment>> getPresenterFields() {
        // The capacity of 5 covers only this fragment's own presenters; the list grows when the
        // base class descriptors are appended below.
        List<PresenterField<? super MoneySendCreateVoucherConfirmationFragment>> list = new ArrayList<>(5);
        list.add(new MoneySendCreateVoucherPresenterField());
        list.add(new MoneySendDebitAccountsPresenterField());
        list.add(new ContactManagePresenterField());
        list.add(new MoneySendTokenGeneratePresenterField());
        list.add(new MoneySendCreateOperationPresenterField());
        // The raw List cast is needed because the base binder's list is typed for BaseFragment,
        // and Java generics won't assign it to this list's element type even though this fragment
        // is a BaseFragment.
        list.addAll((List) new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * Descriptor for contactManagePresenter; the four classes below follow the same pattern for
     * their own fields.
     */
    public  class ContactManagePresenterField extends PresenterField<MoneySendCreateVoucherConfirmationFragment> {
        public ContactManagePresenterField() {
            // The first argument is the fragment's field name, used as the presenter's tag; the
            // last is the presenter class.
            super("contactManagePresenter", null, ContactManagePresenter.class);
        }

        @Override
        public  void bind(MoneySendCreateVoucherConfirmationFragment target, MvpPresenter presenter) {
            // The cast assumes Moxy passes back the instance made by providePresenter below; any
            // other type would throw ClassCastException.
            target.contactManagePresenter = (ContactManagePresenter) presenter;
        }

        @Override
        public  MvpPresenter<?> providePresenter(MoneySendCreateVoucherConfirmationFragment target) {
            // Returns a new presenter on every call, with no constructor arguments and no state
            // taken from the target fragment.
            return new ContactManagePresenter();
        }
    }

    /**
     * Descriptor for moneySendCreateOperationPresenter, created and bound like the one above.
     */
    public  class MoneySendCreateOperationPresenterField extends PresenterField<MoneySendCreateVoucherConfirmationFragment> {
        public MoneySendCreateOperationPresenterField() {
            super("moneySendCreateOperationPresenter", null, MoneySendCreateOperationPresenter.class);
        }

        @Override
        public  void bind(MoneySendCreateVoucherConfirmationFragment target, MvpPresenter presenter) {
            target.moneySendCreateOperationPresenter = (MoneySendCreateOperationPresenter) presenter;
        }

        @Override
        public  MvpPresenter<?> providePresenter(MoneySendCreateVoucherConfirmationFragment target) {
            return new MoneySendCreateOperationPresenter();
        }
    }

    /**
     * Descriptor for moneySendCreateVoucherPresenter, which createVoucher in the fragment uses.
     */
    public  class MoneySendCreateVoucherPresenterField extends PresenterField<MoneySendCreateVoucherConfirmationFragment> {
        public MoneySendCreateVoucherPresenterField() {
            super("moneySendCreateVoucherPresenter", null, MoneySendCreateVoucherPresenter.class);
        }

        @Override
        public  void bind(MoneySendCreateVoucherConfirmationFragment target, MvpPresenter presenter) {
            target.moneySendCreateVoucherPresenter = (MoneySendCreateVoucherPresenter) presenter;
        }

        @Override
        public  MvpPresenter<?> providePresenter(MoneySendCreateVoucherConfirmationFragment target) {
            return new MoneySendCreateVoucherPresenter();
        }
    }

    /**
     * Descriptor for moneySendDebitAccountsPresenter, which loadDebitAccounts in the fragment
     * uses.
     */
    public  class MoneySendDebitAccountsPresenterField extends PresenterField<MoneySendCreateVoucherConfirmationFragment> {
        public MoneySendDebitAccountsPresenterField() {
            super("moneySendDebitAccountsPresenter", null, MoneySendDebitAccountsPresenter.class);
        }

        @Override
        public  void bind(MoneySendCreateVoucherConfirmationFragment target, MvpPresenter presenter) {
            target.moneySendDebitAccountsPresenter = (MoneySendDebitAccountsPresenter) presenter;
        }

        @Override
        public  MvpPresenter<?> providePresenter(MoneySendCreateVoucherConfirmationFragment target) {
            return new MoneySendDebitAccountsPresenter();
        }
    }

    /**
     * Descriptor for moneySendTokenGeneratePresenter, which generateToken in the fragment uses.
     */
    public  class MoneySendTokenGeneratePresenterField extends PresenterField<MoneySendCreateVoucherConfirmationFragment> {
        public MoneySendTokenGeneratePresenterField() {
            super("moneySendTokenGeneratePresenter", null, MoneySendTokenGeneratePresenter.class);
        }

        @Override
        public  void bind(MoneySendCreateVoucherConfirmationFragment target, MvpPresenter presenter) {
            target.moneySendTokenGeneratePresenter = (MoneySendTokenGeneratePresenter) presenter;
        }

        @Override
        public  MvpPresenter<?> providePresenter(MoneySendCreateVoucherConfirmationFragment target) {
            return new MoneySendTokenGeneratePresenter();
        }
    }
}
