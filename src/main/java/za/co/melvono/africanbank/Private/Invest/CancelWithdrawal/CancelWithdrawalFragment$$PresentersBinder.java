/*
 * Tells Moxy which presenters CancelWithdrawalFragment needs and how to create and inject them.
 * getPresenterFields lists one field object for each presenter of this class, then appends those
 * of NewGenericInputFragment. For each field, Moxy calls providePresenter to make an instance and
 * bind to store it in the fragment.
 */
package za.co.melvono.africanbank.Private.Invest.CancelWithdrawal;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.InvestCancelWithdrawalNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.WithdrawalListPresenter;

public class CancelWithdrawalFragment$$PresentersBinder extends PresenterBinder<CancelWithdrawalFragment> {

    @Override
    public List<PresenterField<? super CancelWithdrawalFragment>> getPresenterFields() {
        List<PresenterField<? super CancelWithdrawalFragment>> presenters = new ArrayList<>(2);

        presenters.add(new WithdrawalListPresenterField());
        presenters.add(new InvestCancelWithdrawalPresenterField());
        // The parent binder's fields come after this class's own, so presenters declared in
        // NewGenericInputFragment are injected too; the list simply grows past its initial
        // capacity of 2.
        presenters.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class WithdrawalListPresenterField extends PresenterField<CancelWithdrawalFragment> {

        public WithdrawalListPresenterField() {
            // The first argument is the same text as the fragment field that bind writes to.
            super("withdrawalListPresenter", null, WithdrawalListPresenter.class);
        }

        @Override
        public void bind(CancelWithdrawalFragment target, MvpPresenter presenter) {
            // bind writes the fragment field directly from this class, so that field must stay
            // visible within this package; making it private breaks this line.
            target.withdrawalListPresenter = ((WithdrawalListPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(CancelWithdrawalFragment delegated) {
            return new WithdrawalListPresenter();
        }
    }

    public class InvestCancelWithdrawalPresenterField extends PresenterField<CancelWithdrawalFragment> {

        public InvestCancelWithdrawalPresenterField() {
            super("investCancelWithdrawalNewPresenter", null, InvestCancelWithdrawalNewPresenter.class);
        }

        @Override
        public void bind(CancelWithdrawalFragment target, MvpPresenter presenter) {
            target.investCancelWithdrawalNewPresenter = ((InvestCancelWithdrawalNewPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(CancelWithdrawalFragment delegated) {
            return new InvestCancelWithdrawalNewPresenter();
        }
    }

}
