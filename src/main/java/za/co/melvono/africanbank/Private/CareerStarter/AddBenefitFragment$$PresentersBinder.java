package za.co.melvono.africanbank.Private.CareerStarter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsUrlPresenter;

/**
 * Binds getBenefitsUrlPresenter and then adds the presenter fields from BaseFragment.
 */
public class AddBenefitFragment$$PresentersBinder extends PresenterBinder<AddBenefitFragment> {

    public class GetBenefitsUrlPresenterField extends PresenterField<AddBenefitFragment> {
        public GetBenefitsUrlPresenterField() {
            // The name must match the annotated field on AddBenefitFragment.
            super("getBenefitsUrlPresenter", null, GetBenefitsUrlPresenter.class);
        }

        @Override
        public void bind(AddBenefitFragment target, MvpPresenter presenter) {
            target.getBenefitsUrlPresenter = (GetBenefitsUrlPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddBenefitFragment target) {
            // A new presenter is made on each call; bind assigns it to the fragment.
            return new GetBenefitsUrlPresenter();
        }
    }

    @Override
    public List<PresenterField<? super AddBenefitFragment>> getPresenterFields() {
        List<PresenterField<? super AddBenefitFragment>> presenters = new ArrayList<PresenterField<? super AddBenefitFragment>>(1);
        presenters.add(new GetBenefitsUrlPresenterField());
        // Inherited fields are added after this one.
        presenters.addAll(new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
