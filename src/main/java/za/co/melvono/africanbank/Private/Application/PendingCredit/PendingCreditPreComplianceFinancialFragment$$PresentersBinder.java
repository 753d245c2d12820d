/*
 * Supplies the presenter binder the Moxy library uses for
 * PendingCreditPreComplianceFinancialFragment. There is one PresenterField subclass per presenter
 * field on the fragment, and each one holds a tag string, builds a new presenter, and assigns a
 * presenter onto the fragment. getPresenterFields collects the ten field descriptors and then
 * appends the descriptors from the superclass binder, so the library sees every presenter that the
 * fragment and its parent declare. In each inner class, the tag, the class passed to super, the
 * cast in bind and the object built in providePresenter all name the same field and presenter
 * type, so they have to be changed together.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFinancialDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFinancialDetailsSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditForthnightlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFrequencyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditMonthListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditWeekListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditWorkflowMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * The library reads getPresenterFields to learn which presenters to create and where to put them
 * on the fragment. The fields it assigns are package-private on the fragment, which is why this
 * binder has to stay in the same package.
 */
public class PendingCreditPreComplianceFinancialFragment$$PresentersBinder extends PresenterBinder<PendingCreditPreComplianceFinancialFragment> {

    /**
     * Describes the pendingCreditRulesGetPresenter field. The tag string passed to super is the
     * field's own name, and the nine classes below follow the same pattern.
     */
    public class RulesGetPresenterField extends PresenterField<PendingCreditPreComplianceFinancialFragment> {
        public RulesGetPresenterField() {
            super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceFinancialFragment target, MvpPresenter presenter) {
            // The cast assumes the presenter handed in is a PendingCreditRulesGetPresenter, which
            // is what providePresenter creates; a presenter of any other class here throws
            // ClassCastException.
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceFinancialFragment target) {
            // Builds a new presenter with no arguments; the target fragment is not read, so
            // nothing from the fragment's state reaches the presenter at construction.
            return new PendingCreditRulesGetPresenter();
        }
    }
    /**
     * Describes creditFinancialDetailsPresenter, the presenter that loads the saved income,
     * expense and employment details the fragment starts from.
     */
    public class FinancialDetailsPresenterField extends PresenterField<PendingCreditPreComplianceFinancialFragment> {
        public FinancialDetailsPresenterField() {
            super("creditFinancialDetailsPresenter", null, CreditFinancialDetailsPresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceFinancialFragment target, MvpPresenter presenter) {
            target.creditFinancialDetailsPresenter = (CreditFinancialDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceFinancialFragment target) {
            return new CreditFinancialDetailsPresenter();
        }
    }
    /**
     * Describes creditFrequencyListPresenter, whose list fills the fragment's frequency drop-down.
     */
    public class FrequencyListPresenterField extends PresenterField<PendingCreditPreComplianceFinancialFragment> {
        public FrequencyListPresenterField() {
            super("creditFrequencyListPresenter", null, CreditFrequencyListPresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceFinancialFragment target, MvpPresenter presenter) {
            target.creditFrequencyListPresenter = (CreditFrequencyListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceFinancialFragment target) {
            return new CreditFrequencyListPresenter();
        }
    }
    public class MonthListPresenterField extends PresenterField<PendingCreditPreComplianceFinancialFragment> {
        public MonthListPresenterField() {
            super("creditMonthListPresenter", null, CreditMonthListPresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceFinancialFragment target, MvpPresenter presenter) {
            target.creditMonthListPresenter = (CreditMonthListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceFinancialFragment target) {
            return new CreditMonthListPresenter();
        }
    }
    /**
     * Describes creditWeekListPresenter. Together with the month and fortnight descriptors, it
     * backs the payout-day drop-down for whichever frequency is selected.
     */
    public class WeekListPresenterField extends PresenterField<PendingCreditPreComplianceFinancialFragment> {
        public WeekListPresenterField() {
            super("creditWeekListPresenter", null, CreditWeekListPresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceFinancialFragment target, MvpPresenter presenter) {
            target.creditWeekListPresenter = (CreditWeekListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceFinancialFragment target) {
            return new CreditWeekListPresenter();
        }
    }
    /**
     * Describes creditFinancialDetailsSavePresenter, which the fragment calls from its Save and
     * Continue buttons.
     */
    public class FinancialDetailsSavePresenterField extends PresenterField<PendingCreditPreComplianceFinancialFragment> {
        public FinancialDetailsSavePresenterField() {
            super("creditFinancialDetailsSavePresenter", null, CreditFinancialDetailsSavePresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceFinancialFragment target, MvpPresenter presenter) {
            target.creditFinancialDetailsSavePresenter = (CreditFinancialDetailsSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceFinancialFragment target) {
            return new CreditFinancialDetailsSavePresenter();
        }
    }
    public class FortnightlyListPresenterField extends PresenterField<PendingCreditPreComplianceFinancialFragment> {
        public FortnightlyListPresenterField() {
            // The tag and the fragment field share the spelling creditForthnightlyListPresenter.
            // Keep that spelling here, in the cast below and on the fragment field at the same
            // time.
            super("creditForthnightlyListPresenter", null, CreditForthnightlyListPresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceFinancialFragment target, MvpPresenter presenter) {
            target.creditForthnightlyListPresenter = (CreditForthnightlyListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceFinancialFragment target) {
            return new CreditForthnightlyListPresenter();
        }
    }
    /**
     * Describes pendingCreditWorkflowMovePresenter, which the fragment uses after a save and from
     * several retry dialogs.
     */
    public class WorkflowMovePresenterField extends PresenterField<PendingCreditPreComplianceFinancialFragment> {
        public WorkflowMovePresenterField() {
            super("pendingCreditWorkflowMovePresenter", null, PendingCreditWorkflowMovePresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceFinancialFragment target, MvpPresenter presenter) {
            target.pendingCreditWorkflowMovePresenter = (PendingCreditWorkflowMovePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceFinancialFragment target) {
            return new PendingCreditWorkflowMovePresenter();
        }
    }
    /**
     * Describes applicationTrackerPresenter and, just below it, pendingListWorkflowPresenter. The
     * fragment calls them one after the other once the workflow move answer leads to a tracker
     * check.
     */
    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditPreComplianceFinancialFragment> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceFinancialFragment target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceFinancialFragment target) {
            return new ApplicationTrackerPresenter();
        }
    }
    public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditPreComplianceFinancialFragment> {
        public PendingListWorkflowPresenterField() {
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceFinancialFragment target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceFinancialFragment target) {
            return new PendingListWorkflowPresenter();
        }
    }

    @Override
    public List<PresenterField<? super PendingCreditPreComplianceFinancialFragment>> getPresenterFields() {
        // A capacity of 10 matches the ten descriptors added below; the superclass descriptors
        // appended afterwards simply grow the list.
        List<PresenterField<? super PendingCreditPreComplianceFinancialFragment>> presenters =
                new ArrayList<>(10);

        // The list keeps this insertion order, with this class's ten descriptors first and the
        // superclass descriptors last.
        presenters.add(new RulesGetPresenterField());
        presenters.add(new FinancialDetailsPresenterField());
        presenters.add(new FrequencyListPresenterField());
        presenters.add(new MonthListPresenterField());
        presenters.add(new WeekListPresenterField());
        presenters.add(new FinancialDetailsSavePresenterField());
        presenters.add(new FortnightlyListPresenterField());
        presenters.add(new WorkflowMovePresenterField());
        presenters.add(new ApplicationTrackerPresenterField());
        presenters.add(new PendingListWorkflowPresenterField());
        // Without this call, the presenters declared in LordaRoCreditLogic would stay null in
        // this subclass.
        presenters.addAll(new LordaRoCreditLogic$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
