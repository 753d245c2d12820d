/*
 * Tells the Moxy presenter machinery which presenters ReInvestFragment needs and how to attach
 * them. getPresenterFields returns one field descriptor for each of the fragment's six presenter
 * fields, then adds the descriptors from NewGenericInputFragment's binder, so presenters declared
 * by the parent class are attached as well. Each descriptor has two jobs. providePresenter builds
 * a fresh presenter when one is needed, and bind writes the presenter it is handed into the
 * matching fragment field.
 */
package za.co.melvono.africanbank.Private.Invest.RollOver;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BankBranchesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverAccountTypePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverFundingMethodsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverIncomeBracketsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverIncomeSourcePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverValidatePresenter;

public class ReInvestFragment$$PresentersBinder extends PresenterBinder<ReInvestFragment> {

    @Override
    public List<PresenterField<? super ReInvestFragment>> getPresenterFields() {
        // The capacity of 6 covers only this class's own descriptors. The list grows past it when
        // the parent's descriptors are appended below.
        List<PresenterField<? super ReInvestFragment>> presenters = new ArrayList<>(6);

        presenters.add(new ReInvestFragment$$PresentersBinder.BankBranchesPresenterField());
        presenters.add(new ReInvestFragment$$PresentersBinder.RollOverAccountTypePresenterField());
        presenters.add(new ReInvestFragment$$PresentersBinder.RollOverFundingMethodsPresenterField());
        presenters.add(new ReInvestFragment$$PresentersBinder.RollOverIncomeSourcePresenterField());
        presenters.add(new ReInvestFragment$$PresentersBinder.RollOverIncomeBracketsPresenterField());
        presenters.add(new ReInvestFragment$$PresentersBinder.RollOverValidatePresenterField());

        // The parent's descriptors come after this class's six. Without this line the list would
        // hold only these six and none of the presenters declared in the parent.
        presenters.addAll((new NewGenericInputFragment$$PresentersBinder()).getPresenterFields());

        return presenters;
    }

    /**
     * Descriptor for the bankBranchesPresenter field. The five classes below follow the same
     * pattern and differ only in field name and presenter type. Each is an inner class, so every
     * instance belongs to the binder instance that getPresenterFields creates it from.
     */
    public class BankBranchesPresenterField extends PresenterField<ReInvestFragment> {
        public BankBranchesPresenterField() {
            // The name must match the field in ReInvestFragment. The null tag gives the default
            // presenter type, and the class is used for lookup.
            super("bankBranchesPresenter", null, BankBranchesPresenter.class);
        }

        @Override
        public void bind(ReInvestFragment target, MvpPresenter presenter) {
            // The cast assumes the presenter was built for this descriptor; a presenter of another
            // type would throw ClassCastException here. The assignment writes the fragment's
            // package-private field directly, which works because both classes share a package.
            target.bankBranchesPresenter = (BankBranchesPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestFragment delegated) {
            // The fragment argument is ignored. Every presenter of this type therefore starts from
            // its no-argument constructor, with no state taken from the fragment.
            return new BankBranchesPresenter();
        }
    }

    public class RollOverAccountTypePresenterField extends PresenterField<ReInvestFragment> {
        public RollOverAccountTypePresenterField() {
            super("rollOverAccountTypePresenter", null, RollOverAccountTypePresenter.class);
        }

        @Override
        public void bind(ReInvestFragment target, MvpPresenter presenter) {
            target.rollOverAccountTypePresenter = (RollOverAccountTypePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestFragment delegated) {
            return new RollOverAccountTypePresenter();
        }
    }

    public class RollOverFundingMethodsPresenterField extends PresenterField<ReInvestFragment> {
        public RollOverFundingMethodsPresenterField() {
            super("rollOverFundingMethodsPresenter", null, RollOverFundingMethodsPresenter.class);
        }

        @Override
        public void bind(ReInvestFragment target, MvpPresenter presenter) {
            target.rollOverFundingMethodsPresenter = (RollOverFundingMethodsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestFragment delegated) {
            return new RollOverFundingMethodsPresenter();
        }
    }

    public class RollOverIncomeSourcePresenterField extends PresenterField<ReInvestFragment> {
        public RollOverIncomeSourcePresenterField() {
            super("rollOverIncomeSourcePresenter", null, RollOverIncomeSourcePresenter.class);
        }

        @Override
        public void bind(ReInvestFragment target, MvpPresenter presenter) {
            target.rollOverIncomeSourcePresenter = (RollOverIncomeSourcePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestFragment delegated) {
            return new RollOverIncomeSourcePresenter();
        }
    }

    public class RollOverIncomeBracketsPresenterField extends PresenterField<ReInvestFragment> {
        public RollOverIncomeBracketsPresenterField() {
            super("rollOverIncomeBracketsPresenter", null, RollOverIncomeBracketsPresenter.class);
        }

        @Override
        public void bind(ReInvestFragment target, MvpPresenter presenter) {
            target.rollOverIncomeBracketsPresenter = (RollOverIncomeBracketsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestFragment delegated) {
            return new RollOverIncomeBracketsPresenter();
        }
    }

    public class RollOverValidatePresenterField extends PresenterField<ReInvestFragment> {
        public RollOverValidatePresenterField() {
            // The validate presenter bound here is the one showBeneficiaryError calls before a
            // debit-order submission is allowed through.
            super("rollOverValidatePresenter", null, RollOverValidatePresenter.class);
        }

        @Override
        public void bind(ReInvestFragment target, MvpPresenter presenter) {
            target.rollOverValidatePresenter = (RollOverValidatePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestFragment delegated) {
            return new RollOverValidatePresenter();
        }
    }
}
