/*
 * Tells the Moxy presenter machinery which presenters SelvonorAccountStep1Fragment holds, how to
 * create each one and how to store it back on the fragment. getPresenterFields returns three
 * descriptors for the fragment's own presenters, followed by every descriptor from the
 * NewGenericInputFragment binder, so presenters declared in the superclass are bound too. Each
 * descriptor pairs a tag and a presenter class with providePresenter, which builds a new instance,
 * and bind, which casts the presenter and writes it into the matching package-visible field on the
 * fragment.
 */
package za.co.melvono.africanbank.Private.Selvonor.Pay.Account;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvonorInformationPresenter;

public class SelvonorAccountStep1Fragment$$PresentersBinder extends PresenterBinder<SelvonorAccountStep1Fragment> {

	@Override
	public List<PresenterField<? super SelvonorAccountStep1Fragment>> getPresenterFields() {
		// The capacity of 3 covers only this fragment's own descriptors; addAll grows the list for
		// the superclass ones.
		List<PresenterField<? super SelvonorAccountStep1Fragment>> presenters = new ArrayList<>(3);

		presenters.add(new SelvonorAccountStep1Fragment$$PresentersBinder.SelvonorInformationPresenterField());
		presenters.add(new SelvonorAccountStep1Fragment$$PresentersBinder.GetDailyLimitPresenterField());
		presenters.add(new SelvonorAccountStep1Fragment$$PresentersBinder.BeneficiaryDetailsPresenterField());
		// A new superclass binder is created on each call just to read its descriptors.
		presenters.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
		return presenters;
	}

	public class SelvonorInformationPresenterField extends PresenterField<SelvonorAccountStep1Fragment> {
		public SelvonorInformationPresenterField() {
			// The tag string and the presenter class identify this presenter to Moxy.
			super("selvonorInformationPresenter", null, SelvonorInformationPresenter.class);
		}

		@SuppressWarnings({"unchecked"})
		@Override
		public void bind(SelvonorAccountStep1Fragment target, MvpPresenter presenter) {
			// The cast holds for presenters built by providePresenter below, which always returns
			// a SelvonorInformationPresenter.
			target.selvonorInformationPresenter = (SelvonorInformationPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SelvonorAccountStep1Fragment delegateView) {
            // Builds a new presenter on each call; the delegateView argument is not read.
            return new SelvonorInformationPresenter();
		}
	}

	public class GetDailyLimitPresenterField extends PresenterField<SelvonorAccountStep1Fragment> {
		public GetDailyLimitPresenterField() {
			super("getDailyLimitPresenter", null, GetDailyLimitPresenter.class);
		}

		@SuppressWarnings({"unchecked"})
		@Override
		public void bind(SelvonorAccountStep1Fragment target, MvpPresenter presenter) {
			// Writes straight into the fragment's package-visible field, so the field must stay
			// visible within this package.
			target.getDailyLimitPresenter = (GetDailyLimitPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SelvonorAccountStep1Fragment delegateView) {
			return new GetDailyLimitPresenter();
		}
	}

	public class BeneficiaryDetailsPresenterField extends PresenterField<SelvonorAccountStep1Fragment> {
		public BeneficiaryDetailsPresenterField() {
			super("beneficiaryDetailsPresenter", null, BeneficiaryDetailsPresenter.class);
		}

		@SuppressWarnings({"unchecked"})
		@Override
		public void bind(SelvonorAccountStep1Fragment target, MvpPresenter presenter) {
			target.beneficiaryDetailsPresenter = (BeneficiaryDetailsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SelvonorAccountStep1Fragment delegateView) {
			// Like the other descriptors, this takes nothing from the fragment to build the
			// presenter.
			return new BeneficiaryDetailsPresenter();
		}
	}
}
