/*
 * Registers the activity's presenters with the Moxy MVP library so that Moxy can create, keep and
 * inject them. getPresenterFields returns one PresenterField per presenter, and each field carries
 * a tag, the presenter class, a factory method (providePresenter) and a setter (bind) that writes
 * the instance into a field of the activity. Moxy creates a presenter through the factory when its
 * store has nothing under that tag, then passes the instance to bind. The activity's own fields
 * come first in the list, followed by the fields that SessionActivity's binder reports, so
 * presenters declared on that supertype are bound as well.
 */
package za.co.melvono.africanbank.Private.Transactions;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.SessionActivity$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ActivateBreakNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.AddPocketPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryAddPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryEditPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyAddPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyAddV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.MileLinNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactManagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DisputeByTransTypePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FutureDatedEditPaymentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InterAccountTransferPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestCancelWithdrawalNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestPayoutChangePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestWithdrawalPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvoNorPaymentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ShapmeRequestPaymentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentDebitAccountPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentTokenGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsAddPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsCardNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsLoanNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvonorContactManagePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ReactivateCardPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RollOverNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.StopByTransTypePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.StopCardPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.StopDebicheckMandatesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.UpdateDebicheckMandatesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherBuyAgainCreatePresenter;

/**
 * Binder that Moxy looks up for NewGenericConfirmationActivity. Every bind method assigns a field
 * on the target directly, and this class sits in the activity's package, so each of those fields
 * must be declared on the activity with an exact name, a matching type and at least package
 * access. Renaming, retyping or making one of them private stops this class from compiling.
 */
public class NewGenericConfirmationActivity$$PresentersBinder extends PresenterBinder<NewGenericConfirmationActivity> {
    /**
     * Builds a new list on each call: 31 fields declared in this class, then every field from the
     * supertype binder. Nothing is cached, so each call allocates fresh PresenterField objects.
     */
    @Override
    public List<PresenterField<? super NewGenericConfirmationActivity>> getPresenterFields() {
        // The element type uses "? super NewGenericConfirmationActivity" so that fields typed for
        // a supertype, such as the ones SessionActivity's binder returns, fit in the same list as
        // the fields typed for this activity.
        List<PresenterField<? super NewGenericConfirmationActivity>> presenters 
                = new ArrayList<PresenterField<? super NewGenericConfirmationActivity>>(30);
        // Moxy goes through these entries in list order, so presenters are created and bound in
        // the order of the add calls below. Adding a presenter to the activity means adding both a
        // nested field class and a line here; a class that is not added is never created or bound.
        presenters.add(new TransferPresenterField());
        presenters.add(new BuyAddPresenterField());
        presenters.add(new BuyAddV2PresenterField());
        presenters.add(new ReactivateCardPresenterField());
        presenters.add(new StopCardPresenterField());
        presenters.add(new PaymentsAddPresenterField());
        presenters.add(new ContactManagePresenterField());
        presenters.add(new SelvonorContactManagePresenterField());
        presenters.add(new FutureDatedEditPaymentPresenterField());
        presenters.add(new AddPocketPresenterField());
        presenters.add(new MileLinNewPresenterField());
        presenters.add(new ActivateBreakNewPresenterField());
        presenters.add(new InvestPayoutChangePresenterField());
        presenters.add(new InvestCancelWithdrawalNewPresenterField());
        presenters.add(new InvestWithdrawalPresenterField());
        presenters.add(new BeneficiaryAddPresenterField());
        presenters.add(new BeneficiaryEditPresenterField());
        presenters.add(new RollOverNewPresenterField());
        presenters.add(new PaymentsCardNewPresenterField());
        presenters.add(new PaymentsLoanNewPresenterField());
        presenters.add(new ProductsPresenterField());
        presenters.add(new StopDebicheckMandatesPresenterField());
        presenters.add(new UpdateDebicheckMandatesPresenterField());
        presenters.add(new StopByTransTypePresenterField());
        presenters.add(new DisputeByTransTypePresenterField());
        presenters.add(new TokenPresenterField());
        presenters.add(new PaymentDebitAccountPresenterField());
        presenters.add(new VoucherBuyAgainCreatePresenterField());
        presenters.add(new PaymentTokenGeneratePresenterField());
        presenters.add(new SelvoNorPaymentPresenterField());
        presenters.add(new ShapmeRequestPaymentPresenterField());
        // A new SessionActivity$$PresentersBinder is made on every call and its fields are
        // appended after this activity's own. This compiles only because SessionActivity is a
        // supertype of NewGenericConfirmationActivity, so its fields also accept this activity as
        // their target.
        presenters.addAll(new SessionActivity$$PresentersBinder().getPresenterFields());
        // The caller receives the list itself and may change it; no other code here keeps a
        // reference to it.
        return presenters;
    }

