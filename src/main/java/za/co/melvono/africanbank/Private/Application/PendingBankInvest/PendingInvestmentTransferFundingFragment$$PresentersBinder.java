/*
 * Tells the presenter library which presenters to create for
 * PendingInvestmentTransferFundingFragment and how to store them on it. getPresenterFields lists
 * one field object for each of the fragment's four @InjectPresenter fields, then appends the
 * fields reported by BaseFragment's binder, so presenters declared on the base fragment are bound
 * as well. Each field object carries the fragment field's name as its tag, builds a fresh
 * presenter in providePresenter and assigns it in bind. The fragment's presenter fields are
 * package-private, which lets these nested classes write them directly, so a field renamed or
 * retyped in the fragment has to be changed here too.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankIncomesourcesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsDisbursementContinuePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverDisbursementDetailsUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverIncomeBracketsPresenter;

public class PendingInvestmentTransferFundingFragment$$PresentersBinder extends PresenterBinder<PendingInvestmentTransferFundingFragment> {
    @Override
    public List<PresenterField<? super PendingInvestmentTransferFundingFragment>> getPresenterFields() {
        // Sized for this class's four presenters; the list grows past that when the base
        // fragment's fields are appended below.
        List<PresenterField<? super PendingInvestmentTransferFundingFragment>> presenters = new ArrayList<>(4);

        {
            presenters.add(new ApplyIncomeSourcesPresenterField());
        }
    
        {
            presenters.add(new RollOverIncomeBracketsPresenterField());
        }
    
        {
            presenters.add(new InvestmentsDisbursementPresenterField());
        }
    
        {
            presenters.add(new RollOverDisbursementUpdatePresenterField());
        }
    
        // Appended after the four local fields, so the base fragment's presenters come last in the
        // returned list.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    
        return presenters;
    }

    /**
     * Presenter field for: 'applyBankIncomesourcesListPresenter'
     */
    public class ApplyIncomeSourcesPresenterField extends PresenterField<PendingInvestmentTransferFundingFragment> {
        public ApplyIncomeSourcesPresenterField() {
            // The first argument is the tag, the fragment field's name; the class argument tells
            // the library which presenter type this field holds.
            super("applyBankIncomesourcesListPresenter", null, ApplyBankIncomesourcesListPresenter.class);
        }

        @Override
        public void bind(PendingInvestmentTransferFundingFragment target, MvpPresenter presenter) {
            // The cast expects the presenter made by providePresenter; a presenter of any other
            // type would throw ClassCastException here.
            target.applyBankIncomesourcesListPresenter = (ApplyBankIncomesourcesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentTransferFundingFragment target) {
            // Built with no arguments; the target fragment is not used to create it.
            return new ApplyBankIncomesourcesListPresenter();
        }
    }

    /**
     * Presenter field for: 'rollOverIncomeBracketsPresenter'
     */
    public class RollOverIncomeBracketsPresenterField extends PresenterField<PendingInvestmentTransferFundingFragment> {
        public RollOverIncomeBracketsPresenterField() {
            // Same pattern as the income-sources field, with the tag taken from the
            // rollOverIncomeBracketsPresenter field.
            super("rollOverIncomeBracketsPresenter", null, RollOverIncomeBracketsPresenter.class);
        }

        @Override
        public void bind(PendingInvestmentTransferFundingFragment target, MvpPresenter presenter) {
            target.rollOverIncomeBracketsPresenter = (RollOverIncomeBracketsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentTransferFundingFragment target) {
            return new RollOverIncomeBracketsPresenter();
        }
    }

    /**
     * Presenter field for: 'investmentsDisbursementContinuePresenter'
     */
    public class InvestmentsDisbursementPresenterField extends PresenterField<PendingInvestmentTransferFundingFragment> {
        public InvestmentsDisbursementPresenterField() {
            // Same pattern again, for the presenter that submits the investment funding request.
            super("investmentsDisbursementContinuePresenter", null, InvestmentsDisbursementContinuePresenter.class);
        }

        @Override
        public void bind(PendingInvestmentTransferFundingFragment target, MvpPresenter presenter) {
            target.investmentsDisbursementContinuePresenter = (InvestmentsDisbursementContinuePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentTransferFundingFragment target) {
            return new InvestmentsDisbursementContinuePresenter();
        }
    }

    /**
     * Presenter field for: 'rollOverDisbursementDetailsUpdatePresenter'
     */
    public class RollOverDisbursementUpdatePresenterField extends PresenterField<PendingInvestmentTransferFundingFragment> {
        public RollOverDisbursementUpdatePresenterField() {
            // Same pattern again, for the presenter that sends the roll-over disbursement update.
            super("rollOverDisbursementDetailsUpdatePresenter", null, RollOverDisbursementDetailsUpdatePresenter.class);
        }

        @Override
        public void bind(PendingInvestmentTransferFundingFragment target, MvpPresenter presenter) {
            target.rollOverDisbursementDetailsUpdatePresenter = (RollOverDisbursementDetailsUpdatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingInvestmentTransferFundingFragment target) {
            return new RollOverDisbursementDetailsUpdatePresenter();
        }
    }
}
