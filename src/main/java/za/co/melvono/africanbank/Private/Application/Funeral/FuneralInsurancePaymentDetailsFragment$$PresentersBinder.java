/*
 * Lets the Moxy library inject the eight presenters that FuneralInsurancePaymentDetailsFragment
 * declares with @InjectPresenter, plus those its BaseFragment parent declares. getPresenterFields
 * returns one PresenterField per presenter. Each field pairs a tag and a presenter class with two
 * methods: bind writes a presenter into the matching fragment field, and providePresenter builds a
 * fresh instance through the no-argument constructor. Because bind assigns the fragment fields
 * directly, those fields must stay reachable from this package and keep the types cast to here.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CreditMonthListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceAccountTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceBankBranchesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSavePaymentDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;

/**
 * Presenter binder class
 */
public class FuneralInsurancePaymentDetailsFragment$$PresentersBinder extends PresenterBinder<FuneralInsurancePaymentDetailsFragment> {

    /**
     * Returns presenter fields.
     * @return List of presenter fields
     */
    @Override
    public List<PresenterField<? super FuneralInsurancePaymentDetailsFragment>> getPresenterFields() {
        // The capacity of 8 matches the fragment's own entries, and the list grows once the parent
        // entries are appended. The raw type lets entries typed for the fragment be returned as
        // the declared wildcard list.
        ArrayList presenters = new ArrayList(8);
        presenters.add(new FuneralInsurancePaymentDetailsFragment$$PresentersBinder.AccountTypesPresenterField());
        presenters.add(new FuneralInsurancePaymentDetailsFragment$$PresentersBinder.BankBranchesPresenterField());
        presenters.add(new FuneralInsurancePaymentDetailsFragment$$PresentersBinder.SavePaymentDetailsPresenterField());
        presenters.add(new FuneralInsurancePaymentDetailsFragment$$PresentersBinder.CancelAppPresenterField());
        presenters.add(new FuneralInsurancePaymentDetailsFragment$$PresentersBinder.GetRulesPresenterField());
        presenters.add(new FuneralInsurancePaymentDetailsFragment$$PresentersBinder.WorkFlowStatusPresenterField());
        presenters.add(new FuneralInsurancePaymentDetailsFragment$$PresentersBinder.DocAuthenticationPresenterField());
        presenters.add(new FuneralInsurancePaymentDetailsFragment$$PresentersBinder.CreditMonthListPresenterField());
        // The parent binder's entries are appended after the fragment's own, so presenters
        // declared in BaseFragment are bound through the same call. Without this line this binder
        // would not cover them.
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }


    /**
     * This entry covers the account-types presenter. Its tag string equals the fragment field
     * name, and every nested entry below follows the same three-part pattern of constructor, bind
     * and providePresenter.
     */
    public class AccountTypesPresenterField extends PresenterField<FuneralInsurancePaymentDetailsFragment> {

        public AccountTypesPresenterField() {
            // The tag, a null second argument and the presenter class are what Moxy receives to
            // identify this presenter and create it.
            super("funeralInsuranceAccountTypesPresenter", null, FuneralInsuranceAccountTypesPresenter.class);
        }

        @Override
        public void bind(FuneralInsurancePaymentDetailsFragment target, MvpPresenter presenter) {
            // This assigns the package-private fragment field directly. The cast throws
            // ClassCastException if a presenter of another class is passed in.
            target.funeralInsuranceAccountTypesPresenter = (FuneralInsuranceAccountTypesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePaymentDetailsFragment target) {
            // The target is ignored and each call returns a new presenter, so any state lives in
            // whichever instance Moxy keeps and binds.
            return new FuneralInsuranceAccountTypesPresenter();
        }
    }
    /**
     * This entry covers the bank-branches presenter, which the fragment calls once account types
     * have loaded.
     */
    public class BankBranchesPresenterField extends PresenterField<FuneralInsurancePaymentDetailsFragment> {

        public BankBranchesPresenterField() {
            super("funeralInsuranceBankBranchesPresenter", null, FuneralInsuranceBankBranchesPresenter.class);
        }

        /**
         * Binds presenter field to a target
         *
         * @param target  Target object
         * @param presenter Target presenter
         */
        @Override
        public void bind(FuneralInsurancePaymentDetailsFragment target, MvpPresenter presenter) {
            target.funeralInsuranceBankBranchesPresenter = (FuneralInsuranceBankBranchesPresenter) presenter;
        }

        /**
         * Returns target presenter
         *
         * @param target target object
         */
        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePaymentDetailsFragment target) {
            return new FuneralInsuranceBankBranchesPresenter();
        }
    }
    /**
     * This entry covers the presenter that both loads and saves payment details. Its tag repeats
     * the field name including the Get prefix, so renaming the field means changing the tag and
     * the assignment below together.
     */
    public class SavePaymentDetailsPresenterField extends PresenterField<FuneralInsurancePaymentDetailsFragment> {

        public SavePaymentDetailsPresenterField() {
            super("funeralInsuranceGetSavePaymentDetailsPresenter", null, FuneralInsuranceGetSavePaymentDetailsPresenter.class);
        }

