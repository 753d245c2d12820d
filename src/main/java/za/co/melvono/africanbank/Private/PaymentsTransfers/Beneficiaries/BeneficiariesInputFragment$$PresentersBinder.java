/*
 * Tells the Moxy library which presenters BeneficiariesInputFragment owns and how to attach them.
 * getPresenterFields builds one PresenterField for each presenter field declared in the fragment,
 * then appends the fields that BaseFragment's binder reports, so inherited presenters are bound in
 * the same pass. Each field object carries a tag, a factory for a new presenter, and a bind step
 * that casts the presenter and writes it into the fragment's field. The fragment declares those
 * fields package-private, which is what lets this same-package class assign them directly.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries;

import androidx.annotation.NonNull;

import moxy.MvpPresenter;

import za.co.melvono.africanbank.customnetwork.presenters.AccountValidatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankBranchesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesAccountTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListBankListedPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryValidatePresenter;

/**
 * Helps to bind current Fragment with it's {@link MvpPresenter} and its state.
 */
public class BeneficiariesInputFragment$$PresentersBinder extends moxy.PresenterBinder<za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment> {
    /**
     * The returned list puts the fragment's own six presenters first, in the order of the inner
     * classes below, and the base fragment's presenters after them.
     */
    @Override
    public java.util.List<moxy.presenter.PresenterField<? super za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment>> getPresenterFields() {
        // The initial capacity of 6 covers only the fragment's own fields; ArrayList grows on its
        // own when addAll appends the base fields.
        java.util.List<moxy.presenter.PresenterField<? super za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment>> presenters = new java.util.ArrayList<>(6);


        presenters.add(new BeneficiaryDetailsPresenterField());
        presenters.add(new AccountTypesPresenterField());
        presenters.add(new BankBranchesPresenterField());
        presenters.add(new AccountValidatePresenterField());
        presenters.add(new BeneficiaryValidatePresenterField());
        presenters.add(new BankListedPresenterField());
        // Adding the base binder's fields here is what brings BaseFragment's presenters into the
        // list handed back to Moxy; dropping this line would leave them unbound.
        presenters.addAll(new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Each inner field class follows the same pattern: the tag passed to super is the name of the
     * fragment field it fills, bind casts and assigns that field, and providePresenter returns a
     * fresh instance built with no arguments.
     */
    public class BeneficiaryDetailsPresenterField extends moxy.presenter.PresenterField<za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment> {
        public BeneficiaryDetailsPresenterField() {
            super("beneficiaryDetailsPresenter", null, BeneficiaryDetailsPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing in a presenter created for this field's class;
            // pairing a tag with a different presenter class would make it throw
            // ClassCastException.
            target.beneficiaryDetailsPresenter = (BeneficiaryDetailsPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment delegate) {
            // A new presenter is returned on every call; the delegate fragment is not consulted
            // when building it.
            return new BeneficiaryDetailsPresenter();
        }
    }
    public class AccountTypesPresenterField extends moxy.presenter.PresenterField<za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment> {
        public AccountTypesPresenterField() {
            // The tag does not follow this class's own name; it matches the fragment field
            // beneficiariesAccountTypesListPresenter, which bind assigns.
            super("beneficiariesAccountTypesListPresenter", null, BeneficiariesAccountTypesListPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment target, MvpPresenter presenter) {
            target.beneficiariesAccountTypesListPresenter = (BeneficiariesAccountTypesListPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment delegate) {
            return new BeneficiariesAccountTypesListPresenter();
        }
    }
    public class BankBranchesPresenterField extends moxy.presenter.PresenterField<za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment> {
        public BankBranchesPresenterField() {
            super("bankBranchesPresenter", null, BankBranchesPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's package-private field, so renaming that field
            // requires changing this assignment as well.
            target.bankBranchesPresenter = (BankBranchesPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment delegate) {
            return new BankBranchesPresenter();
        }
    }
    public class AccountValidatePresenterField extends moxy.presenter.PresenterField<za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment> {
        public AccountValidatePresenterField() {
            super("accountValidatePresenter", null, AccountValidatePresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment target, MvpPresenter presenter) {
            target.accountValidatePresenter = (AccountValidatePresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment delegate) {
            return new AccountValidatePresenter();
        }
    }
    public class BeneficiaryValidatePresenterField extends moxy.presenter.PresenterField<za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment> {
        public BeneficiaryValidatePresenterField() {
            super("beneficiaryValidatePresenter", null, BeneficiaryValidatePresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment target, MvpPresenter presenter) {
            target.beneficiaryValidatePresenter = (BeneficiaryValidatePresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment delegate) {
            return new BeneficiaryValidatePresenter();
        }
    }
    public class BankListedPresenterField extends moxy.presenter.PresenterField<za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment> {
        public BankListedPresenterField() {
            // As with the account-types field, the tag follows the fragment field
            // beneficiariesListBankListedPresenter rather than this class's shorter name.
            super("beneficiariesListBankListedPresenter", null, BeneficiariesListBankListedPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment target, MvpPresenter presenter) {
            target.beneficiariesListBankListedPresenter = (BeneficiariesListBankListedPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries.BeneficiariesInputFragment delegate) {
            return new BeneficiariesListBankListedPresenter();
        }
    }
}
