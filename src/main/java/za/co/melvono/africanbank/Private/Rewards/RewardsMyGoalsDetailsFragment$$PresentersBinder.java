/*
 * Tells Moxy which presenters to create for RewardsMyGoalsDetailsFragment and where to put them.
 * getPresenterFields returns one PresenterField per presenter the fragment declares, followed by
 * the fields that BaseFragment's binder reports, so the parent's presenters are bound as well.
 * Each inner field class carries the target field name as its tag and the presenter class. It
 * builds a new presenter in providePresenter, and in bind it casts the presenter it is given and
 * assigns it to the matching package-visible fragment field. The tags and casts must stay in step
 * with the fragment's @InjectPresenter fields.
 */
package za.co.melvono.africanbank.Private.Rewards;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGetOnboardingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGoalsBalancePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStatementsGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStepsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsStorePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsTransactionHistoryListPresenter;

/**
 * Binder used to provide the presenter variables to the MvpDelegate through PresenterField<?> objects.
 */
public class RewardsMyGoalsDetailsFragment$$PresentersBinder extends PresenterBinder<RewardsMyGoalsDetailsFragment> {

    /**
     * A new list is built on every call. The capacity of six covers only this fragment's own
     * fields, and the list grows when the parent binder's fields are appended after them.
     */
    @Override
    public List<PresenterField<? super RewardsMyGoalsDetailsFragment>> getPresenterFields() {
        List<PresenterField<? super RewardsMyGoalsDetailsFragment>> result = new ArrayList<PresenterField<? super RewardsMyGoalsDetailsFragment>>(6);

        //Add all presenters from current fragment
        result.add(new GoalsBalancePresenterField());
        result.add(new TransactionHistoryPresenterField());
        result.add(new GetOnboardingPresenterField());
        result.add(new StepsPresenterField());
        result.add(new StorePresenterField());
        result.add(new StatementsGeneratePresenterField());
        //Add all presenters from the parent (BaseFragment and subclasses there)
        result.addAll(new BaseFragment$$PresentersBinder ().getPresenterFields());

        return result;
    }

    /**
     * Fills rewardsGoalsBalancePresenter. The tag passed to super is that field's name, and the
     * class is the presenter type that providePresenter instantiates.
     */
    public class GoalsBalancePresenterField extends PresenterField<RewardsMyGoalsDetailsFragment> {

        public GoalsBalancePresenterField() {
            super("rewardsGoalsBalancePresenter", null, RewardsGoalsBalancePresenter.class);
        }

        /**
         * The cast assumes the delegate hands back a presenter of this field's class; any other
         * type throws ClassCastException.
         */
        @Override
        public void bind(RewardsMyGoalsDetailsFragment target, MvpPresenter presenter) {
            target.rewardsGoalsBalancePresenter = ((RewardsGoalsBalancePresenter) presenter);
        }

        /**
         * The target is not consulted; every call yields a fresh presenter from the no-argument
         * constructor.
         */
        @Override
        public MvpPresenter<?> providePresenter(RewardsMyGoalsDetailsFragment target) {
            return new RewardsGoalsBalancePresenter();
        }
    }

    /**
     * Fills rewardsTransactionHistoryListPresenter; the inner class name is shorter, but the tag
     * still matches the fragment field exactly.
     */
    public class TransactionHistoryPresenterField extends PresenterField<RewardsMyGoalsDetailsFragment> {

        public TransactionHistoryPresenterField() {
            super("rewardsTransactionHistoryListPresenter", null, RewardsTransactionHistoryListPresenter.class);
        }

        @Override
        public void bind(RewardsMyGoalsDetailsFragment target, MvpPresenter presenter) {
            target.rewardsTransactionHistoryListPresenter = ((RewardsTransactionHistoryListPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RewardsMyGoalsDetailsFragment target) {
            return new RewardsTransactionHistoryListPresenter();
        }
    }

    /**
     * Fills rewardsGetOnboardingPresenter, which the fragment's loadOnboarding calls.
     */
    public class GetOnboardingPresenterField extends PresenterField<RewardsMyGoalsDetailsFragment> {

        public GetOnboardingPresenterField() {
            super("rewardsGetOnboardingPresenter", null, RewardsGetOnboardingPresenter.class);
        }

        @Override
        public void bind(RewardsMyGoalsDetailsFragment target, MvpPresenter presenter) {
            target.rewardsGetOnboardingPresenter = ((RewardsGetOnboardingPresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RewardsMyGoalsDetailsFragment target) {
            return new RewardsGetOnboardingPresenter();
        }
    }

    /**
     * Fills rewardsStepsPresenter, which loadSteps calls with the selected goal key.
     */
    public class StepsPresenterField extends PresenterField<RewardsMyGoalsDetailsFragment> {

        public StepsPresenterField() {
            super("rewardsStepsPresenter", null, RewardsStepsPresenter.class);
        }

        @Override
        public void bind(RewardsMyGoalsDetailsFragment target, MvpPresenter presenter) {
            target.rewardsStepsPresenter = ((RewardsStepsPresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RewardsMyGoalsDetailsFragment target) {
            return new RewardsStepsPresenter();
        }
    }

    /**
     * Fills rewardsStorePresenter, which loadStore calls.
     */
    public class StorePresenterField extends PresenterField<RewardsMyGoalsDetailsFragment> {

        public StorePresenterField() {
            super("rewardsStorePresenter", null, RewardsStorePresenter.class);
        }

        @Override
        public void bind(RewardsMyGoalsDetailsFragment target, MvpPresenter presenter) {
            target.rewardsStorePresenter = ((RewardsStorePresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RewardsMyGoalsDetailsFragment target) {
            return new RewardsStorePresenter();
        }
    }

    /**
     * Fills rewardsStatementsGeneratePresenter, which generateStatements calls with the picked
     * date range.
     */
    public class StatementsGeneratePresenterField extends PresenterField<RewardsMyGoalsDetailsFragment> {

        public StatementsGeneratePresenterField() {
            super("rewardsStatementsGeneratePresenter", null, RewardsStatementsGeneratePresenter.class);
        }

        @Override
        public void bind(RewardsMyGoalsDetailsFragment target, MvpPresenter presenter) {
            target.rewardsStatementsGeneratePresenter = ((RewardsStatementsGeneratePresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RewardsMyGoalsDetailsFragment target) {
            return new RewardsStatementsGeneratePresenter();
        }
    }
}
