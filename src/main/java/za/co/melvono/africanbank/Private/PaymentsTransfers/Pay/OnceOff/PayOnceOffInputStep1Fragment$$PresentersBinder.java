/*
 * Tells the Moxy presenter framework how to create and inject the presenters that
 * PayOnceOffInputStep1Fragment declares with @InjectPresenter. Each nested field class names one
 * presenter by tag and class, builds a new instance in providePresenter, and writes the instance
 * back into the matching fragment field in bind. Those fragment fields have no access modifier,
 * and this binder sits in the same package, so it can assign them directly. getPresenterFields
 * returns the six fields declared here, followed by the fields of the parent
 * NewGenericInputFragment binder, so the parent's presenters are bound as well.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BankBranchesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesAccountTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ParametersProductDescriptionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RTCFeePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

public class PayOnceOffInputStep1Fragment$$PresentersBinder extends PresenterBinder<PayOnceOffInputStep1Fragment> {

    /**
     * Store presenter in PresenterField.
     */
    public class BeneficiariesAccountTypesListField extends PresenterField<PayOnceOffInputStep1Fragment> {
        public BeneficiariesAccountTypesListField() {
            // The tag string is the same as the fragment field that bind assigns. Keep the two in
            // step if the field is renamed.
            super("beneficiariesAccountTypesListPresenter", null, BeneficiariesAccountTypesListPresenter.class);
        }

        /**
         * Set presenter to the fragment.
         */
        @Override
        public void bind(PayOnceOffInputStep1Fragment target, MvpPresenter presenter) {
            // The cast expects the presenter that providePresenter of this same field created. A
            // presenter of any other class passed here would throw ClassCastException.
            target.beneficiariesAccountTypesListPresenter = (BeneficiariesAccountTypesListPresenter) presenter;
        }

        /**
         * Create and return new presenter instance.
         */
        @Override
        public MvpPresenter<?> providePresenter(PayOnceOffInputStep1Fragment delegated) {
            // Each call returns a new presenter. The five field classes below follow the same
            // pattern, each for the presenter class named in its own constructor.
            return new BeneficiariesAccountTypesListPresenter();
        }
    }

    /**
     * Store presenter in PresenterField.
     */
    public class BankBranchesPresenterField extends PresenterField<PayOnceOffInputStep1Fragment> {
        public BankBranchesPresenterField() {
            super("bankBranchesPresenter", null, BankBranchesPresenter.class);
        }

        /**
         * Set presenter to the fragment.
         */
        @Override
        public void bind(PayOnceOffInputStep1Fragment target, MvpPresenter presenter) {
            target.bankBranchesPresenter = (BankBranchesPresenter) presenter;
        }

        /**
         * Create and return new presenter instance.
         */
        @Override
        public MvpPresenter<?> providePresenter(PayOnceOffInputStep1Fragment delegated) {
            return new BankBranchesPresenter();
        }
    }

    /**
     * Store presenter in PresenterField.
     */
    public class GetDailyLimitPresenterField extends PresenterField<PayOnceOffInputStep1Fragment> {
        public GetDailyLimitPresenterField() {
            super("getDailyLimitPresenter", null, GetDailyLimitPresenter.class);
        }

        /**
         * Set presenter to the fragment.
         */
        @Override
        public void bind(PayOnceOffInputStep1Fragment target, MvpPresenter presenter) {
            target.getDailyLimitPresenter = (GetDailyLimitPresenter) presenter;
        }

        /**
         * Create and return new presenter instance.
         */
        @Override
        public MvpPresenter<?> providePresenter(PayOnceOffInputStep1Fragment delegated) {
            return new GetDailyLimitPresenter();
        }
    }

    /**
     * Store presenter in PresenterField.
     */
    public class RtcFeePresenterField extends PresenterField<PayOnceOffInputStep1Fragment> {
        public RtcFeePresenterField() {
            // The tag follows the fragment field name getRTCFeePresenter, not the name of this
            // field class.
            super("getRTCFeePresenter", null, RTCFeePresenter.class);
        }

        /**
         * Set presenter to the fragment.
         */
        @Override
        public void bind(PayOnceOffInputStep1Fragment target, MvpPresenter presenter) {
            target.getRTCFeePresenter = (RTCFeePresenter) presenter;
        }

        /**
         * Create and return new presenter instance.
         */
        @Override
        public MvpPresenter<?> providePresenter(PayOnceOffInputStep1Fragment delegated) {
            return new RTCFeePresenter();
        }
    }

    /**
     * Store presenter in PresenterField.
     */
    public class ParametersProductDescriptionPresenterField extends PresenterField<PayOnceOffInputStep1Fragment> {
        public ParametersProductDescriptionPresenterField() {
            super("parametersProductDescriptionPresenter", null, ParametersProductDescriptionPresenter.class);
        }

        /**
         * Set presenter to the fragment.
         */
        @Override
        public void bind(PayOnceOffInputStep1Fragment target, MvpPresenter presenter) {
            target.parametersProductDescriptionPresenter = (ParametersProductDescriptionPresenter) presenter;
        }

        /**
         * Create and return new presenter instance.
         */
        @Override
        public MvpPresenter<?> providePresenter(PayOnceOffInputStep1Fragment delegated) {
            return new ParametersProductDescriptionPresenter();
        }
    }

    /**
     * Store presenter in PresenterField.
     */
    public class TokenPresenterField extends PresenterField<PayOnceOffInputStep1Fragment> {
        public TokenPresenterField() {
            super("tokenPresenter", null, TokenPresenter.class);
        }

        /**
         * Set presenter to the fragment.
         */
        @Override
        public void bind(PayOnceOffInputStep1Fragment target, MvpPresenter presenter) {
            target.tokenPresenter = (TokenPresenter) presenter;
        }

        /**
         * Create and return new presenter instance.
         */
        @Override
        public MvpPresenter<?> providePresenter(PayOnceOffInputStep1Fragment delegated) {
            return new TokenPresenter();
        }
    }

    @Override
    public List<PresenterField<? super PayOnceOffInputStep1Fragment>> getPresenterFields() {
        // The capacity of six covers only the fields declared here. The list grows when the parent
        // fields are appended.
        List<PresenterField<? super PayOnceOffInputStep1Fragment>> list = new ArrayList<>(6);
        list.add(new BeneficiariesAccountTypesListField());
        list.add(new BankBranchesPresenterField());
        list.add(new GetDailyLimitPresenterField());
        list.add(new RtcFeePresenterField());
        list.add(new ParametersProductDescriptionPresenterField());
        list.add(new TokenPresenterField());
        // Parent fields come after this fragment's own fields. Without this line, presenters
        // declared in NewGenericInputFragment would not be created or injected for this fragment.
        list.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

}
