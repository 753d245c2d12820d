/*
 * Lists the eleven presenter fields Moxy fills on PendingCreditStep1IndicativeOffersFragment and
 * how each one is created and assigned. They cover offer get and save, rules, recalculation,
 * tracker, cart clearing, customization, the pending list workflow, move next and back, and
 * products. Each PresenterField names the fragment field, returns a new presenter from
 * providePresenter, and casts and stores it in bind. The fields from LordaRoCreditLogic's binder
 * follow these eleven in the returned list.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClearCartPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditIndicativeOfferMoveBackPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditIndicativeOfferMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditCustomizePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditOfferGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditOfferSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRecalculatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

public class PendingCreditStep1IndicativeOffersFragment$$PresentersBinder extends PresenterBinder<PendingCreditStep1IndicativeOffersFragment> {

    @Override
    public List<PresenterField<? super PendingCreditStep1IndicativeOffersFragment>> getPresenterFields() {
        // The capacity of 11 matches the local entries; the LordaRoCreditLogic fields make the
        // list grow beyond it.
        List<PresenterField<? super PendingCreditStep1IndicativeOffersFragment>> presenters = new ArrayList<>(11);
        // The local fields come first in the order of these add calls, and the inherited ones are
        // appended after them.
        presenters.add(new PendingCreditOfferGetPresenterField());
        presenters.add(new PendingCreditOfferSavePresenterField());
        presenters.add(new PendingCreditRulesGetPresenterField());
        presenters.add(new PendingCreditRecalculatePresenterField());
        presenters.add(new ApplicationTrackerPresenterField());
        presenters.add(new ClearCartPresenterField());
        presenters.add(new PendingCreditCustomizePresenterField());
        presenters.add(new PendingListWorkflowPresenterField());
        presenters.add(new CreditIndicativeOfferMoveNextPresenterField());
        presenters.add(new CreditIndicativeOfferMoveBackPresenterField());
        presenters.add(new ProductsPresenterField());

        // The presenters of LordaRoCreditLogic are bound too.
        presenters.addAll(new LordaRoCreditLogic$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Fills pendingCreditOfferGetPresenter. The tag string must equal the fragment's field name,
     * so renaming that field means changing both this string and the assignment in bind.
     */
    public class PendingCreditOfferGetPresenterField extends PresenterField<PendingCreditStep1IndicativeOffersFragment> {
        public PendingCreditOfferGetPresenterField() {
            // The cast types the null as String, so the constructor whose second parameter accepts
            // a String is chosen even if another overload exists.
            super("pendingCreditOfferGetPresenter", (String) null, PendingCreditOfferGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1IndicativeOffersFragment target, MvpPresenter presenter) {
            // Assigns the package-private fragment field directly, which is why this binder sits
            // in the fragment's package.
            target.pendingCreditOfferGetPresenter = (PendingCreditOfferGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1IndicativeOffersFragment target) {
            // Builds a new presenter with no arguments; the target fragment is not passed to it.
            return new PendingCreditOfferGetPresenter();
        }
    }

    /**
     * Fills pendingCreditOfferSavePresenter. As in every field class here, a presenter of another
     * type handed to bind fails the cast with ClassCastException.
     */
    public class PendingCreditOfferSavePresenterField extends PresenterField<PendingCreditStep1IndicativeOffersFragment> {
        public PendingCreditOfferSavePresenterField() {
            super("pendingCreditOfferSavePresenter", (String) null, PendingCreditOfferSavePresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1IndicativeOffersFragment target, MvpPresenter presenter) {
            target.pendingCreditOfferSavePresenter = (PendingCreditOfferSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1IndicativeOffersFragment target) {
            return new PendingCreditOfferSavePresenter();
        }
    }

    /**
     * Fills pendingCreditRulesGetPresenter; its tag, its cast and the class given to the
     * constructor must all refer to the same field and type.
     */
    public class PendingCreditRulesGetPresenterField extends PresenterField<PendingCreditStep1IndicativeOffersFragment> {
        public PendingCreditRulesGetPresenterField() {
            super("pendingCreditRulesGetPresenter", (String) null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1IndicativeOffersFragment target, MvpPresenter presenter) {
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1IndicativeOffersFragment target) {
            return new PendingCreditRulesGetPresenter();
        }
    }

    /**
     * Fills pendingCreditRecalculatePresenter with a new PendingCreditRecalculatePresenter built
     * without arguments.
     */
    public class PendingCreditRecalculatePresenterField extends PresenterField<PendingCreditStep1IndicativeOffersFragment> {
        public PendingCreditRecalculatePresenterField() {
            super("pendingCreditRecalculatePresenter", (String) null, PendingCreditRecalculatePresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1IndicativeOffersFragment target, MvpPresenter presenter) {
            target.pendingCreditRecalculatePresenter = (PendingCreditRecalculatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1IndicativeOffersFragment target) {
            return new PendingCreditRecalculatePresenter();
        }
    }

    /**
     * Fills applicationTrackerPresenter; it is bound the same way as the offer presenters even
     * though its class lives in the same presenters package under a different name pattern.
     */
    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditStep1IndicativeOffersFragment> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", (String) null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1IndicativeOffersFragment target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1IndicativeOffersFragment target) {
            return new ApplicationTrackerPresenter();
        }
    }

    /**
     * Fills clearCartPresenter by the same name, cast and create steps as the other fields.
     */
    public class ClearCartPresenterField extends PresenterField<PendingCreditStep1IndicativeOffersFragment> {
        public ClearCartPresenterField() {
            super("clearCartPresenter", (String) null, ClearCartPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1IndicativeOffersFragment target, MvpPresenter presenter) {
            target.clearCartPresenter = (ClearCartPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1IndicativeOffersFragment target) {
            return new ClearCartPresenter();
        }
    }

    /**
     * Fills pendingCreditCustomizePresenter; the tag must stay in step with the fragment's field
     * of that name.
     */
    public class PendingCreditCustomizePresenterField extends PresenterField<PendingCreditStep1IndicativeOffersFragment> {
        public PendingCreditCustomizePresenterField() {
            super("pendingCreditCustomizePresenter", (String) null, PendingCreditCustomizePresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1IndicativeOffersFragment target, MvpPresenter presenter) {
            target.pendingCreditCustomizePresenter = (PendingCreditCustomizePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1IndicativeOffersFragment target) {
            return new PendingCreditCustomizePresenter();
        }
    }

    /**
     * Fills pendingListWorkflowPresenter with its own new instance.
     */
    public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditStep1IndicativeOffersFragment> {
        public PendingListWorkflowPresenterField() {
            super("pendingListWorkflowPresenter", (String) null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1IndicativeOffersFragment target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1IndicativeOffersFragment target) {
            return new PendingListWorkflowPresenter();
        }
    }

    /**
     * Move next and move back use two separate presenter classes and fields, so each is created
     * and bound on its own.
     */
    public class CreditIndicativeOfferMoveNextPresenterField extends PresenterField<PendingCreditStep1IndicativeOffersFragment> {
        public CreditIndicativeOfferMoveNextPresenterField() {
            super("creditIndicativeOfferMoveNextPresenter", (String) null, CreditIndicativeOfferMoveNextPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1IndicativeOffersFragment target, MvpPresenter presenter) {
            target.creditIndicativeOfferMoveNextPresenter = (CreditIndicativeOfferMoveNextPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1IndicativeOffersFragment target) {
            return new CreditIndicativeOfferMoveNextPresenter();
        }
    }

    /**
     * Fills creditIndicativeOfferMoveBackPresenter, the counterpart of the move next field above.
     */
    public class CreditIndicativeOfferMoveBackPresenterField extends PresenterField<PendingCreditStep1IndicativeOffersFragment> {
        public CreditIndicativeOfferMoveBackPresenterField() {
            super("creditIndicativeOfferMoveBackPresenter", (String) null, CreditIndicativeOfferMoveBackPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1IndicativeOffersFragment target, MvpPresenter presenter) {
            target.creditIndicativeOfferMoveBackPresenter = (CreditIndicativeOfferMoveBackPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1IndicativeOffersFragment target) {
            return new CreditIndicativeOfferMoveBackPresenter();
        }
    }

    /**
     * ProductsPresenter comes from a different package from the other presenters but is bound the
     * same way, through the productsPresenter field.
     */
    public class ProductsPresenterField extends PresenterField<PendingCreditStep1IndicativeOffersFragment> {
        public ProductsPresenterField() {
            super("productsPresenter", (String) null, ProductsPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep1IndicativeOffersFragment target, MvpPresenter presenter) {
            target.productsPresenter = (ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep1IndicativeOffersFragment target) {
            return new ProductsPresenter();
        }
    }
}
