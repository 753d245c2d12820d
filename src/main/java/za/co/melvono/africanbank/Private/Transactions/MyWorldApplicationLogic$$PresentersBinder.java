/*
 * Supplies Moxy with the presenter fields of MyWorldApplicationLogic, so that each of its
 * @InjectPresenter fields gets an instance. getPresenterFields returns one PresenterField entry
 * for each of the fragment's ten presenters. It then appends the entries of the parent
 * NewGenericInputFragment, taken from that class's own binder. For each entry, Moxy calls
 * providePresenter when it needs a new instance and bind to store the instance into the fragment.
 * The tag passed to every constructor equals the name of the field that bind writes. All ten field
 * classes follow this pattern and differ only in presenter type and target field.
 */
package za.co.melvono.africanbank.Private.Transactions;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOfferCloseV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOngoingCheckPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAvailableBenefitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetBenefitsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InitializeAccountsProcessPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsContractingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingProcessesListPresenter;

/**
 * Sits in the same package as MyWorldApplicationLogic because bind writes the fragment's presenter
 * fields directly, and those fields are declared without an access modifier, so they are
 * package-private.
 */
public class MyWorldApplicationLogic$$PresentersBinder extends PresenterBinder<MyWorldApplicationLogic> {
    @Override
    public List<PresenterField<? super MyWorldApplicationLogic>> getPresenterFields() {
        // The capacity of 10 covers the ten entries of this class; the parent's entries appended
        // afterwards make the list grow past it.
        ArrayList localList = new ArrayList(10);
        // The order of this list, not the order in which the nested classes are declared, decides
        // the order in which the entries are handed to Moxy.
        localList.add(new OngoingCheckPresenterField());
        localList.add(new PendingProcessesPresenterField());
        localList.add(new InitializeAccountsPresenterField());
        localList.add(new BenefitsListPresenterField());
        localList.add(new AvailableBenefitsPresenterField());
        localList.add(new OfferCloseV2PresenterField());
        localList.add(new InvestmentsContractingPresenterField());
        localList.add(new ProductsPresenterField());
        localList.add(new ApplyRulesPresenterField());
        localList.add(new SelfieInitializePresenterField());
        // Parent entries come after this class's own, so one binder call covers the whole
        // hierarchy; removing this line would stop this binder from handing over any presenter
        // fields the parent declares.
        localList.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        // The raw ArrayList built above is returned through a cast to the declared generic list
        // type.
        return (List) localList;
    }

    /**
     * Targets getAvailableBenefitsPresenter; the second constructor argument is left null here, as
     * in every entry of this class.
     */
    public class AvailableBenefitsPresenterField extends PresenterField<MyWorldApplicationLogic> {
        public AvailableBenefitsPresenterField() {
            super("getAvailableBenefitsPresenter", null, GetAvailableBenefitsPresenter.class);
        }

        @Override
        public void bind(MyWorldApplicationLogic logic, MvpPresenter presenter) {
            // The cast expects a GetAvailableBenefitsPresenter, which is what providePresenter
            // below creates; a presenter of any other type would throw ClassCastException here.
            logic.getAvailableBenefitsPresenter = (GetAvailableBenefitsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldApplicationLogic logic) {
            // Creates a new presenter on each call; the fragment argument is ignored, so the
            // presenter gets nothing from the fragment at construction.
            return new GetAvailableBenefitsPresenter();
        }
    }

    /**
     * Listed first in getPresenterFields, although it is declared second in this class.
     */
    public class OngoingCheckPresenterField extends PresenterField<MyWorldApplicationLogic> {
        public OngoingCheckPresenterField() {
            super("applyBankOngoingCheckPresenter", null, ApplyBankOngoingCheckPresenter.class);
        }

        @Override
        public void bind(MyWorldApplicationLogic logic, MvpPresenter presenter) {
            logic.applyBankOngoingCheckPresenter = (ApplyBankOngoingCheckPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldApplicationLogic logic) {
            return new ApplyBankOngoingCheckPresenter();
        }
    }

    public class PendingProcessesPresenterField extends PresenterField<MyWorldApplicationLogic> {
        public PendingProcessesPresenterField() {
            super("pendingProcessesListPresenter", null, PendingProcessesListPresenter.class);
        }

