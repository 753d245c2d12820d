/*
 * Describes to the Moxy presenter machinery which presenter fields RewardsStoreFragment holds, how
 * to create each presenter, and how to store it in the fragment. Each nested descriptor builds a
 * new presenter in providePresenter, and bind casts that presenter back into its field.
 * getPresenterFields returns this class's two descriptors followed by the descriptors from
 * BaseFragment's binder, so presenters declared on the base class are created and bound as well.
 */
package za.co.melvono.africanbank.Private.Rewards;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGetOnboardingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStorePresenter;

public class RewardsStoreFragment$$PresentersBinder extends PresenterBinder<RewardsStoreFragment> {

    /**
     * The tag string passed to super matches the fragment field that bind assigns. A null second
     * argument gives no extra presenter id.
     */
    public class RewardsGetOnboardingPresenterField extends PresenterField<RewardsStoreFragment> {
        public RewardsGetOnboardingPresenterField() {
            super("rewardsGetOnboardingPresenter", null, RewardsGetOnboardingPresenter.class);
        }

        @Override
        public void bind(RewardsStoreFragment target, MvpPresenter presenter) {
            target.rewardsGetOnboardingPresenter = (RewardsGetOnboardingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RewardsStoreFragment target) {
            return new RewardsGetOnboardingPresenter();
        }
    }
    public class RewardsStorePresenterField extends PresenterField<RewardsStoreFragment> {
        public RewardsStorePresenterField() {
            super("rewardsStorePresenter", null, RewardsStorePresenter.class);
        }

        @Override
        public void bind(RewardsStoreFragment target, MvpPresenter presenter) {
            target.rewardsStorePresenter = (RewardsStorePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RewardsStoreFragment target) {
            return new RewardsStorePresenter();
        }
    }
    @Override
    public List<PresenterField<? super RewardsStoreFragment>> getPresenterFields() {
        // The capacity of 2 is only an initial size, and the list grows when the base-class fields
        // are added below.
        List<PresenterField<? super RewardsStoreFragment>> presenters = new ArrayList(2);
        presenters.add(new RewardsStorePresenterField());
        presenters.add(new RewardsGetOnboardingPresenterField());
        // Base-class descriptors come after this class's own, so removing this line would leave
        // every presenter declared in BaseFragment unbound.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
