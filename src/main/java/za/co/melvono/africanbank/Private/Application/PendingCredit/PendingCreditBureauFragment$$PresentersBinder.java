/*
 * Registers the fragment's seven presenters with the Moxy library. getPresenterFields returns one
 * PresenterField per presenter, and each field both creates its presenter and writes it into the
 * matching fragment field. The library asks this binder for the list, calls providePresenter when
 * it needs a new instance and then calls bind, so the fragment's presenter fields hold live
 * objects before it sends requests. The same list also carries the fields of LordaRoCreditLogic,
 * the fragment's superclass, so one binder covers both class levels.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditIndicativeOfferMoveBackPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditBureauTradesMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditBureauTradesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditBureauTradesSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * The binder is typed on PendingCreditBureauFragment, so each bind receives the fragment already
 * typed. It can assign the fragment's package-private presenter fields directly only because the
 * binder sits in the same package.
 */
public class PendingCreditBureauFragment$$PresentersBinder extends PresenterBinder<PendingCreditBureauFragment> {
    @Override
    public List<PresenterField<? super PendingCreditBureauFragment>> getPresenterFields() {
        // The capacity of 7 matches the fragment's own fields. The superclass fields added below
        // grow the list past it, which ArrayList handles by resizing.
        List<PresenterField<? super PendingCreditBureauFragment>> allPresenters = new ArrayList<>(7);

        allPresenters.add(new PendingCreditBureauFragment$$PresentersBinder.PendingCreditBureauTradesPresenterField());
        allPresenters.add(new PendingCreditBureauFragment$$PresentersBinder.PendingCreditBureauTradesSavePresenterField());
        allPresenters.add(new PendingCreditBureauFragment$$PresentersBinder.PendingCreditBureauTradesMoveNextPresenterField());
        allPresenters.add(new PendingCreditBureauFragment$$PresentersBinder.ApplicationTrackerPresenterField());
        allPresenters.add(new PendingCreditBureauFragment$$PresentersBinder.PendingListWorkflowPresenterField());
        allPresenters.add(new PendingCreditBureauFragment$$PresentersBinder.PendingCreditRulesGetPresenterField());
        allPresenters.add(new PendingCreditBureauFragment$$PresentersBinder.CreditIndicativeOfferMoveBackPresenterField());
        // Without this line the presenters declared in LordaRoCreditLogic would not be
        // injected, and the selfie flow would have no presenters.
        allPresenters.addAll(new LordaRoCreditLogic$$PresentersBinder().getPresenterFields());

        // A new list is built on every call, so a caller may keep or change it without affecting
        // later calls.
        return allPresenters;
    }

    /**
     * All seven field classes follow one pattern: the constructor gives the tag and presenter
     * class, bind casts and stores, and providePresenter builds a new instance. They are inner,
     * not static, classes, so they can only be created from a binder instance, as
     * getPresenterFields does.
     */
    public class PendingCreditBureauTradesPresenterField extends PresenterField<PendingCreditBureauFragment> {
        public PendingCreditBureauTradesPresenterField() {
            // The tag is the fragment's field name. The null second argument leaves the presenter
            // id unset.
            super("pendingCreditBureauTradesPresenter", null, PendingCreditBureauTradesPresenter.class);
        }

        @Override
        public void bind(PendingCreditBureauFragment pendingCreditBureauFragment, MvpPresenter presenter) {
            // The cast is unchecked. A presenter of any other class would throw ClassCastException
            // here, so it relies on the class named in the constructor.
            pendingCreditBureauFragment.pendingCreditBureauTradesPresenter = (PendingCreditBureauTradesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditBureauFragment pendingCreditBureauFragment) {
            // The fragment argument is ignored, so each presenter comes from the no-argument
            // constructor and carries no state from the fragment.
            return new PendingCreditBureauTradesPresenter();
        }
    }

    /**
     * Same pattern, for the presenter that sendSaveRequest calls.
     */
    public class PendingCreditBureauTradesSavePresenterField extends PresenterField<PendingCreditBureauFragment> {
        public PendingCreditBureauTradesSavePresenterField() {
            super("pendingCreditBureauTradesSavePresenter", null, PendingCreditBureauTradesSavePresenter.class);
        }

        @Override
        public void bind(PendingCreditBureauFragment pendingCreditBureauFragment, MvpPresenter presenter) {
            pendingCreditBureauFragment.pendingCreditBureauTradesSavePresenter = (PendingCreditBureauTradesSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditBureauFragment pendingCreditBureauFragment) {
            return new PendingCreditBureauTradesSavePresenter();
        }
    }

    /**
     * Same pattern, for the presenter that sendMoveNextRequest calls.
     */
    public class PendingCreditBureauTradesMoveNextPresenterField extends PresenterField<PendingCreditBureauFragment> {
        public PendingCreditBureauTradesMoveNextPresenterField() {
            super("pendingCreditBureauTradesMoveNextPresenter", null, PendingCreditBureauTradesMoveNextPresenter.class);
        }

        @Override
        public void bind(PendingCreditBureauFragment pendingCreditBureauFragment, MvpPresenter presenter) {
            pendingCreditBureauFragment.pendingCreditBureauTradesMoveNextPresenter = (PendingCreditBureauTradesMoveNextPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditBureauFragment pendingCreditBureauFragment) {
            return new PendingCreditBureauTradesMoveNextPresenter();
        }
    }

    /**
     * Same pattern, for the presenter driven by requestApplicationTracker.
     */
    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditBureauFragment> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditBureauFragment pendingCreditBureauFragment, MvpPresenter presenter) {
            pendingCreditBureauFragment.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditBureauFragment pendingCreditBureauFragment) {
            return new ApplicationTrackerPresenter();
        }
    }

    /**
     * Same pattern, for the presenter driven by requestPendingWorkflow.
     */
    public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditBureauFragment> {
        public PendingListWorkflowPresenterField() {
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditBureauFragment pendingCreditBureauFragment, MvpPresenter presenter) {
            pendingCreditBureauFragment.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditBureauFragment pendingCreditBureauFragment) {
            return new PendingListWorkflowPresenter();
        }
    }

    /**
     * Same pattern, for the presenter driven by requestCreditRules.
     */
    public class PendingCreditRulesGetPresenterField extends PresenterField<PendingCreditBureauFragment> {
        public PendingCreditRulesGetPresenterField() {
            super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditBureauFragment pendingCreditBureauFragment, MvpPresenter presenter) {
            pendingCreditBureauFragment.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditBureauFragment pendingCreditBureauFragment) {
            return new PendingCreditRulesGetPresenter();
        }
    }

    /**
     * Same pattern, for the presenter driven by requestCreditsMoveBack.
     */
    public class CreditIndicativeOfferMoveBackPresenterField extends PresenterField<PendingCreditBureauFragment> {
        public CreditIndicativeOfferMoveBackPresenterField() {
            super("creditIndicativeOfferMoveBackPresenter", null, CreditIndicativeOfferMoveBackPresenter.class);
        }

        @Override
        public void bind(PendingCreditBureauFragment pendingCreditBureauFragment, MvpPresenter presenter) {
            pendingCreditBureauFragment.creditIndicativeOfferMoveBackPresenter = (CreditIndicativeOfferMoveBackPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditBureauFragment pendingCreditBureauFragment) {
            return new CreditIndicativeOfferMoveBackPresenter();
        }
    }
}