        @Override
        public void bind(MyWorldApplicationLogic logic, MvpPresenter presenter) {
            logic.pendingProcessesListPresenter = (PendingProcessesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldApplicationLogic logic) {
            return new PendingProcessesListPresenter();
        }
    }

    public class InitializeAccountsPresenterField extends PresenterField<MyWorldApplicationLogic> {
        public InitializeAccountsPresenterField() {
            super("initializeAccountsProcessPresenter", null, InitializeAccountsProcessPresenter.class);
        }

        @Override
        public void bind(MyWorldApplicationLogic logic, MvpPresenter presenter) {
            logic.initializeAccountsProcessPresenter = (InitializeAccountsProcessPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldApplicationLogic logic) {
            return new InitializeAccountsProcessPresenter();
        }
    }

    public class BenefitsListPresenterField extends PresenterField<MyWorldApplicationLogic> {
        public BenefitsListPresenterField() {
            super("getBenefitsListPresenter", null, GetBenefitsListPresenter.class);
        }

        @Override
        public void bind(MyWorldApplicationLogic logic, MvpPresenter presenter) {
            logic.getBenefitsListPresenter = (GetBenefitsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldApplicationLogic logic) {
            return new GetBenefitsListPresenter();
        }
    }

    public class OfferCloseV2PresenterField extends PresenterField<MyWorldApplicationLogic> {
        public OfferCloseV2PresenterField() {
            super("applyBankOfferCloseV2Presenter", null, ApplyBankOfferCloseV2Presenter.class);
        }

        @Override
        public void bind(MyWorldApplicationLogic logic, MvpPresenter presenter) {
            logic.applyBankOfferCloseV2Presenter = (ApplyBankOfferCloseV2Presenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldApplicationLogic logic) {
            return new ApplyBankOfferCloseV2Presenter();
        }
    }

    /**
     * Fills investmentsContractingPresenter, which the fragment calls through
     * loadInvestmentsContracting with its static requestId.
     */
    public class InvestmentsContractingPresenterField extends PresenterField<MyWorldApplicationLogic> {
        public InvestmentsContractingPresenterField() {
            super("investmentsContractingPresenter", null, InvestmentsContractingPresenter.class);
        }

        @Override
        public void bind(MyWorldApplicationLogic logic, MvpPresenter presenter) {
            logic.investmentsContractingPresenter = (InvestmentsContractingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldApplicationLogic logic) {
            return new InvestmentsContractingPresenter();
        }
    }

    /**
     * The only entry whose presenter comes from the core products package instead of
     * customnetwork.presenters; bind fills productsPresenter, which the fragment's loadProducts
     * uses.
     */
    public class ProductsPresenterField extends PresenterField<MyWorldApplicationLogic> {
        public ProductsPresenterField() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(MyWorldApplicationLogic logic, MvpPresenter presenter) {
            logic.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldApplicationLogic logic) {
            return new ProductsPresenter();
        }
    }

    public class ApplyRulesPresenterField extends PresenterField<MyWorldApplicationLogic> {
        public ApplyRulesPresenterField() {
            super("applyBankRulesPresenter", null, ApplyBankRulesPresenter.class);
        }

        @Override
        public void bind(MyWorldApplicationLogic logic, MvpPresenter presenter) {
            logic.applyBankRulesPresenter = (ApplyBankRulesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldApplicationLogic logic) {
            return new ApplyBankRulesPresenter();
        }
    }

    /**
     * Fills applicationsSelfieInitializePresenter, which the fragment uses to request selfie
     * initialization for the stored pending process.
     */
    public class SelfieInitializePresenterField extends PresenterField<MyWorldApplicationLogic> {
        public SelfieInitializePresenterField() {
            super("applicationsSelfieInitializePresenter", null, ApplicationsSelfieInitializePresenter.class);
        }

        @Override
        public void bind(MyWorldApplicationLogic logic, MvpPresenter presenter) {
            logic.applicationsSelfieInitializePresenter = (ApplicationsSelfieInitializePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldApplicationLogic logic) {
            return new ApplicationsSelfieInitializePresenter();
        }
    }
}