    /**
     * The tag "transferPresenter" and the activity field it sets are named after the field, not
     * after the presenter class InterAccountTransferPresenter. The tag string, not the class name,
     * is the key under which Moxy stores the presenter.
     */
    public class TransferPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public TransferPresenterField() {
            // Arguments are, in order, the tag, a second value passed as null in every field of
            // this class, and the presenter class. The tag must differ from every other tag bound
            // to the same target, or two fields would map to one stored presenter.
            super("transferPresenter", null, InterAccountTransferPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            // Moxy passes a raw MvpPresenter, so the cast restores the concrete type. It cannot
            // fail as long as providePresenter returns the same class that the constructor names.
            target.transferPresenter = (InterAccountTransferPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            // The target argument is not used: the presenter is built with its no-argument
            // constructor and gets no reference to the activity from here. Moxy calls this only
            // when it has no stored presenter for the tag.
            return new InterAccountTransferPresenter();
        }
    }

    /**
     * BuyAddPresenter and BuyAddV2Presenter, below, are two different classes with two tags, so
     * both get their own instance and their own field on the activity.
     */
    public class BuyAddPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public BuyAddPresenterField() {
            super("buyAddPresenter", null, BuyAddPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.buyAddPresenter = (BuyAddPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new BuyAddPresenter();
        }
    }

    /**
     * The same pattern applies as for BuyAddPresenterField: the tag, the class passed to super,
     * the cast in bind and the type that providePresenter returns must all name BuyAddV2Presenter.
     */
    public class BuyAddV2PresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public BuyAddV2PresenterField() {
            super("buyAddV2Presenter", null, BuyAddV2Presenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.buyAddV2Presenter = (BuyAddV2Presenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new BuyAddV2Presenter();
        }
    }

    /**
     * The card reactivation presenter and the stop card presenter that follows are separate
     * entries, so each one is created, stored and bound on its own.
     */
    public class ReactivateCardPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public ReactivateCardPresenterField() {
            super("reactivateCardPresenter", null, ReactivateCardPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.reactivateCardPresenter = (ReactivateCardPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new ReactivateCardPresenter();
        }
    }

    /**
     * The tag "stopCardPresenter" must not clash with the later "stopDebicheckMandatesPresenter"
     * and "stopByTransTypePresenter" tags; all three are distinct strings.
     */
    public class StopCardPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public StopCardPresenterField() {
            super("stopCardPresenter", null, StopCardPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.stopCardPresenter = (StopCardPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new StopCardPresenter();
        }
    }

    /**
     * The tag "paymentsAddPresenter" differs from the other payment tags
     * ("paymentsCardNewPresenter", "paymentsLoanNewPresenter", "paymentDebitAccountPresenter",
     * "paymentTokenGeneratePresenter"), so Moxy keeps five separate payment presenters.
     */
    public class PaymentsAddPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public PaymentsAddPresenterField() {
            super("paymentsAddPresenter", null, PaymentsAddPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.paymentsAddPresenter = (PaymentsAddPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new PaymentsAddPresenter();
        }
    }

