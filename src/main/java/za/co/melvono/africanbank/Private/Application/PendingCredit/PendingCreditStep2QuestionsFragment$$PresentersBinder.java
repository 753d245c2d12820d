/*
 * Supplies Moxy with the two presenter slots of the pending-credit questions fragment. Each slot
 * creates a new presenter on request and writes the instance Moxy hands back into the matching
 * fragment field. getPresenterFields lists the client slot, then the exam slot, then every slot
 * from the base fragment's binder, so presenters declared in the superclass are bound as well.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditClientTransunionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditExamTransunionPresenter;

public class PendingCreditStep2QuestionsFragment$$PresentersBinder extends PresenterBinder<PendingCreditStep2QuestionsFragment> {

    /**
     * Slot for the client presenter; bind casts to the concrete type, so the presenter passed in
     * must be a PendingCreditClientTransunionPresenter.
     */
    public class ClientPresenterField extends PresenterField<PendingCreditStep2QuestionsFragment> {
        public ClientPresenterField() {
            super("pendingCreditClientTransunionPresenter", null, PendingCreditClientTransunionPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep2QuestionsFragment delegated, MvpPresenter presenter) {
            delegated.pendingCreditClientTransunionPresenter = (PendingCreditClientTransunionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep2QuestionsFragment delegated) {
            return new PendingCreditClientTransunionPresenter();
        }
    }

    /**
     * Slot for the exam presenter, built the same way as the client slot.
     */
    public class ExamPresenterField extends PresenterField<PendingCreditStep2QuestionsFragment> {
        public ExamPresenterField() {
            super("pendingCreditExamTransunionPresenter", null, PendingCreditExamTransunionPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep2QuestionsFragment delegated, MvpPresenter presenter) {
            delegated.pendingCreditExamTransunionPresenter = (PendingCreditExamTransunionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep2QuestionsFragment delegated) {
            return new PendingCreditExamTransunionPresenter();
        }
    }

    @Override
    public List<PresenterField<? super PendingCreditStep2QuestionsFragment>> getPresenterFields() {
        // The capacity of 2 is only a starting size; the list grows when the base fields are
        // appended.
        List<PresenterField<? super PendingCreditStep2QuestionsFragment>> field = new ArrayList<>(2);
        field.add(new ClientPresenterField());
        field.add(new ExamPresenterField());
        // Base-class slots come after this class's two slots.
        field.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return field;
    }
}
