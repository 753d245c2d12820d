/*
 * Supplies the Moxy presenter framework with one descriptor for each @InjectPresenter field
 * declared in ReInvestAdditionalFundsFragment, followed by the descriptors that the BaseFragment
 * binder returns, so presenters the base class declares are bound as well. Each descriptor pairs a
 * tag and a presenter class with two callbacks. providePresenter builds a new presenter. bind
 * writes a presenter into the fragment's field, casting it to that field's concrete type.
 */
package za.co.melvono.africanbank.Private.Invest.RollOver;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BankBranchesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverAccountTypePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverFundingMethodsV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverIncomeBracketsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverIncomeSourcePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverValidatePresenter;

/**
 * Typed on the fragment so every descriptor can assign the fragment's presenter fields directly.
 * This compiles because the binder sits in the fragment's package and those fields have no access
 * modifier.
 */
public class ReInvestAdditionalFundsFragment$$PresentersBinder extends PresenterBinder<ReInvestAdditionalFundsFragment> {

    @Override
    public List<PresenterField<? super ReInvestAdditionalFundsFragment>> getPresenterFields() {
        // The capacity of 7 matches the seven descriptors declared below. The base fragment's
        // descriptors are appended after them, and the list grows to hold them.
        List<PresenterField<? super ReInvestAdditionalFundsFragment>> presenters = new ArrayList<>(7);

        presenters.add(new RollOverFundingMethodsV2PresenterField());
        presenters.add(new BankBranchesPresenterField());
        presenters.add(new RollOverAccountTypePresenterField());
        presenters.add(new RollOverIncomeSourcePresenterField());
        presenters.add(new RollOverIncomeBracketsPresenterField());
        presenters.add(new RollOverValidatePresenterField());
        presenters.add(new RollOverContractsPresenterField());

        // Base-class descriptors come after the fragment's own, so the returned list starts with
        // these seven and then holds whatever BaseFragment's binder supplies.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * The tag given to the super constructor is the same string as the fragment's field name. The
     * class passed with it must stay in step with the cast in bind.
     */
    public class RollOverFundingMethodsV2PresenterField extends PresenterField<ReInvestAdditionalFundsFragment> {
        public RollOverFundingMethodsV2PresenterField() {
            super("rollOverFundingMethodsV2Presenter", null, RollOverFundingMethodsV2Presenter.class);
        }

        @Override
        public void bind(ReInvestAdditionalFundsFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another class is handed in, so
            // the constructor's class and this cast must name the same type.
            target.rollOverFundingMethodsV2Presenter = (RollOverFundingMethodsV2Presenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestAdditionalFundsFragment target) {
            // A new presenter is created on every call, and the target fragment is not read.
            return new RollOverFundingMethodsV2Presenter();
        }
    }

    /**
     * Same pattern for the bank-branch lookup, filling the fragment's bankBranchesPresenter field.
     */
    public class BankBranchesPresenterField extends PresenterField<ReInvestAdditionalFundsFragment> {
        public BankBranchesPresenterField() {
            super("bankBranchesPresenter", null, BankBranchesPresenter.class);
        }

        @Override
        public void bind(ReInvestAdditionalFundsFragment target, MvpPresenter presenter) {
            target.bankBranchesPresenter = (BankBranchesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestAdditionalFundsFragment target) {
            return new BankBranchesPresenter();
        }
    }

    /**
     * Same pattern for the account-type lookup, filling rollOverAccountTypePresenter.
     */
    public class RollOverAccountTypePresenterField extends PresenterField<ReInvestAdditionalFundsFragment> {
        public RollOverAccountTypePresenterField() {
            super("rollOverAccountTypePresenter", null, RollOverAccountTypePresenter.class);
        }

        @Override
        public void bind(ReInvestAdditionalFundsFragment target, MvpPresenter presenter) {
            target.rollOverAccountTypePresenter = (RollOverAccountTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestAdditionalFundsFragment target) {
            return new RollOverAccountTypePresenter();
        }
    }

    /**
     * Same pattern for the income-source lookup, filling rollOverIncomeSourcePresenter.
     */
    public class RollOverIncomeSourcePresenterField extends PresenterField<ReInvestAdditionalFundsFragment> {
        public RollOverIncomeSourcePresenterField() {
            super("rollOverIncomeSourcePresenter", null, RollOverIncomeSourcePresenter.class);
        }

        @Override
        public void bind(ReInvestAdditionalFundsFragment target, MvpPresenter presenter) {
            target.rollOverIncomeSourcePresenter = (RollOverIncomeSourcePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestAdditionalFundsFragment target) {
            return new RollOverIncomeSourcePresenter();
        }
    }

    /**
     * Same pattern for the income-bracket lookup, filling rollOverIncomeBracketsPresenter.
     */
    public class RollOverIncomeBracketsPresenterField extends PresenterField<ReInvestAdditionalFundsFragment> {
        public RollOverIncomeBracketsPresenterField() {
            super("rollOverIncomeBracketsPresenter", null, RollOverIncomeBracketsPresenter.class);
        }

        @Override
        public void bind(ReInvestAdditionalFundsFragment target, MvpPresenter presenter) {
            target.rollOverIncomeBracketsPresenter = (RollOverIncomeBracketsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestAdditionalFundsFragment target) {
            return new RollOverIncomeBracketsPresenter();
        }
    }

    /**
     * Same pattern for the validation presenter, filling rollOverValidatePresenter.
     */
    public class RollOverValidatePresenterField extends PresenterField<ReInvestAdditionalFundsFragment> {
        public RollOverValidatePresenterField() {
            super("rollOverValidatePresenter", null, RollOverValidatePresenter.class);
        }

        @Override
        public void bind(ReInvestAdditionalFundsFragment target, MvpPresenter presenter) {
            target.rollOverValidatePresenter = (RollOverValidatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestAdditionalFundsFragment target) {
            return new RollOverValidatePresenter();
        }
    }

    /**
     * Same pattern for the contracts presenter, filling rollOverContractsPresenter.
     */
    public class RollOverContractsPresenterField extends PresenterField<ReInvestAdditionalFundsFragment> {
        public RollOverContractsPresenterField() {
            super("rollOverContractsPresenter", null, RollOverContractsPresenter.class);
        }

        @Override
        public void bind(ReInvestAdditionalFundsFragment target, MvpPresenter presenter) {
            target.rollOverContractsPresenter = (RollOverContractsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReInvestAdditionalFundsFragment target) {
            return new RollOverContractsPresenter();
        }
    }

}
