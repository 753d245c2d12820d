/*
 * Tells Moxy which presenters FuneralInsuranceBeneficiaryDetailsFragment needs and how to wire
 * them in. getPresenterFields returns this fragment's five presenter descriptors followed by the
 * BaseFragment ones. Each descriptor builds a fresh presenter in providePresenter and, in bind,
 * casts the presenter it is given and writes it into the matching package-private field of the
 * fragment. The fragment's field names and types and the casts here must stay in step, and this
 * class must stay in the fragment's package to reach those fields.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import org.jetbrains.annotations.NotNull;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveMembersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceUpdatePresenter;

public class FuneralInsuranceBeneficiaryDetailsFragment$$PresentersBinder extends PresenterBinder<FuneralInsuranceBeneficiaryDetailsFragment> {
	@NotNull
	@Override
	public List<PresenterField<? super FuneralInsuranceBeneficiaryDetailsFragment>> getPresenterFields() {
		// Capacity 5 covers only this fragment's own descriptors; the BaseFragment list appended
		// below can grow it.
		List<PresenterField<? super FuneralInsuranceBeneficiaryDetailsFragment>> list = new ArrayList<>(5);
		list.add(new ApplyBankSuburbListField());
		list.add(new ClientAddressField());
		list.add(new FuneralInsuranceUpdateField());
		list.add(new FuneralCancelAppField());
		list.add(new FuneralInsuranceGetSaveMembersField());
		// Appending the BaseFragment descriptors after this fragment's own lets presenters
		// declared in the superclass be bound on the same target too.
		list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

		return list;
	}

	/**
	 * Each nested descriptor follows one pattern: the tag string equals the name of the fragment
	 * field that bind writes, providePresenter builds a new presenter without reading the target,
	 * and bind casts and stores it.
	 */
	public class ApplyBankSuburbListField extends PresenterField<FuneralInsuranceBeneficiaryDetailsFragment> {
		public ApplyBankSuburbListField() {
			super("applyBankSuburbListPresenter", null, ApplyBankSuburbListPresenter.class);
		}

		@Override
		public void bind(@NotNull FuneralInsuranceBeneficiaryDetailsFragment target, @NotNull MvpPresenter presenter) {
			target.applyBankSuburbListPresenter = (ApplyBankSuburbListPresenter)presenter;
		}

		@NotNull
		@Override
		public MvpPresenter<?> providePresenter(@NotNull FuneralInsuranceBeneficiaryDetailsFragment target) {
			return new ApplyBankSuburbListPresenter();
		}
	}

	public class ClientAddressField extends PresenterField<FuneralInsuranceBeneficiaryDetailsFragment> {
		public ClientAddressField() {
			super("clientAddressPresenter", null, ClientAddressPresenter.class);
		}

		@Override
		public void bind(@NotNull FuneralInsuranceBeneficiaryDetailsFragment target, @NotNull MvpPresenter presenter) {
			target.clientAddressPresenter = (ClientAddressPresenter)presenter;
		}

		@NotNull
		@Override
		public MvpPresenter<?> providePresenter(@NotNull FuneralInsuranceBeneficiaryDetailsFragment target) {
			return new ClientAddressPresenter();
		}
	}

	public class FuneralInsuranceUpdateField extends PresenterField<FuneralInsuranceBeneficiaryDetailsFragment> {
		public FuneralInsuranceUpdateField() {
			super("funeralInsuranceUpdatePresenter", null, FuneralInsuranceUpdatePresenter.class);
		}

		@Override
		public void bind(@NotNull FuneralInsuranceBeneficiaryDetailsFragment target, @NotNull MvpPresenter presenter) {
			target.funeralInsuranceUpdatePresenter = (FuneralInsuranceUpdatePresenter)presenter;
		}

		@NotNull
		@Override
		public MvpPresenter<?> providePresenter(@NotNull FuneralInsuranceBeneficiaryDetailsFragment target) {
			return new FuneralInsuranceUpdatePresenter();
		}
	}

	/**
	 * Descriptor for the presenter that the fragment's cancelApplication sends its request
	 * through.
	 */
	public class FuneralCancelAppField extends PresenterField<FuneralInsuranceBeneficiaryDetailsFragment> {
		public FuneralCancelAppField() {
			super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
		}

		@Override
		public void bind(@NotNull FuneralInsuranceBeneficiaryDetailsFragment target, @NotNull MvpPresenter presenter) {
			target.funeralCancelAppPresenter = (FuneralCancelAppPresenter)presenter;
		}

		@NotNull
		@Override
		public MvpPresenter<?> providePresenter(@NotNull FuneralInsuranceBeneficiaryDetailsFragment target) {
			return new FuneralCancelAppPresenter();
		}
	}

	/**
	 * Descriptor for the presenter that the fragment's save-for-later request goes through.
	 */
	public class FuneralInsuranceGetSaveMembersField extends PresenterField<FuneralInsuranceBeneficiaryDetailsFragment> {
		public FuneralInsuranceGetSaveMembersField() {
			super("funeralInsuranceGetSaveMembersPresenter", null, FuneralInsuranceGetSaveMembersPresenter.class);
		}

		@Override
		public void bind(@NotNull FuneralInsuranceBeneficiaryDetailsFragment target, @NotNull MvpPresenter presenter) {
			target.funeralInsuranceGetSaveMembersPresenter = (FuneralInsuranceGetSaveMembersPresenter)presenter;
		}

		@NotNull
		@Override
		public MvpPresenter<?> providePresenter(@NotNull FuneralInsuranceBeneficiaryDetailsFragment target) {
			return new FuneralInsuranceGetSaveMembersPresenter();
		}
	}
}