        /**
         * Binds presenter field to a target
         *
         * @param target  Target object
         * @param presenter Target presenter
         */
        @Override
        public void bind(FuneralInsurancePaymentDetailsFragment target, MvpPresenter presenter) {
            target.funeralInsuranceGetSavePaymentDetailsPresenter = (FuneralInsuranceGetSavePaymentDetailsPresenter) presenter;
        }

        /**
         * Returns target presenter
         *
         * @param target target object
         */
        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePaymentDetailsFragment target) {
            return new FuneralInsuranceGetSavePaymentDetailsPresenter();
        }
    }
    /**
     * This entry covers the presenter behind the cancel button's confirmed cancel request.
     */
    public class CancelAppPresenterField extends PresenterField<FuneralInsurancePaymentDetailsFragment> {

        public CancelAppPresenterField() {
            super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
        }

        /**
         * Binds presenter field to a target
         *
         * @param target  Target object
         * @param presenter Target presenter
         */
        @Override
        public void bind(FuneralInsurancePaymentDetailsFragment target, MvpPresenter presenter) {
            target.funeralCancelAppPresenter = (FuneralCancelAppPresenter) presenter;
        }

        /**
         * Returns target presenter
         *
         * @param target target object
         */
        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePaymentDetailsFragment target) {
            return new FuneralCancelAppPresenter();
        }
    }
    /**
     * This entry covers the rules presenter, whose result decides the workflow status the fragment
     * sends.
     */
    public class GetRulesPresenterField extends PresenterField<FuneralInsurancePaymentDetailsFragment> {

        public GetRulesPresenterField() {
            super("funeralInsuranceGetRulesPresenter", null, FuneralInsuranceGetRulesPresenter.class);
        }

        /**
         * Binds presenter field to a target
         *
         * @param target  Target object
         * @param presenter Target presenter
         */
        @Override
        public void bind(FuneralInsurancePaymentDetailsFragment target, MvpPresenter presenter) {
            target.funeralInsuranceGetRulesPresenter = (FuneralInsuranceGetRulesPresenter) presenter;
        }

        /**
         * Returns target presenter
         *
         * @param target target object
         */
        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePaymentDetailsFragment target) {
            return new FuneralInsuranceGetRulesPresenter();
        }
    }
    /**
     * This entry covers the workflow-status presenter. Its class name differs from the entry name,
     * but the tag still matches the fragment field.
     */
    public class WorkFlowStatusPresenterField extends PresenterField<FuneralInsurancePaymentDetailsFragment> {

        public WorkFlowStatusPresenterField() {
            super("funeralInsuranceWorkFlowStatusUpdatePresenter", null, FuneralInsuranceWorkFlowStatusUpdatePresenter.class);
        }

        /**
         * Binds presenter field to a target
         *
         * @param target  Target object
         * @param presenter Target presenter
         */
        @Override
        public void bind(FuneralInsurancePaymentDetailsFragment target, MvpPresenter presenter) {
            target.funeralInsuranceWorkFlowStatusUpdatePresenter = (FuneralInsuranceWorkFlowStatusUpdatePresenter) presenter;
        }

        /**
         * Returns target presenter
         *
         * @param target target object
         */
        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePaymentDetailsFragment target) {
            return new FuneralInsuranceWorkFlowStatusUpdatePresenter();
        }
    }
    /**
     * This entry covers the document-authentication presenter, which the fragment uses through
     * requestDocAuthentication.
     */
    public class DocAuthenticationPresenterField extends PresenterField<FuneralInsurancePaymentDetailsFragment> {

        public DocAuthenticationPresenterField() {
            super("docAuthenticationMethodPresenter", null, DocAuthenticationMethodPresenter.class);
        }

        /**
         * Binds presenter field to a target
         *
         * @param target  Target object
         * @param presenter Target presenter
         */
        @Override
        public void bind(FuneralInsurancePaymentDetailsFragment target, MvpPresenter presenter) {
            target.docAuthenticationMethodPresenter = (DocAuthenticationMethodPresenter) presenter;
        }

        /**
         * Returns target presenter
         *
         * @param target target object
         */
        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePaymentDetailsFragment target) {
            return new DocAuthenticationMethodPresenter();
        }
    }
    /**
     * This is the last of the fragment's own entries. It sits just before the parent entries
     * because of the add order in getPresenterFields.
     */
    public class CreditMonthListPresenterField extends PresenterField<FuneralInsurancePaymentDetailsFragment> {

        public CreditMonthListPresenterField() {
            super("creditMonthListPresenter", null, CreditMonthListPresenter.class);
        }

        /**
         * Binds presenter field to a target
         *
         * @param target  Target object
         * @param presenter Target presenter
         */
        @Override
        public void bind(FuneralInsurancePaymentDetailsFragment target, MvpPresenter presenter) {
            target.creditMonthListPresenter = (CreditMonthListPresenter) presenter;
        }

        /**
         * Returns target presenter
         *
         * @param target target object
         */
        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePaymentDetailsFragment target) {
            return new CreditMonthListPresenter();
        }
    }

}