    /**
     * ContactManagePresenter is bound to the activity's contactManagePresenter field; the class
     * after this one handles a different contact presenter.
     */
    public class ContactManagePresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public ContactManagePresenterField() {
            super("contactManagePresenter", null, ContactManagePresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.contactManagePresenter = (ContactManagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new ContactManagePresenter();
        }
    }

    /**
     * SelvonorContactManagePresenter and ContactManagePresenter are separate presenters with
     * separate tags. Each one writes only its own field.
     */
    public class SelvonorContactManagePresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public SelvonorContactManagePresenterField() {
            super("selvonorContactManagePresenter", null, SelvonorContactManagePresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.selvonorContactManagePresenter = (SelvonorContactManagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new SelvonorContactManagePresenter();
        }
    }

    /**
     * The class named in super and the type that providePresenter returns are both
     * FutureDatedEditPaymentPresenter; if they differed, the cast in bind could throw a
     * ClassCastException.
     */
    public class FutureDatedEditPaymentPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public FutureDatedEditPaymentPresenterField() {
            super("futureDatedEditPaymentPresenter", null, FutureDatedEditPaymentPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.futureDatedEditPaymentPresenter = (FutureDatedEditPaymentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new FutureDatedEditPaymentPresenter();
        }
    }

    /**
     * Built with a no-argument constructor like all the others; any data the presenter needs must
     * reach it after bind, through the activity's own code.
     */
    public class AddPocketPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public AddPocketPresenterField() {
            super("addPocketPresenter", null, AddPocketPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.addPocketPresenter = (AddPocketPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new AddPocketPresenter();
        }
    }

    /**
     * MileLinNewPresenter and ActivateBreakNewPresenter are listed next to each other but
     * share nothing. Each one is created and bound on its own.
     */
    public class MileLinNewPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public MileLinNewPresenterField() {
            super("mileLinNewPresenter", null, MileLinNewPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.mileLinNewPresenter = (MileLinNewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new MileLinNewPresenter();
        }
    }

    /**
     * The tag "activateBreakNewPresenter" equals the name of the activity field it fills, which
     * keeps the tag-to-field mapping easy to check.
     */
    public class ActivateBreakNewPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public ActivateBreakNewPresenterField() {
            super("activateBreakNewPresenter", null, ActivateBreakNewPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.activateBreakNewPresenter = (ActivateBreakNewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new ActivateBreakNewPresenter();
        }
    }

    /**
     * The payout change, cancel withdrawal and withdrawal presenters for investments are three
     * separate fields with three tags, so each keeps its own instance.
     */
    public class InvestPayoutChangePresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public InvestPayoutChangePresenterField() {
            super("investPayoutChangePresenter", null, InvestPayoutChangePresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.investPayoutChangePresenter = (InvestPayoutChangePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new InvestPayoutChangePresenter();
        }
    }

    /**
     * Tag "investCancelWithdrawalNewPresenter" maps to the activity field of the same name and to
     * InvestCancelWithdrawalNewPresenter.
     */
    public class InvestCancelWithdrawalNewPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public InvestCancelWithdrawalNewPresenterField() {
            super("investCancelWithdrawalNewPresenter", null, InvestCancelWithdrawalNewPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.investCancelWithdrawalNewPresenter = (InvestCancelWithdrawalNewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new InvestCancelWithdrawalNewPresenter();
        }
    }

    /**
     * Tag "investWithdrawalPresenter" differs from "investCancelWithdrawalNewPresenter", so the
     * withdrawal and cancel-withdrawal presenters never share an instance.
     */
    public class InvestWithdrawalPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public InvestWithdrawalPresenterField() {
            super("investWithdrawalPresenter", null, InvestWithdrawalPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.investWithdrawalPresenter = (InvestWithdrawalPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new InvestWithdrawalPresenter();
        }
    }

