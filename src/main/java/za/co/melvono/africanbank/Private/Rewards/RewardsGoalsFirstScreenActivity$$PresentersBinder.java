/*
 * Moxy calls getPresenterFields to learn which presenters to create for the activity and where to
 * put them. The list holds this class's one field descriptor first, followed by the descriptors
 * from the base activity's binder, so presenters the superclass declares are injected as well.
 * Each descriptor makes a new presenter in providePresenter and writes it into the target in bind.
 */
package za.co.melvono.africanbank.Private.Rewards;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseActivity$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsUpdateOnboardingPresenter;

/**
 * Tells Moxy how to create the onboarding update presenter and inject it into
 * RewardsGoalsFirstScreenActivity.
 */
public class RewardsGoalsFirstScreenActivity$$PresentersBinder extends PresenterBinder<RewardsGoalsFirstScreenActivity> {

    public class RewardsUpdateOnboardingPresenterField extends PresenterField<RewardsGoalsFirstScreenActivity> {
        public RewardsUpdateOnboardingPresenterField() {
            super("rewardsUpdateOnboardingPresenter", null, RewardsUpdateOnboardingPresenter.class);
        }

        @Override
        public void bind(RewardsGoalsFirstScreenActivity target, MvpPresenter presenter) {
            // A direct field write, so the activity's field must stay visible to this binder,
            // which lives in the same package.
            target.rewardsUpdateOnboardingPresenter = (RewardsUpdateOnboardingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RewardsGoalsFirstScreenActivity target) {
            return new RewardsUpdateOnboardingPresenter();
        }
    }

    @Override
    public List<PresenterField<? super RewardsGoalsFirstScreenActivity>> getPresenterFields() {
        // The capacity of 1 is only a starting size. The list grows when the base binder's fields
        // are added.
        List<PresenterField<? super RewardsGoalsFirstScreenActivity>> presenters = new ArrayList(1);
        presenters.add(new RewardsUpdateOnboardingPresenterField());
        // Adding the base activity's fields after this one makes Moxy also inject the presenters
        // that the superclass declares.
        presenters.addAll(new BaseActivity$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
