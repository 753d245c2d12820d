/*
 * Tells the Moxy presenter framework which presenters MyAccountsFragment holds and how to create
 * and attach each one. getPresenterFields returns one PresenterField per presenter slot on the
 * fragment: twenty of its own, followed by those supplied by MessageHandlerFragment's binder. Each
 * nested field class ties together three things: a tag string equal to the fragment field it
 * fills, a providePresenter factory that builds a new presenter, and a bind method that casts the
 * presenter it is given and stores it on the fragment. Moxy calls the factory only when it holds
 * no presenter for that tag, and then calls bind.
 */
package za.co.melvono.africanbank.Private.Dashboard;

import androidx.annotation.NonNull;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.MessageHandlerFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationSearchPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOfferCloseV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOngoingCheckPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAvailableBenefitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InitializeAccountsProcessPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InsuranceApplyTokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsContractingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.IsikoTokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.KycInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.KycPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MenuFunctionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditLoopNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingProcessesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGetOnboardingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGoalsBalancePresenter;

/**
 * Generated code from Moxy. Do not modify!
 */
public class MyAccountsFragment$$PresentersBinder extends PresenterBinder<MyAccountsFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super MyAccountsFragment>> getPresenterFields() {
        // The capacity of 20 matches the twenty add calls that follow, so the list grows only when
        // the parent binder's fields are appended. The fragment's own fields come first and the
        // inherited ones after them. The parent binder is constructed anew on each call rather
        // than cached.
        List<PresenterField<? super MyAccountsFragment>> list = new ArrayList<>(20);
        list.add(new ProductsPresenterField());
        list.add(new MenuFunctionsPresenterField());
        list.add(new ApplyBankOngoingCheckPresenterField());
        list.add(new PendingProcessesListPresenterField());
        list.add(new ApplyBankRulesPresenterField());
        list.add(new InvestmentsContractingPresenterField());
        list.add(new PendingEnquiryListPresenterField());
        list.add(new ContentGroupPresenterField());
        list.add(new PendingCreditLoopNewPresenterField());
        list.add(new KycPresenterField());
        list.add(new RewardsGoalsBalancePresenterField());
        list.add(new RewardsGetOnboardingPresenterField());
        list.add(new ApplicationsSelfieInitializePresenterField());
        list.add(new KycInitializePresenterField());
        list.add(new ApplicationSearchPresenterField());
        list.add(new ApplyBankOfferCloseV2PresenterField());
        list.add(new InitializeAccountsProcessPresenterField());
        list.add(new GetAvailableBenefitsPresenterField());
        list.add(new InsuranceApplyTokenPresenterField());
        list.add(new IsikoTokenPresenterField());
        // Appending the parent binder's fields lets presenters declared in MessageHandlerFragment
        // be created and bound for this fragment too. Without this line this binder would not
        // handle them.
        list.addAll(new MessageHandlerFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * Fills the productsPresenter field. Apart from ContentGroupPresenterField, it is the only
     * entry here whose presenter class is generic and created with a diamond.
     */
    public class ProductsPresenterField extends PresenterField<MyAccountsFragment> {
        public ProductsPresenterField() {
            // The first argument is the tag under which Moxy keeps this presenter, here the
            // field's own name. Renaming it would stop an already stored presenter from being
            // found for this slot.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            // The raw MvpPresenter is cast without a type check, so a presenter of any other class
            // handed over for this tag would throw ClassCastException here.
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            // The target fragment is never read, so each call yields a fresh presenter that takes
            // no state from the fragment.
            return new ProductsPresenter<>();
        }
    }

    /**
     * Same shape as ProductsPresenterField, for menuFunctionsPresenter. This presenter is not
     * generic, so providePresenter uses a plain constructor and bind casts to the exact class.
     */
    public class MenuFunctionsPresenterField extends PresenterField<MyAccountsFragment> {
        public MenuFunctionsPresenterField() {
            super("menuFunctionsPresenter", null, MenuFunctionsPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.menuFunctionsPresenter = (MenuFunctionsPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new MenuFunctionsPresenter();
        }
    }

    /**
     * The tag string, the fragment field assigned in bind and the class passed to super all name
     * the same presenter. Changing one without the others breaks that pairing.
     */
    public class ApplyBankOngoingCheckPresenterField extends PresenterField<MyAccountsFragment> {
        public ApplyBankOngoingCheckPresenterField() {
            super("applyBankOngoingCheckPresenter", null, ApplyBankOngoingCheckPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.applyBankOngoingCheckPresenter = (ApplyBankOngoingCheckPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new ApplyBankOngoingCheckPresenter();
        }
    }

    /**
     * Fills pendingProcessesListPresenter. Like the other entries it ignores the target in
     * providePresenter, so the fragment cannot pass constructor arguments through this factory.
     */
    public class PendingProcessesListPresenterField extends PresenterField<MyAccountsFragment> {
        public PendingProcessesListPresenterField() {
            super("pendingProcessesListPresenter", null, PendingProcessesListPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.pendingProcessesListPresenter = (PendingProcessesListPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new PendingProcessesListPresenter();
        }
    }

    /**
     * Binds applyBankRulesPresenter. bind overwrites the fragment field on every call, so the
     * field refers to the last presenter Moxy handed over.
     */
    public class ApplyBankRulesPresenterField extends PresenterField<MyAccountsFragment> {
        public ApplyBankRulesPresenterField() {
            super("applyBankRulesPresenter", null, ApplyBankRulesPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.applyBankRulesPresenter = (ApplyBankRulesPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new ApplyBankRulesPresenter();
        }
    }

    /**
     * Provides investmentsContractingPresenter under a tag equal to its field name, the same
     * naming rule that every entry in this binder follows.
     */
    public class InvestmentsContractingPresenterField extends PresenterField<MyAccountsFragment> {
        public InvestmentsContractingPresenterField() {
            super("investmentsContractingPresenter", null, InvestmentsContractingPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.investmentsContractingPresenter = (InvestmentsContractingPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new InvestmentsContractingPresenter();
        }
    }

    /**
     * Entry for pendingEnquiryListPresenter, the seventh of the twenty own fields counted by the
     * list's initial capacity.
     */
    public class PendingEnquiryListPresenterField extends PresenterField<MyAccountsFragment> {
        public PendingEnquiryListPresenterField() {
            super("pendingEnquiryListPresenter", null, PendingEnquiryListPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.pendingEnquiryListPresenter = (PendingEnquiryListPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new PendingEnquiryListPresenter();
        }
    }

    /**
     * Fills contentGroupPresenter, whose class comes from a different package than most entries
     * here. Like ProductsPresenter it is generic and built with a diamond.
     */
    public class ContentGroupPresenterField extends PresenterField<MyAccountsFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new ContentGroupPresenter<>();
        }
    }

    public class PendingCreditLoopNewPresenterField extends PresenterField<MyAccountsFragment> {
        public PendingCreditLoopNewPresenterField() {
            super("pendingCreditLoopNewPresenter", null, PendingCreditLoopNewPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.pendingCreditLoopNewPresenter = (PendingCreditLoopNewPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new PendingCreditLoopNewPresenter();
        }
    }

    /**
     * Fills kycPresenter. It stays separate from kycInitializePresenter below, each under its own
     * tag, so the two are stored and bound independently.
     */
    public class KycPresenterField extends PresenterField<MyAccountsFragment> {
        public KycPresenterField() {
            super("kycPresenter", null, KycPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.kycPresenter = (KycPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new KycPresenter();
        }
    }

    /**
     * Entry for rewardsGoalsBalancePresenter. bind assigns straight to a field of the fragment, so
     * that field must stay non-private and visible from this package.
     */
    public class RewardsGoalsBalancePresenterField extends PresenterField<MyAccountsFragment> {
        public RewardsGoalsBalancePresenterField() {
            super("rewardsGoalsBalancePresenter", null, RewardsGoalsBalancePresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.rewardsGoalsBalancePresenter = (RewardsGoalsBalancePresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new RewardsGoalsBalancePresenter();
        }
    }

    /**
     * Supplies rewardsGetOnboardingPresenter with the same tag, field and class triple as the
     * entries around it.
     */
    public class RewardsGetOnboardingPresenterField extends PresenterField<MyAccountsFragment> {
        public RewardsGetOnboardingPresenterField() {
            super("rewardsGetOnboardingPresenter", null, RewardsGetOnboardingPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.rewardsGetOnboardingPresenter = (RewardsGetOnboardingPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new RewardsGetOnboardingPresenter();
        }
    }

    /**
     * Entry for applicationsSelfieInitializePresenter. The fragment's field type must accept this
     * class, since bind assigns the cast result to it directly.
     */
    public class ApplicationsSelfieInitializePresenterField extends PresenterField<MyAccountsFragment> {
        public ApplicationsSelfieInitializePresenterField() {
            super("applicationsSelfieInitializePresenter", null, ApplicationsSelfieInitializePresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.applicationsSelfieInitializePresenter = (ApplicationsSelfieInitializePresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new ApplicationsSelfieInitializePresenter();
        }
    }

    /**
     * Fills kycInitializePresenter under a tag distinct from kycPresenter's, so each gets its own
     * stored instance.
     */
    public class KycInitializePresenterField extends PresenterField<MyAccountsFragment> {
        public KycInitializePresenterField() {
            super("kycInitializePresenter", null, KycInitializePresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.kycInitializePresenter = (KycInitializePresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new KycInitializePresenter();
        }
    }

    /**
     * Supplies applicationSearchPresenter. providePresenter takes no input from the fragment, so
     * the presenter starts with only what its no-argument constructor sets up.
     */
    public class ApplicationSearchPresenterField extends PresenterField<MyAccountsFragment> {
        public ApplicationSearchPresenterField() {
            super("applicationSearchPresenter", null, ApplicationSearchPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.applicationSearchPresenter = (ApplicationSearchPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new ApplicationSearchPresenter();
        }
    }

    /**
     * Entry for applyBankOfferCloseV2Presenter. The tag string repeats the field name exactly,
     * including its suffix.
     */
    public class ApplyBankOfferCloseV2PresenterField extends PresenterField<MyAccountsFragment> {
        public ApplyBankOfferCloseV2PresenterField() {
            super("applyBankOfferCloseV2Presenter", null, ApplyBankOfferCloseV2Presenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.applyBankOfferCloseV2Presenter = (ApplyBankOfferCloseV2Presenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new ApplyBankOfferCloseV2Presenter();
        }
    }

    /**
     * Fills initializeAccountsProcessPresenter, the seventeenth of the fragment's own fields in
     * getPresenterFields.
     */
    public class InitializeAccountsProcessPresenterField extends PresenterField<MyAccountsFragment> {
        public InitializeAccountsProcessPresenterField() {
            super("initializeAccountsProcessPresenter", null, InitializeAccountsProcessPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.initializeAccountsProcessPresenter = (InitializeAccountsProcessPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new InitializeAccountsProcessPresenter();
        }
    }

    /**
     * Entry for getAvailableBenefitsPresenter. Despite the field name, bind does a plain field
     * assignment and calls no getter.
     */
    public class GetAvailableBenefitsPresenterField extends PresenterField<MyAccountsFragment> {
        public GetAvailableBenefitsPresenterField() {
            super("getAvailableBenefitsPresenter", null, GetAvailableBenefitsPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.getAvailableBenefitsPresenter = (GetAvailableBenefitsPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new GetAvailableBenefitsPresenter();
        }
    }

    /**
     * Supplies insuranceApplyTokenPresenter, one of the two token-named presenters added last
     * before the inherited fields.
     */
    public class InsuranceApplyTokenPresenterField extends PresenterField<MyAccountsFragment> {
        public InsuranceApplyTokenPresenterField() {
            super("insuranceApplyTokenPresenter", null, InsuranceApplyTokenPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.insuranceApplyTokenPresenter = (InsuranceApplyTokenPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new InsuranceApplyTokenPresenter();
        }
    }

    /**
     * Last own entry, for isikoTokenPresenter. The inherited MessageHandlerFragment fields are
     * appended right after it in getPresenterFields.
     */
    public class IsikoTokenPresenterField extends PresenterField<MyAccountsFragment> {
        public IsikoTokenPresenterField() {
            super("isikoTokenPresenter", null, IsikoTokenPresenter.class);
        }

        @Override
        public void bind(@NonNull MyAccountsFragment target, @NonNull MvpPresenter presenter) {
            target.isikoTokenPresenter = (IsikoTokenPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull MyAccountsFragment target) {
            return new IsikoTokenPresenter();
        }
    }
}