    /**
     * The beneficiary add presenter and the beneficiary edit presenter that follows are separate
     * entries, each with its own tag and field.
     */
    public class BeneficiaryAddPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public BeneficiaryAddPresenterField() {
            super("beneficiaryAddPresenter", null, BeneficiaryAddPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.beneficiaryAddPresenter = (BeneficiaryAddPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new BeneficiaryAddPresenter();
        }
    }

    /**
     * bind writes only beneficiaryEditPresenter; it does not touch beneficiaryAddPresenter, which
     * the previous field sets.
     */
    public class BeneficiaryEditPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public BeneficiaryEditPresenterField() {
            super("beneficiaryEditPresenter", null, BeneficiaryEditPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.beneficiaryEditPresenter = (BeneficiaryEditPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new BeneficiaryEditPresenter();
        }
    }

    /**
     * Tag "rollOverNewPresenter" maps to RollOverNewPresenter and to the activity field of the
     * same name.
     */
    public class RollOverNewPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public RollOverNewPresenterField() {
            super("rollOverNewPresenter", null, RollOverNewPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.rollOverNewPresenter = (RollOverNewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new RollOverNewPresenter();
        }
    }

    /**
     * The card payment presenter and the loan payment presenter that follows use separate tags, so
     * each has its own instance.
     */
    public class PaymentsCardNewPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public PaymentsCardNewPresenterField() {
            super("paymentsCardNewPresenter", null, PaymentsCardNewPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.paymentsCardNewPresenter = (PaymentsCardNewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new PaymentsCardNewPresenter();
        }
    }

    /**
     * bind casts to PaymentsLoanNewPresenter, which matches the class that providePresenter
     * builds, so the cast holds.
     */
    public class PaymentsLoanNewPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public PaymentsLoanNewPresenterField() {
            super("paymentsLoanNewPresenter", null, PaymentsLoanNewPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.paymentsLoanNewPresenter = (PaymentsLoanNewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new PaymentsLoanNewPresenter();
        }
    }

