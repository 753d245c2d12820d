/*
 * Tells the Moxy library which presenters PendingCreditDebiCheckActivity needs and how to supply
 * them. Each nested field class pairs one @InjectPresenter field of the activity with a name and a
 * presenter class. It creates a fresh presenter when asked and writes the presenter it is handed
 * into that field. getPresenterFields lists the activity's own four fields first, then appends the
 * SessionActivity binder's fields, so the parent class's presenters are bound to the same activity
 * object.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.SessionActivity$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DebicheckBackPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

public class PendingCreditDebiCheckActivity$$PresentersBinder extends PresenterBinder<PendingCreditDebiCheckActivity> {

    /**
     * Binds the back presenter. bind casts the presenter it is given, so handing it any other
     * presenter type throws a ClassCastException.
     */
    public class DebicheckBackPresenterField extends PresenterField<PendingCreditDebiCheckActivity> {
        public DebicheckBackPresenterField() {
            // The name string matches the activity field that bind writes, and the class tells the
            // library which presenter type this field holds.
            super("debicheckBackPresenter", null, DebicheckBackPresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckActivity target, MvpPresenter presenter) {
            target.debicheckBackPresenter = (DebicheckBackPresenter) presenter;
        }

        /**
         * Builds a new presenter with the no-argument constructor each time it is called. The
         * target is not read.
         */
        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckActivity target) {
            return new DebicheckBackPresenter();
        }
    }

    /**
     * Same pattern as above, writing to pendingCreditRulesGetPresenter.
     */
    public class PendingCreditRulesGetPresenterField extends PresenterField<PendingCreditDebiCheckActivity> {
        public PendingCreditRulesGetPresenterField() {
            super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckActivity target, MvpPresenter presenter) {
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckActivity target) {
            return new PendingCreditRulesGetPresenter();
        }
    }

    /**
     * Same pattern as above, writing to applicationTrackerPresenter.
     */
    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditDebiCheckActivity> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckActivity target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckActivity target) {
            return new ApplicationTrackerPresenter();
        }
    }

    /**
     * Same pattern as above, writing to pendingListWorkflowPresenter.
     */
    public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditDebiCheckActivity> {
        public PendingListWorkflowPresenterField() {
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditDebiCheckActivity target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDebiCheckActivity target) {
            return new PendingListWorkflowPresenter();
        }
    }

    @Override
    public List<PresenterField<? super PendingCreditDebiCheckActivity>> getPresenterFields() {
        // Capacity 4 fits the activity's own fields; the list grows when the parent binder's
        // fields are appended.
        List<PresenterField<? super PendingCreditDebiCheckActivity>> presenters = new ArrayList<>(4);
        presenters.add(new DebicheckBackPresenterField());
        presenters.add(new PendingCreditRulesGetPresenterField());
        presenters.add(new ApplicationTrackerPresenterField());
        presenters.add(new PendingListWorkflowPresenterField());
        // Adds the fields declared for SessionActivity so its presenters are bound too. They come
        // after the four above.
        presenters.addAll(new SessionActivity$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
