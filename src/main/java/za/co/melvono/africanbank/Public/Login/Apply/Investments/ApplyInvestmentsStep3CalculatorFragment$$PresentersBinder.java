/*
 * Tells Moxy which presenters the investment calculator fragment holds. The calculator presenter
 * field comes first, followed by every field listed for BaseFragment. Each field supplies a new
 * presenter and writes it into the fragment.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Investments;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyInvestCalculatorPresenter;

public class ApplyInvestmentsStep3CalculatorFragment$$PresentersBinder extends PresenterBinder<ApplyInvestmentsStep3CalculatorFragment> {
    @Override
    public List<PresenterField<? super ApplyInvestmentsStep3CalculatorFragment>> getPresenterFields() {
        List<PresenterField<? super ApplyInvestmentsStep3CalculatorFragment>> presenters = new ArrayList<>(1);
        presenters.add(new ApplyInvestCalculatorPresenterField());
        // Appended after the fragment's own field so presenters declared on BaseFragment are
        // injected too; the list grows past its starting capacity of one.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class ApplyInvestCalculatorPresenterField extends PresenterField<ApplyInvestmentsStep3CalculatorFragment> {
        public ApplyInvestCalculatorPresenterField() {
            super("applyInvestCalculatorPresenter", null, ApplyInvestCalculatorPresenter.class);
        }

        @Override
        public void bind(ApplyInvestmentsStep3CalculatorFragment target, MvpPresenter presenter) {
            // Writes straight to the package-private field, so that field must stay non-private,
            // in this package and of this type.
            target.applyInvestCalculatorPresenter = (ApplyInvestCalculatorPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyInvestmentsStep3CalculatorFragment delegate) {
            return new ApplyInvestCalculatorPresenter();
        }
    }
}
