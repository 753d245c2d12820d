/*
 * Tells the Moxy framework which presenters PendingCreditValueAddsDeliveryAddressFragment holds,
 * and how to create each one and inject it. getPresenterFields builds one PresenterField for each
 * @InjectPresenter field the fragment declares. It then appends the fields from
 * LordaRoCreditLogic$$PresentersBinder, so presenters declared in the parent class get bound too.
 * Each field object pairs a tag and a presenter class with two callbacks: providePresenter builds
 * a new presenter, and bind assigns a presenter straight into the matching fragment field.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClearCartPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditDeliveryAddressSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditGetDeliveryAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditActualOfferMovenextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

public class PendingCreditValueAddsDeliveryAddressFragment$$PresentersBinder extends PresenterBinder<PendingCreditValueAddsDeliveryAddressFragment> {

    @Override
    public List<PresenterField<? super PendingCreditValueAddsDeliveryAddressFragment>> getPresenterFields() {
        // The capacity of 8 matches the eight own fields added below. The parent's fields appended
        // afterwards just grow the list.
        List<PresenterField<? super PendingCreditValueAddsDeliveryAddressFragment>> presenters = new ArrayList<>(8);
        presenters.add(new CreditDeliveryAddressSaveField());
        presenters.add(new ApplyBankSuburbListField());
        presenters.add(new CreditGetDeliveryAddressField());
        presenters.add(new ClearCartField());
        presenters.add(new PendingCreditActualOfferMovenextField());
        presenters.add(new PendingCreditRulesGetField());
        presenters.add(new ApplicationTrackerField());
        presenters.add(new PendingListWorkflowField());
        // Without this line, presenter fields declared in LordaRoCreditLogic would never be filled
        // when Moxy binds this fragment.
        presenters.addAll(new LordaRoCreditLogic$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing binder.
     * Instances are created only inside getPresenterFields. The same constructor, bind and
     * providePresenter pattern repeats for all eight presenters.
     */
    public class CreditDeliveryAddressSaveField extends  PresenterField<PendingCreditValueAddsDeliveryAddressFragment> {

        public CreditDeliveryAddressSaveField() {
            // The tag string equals the name of the fragment field this entry fills. The second
            // argument is null, and the class tells Moxy which presenter type the field holds.
            super("creditDeliveryAddressSavePresenter", null, CreditDeliveryAddressSavePresenter.class);
        }

        @Override
        public void bind(PendingCreditValueAddsDeliveryAddressFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in. The
            // target field is package-private in the fragment, so this assignment compiles only
            // because the binder shares the fragment's package.
            target.creditDeliveryAddressSavePresenter = (CreditDeliveryAddressSavePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditValueAddsDeliveryAddressFragment delegate) {
            // Builds a new instance with no arguments on every call, so the presenter takes
            // nothing from the delegate fragment.
            return new CreditDeliveryAddressSavePresenter();
        }
    }

    public class ApplyBankSuburbListField extends  PresenterField<PendingCreditValueAddsDeliveryAddressFragment> {

        public ApplyBankSuburbListField() {
            // This presenter serves the fragment's searchSuburbs, which asks for suburbs matching
            // the typed text.
            super("applyBankSuburbListPresenter", null, ApplyBankSuburbListPresenter.class);
        }

        @Override
        public void bind(PendingCreditValueAddsDeliveryAddressFragment target, MvpPresenter presenter) {
            target.applyBankSuburbListPresenter = (ApplyBankSuburbListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditValueAddsDeliveryAddressFragment delegate) {
            return new ApplyBankSuburbListPresenter();
        }
    }

    public class CreditGetDeliveryAddressField extends  PresenterField<PendingCreditValueAddsDeliveryAddressFragment> {

        public CreditGetDeliveryAddressField() {
            // This presenter serves loadDeliveryAddress. Its result reaches the fragment through
            // showDeliveryAddress.
            super("creditGetDeliveryAddressPresenter", null, CreditGetDeliveryAddressPresenter.class);
        }

        @Override
        public void bind(PendingCreditValueAddsDeliveryAddressFragment target, MvpPresenter presenter) {
            target.creditGetDeliveryAddressPresenter = (CreditGetDeliveryAddressPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditValueAddsDeliveryAddressFragment delegate) {
            return new CreditGetDeliveryAddressPresenter();
        }
    }

    public class ClearCartField extends  PresenterField<PendingCreditValueAddsDeliveryAddressFragment> {

        public ClearCartField() {
            // This presenter serves the Clear Cart button. A successful result makes the fragment
            // call loadActualOffer.
            super("clearCartPresenter", null, ClearCartPresenter.class);
        }

        @Override
        public void bind(PendingCreditValueAddsDeliveryAddressFragment target, MvpPresenter presenter) {
            target.clearCartPresenter = (ClearCartPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditValueAddsDeliveryAddressFragment delegate) {
            return new ClearCartPresenter();
        }
    }

    public class PendingCreditActualOfferMovenextField extends  PresenterField<PendingCreditValueAddsDeliveryAddressFragment> {

        public PendingCreditActualOfferMovenextField() {
            // This presenter's response is routed by next state in
            // onPendingCreditOfferMovenextLoaded.
            super("pendingCreditActualOfferMovenextPresenter", null, PendingCreditActualOfferMovenextPresenter.class);
        }

        @Override
        public void bind(PendingCreditValueAddsDeliveryAddressFragment target, MvpPresenter presenter) {
            target.pendingCreditActualOfferMovenextPresenter = (PendingCreditActualOfferMovenextPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditValueAddsDeliveryAddressFragment delegate) {
            return new PendingCreditActualOfferMovenextPresenter();
        }
    }

    public class PendingCreditRulesGetField extends  PresenterField<PendingCreditValueAddsDeliveryAddressFragment> {

        public PendingCreditRulesGetField() {
            // This presenter is used by loadRules, which runs when the move-next state is MYD.
            super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditValueAddsDeliveryAddressFragment target, MvpPresenter presenter) {
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditValueAddsDeliveryAddressFragment delegate) {
            return new PendingCreditRulesGetPresenter();
        }
    }

    public class ApplicationTrackerField extends  PresenterField<PendingCreditValueAddsDeliveryAddressFragment> {

        public ApplicationTrackerField() {
            // This presenter's result arrives in showApplicationTracker and starts the workflow
            // load.
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditValueAddsDeliveryAddressFragment target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditValueAddsDeliveryAddressFragment delegate) {
            return new ApplicationTrackerPresenter();
        }
    }

    public class PendingListWorkflowField extends  PresenterField<PendingCreditValueAddsDeliveryAddressFragment> {

        public PendingListWorkflowField() {
            // This presenter's result arrives in onPendingWorkflowLoaded, which picks the final
            // screen from the tracker steps.
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditValueAddsDeliveryAddressFragment target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditValueAddsDeliveryAddressFragment delegate) {
            return new PendingListWorkflowPresenter();
        }
    }
}