    /**
     * This is the only field whose presenter comes from the com.obledor core library. All the
     * others are this app's customnetwork presenters.
     */
    public class ProductsPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        /**
         * The class literal is ProductsPresenter.class, written without type arguments because a
         * class literal cannot carry them.
         */
        public ProductsPresenterField() {
            super("productsPresenter", null, ProductsPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            // The cast names the fully qualified class imported from com.obledor.android.core, so
            // the activity field must have that type, not another class named ProductsPresenter.
            target.productsPresenter = (com.obledor.android.core.features.presenters.products.ProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            // ProductsPresenter is generic, so the diamond lets the compiler infer its type
            // argument; the instance is returned as MvpPresenter<?>.
            return new ProductsPresenter<>();
        }
    }

    /**
     * The stop mandates presenter and the update mandates presenter that follows are two entries
     * with two tags, each bound to its own field.
     */
    public class StopDebicheckMandatesPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public StopDebicheckMandatesPresenterField() {
            super("stopDebicheckMandatesPresenter", null, StopDebicheckMandatesPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.stopDebicheckMandatesPresenter = (StopDebicheckMandatesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new StopDebicheckMandatesPresenter();
        }
    }

    /**
     * Tag "updateDebicheckMandatesPresenter" maps to UpdateDebicheckMandatesPresenter and to the
     * field of the same name.
     */
    public class UpdateDebicheckMandatesPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public UpdateDebicheckMandatesPresenterField() {
            super("updateDebicheckMandatesPresenter", null, UpdateDebicheckMandatesPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.updateDebicheckMandatesPresenter = (UpdateDebicheckMandatesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new UpdateDebicheckMandatesPresenter();
        }
    }

    /**
     * The stop presenter and the dispute presenter keyed by transaction type, which follows, are
     * separate entries, so each has its own stored instance.
     */
    public class StopByTransTypePresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public StopByTransTypePresenterField() {
            super("stopByTransTypePresenter", null, StopByTransTypePresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.stopByTransTypePresenter = (StopByTransTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new StopByTransTypePresenter();
        }
    }

    /**
     * bind writes only disputeByTransTypePresenter, cast to DisputeByTransTypePresenter.
     */
    public class DisputeByTransTypePresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public DisputeByTransTypePresenterField() {
            super("disputeByTransTypePresenter", null, DisputeByTransTypePresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.disputeByTransTypePresenter = (DisputeByTransTypePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new DisputeByTransTypePresenter();
        }
    }

    /**
     * Tag "tokenPresenter" differs from "paymentTokenGeneratePresenter" further down, so
     * TokenPresenter and PaymentTokenGeneratePresenter are stored apart.
     */
    public class TokenPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public TokenPresenterField() {
            super("tokenPresenter", null, TokenPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.tokenPresenter = (TokenPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new TokenPresenter();
        }
    }

    /**
     * PaymentDebitAccountPresenter is built with no arguments and bound to
     * paymentDebitAccountPresenter.
     */
    public class PaymentDebitAccountPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public PaymentDebitAccountPresenterField() {
            super("paymentDebitAccountPresenter", null, PaymentDebitAccountPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.paymentDebitAccountPresenter = (PaymentDebitAccountPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new PaymentDebitAccountPresenter();
        }
    }

    /**
     * Tag "voucherBuyAgainCreatePresenter" maps to VoucherBuyAgainCreatePresenter and to the field
     * of the same name.
     */
    public class VoucherBuyAgainCreatePresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public VoucherBuyAgainCreatePresenterField() {
            super("voucherBuyAgainCreatePresenter", null, VoucherBuyAgainCreatePresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.voucherBuyAgainCreatePresenter = (VoucherBuyAgainCreatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new VoucherBuyAgainCreatePresenter();
        }
    }

    /**
     * The class passed to super and the one built in providePresenter are both
     * PaymentTokenGeneratePresenter, so the cast in bind holds.
     */
    public class PaymentTokenGeneratePresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public PaymentTokenGeneratePresenterField() {
            super("paymentTokenGeneratePresenter", null, PaymentTokenGeneratePresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.paymentTokenGeneratePresenter = (PaymentTokenGeneratePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new PaymentTokenGeneratePresenter();
        }
    }

    /**
     * Note that the tag here is "selvoNorPaymentPresenter", with a capital S, while the contact
     * field above uses a lower-case s in "selvonor". Tags and field names are case-sensitive and
     * must match the activity's declarations exactly.
     */
    public class SelvoNorPaymentPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public SelvoNorPaymentPresenterField() {
            super("selvoNorPaymentPresenter", null, SelvoNorPaymentPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            // Writes selvoNorPaymentPresenter, a different field from
            // selvonorContactManagePresenter, which SelvonorContactManagePresenterField sets.
            target.selvoNorPaymentPresenter = (SelvoNorPaymentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            return new SelvoNorPaymentPresenter();
        }
    }

    /**
     * This is the last of this activity's own fields; the SessionActivity fields go into the list
     * after it, in getPresenterFields.
     */
    public class ShapmeRequestPaymentPresenterField extends PresenterField<NewGenericConfirmationActivity> {
        public ShapmeRequestPaymentPresenterField() {
            super("shapmeRequestPaymentPresenter", null, ShapmeRequestPaymentPresenter.class);
        }

        @Override
        public void bind(NewGenericConfirmationActivity target, MvpPresenter presenter) {
            target.shapmeRequestPaymentPresenter = (ShapmeRequestPaymentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConfirmationActivity target) {
            // Like every providePresenter here, this ignores the target and returns a new
            // ShapmeRequestPaymentPresenter, which Moxy then hands to bind above.
            return new ShapmeRequestPaymentPresenter();
        }
    }
}
