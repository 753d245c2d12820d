/*
 * A Moxy binder that tells the presenter library which presenters CreditReportQuestionsFragment
 * needs and how to create and inject them. getPresenterFields builds one field object per
 * presenter. Each pairs a tag and a presenter class with a factory (providePresenter) and a setter
 * (bind) that writes the instance into the fragment's field. It then appends the fields declared
 * for BaseFragment, so the inherited presenters are injected as well.
 */
package za.co.melvono.africanbank.Private.Profile.CreditReport;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditClientTransunionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditExamTransunionPresenter;

public class CreditReportQuestionsFragment$$PresentersBinder extends PresenterBinder<CreditReportQuestionsFragment> {

    @Override
    public List<PresenterField<? super CreditReportQuestionsFragment>> getPresenterFields() {
        // Capacity 2 covers only this class's two fields. The list grows as needed when the
        // base-class fields are appended after them.
        List<PresenterField<? super CreditReportQuestionsFragment>> list = new ArrayList<>(2);
        list.add(new ClientTransunionPresenterField());
        list.add(new ExamTransunionPresenterField());
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ClientTransunionPresenterField extends PresenterField<CreditReportQuestionsFragment> {

        public ClientTransunionPresenterField() {
            super("pendingCreditClientTransunionPresenter", null, PendingCreditClientTransunionPresenter.class);
        }

        @Override
        public void bind(CreditReportQuestionsFragment target, MvpPresenter presenter) {
            // Writes straight into the package-private field, which works because this binder
            // shares the fragment's package. The cast throws if a presenter of another type is
            // passed in.
            target.pendingCreditClientTransunionPresenter = (PendingCreditClientTransunionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreditReportQuestionsFragment target) {
            // Builds a new presenter with no arguments and ignores the target.
            return new PendingCreditClientTransunionPresenter();
        }
    }

    public class ExamTransunionPresenterField extends PresenterField<CreditReportQuestionsFragment> {

        public ExamTransunionPresenterField() {
            super("pendingCreditExamTransunionPresenter", null, PendingCreditExamTransunionPresenter.class);
        }

        @Override
        public void bind(CreditReportQuestionsFragment target, MvpPresenter presenter) {
            target.pendingCreditExamTransunionPresenter = (PendingCreditExamTransunionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreditReportQuestionsFragment target) {
            return new PendingCreditExamTransunionPresenter();
        }
    }

}
