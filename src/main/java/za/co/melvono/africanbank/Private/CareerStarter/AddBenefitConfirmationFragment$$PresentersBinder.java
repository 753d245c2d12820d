/*
 * Tells the presenter library how to fill AddBenefitConfirmationFragment's addBenefitsPresenter
 * field. It chains BaseFragment's binder so that presenters declared in that base class are bound
 * as well.
 */
package za.co.melvono.africanbank.Private.CareerStarter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.AddBenefitsPresenter;

public class AddBenefitConfirmationFragment$$PresentersBinder extends PresenterBinder<AddBenefitConfirmationFragment> {

    public class AddBenefitsPresenterField extends PresenterField<AddBenefitConfirmationFragment> {
        public AddBenefitsPresenterField() {
            super("addBenefitsPresenter", null, AddBenefitsPresenter.class);
        }

        @Override
        public void bind(AddBenefitConfirmationFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's field, which is why that field is
            // package-private rather than private.
            target.addBenefitsPresenter = (AddBenefitsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddBenefitConfirmationFragment target) {
            // Each call builds a fresh AddBenefitsPresenter; nothing from the target fragment is
            // passed in.
            return new AddBenefitsPresenter();
        }
    }

    @Override
    public List<PresenterField<? super AddBenefitConfirmationFragment>> getPresenterFields() {
        List<PresenterField<? super AddBenefitConfirmationFragment>> presenters = new ArrayList<PresenterField<? super AddBenefitConfirmationFragment>>(1);
        presenters.add(new AddBenefitsPresenterField());
        // The base-class fields follow this class's own field in the returned list.
        presenters.addAll(new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
