/*
 * Tells Moxy which presenter fields of PendingCreditPreComplianceQuestionsFragment to fill and how
 * to fill them. getPresenterFields returns one PresenterField per presenter. Each field names its
 * target field, builds a new presenter in providePresenter when Moxy asks for one, and stores it
 * on the fragment in bind. BaseFragment's fields are added after the two local ones, so the
 * fragment gets its questions and save presenters plus whatever its base class declares.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditPreComplianceQuestionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditPreComplianceSavePresenter;

public class PendingCreditPreComplianceQuestionsFragment$$PresentersBinder extends PresenterBinder<PendingCreditPreComplianceQuestionsFragment> {

    @Override
    public List<PresenterField<? super PendingCreditPreComplianceQuestionsFragment>> getPresenterFields() {
        // The capacity of 2 covers only the two local fields; the list grows past it when the base
        // class fields are appended.
        List<PresenterField<? super PendingCreditPreComplianceQuestionsFragment>> presenters = new ArrayList<>(2);
        presenters.add(new QuestionsPresenterFieldBinder());
        presenters.add(new SavePresenterFieldBinder());

        // The base class's presenters are injected as well.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Binds the questions presenter. bind casts the MvpPresenter it receives to the concrete type,
     * so a presenter of any other class would throw ClassCastException there.
     */
    public class QuestionsPresenterFieldBinder extends PresenterField<PendingCreditPreComplianceQuestionsFragment> {
        public QuestionsPresenterFieldBinder() {
            // The first argument must match the fragment's field name exactly.
            super("pendingCreditPreComplianceQuestionsPresenter", null, PendingCreditPreComplianceQuestionsPresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceQuestionsFragment target, MvpPresenter presenter) {
            // bind writes the fragment's package-private field directly, so this binder has to
            // stay in the fragment's package.
            target.pendingCreditPreComplianceQuestionsPresenter = (PendingCreditPreComplianceQuestionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceQuestionsFragment target) {
            return new PendingCreditPreComplianceQuestionsPresenter();
        }
    }

    /**
     * Same pattern for the save presenter; the tag string must match the field
     * pendingCreditPreComplianceSavePresenter exactly.
     */
    public class SavePresenterFieldBinder extends PresenterField<PendingCreditPreComplianceQuestionsFragment> {
        public SavePresenterFieldBinder() {
            super("pendingCreditPreComplianceSavePresenter", null, PendingCreditPreComplianceSavePresenter.class);
        }

        @Override
        public void bind(PendingCreditPreComplianceQuestionsFragment target, MvpPresenter presenter) {
            target.pendingCreditPreComplianceSavePresenter = (PendingCreditPreComplianceSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditPreComplianceQuestionsFragment target) {
            return new PendingCreditPreComplianceSavePresenter();
        }
    }
}
