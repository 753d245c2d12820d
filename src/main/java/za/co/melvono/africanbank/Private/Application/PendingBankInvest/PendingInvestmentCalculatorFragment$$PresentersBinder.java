/*
 * Tells Moxy which presenters PendingInvestmentCalculatorFragment holds and how each one is made
 * and stored. getPresenterFields lists the fragment's own calculator presenter field first, then
 * the fields BaseFragment declares. Each field creates its presenter in providePresenter and
 * writes it into the fragment in bind.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyInvestCalculatorPresenter;

public class PendingInvestmentCalculatorFragment$$PresentersBinder extends PresenterBinder<PendingInvestmentCalculatorFragment> {
    @Override
    public List<PresenterField<? super PendingInvestmentCalculatorFragment>> getPresenterFields() {
        // The capacity of 1 is only a starting size; the list grows once BaseFragment's fields are
        // appended.
        List<PresenterField<? super PendingInvestmentCalculatorFragment>> presenters = new ArrayList<>(1);
        presenters.add(new ApplyInvestCalculatorPresenterField());
        // Appending the base binder's fields keeps the presenters inherited from BaseFragment
        // bound; leaving this out would leave them unset on this fragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ApplyInvestCalculatorPresenterField extends PresenterField<PendingInvestmentCalculatorFragment> {
        public ApplyInvestCalculatorPresenterField() {
            // The first argument is the tag, and it matches the name of the fragment field the
            // presenter goes into.
            super("applyInvestCalculatorPresenter", null, ApplyInvestCalculatorPresenter.class);
        }

        @Override
        public void bind(PendingInvestmentCalculatorFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever creates an
            // ApplyInvestCalculatorPresenter.
            target.applyInvestCalculatorPresenter = (ApplyInvestCalculatorPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentCalculatorFragment delegate) {
            // The presenter is built with no arguments; nothing is read from the fragment passed
            // in.
            return new ApplyInvestCalculatorPresenter();
        }
    }
}
