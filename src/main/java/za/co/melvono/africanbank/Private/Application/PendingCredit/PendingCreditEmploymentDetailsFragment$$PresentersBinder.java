/*
 * Supplies Moxy with the presenter slots of PendingCreditEmploymentDetailsFragment, so the
 * framework can create each presenter and hand it to the fragment. getPresenterFields returns one
 * PresenterField for each @InjectPresenter field, followed by the fields reported by
 * BaseFragment's binder. Each field object carries a tag and a presenter class. It builds a fresh
 * presenter in providePresenter, and in bind it casts the presenter back to its concrete type and
 * writes it into the fragment's package-private field. Those assignments compile only because this
 * class sits in the fragment's package.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentBestTimeCallPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsLastEmployerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsOcupationStatusOtherPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsOcupationStatusPersalPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsOcupationTypeOtherPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsOcupationTypePersalPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditEmploymentDetailsSavePresenter;

public class PendingCreditEmploymentDetailsFragment$$PresentersBinder extends PresenterBinder<PendingCreditEmploymentDetailsFragment> {

    /**
     * Builds the list Moxy walks when attaching presenters: the nine fragment-level fields first,
     * then whatever BaseFragment$$PresentersBinder reports, so presenters declared on the base
     * class are bound too. The initial capacity of nine covers only the fragment's own entries;
     * the appended base entries grow the list as needed.
     */
    @Override
    public List<PresenterField<? super PendingCreditEmploymentDetailsFragment>> getPresenterFields() {
        List<PresenterField<? super PendingCreditEmploymentDetailsFragment>> target = new ArrayList<>(9);
        target.add(new PendingDetailsPresenterField());
        target.add(new EmployerListPresenterField());
        target.add(new OccupationStatusPersalPresenterField());
        target.add(new OccupationStatusOtherPresenterField());
        target.add(new OccupationTypePersalPresenterField());
        target.add(new OccupationTypeOtherPresenterField());
        target.add(new LastEmployerPresenterField());
        target.add(new SavePresenterField());
        target.add(new BestTimeCallPresenterField());
        // A new base binder is created on each call. Its fields are merged into this list rather
        // than bound on their own, so the fragment needs only this one binder.
        target.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return target;
    }

    /**
     * Slot for the presenter that loads the saved employment details. The tag string equals the
     * fragment's field name. bind must cast to the same class passed to super, or a
     * ClassCastException follows.
     */
    public class PendingDetailsPresenterField extends PresenterField<PendingCreditEmploymentDetailsFragment> {
        public PendingDetailsPresenterField() {
            super("pendingCreditEmploymentDetailsPresenter", null, PendingCreditEmploymentDetailsPresenter.class);
        }

        /**
         * Receives the presenter Moxy holds for this tag. The fragment's request methods
         * dereference this field, so they depend on this assignment having run.
         */
        @Override
        public void bind(PendingCreditEmploymentDetailsFragment target, MvpPresenter presenter) {
            target.pendingCreditEmploymentDetailsPresenter = (PendingCreditEmploymentDetailsPresenter) presenter;
        }

        /**
         * Ignores the fragment argument and builds the presenter with no constructor arguments.
         */
        @Override
        public MvpPresenter<?> providePresenter(PendingCreditEmploymentDetailsFragment delegateAreaView) {
            return new PendingCreditEmploymentDetailsPresenter();
        }
    }

    /**
     * Slot for the employer search presenter used by searchEmployer. It follows the same tag, bind
     * and provide pattern as the other slots.
     */
    public class EmployerListPresenterField extends PresenterField<PendingCreditEmploymentDetailsFragment> {
        public EmployerListPresenterField() {
            super("employerListPresenter", null, EmployerListPresenter.class);
        }

        @Override
        public void bind(PendingCreditEmploymentDetailsFragment target, MvpPresenter presenter) {
            target.employerListPresenter = (EmployerListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditEmploymentDetailsFragment delegateAreaView) {
            return new EmployerListPresenter();
        }
    }

    /**
     * Slot for the presenter that fetches occupation statuses for PERSAL employees. It is paired
     * with OccupationStatusOtherPresenterField, and the PERSAL yes/no choice decides which of the
     * two the fragment calls.
     */
    public class OccupationStatusPersalPresenterField extends PresenterField<PendingCreditEmploymentDetailsFragment> {
        public OccupationStatusPersalPresenterField() {
            super("pendingCreditEmploymentDetailsOcupationStatusPersalPresenter", null, PendingCreditEmploymentDetailsOcupationStatusPersalPresenter.class);
        }

        @Override
        public void bind(PendingCreditEmploymentDetailsFragment target, MvpPresenter presenter) {
            target.pendingCreditEmploymentDetailsOcupationStatusPersalPresenter = (PendingCreditEmploymentDetailsOcupationStatusPersalPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditEmploymentDetailsFragment delegateAreaView) {
            return new PendingCreditEmploymentDetailsOcupationStatusPersalPresenter();
        }
    }

    /**
     * Slot for the occupation-status presenter the fragment calls when the PERSAL choice is No.
     */
    public class OccupationStatusOtherPresenterField extends PresenterField<PendingCreditEmploymentDetailsFragment> {
        public OccupationStatusOtherPresenterField() {
            super("pendingCreditEmploymentDetailsOcupationStatusOtherPresenter", null, PendingCreditEmploymentDetailsOcupationStatusOtherPresenter.class);
        }

        @Override
        public void bind(PendingCreditEmploymentDetailsFragment target, MvpPresenter presenter) {
            target.pendingCreditEmploymentDetailsOcupationStatusOtherPresenter = (PendingCreditEmploymentDetailsOcupationStatusOtherPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditEmploymentDetailsFragment delegateAreaView) {
            return new PendingCreditEmploymentDetailsOcupationStatusOtherPresenter();
        }
    }

    /**
     * Slot for the occupation-type presenter the fragment calls when the PERSAL choice is Yes.
     */
    public class OccupationTypePersalPresenterField extends PresenterField<PendingCreditEmploymentDetailsFragment> {
        public OccupationTypePersalPresenterField() {
            super("pendingCreditEmploymentDetailsOcupationTypePersalPresenter", null, PendingCreditEmploymentDetailsOcupationTypePersalPresenter.class);
        }

        @Override
        public void bind(PendingCreditEmploymentDetailsFragment target, MvpPresenter presenter) {
            target.pendingCreditEmploymentDetailsOcupationTypePersalPresenter = (PendingCreditEmploymentDetailsOcupationTypePersalPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditEmploymentDetailsFragment delegateAreaView) {
            return new PendingCreditEmploymentDetailsOcupationTypePersalPresenter();
        }
    }

    /**
     * Slot for the occupation-type presenter the fragment calls when the PERSAL choice is No.
     */
    public class OccupationTypeOtherPresenterField extends PresenterField<PendingCreditEmploymentDetailsFragment> {
        public OccupationTypeOtherPresenterField() {
            super("pendingCreditEmploymentDetailsOcupationTypeOtherPresenter", null, PendingCreditEmploymentDetailsOcupationTypeOtherPresenter.class);
        }

        @Override
        public void bind(PendingCreditEmploymentDetailsFragment target, MvpPresenter presenter) {
            target.pendingCreditEmploymentDetailsOcupationTypeOtherPresenter = (PendingCreditEmploymentDetailsOcupationTypeOtherPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditEmploymentDetailsFragment delegateAreaView) {
            return new PendingCreditEmploymentDetailsOcupationTypeOtherPresenter();
        }
    }

    /**
     * Slot for the presenter that fetches the applicant's last employer. The fragment requests it
     * when the saved details carry no employer name.
     */
    public class LastEmployerPresenterField extends PresenterField<PendingCreditEmploymentDetailsFragment> {
        public LastEmployerPresenterField() {
            super("pendingCreditEmploymentDetailsLastEmployerPresenter", null, PendingCreditEmploymentDetailsLastEmployerPresenter.class);
        }

        @Override
        public void bind(PendingCreditEmploymentDetailsFragment target, MvpPresenter presenter) {
            target.pendingCreditEmploymentDetailsLastEmployerPresenter = (PendingCreditEmploymentDetailsLastEmployerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditEmploymentDetailsFragment delegateAreaView) {
            return new PendingCreditEmploymentDetailsLastEmployerPresenter();
        }
    }

    /**
     * Slot for the presenter that submits the form. The fragment's save, cancel and save-retry
     * paths all go through it.
     */
    public class SavePresenterField extends PresenterField<PendingCreditEmploymentDetailsFragment> {
        public SavePresenterField() {
            super("pendingCreditEmploymentDetailsSavePresenter", null, PendingCreditEmploymentDetailsSavePresenter.class);
        }

        @Override
        public void bind(PendingCreditEmploymentDetailsFragment target, MvpPresenter presenter) {
            target.pendingCreditEmploymentDetailsSavePresenter = (PendingCreditEmploymentDetailsSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditEmploymentDetailsFragment delegateAreaView) {
            return new PendingCreditEmploymentDetailsSavePresenter();
        }
    }

    /**
     * Slot for the presenter that loads the best-time-to-call options. This is the first request
     * the fragment makes when its view is created.
     */
    public class BestTimeCallPresenterField extends PresenterField<PendingCreditEmploymentDetailsFragment> {
        public BestTimeCallPresenterField() {
            super("pendingCreditEmploymentBestTimeCallPresenter", null, PendingCreditEmploymentBestTimeCallPresenter.class);
        }

        @Override
        public void bind(PendingCreditEmploymentDetailsFragment target, MvpPresenter presenter) {
            target.pendingCreditEmploymentBestTimeCallPresenter = (PendingCreditEmploymentBestTimeCallPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditEmploymentDetailsFragment delegateAreaView) {
            return new PendingCreditEmploymentBestTimeCallPresenter();
        }
    }
}
