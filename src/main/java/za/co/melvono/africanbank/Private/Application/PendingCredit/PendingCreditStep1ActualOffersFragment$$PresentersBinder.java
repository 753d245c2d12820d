/*
 * Tells Moxy which presenters PendingCreditStep1ActualOffersFragment holds and how to fill them.
 * getPresenterFields returns one PresenterField object per injected presenter, in a fixed order,
 * followed by the fields that the LordaRoCreditLogic binder reports. Every inner field class
 * follows one pattern. Its constructor registers a tag equal to the fragment field name together
 * with the presenter class. providePresenter builds a new presenter with a no-argument
 * constructor, and bind casts whatever presenter Moxy hands back and writes it straight into that
 * fragment field. Because bind assigns the fields directly, the fragment's presenter fields must
 * stay visible to this package.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClearCartPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditActualOfferMovenextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditCustomizePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditOfferGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditOfferSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRecalculatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * Parameterised on the concrete fragment type, so each field's bind and providePresenter receive
 * the fragment itself and can reach its presenter fields without a cast.
 */
public class PendingCreditStep1ActualOffersFragment$$PresentersBinder extends PresenterBinder<PendingCreditStep1ActualOffersFragment> {

    @Override
    public List<PresenterField<? super PendingCreditStep1ActualOffersFragment>> getPresenterFields() {
        // Ten fields are declared here, plus whatever the LordaRoCreditLogic binder contributes
        // below, so the capacity is only a starting size.
        List<PresenterField<? super PendingCreditStep1ActualOffersFragment>> presenterFields = new ArrayList<>(10);
        // Each call builds new field objects, so no PresenterField instance is shared between
        // calls or between fragment instances.
        presenterFields.add(new PendingCreditOfferGetPresenterField());
        presenterFields.add(new PendingCreditOfferSavePresenterField());
        presenterFields.add(new PendingCreditRulesGetPresenterField());
        presenterFields.add(new PendingCreditCustomizePresenterField());
        presenterFields.add(new PendingCreditRecalculatePresenterField());
        presenterFields.add(new PendingCreditActualOfferMovenextPresenterField());
        presenterFields.add(new ProductsPresenterField());
        presenterFields.add(new ApplicationTrackerPresenterField());
        presenterFields.add(new PendingListWorkflowPresenterField());
        presenterFields.add(new ClearCartPresenterField());

        // The fields inherited through LordaRoCreditLogic are appended after this fragment's
        // own fields, so presenters declared there get bound as well.
        presenterFields.addAll(new LordaRoCreditLogic$$PresentersBinder().getPresenterFields());

        return presenterFields;
    }

    /**
     * Describes the pendingCreditOfferGetPresenter field; the nine field classes after it repeat
     * this layout with a different field and presenter class.
     */
    public class PendingCreditOfferGetPresenterField extends PresenterField<PendingCreditStep1ActualOffersFragment> {
        public PendingCreditOfferGetPresenterField() {
            // The tag string is the fragment field name, and the presenter class passed last must
            // be the type that bind casts to.
            super("pendingCreditOfferGetPresenter", null, PendingCreditOfferGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1ActualOffersFragment target, MvpPresenter presenter) {
            // The parameter is a raw MvpPresenter, so the cast is checked only at runtime; a
            // presenter of any other class throws ClassCastException here.
            target.pendingCreditOfferGetPresenter = (PendingCreditOfferGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1ActualOffersFragment target) {
            // Returns a fresh instance each time it is asked and never reads the target fragment,
            // so nothing from the fragment reaches the presenter's construction.
            return new PendingCreditOfferGetPresenter();
        }
    }

    public class PendingCreditOfferSavePresenterField extends PresenterField<PendingCreditStep1ActualOffersFragment> {
        public PendingCreditOfferSavePresenterField() {
            super("pendingCreditOfferSavePresenter", null, PendingCreditOfferSavePresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1ActualOffersFragment target, MvpPresenter presenter) {
            target.pendingCreditOfferSavePresenter = (PendingCreditOfferSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1ActualOffersFragment target) {
            return new PendingCreditOfferSavePresenter();
        }
    }

    public class PendingCreditRulesGetPresenterField extends PresenterField<PendingCreditStep1ActualOffersFragment> {
        public PendingCreditRulesGetPresenterField() {
            super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1ActualOffersFragment target, MvpPresenter presenter) {
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1ActualOffersFragment target) {
            return new PendingCreditRulesGetPresenter();
        }
    }

    public class PendingCreditCustomizePresenterField extends PresenterField<PendingCreditStep1ActualOffersFragment> {
        public PendingCreditCustomizePresenterField() {
            super("pendingCreditCustomizePresenter", null, PendingCreditCustomizePresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1ActualOffersFragment target, MvpPresenter presenter) {
            target.pendingCreditCustomizePresenter = (PendingCreditCustomizePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1ActualOffersFragment target) {
            return new PendingCreditCustomizePresenter();
        }
    }

    public class PendingCreditRecalculatePresenterField extends PresenterField<PendingCreditStep1ActualOffersFragment> {
        public PendingCreditRecalculatePresenterField() {
            super("pendingCreditRecalculatePresenter", null, PendingCreditRecalculatePresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1ActualOffersFragment target, MvpPresenter presenter) {
            target.pendingCreditRecalculatePresenter = (PendingCreditRecalculatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1ActualOffersFragment target) {
            return new PendingCreditRecalculatePresenter();
        }
    }

    public class PendingCreditActualOfferMovenextPresenterField extends PresenterField<PendingCreditStep1ActualOffersFragment> {
        public PendingCreditActualOfferMovenextPresenterField() {
            super("pendingCreditActualOfferMovenextPresenter", null, PendingCreditActualOfferMovenextPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1ActualOffersFragment target, MvpPresenter presenter) {
            target.pendingCreditActualOfferMovenextPresenter = (PendingCreditActualOfferMovenextPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1ActualOffersFragment target) {
            return new PendingCreditActualOfferMovenextPresenter();
        }
    }

    public class ProductsPresenterField extends PresenterField<PendingCreditStep1ActualOffersFragment> {
        public ProductsPresenterField() {
            // The tag follows the same field-name rule even though ProductsPresenter comes from a
            // different package than the other presenters.
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1ActualOffersFragment target, MvpPresenter presenter) {
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1ActualOffersFragment target) {
            // ProductsPresenter is generic, so the diamond infers its type argument here, while
            // bind stores it through a raw cast.
            return new ProductsPresenter<>();
        }
    }

    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditStep1ActualOffersFragment> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1ActualOffersFragment target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1ActualOffersFragment target) {
            return new ApplicationTrackerPresenter();
        }
    }

    public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditStep1ActualOffersFragment> {
        public PendingListWorkflowPresenterField() {
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1ActualOffersFragment target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1ActualOffersFragment target) {
            return new PendingListWorkflowPresenter();
        }
    }

    public class ClearCartPresenterField extends PresenterField<PendingCreditStep1ActualOffersFragment> {
        public ClearCartPresenterField() {
            // This is the last of the fragment's own fields; getPresenterFields appends the
            // LordaRoCreditLogic fields after it.
            super("clearCartPresenter", null, ClearCartPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1ActualOffersFragment target, MvpPresenter presenter) {
            // Casting null succeeds in Java, so a null presenter would simply leave
            // clearCartPresenter null on the fragment.
            target.clearCartPresenter = (ClearCartPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1ActualOffersFragment target) {
            return new ClearCartPresenter();
        }
    }

}
