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

public class RollOverFragment$$PresentersBinder extends PresenterBinder<RollOverFragment> {

    @Override
    public List<PresenterField<? super RollOverFragment>> getPresenterFields() {
        // The initial capacity of 5 matches this class's own fields. The parent's fields are
        // appended after these and can grow the list.
        List<PresenterField<? super RollOverFragment>> presenters = new ArrayList<>(5);

        presenters.add(new RollOverFragment$$PresentersBinder.BankBranchesPresenterField());
        presenters.add(new RollOverFragment$$PresentersBinder.RollOverAccountTypePresenterField());
        presenters.add(new RollOverFragment$$PresentersBinder.RollOverFundingMethodsPresenterField());
        presenters.add(new RollOverFragment$$PresentersBinder.RollOverIncomeSourcePresenterField());
        presenters.add(new RollOverFragment$$PresentersBinder.RollOverIncomeBracketsPresenterField());

        presenters.addAll((new NewGenericInputFragment$$PresentersBinder()).getPresenterFields());

        return presenters;
    }

    public class BankBranchesPresenterField extends PresenterField<RollOverFragment> {
        public BankBranchesPresenterField() {
            // The name must match the field in RollOverFragment. The null tag gives the default
            // presenter type, and the class is used for lookup.
            super("bankBranchesPresenter", null, BankBranchesPresenter.class);
        }

        @Override
        public void bind(RollOverFragment target, MvpPresenter presenter) {
            // Assigns the presenter directly to the package-private field, which is why the
            // injected fields cannot be private.
            target.bankBranchesPresenter = (BankBranchesPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RollOverFragment delegated) {
            // A new presenter is created only when Moxy holds no existing one for this field.
            return new BankBranchesPresenter();
        }
    }

    public class RollOverAccountTypePresenterField extends PresenterField<RollOverFragment> {
        public RollOverAccountTypePresenterField() {
            super("rollOverAccountTypePresenter", null, RollOverAccountTypePresenter.class);
        }

        @Override
        public void bind(RollOverFragment target, MvpPresenter presenter) {
            target.rollOverAccountTypePresenter = (RollOverAccountTypePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RollOverFragment delegated) {
            return new RollOverAccountTypePresenter();
        }
    }

    public class RollOverFundingMethodsPresenterField extends PresenterField<RollOverFragment> {
        public RollOverFundingMethodsPresenterField() {
            super("rollOverFundingMethodsPresenter", null, RollOverFundingMethodsPresenter.class);
        }

        @Override
        public void bind(RollOverFragment target, MvpPresenter presenter) {
            target.rollOverFundingMethodsPresenter = (RollOverFundingMethodsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RollOverFragment delegated) {
            return new RollOverFundingMethodsPresenter();
        }
    }

    public class RollOverIncomeSourcePresenterField extends PresenterField<RollOverFragment> {
        public RollOverIncomeSourcePresenterField() {
            super("rollOverIncomeSourcePresenter", null, RollOverIncomeSourcePresenter.class);
        }

        @Override
        public void bind(RollOverFragment target, MvpPresenter presenter) {
            target.rollOverIncomeSourcePresenter = (RollOverIncomeSourcePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RollOverFragment delegated) {
            return new RollOverIncomeSourcePresenter();
        }
    }

    public class RollOverIncomeBracketsPresenterField extends PresenterField<RollOverFragment> {
        public RollOverIncomeBracketsPresenterField() {
            super("rollOverIncomeBracketsPresenter", null, RollOverIncomeBracketsPresenter.class);
        }

        @Override
        public void bind(RollOverFragment target, MvpPresenter presenter) {
            target.rollOverIncomeBracketsPresenter = (RollOverIncomeBracketsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RollOverFragment delegated) {
            return new RollOverIncomeBracketsPresenter();
        }
    }
}
