/*
 * Supplies the presenter fields that the Moxy library uses to create the presenters of
 * PendingCreditStep1SplitFragment and store them in its fields. getPresenterFields returns one
 * PresenterField object for each presenter field of the fragment, followed by the fields of its
 * superclass LordaRoCreditLogic. Each nested class names a fragment field as its tag, passes null
 * as the second constructor argument, and names a presenter class. providePresenter builds a new
 * presenter and bind stores one in the matching field, so the tag, the class and the cast in bind
 * must all agree.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsBankDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsSplitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsSplitSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsSplitValidatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditActualOfferMovenextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * The fragment's presenter fields are package-private, so this class must stay in the fragment's
 * package for the bind methods to assign them directly.
 */
public class PendingCreditStep1SplitFragment$$PresentersBinder extends PresenterBinder<PendingCreditStep1SplitFragment> {

    @Override
    public List<PresenterField<? super PendingCreditStep1SplitFragment>> getPresenterFields() {
        // The capacity of 8 matches the eight own fields added below, and the superclass fields
        // appended afterwards may grow the list past it. The returned order is the order of these
        // adds.
        List<PresenterField<? super PendingCreditStep1SplitFragment>> presenters = new ArrayList<>(8);
        presenters.add(new CreditsSplitPresenterField());
        presenters.add(new CreditsBankDetailsPresenterField());
        presenters.add(new CreditsSplitValidatePresenterField());
        presenters.add(new CreditsSplitSavePresenterField());
        presenters.add(new PendingCreditActualOfferMovenextPresenterField());
        presenters.add(new PendingCreditRulesGetPresenterField());
        presenters.add(new ApplicationTrackerPresenterField());
        presenters.add(new PendingListWorkflowPresenterField());

        // Appends the presenter fields of LordaRoCreditLogic, because presenters declared in
        // the superclass need binding too.
        presenters.addAll(new LordaRoCreditLogic$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * All eight nested classes follow this pattern, and each tag string equals the name of the
     * fragment field that the class binds.
     */
    public class CreditsSplitPresenterField extends PresenterField<PendingCreditStep1SplitFragment> {
        public CreditsSplitPresenterField() {
            // The class argument must be the same type that bind casts to and that
            // providePresenter returns.
            super("creditsSplitPresenter", (String) null, CreditsSplitPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1SplitFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of any other type is passed in.
            target.creditsSplitPresenter = (CreditsSplitPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1SplitFragment target) {
            // Ignores target and returns a fresh presenter built with its no-argument constructor.
            return new CreditsSplitPresenter();
        }
    }

    /**
     * Binds creditsBankDetailsPresenter in the same way, with a new instance for each
     * providePresenter call.
     */
    public class CreditsBankDetailsPresenterField extends PresenterField<PendingCreditStep1SplitFragment> {
        public CreditsBankDetailsPresenterField() {
            super("creditsBankDetailsPresenter", (String) null, CreditsBankDetailsPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1SplitFragment target, MvpPresenter presenter) {
            target.creditsBankDetailsPresenter = (CreditsBankDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1SplitFragment target) {
            return new CreditsBankDetailsPresenter();
        }
    }

    /**
     * Binds creditsSplitValidatePresenter in the same way.
     */
    public class CreditsSplitValidatePresenterField extends PresenterField<PendingCreditStep1SplitFragment> {
        public CreditsSplitValidatePresenterField() {
            super("creditsSplitValidatePresenter", (String) null, CreditsSplitValidatePresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1SplitFragment target, MvpPresenter presenter) {
            target.creditsSplitValidatePresenter = (CreditsSplitValidatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1SplitFragment target) {
            return new CreditsSplitValidatePresenter();
        }
    }

    /**
     * Binds creditsSplitSavePresenter in the same way.
     */
    public class CreditsSplitSavePresenterField extends PresenterField<PendingCreditStep1SplitFragment> {
        public CreditsSplitSavePresenterField() {
            super("creditsSplitSavePresenter", (String) null, CreditsSplitSavePresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1SplitFragment target, MvpPresenter presenter) {
            target.creditsSplitSavePresenter = (CreditsSplitSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1SplitFragment target) {
            return new CreditsSplitSavePresenter();
        }
    }

    /**
     * Binds pendingCreditActualOfferMovenextPresenter in the same way.
     */
    public class PendingCreditActualOfferMovenextPresenterField extends PresenterField<PendingCreditStep1SplitFragment> {
        public PendingCreditActualOfferMovenextPresenterField() {
            super("pendingCreditActualOfferMovenextPresenter", (String) null, PendingCreditActualOfferMovenextPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1SplitFragment target, MvpPresenter presenter) {
            target.pendingCreditActualOfferMovenextPresenter = (PendingCreditActualOfferMovenextPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1SplitFragment target) {
            return new PendingCreditActualOfferMovenextPresenter();
        }
    }

    /**
     * Binds pendingCreditRulesGetPresenter in the same way.
     */
    public class PendingCreditRulesGetPresenterField extends PresenterField<PendingCreditStep1SplitFragment> {
        public PendingCreditRulesGetPresenterField() {
            super("pendingCreditRulesGetPresenter", (String) null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1SplitFragment target, MvpPresenter presenter) {
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1SplitFragment target) {
            return new PendingCreditRulesGetPresenter();
        }
    }

    /**
     * Binds applicationTrackerPresenter in the same way.
     */
    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditStep1SplitFragment> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", (String) null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1SplitFragment target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1SplitFragment target) {
            return new ApplicationTrackerPresenter();
        }
    }

    /**
     * Binds pendingListWorkflowPresenter in the same way. It is the last of the fragment's own
     * fields in the returned list.
     */
    public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditStep1SplitFragment> {
        public PendingListWorkflowPresenterField() {
            super("pendingListWorkflowPresenter", (String) null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1SplitFragment target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1SplitFragment target) {
            return new PendingListWorkflowPresenter();
        }
    }
}
