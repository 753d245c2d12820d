/*
 * Gives Moxy the six presenter slots of PayOwnBeneficiaryInputStep1Fragment, followed by the slots
 * that the parent NewGenericInputFragment binder reports. Each inner field class uses the fragment
 * field's name as its tag and creates a new presenter when Moxy asks for one. On bind, it casts
 * the presenter and stores it in the matching fragment field, so those fields must stay visible to
 * this class.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RTCFeePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

public class PayOwnBeneficiaryInputStep1Fragment$$PresentersBinder extends PresenterBinder<PayOwnBeneficiaryInputStep1Fragment> {
    @Override
    public List<PresenterField<? super PayOwnBeneficiaryInputStep1Fragment>> getPresenterFields() {
        // The initial capacity of 6 covers only this fragment's own slots; the list grows when the
        // parent's slots are appended below.
        List<PresenterField<? super PayOwnBeneficiaryInputStep1Fragment>> target = new ArrayList<>(6);

        BeneficiariesListPresenterField field0 = new BeneficiariesListPresenterField();

        target.add(field0);

        BeneficiaryDetailsPresenterField field1 = new BeneficiaryDetailsPresenterField();

        target.add(field1);

        DailyLimitPresenterField field2 = new DailyLimitPresenterField();

        target.add(field2);

        RtcFeePresenterField field3 = new RtcFeePresenterField();

        target.add(field3);

        AccountTransactionsPresenterField field4 = new AccountTransactionsPresenterField();

        target.add(field4);

        TokenPresenterField field5 = new TokenPresenterField();

        target.add(field5);



        // Appending the parent binder's fields lets the inherited presenters be created and bound
        // as well. They come after this fragment's six fields in the returned list.
        target.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return target;
    }

    public class BeneficiariesListPresenterField extends PresenterField<PayOwnBeneficiaryInputStep1Fragment> {
        public BeneficiariesListPresenterField() {
            // The tag equals the fragment field name; the class argument tells Moxy which
            // presenter type this slot holds.
            super("beneficiariesListPresenter", null, BeneficiariesListPresenter.class);
        }

        @Override
        public void bind(PayOwnBeneficiaryInputStep1Fragment target, MvpPresenter presenter) {
            // The cast holds because this slot's providePresenter only ever creates a
            // BeneficiariesListPresenter.
            target.beneficiariesListPresenter = (BeneficiariesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayOwnBeneficiaryInputStep1Fragment target) {
            // Builds a new presenter on each call; the target fragment is not used to build it.
            return new BeneficiariesListPresenter();
        }
    }

    public class BeneficiaryDetailsPresenterField extends PresenterField<PayOwnBeneficiaryInputStep1Fragment> {
        public BeneficiaryDetailsPresenterField() {
            // The tag must stay in step with the fragment field of the same name that bind assigns
            // below.
            super("beneficiaryDetailsPresenter", null, BeneficiaryDetailsPresenter.class);
        }

        @Override
        public void bind(PayOwnBeneficiaryInputStep1Fragment target, MvpPresenter presenter) {
            target.beneficiaryDetailsPresenter = (BeneficiaryDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayOwnBeneficiaryInputStep1Fragment target) {
            return new BeneficiaryDetailsPresenter();
        }
    }

    public class DailyLimitPresenterField extends PresenterField<PayOwnBeneficiaryInputStep1Fragment> {
        public DailyLimitPresenterField() {
            // The tag is the fragment field name getDailyLimitPresenter, not this class's name.
            super("getDailyLimitPresenter", null, GetDailyLimitPresenter.class);
        }

        @Override
        public void bind(PayOwnBeneficiaryInputStep1Fragment target, MvpPresenter presenter) {
            // Writes into the fragment field that requestDailyLimits and the limit callbacks use.
            target.getDailyLimitPresenter = (GetDailyLimitPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayOwnBeneficiaryInputStep1Fragment target) {
            return new GetDailyLimitPresenter();
        }
    }

    public class RtcFeePresenterField extends PresenterField<PayOwnBeneficiaryInputStep1Fragment> {
        public RtcFeePresenterField() {
            // The tag is the field name getRTCFeePresenter, which differs from the presenter class
            // name.
            super("getRTCFeePresenter", null, RTCFeePresenter.class);
        }

        @Override
        public void bind(PayOwnBeneficiaryInputStep1Fragment target, MvpPresenter presenter) {
            // This field is also used by the retry action of the fragment's failure dialog.
            target.getRTCFeePresenter = (RTCFeePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayOwnBeneficiaryInputStep1Fragment target) {
            return new RTCFeePresenter();
        }
    }

    public class AccountTransactionsPresenterField extends PresenterField<PayOwnBeneficiaryInputStep1Fragment> {
        public AccountTransactionsPresenterField() {
            super("accountTransactionsPresenter", null, AccountTransactionsPresenter.class);
        }

        @Override
        public void bind(PayOwnBeneficiaryInputStep1Fragment target, MvpPresenter presenter) {
            target.accountTransactionsPresenter = (AccountTransactionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayOwnBeneficiaryInputStep1Fragment target) {
            return new AccountTransactionsPresenter();
        }
    }

    public class TokenPresenterField extends PresenterField<PayOwnBeneficiaryInputStep1Fragment> {
        public TokenPresenterField() {
            // The token presenter slot is bound last among this fragment's own fields.
            super("tokenPresenter", null, TokenPresenter.class);
        }

        @Override
        public void bind(PayOwnBeneficiaryInputStep1Fragment target, MvpPresenter presenter) {
            // The fragment reads this presenter when it requests a new payment token.
            target.tokenPresenter = (TokenPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PayOwnBeneficiaryInputStep1Fragment target) {
            return new TokenPresenter();
        }
    }
}
