/*
 * Supplies Moxy with the presenter fields of PendingCreditDebiCheckFragment: for each of eight
 * presenters it says how to create one and how to store it in the fragment's field.
 * getPresenterFields builds a list with one nested field object per presenter, then appends the
 * entries from LordaRoCreditLogic's binder, so own and inherited presenters are handled in one
 * pass. Each nested class gives PresenterField the field name and presenter class, builds its
 * presenter with the no-argument constructor, and writes it back with a cast. The binder assigns
 * package-private fields directly, so it must stay in the fragment's package.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditDebiCheckActionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditDebiCheckInitialisePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsDebiCheckAccountMandatesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DebicheckContinuePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DebicheckPollPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * Typed on the fragment, so every field's bind receives the concrete fragment and can assign its
 * presenter fields straight away.
 */
public class PendingCreditDebiCheckFragment$$PresentersBinder extends PresenterBinder<PendingCreditDebiCheckFragment> {
    @Override
    public List<PresenterField<? super PendingCreditDebiCheckFragment>> getPresenterFields() {
        // Capacity 8 covers only this class's own fields; the addAll below grows the list past it
        // when the parent binder contributes entries.
        final List<PresenterField<? super PendingCreditDebiCheckFragment>> result = new ArrayList<>(8);
        // Entries go in a fixed order, and each call builds a new list holding new field objects
        // rather than reusing earlier ones.
        result.add(new CreditDebiCheckActionsPresenterField());
        result.add(new CreditDebiCheckInitialisePresenterField());
        result.add(new PendingCreditRulesGetPresenterField());
        result.add(new DebicheckPollPresenterField());
        result.add(new DebicheckContinuePresenterField());
        result.add(new ApplicationTrackerPresenterField());
        result.add(new PendingListWorkflowPresenterField());
        result.add(new CreditsDebiCheckAccountMandatesPresenterField());
        // Adds the presenter fields declared by LordaRoCreditLogic, so the inherited presenters
        // are bound too.
        result.addAll(new LordaRoCreditLogic$$PresentersBinder().getPresenterFields());
        return result;
    }

    /**
     * Pattern shared by all eight nested classes: the constructor names the fragment field as the
     * tag and gives the presenter class, bind stores the presenter Moxy hands over, and
     * providePresenter builds a fresh one.
     */
    public class CreditDebiCheckActionsPresenterField extends PresenterField<PendingCreditDebiCheckFragment> {
        public CreditDebiCheckActionsPresenterField() {
            super("creditDebiCheckActionsPresenter", null, CreditDebiCheckActionsPresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckFragment target, MvpPresenter presenter) {
            // The cast assumes Moxy passes back a presenter of the class given in the constructor;
            // a presenter of another class here would throw ClassCastException.
            target.creditDebiCheckActionsPresenter = (CreditDebiCheckActionsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckFragment delegated) {
            // The delegated fragment is ignored, so the presenter gets nothing from the fragment
            // at construction.
            return new CreditDebiCheckActionsPresenter();
        }
    }

    public class CreditDebiCheckInitialisePresenterField extends PresenterField<PendingCreditDebiCheckFragment> {
        /**
         * Same shape as the class above; only the field name, presenter class and assigned field
         * differ.
         */
        public CreditDebiCheckInitialisePresenterField() {
            super("creditDebiCheckInitialisePresenter", null, CreditDebiCheckInitialisePresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckFragment target, MvpPresenter presenter) {
            target.creditDebiCheckInitialisePresenter = (CreditDebiCheckInitialisePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckFragment delegated) {
            return new CreditDebiCheckInitialisePresenter();
        }
    }

    public class PendingCreditRulesGetPresenterField extends PresenterField<PendingCreditDebiCheckFragment> {
        public PendingCreditRulesGetPresenterField() {
            super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckFragment target, MvpPresenter presenter) {
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckFragment delegated) {
            return new PendingCreditRulesGetPresenter();
        }
    }

    public class DebicheckPollPresenterField extends PresenterField<PendingCreditDebiCheckFragment> {
        public DebicheckPollPresenterField() {
            super("debicheckPollPresenter", null, DebicheckPollPresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckFragment target, MvpPresenter presenter) {
            target.debicheckPollPresenter = (DebicheckPollPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckFragment delegated) {
            return new DebicheckPollPresenter();
        }
    }

    public class DebicheckContinuePresenterField extends PresenterField<PendingCreditDebiCheckFragment> {
        public DebicheckContinuePresenterField() {
            super("debicheckContinuePresenter", null, DebicheckContinuePresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckFragment target, MvpPresenter presenter) {
            target.debicheckContinuePresenter = (DebicheckContinuePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckFragment delegated) {
            return new DebicheckContinuePresenter();
        }
    }

    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditDebiCheckFragment> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckFragment target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckFragment delegated) {
            // Created like the rest, but the fragment only asks it for a tracker after a continue
            // response returns WLT or DIS.
            return new ApplicationTrackerPresenter();
        }
    }

    public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditDebiCheckFragment> {
        public PendingListWorkflowPresenterField() {
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckFragment target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckFragment delegated) {
            return new PendingListWorkflowPresenter();
        }
    }

    public class CreditsDebiCheckAccountMandatesPresenterField extends PresenterField<PendingCreditDebiCheckFragment> {
        public CreditsDebiCheckAccountMandatesPresenterField() {
            super("creditsDebiCheckAccountMandatesPresenter", null, CreditsDebiCheckAccountMandatesPresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckFragment target, MvpPresenter presenter) {
            target.creditsDebiCheckAccountMandatesPresenter = (CreditsDebiCheckAccountMandatesPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckFragment delegated) {
            return new CreditsDebiCheckAccountMandatesPresenter();
        }
    }
}
