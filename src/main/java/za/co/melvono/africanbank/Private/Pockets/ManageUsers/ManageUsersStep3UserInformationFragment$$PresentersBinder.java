/*
 * Tells the Moxy presenter binding which presenter fields the step-3 user information fragment has
 * and how to fill them. getPresenterFields returns one PresenterField per injected presenter. Each
 * entry names the fragment field and gives the presenter class. It creates a fresh presenter
 * through providePresenter and stores the presenter it is handed into the fragment field through
 * bind. The fragment's own ten entries come first, then the entries of the base fragment's binder,
 * so presenters declared in the parent class are bound as well.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankCountriesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankGendersListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerTitlesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DetailsUserClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddCreationRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserSaveForLaterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProcessLoadUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SaveUserClientPresenter;

/**
 * Typed to the concrete fragment, so each bind can assign the fragment's package-private presenter
 * fields directly; those fields must keep the names and types used here.
 */
public class ManageUsersStep3UserInformationFragment$$PresentersBinder extends PresenterBinder<ManageUsersStep3UserInformationFragment> {

	@Override
	public List<PresenterField<? super ManageUsersStep3UserInformationFragment>> getPresenterFields() {
		// The capacity of 10 matches the fragment's own entries; the base-class entries appended
		// at the end grow the list as needed.
		List<PresenterField<? super ManageUsersStep3UserInformationFragment>> presenters = new ArrayList<>(10);


		// The first argument is the tag, here the name of the fragment field, and the class
		// argument gives the presenter type of this entry. The other nine entries follow the same
		// pattern with a different field and class each.
		PresenterField<ManageUsersStep3UserInformationFragment> presenterField1 = new PresenterField<ManageUsersStep3UserInformationFragment>("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class)
		{

			@Override
			public void bind(ManageUsersStep3UserInformationFragment target, MvpPresenter presenter) {
				// The cast succeeds only when the presenter handed in is of the class given at
				// construction; a presenter of another type would throw ClassCastException here.
				target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep3UserInformationFragment target) {
				// Ignores the target and builds the presenter with its no-argument constructor, so
				// no fragment state reaches the new presenter.
				return new PendingDocumentCancelPresenter();
			}
		};
		// Entries are added in the same order they are declared here, and the list is returned in
		// that order.
		presenters.add(presenterField1);

		PresenterField<ManageUsersStep3UserInformationFragment> presenterField2 = new PresenterField<ManageUsersStep3UserInformationFragment>("pocketsUserSaveForLaterPresenter", null, PocketsUserSaveForLaterPresenter.class)
		{

			@Override
			public void bind(ManageUsersStep3UserInformationFragment target, MvpPresenter presenter) {
				target.pocketsUserSaveForLaterPresenter = (PocketsUserSaveForLaterPresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep3UserInformationFragment target) {
				return new PocketsUserSaveForLaterPresenter();
			}
		};
		presenters.add(presenterField2);

		PresenterField<ManageUsersStep3UserInformationFragment> presenterField3 = new PresenterField<ManageUsersStep3UserInformationFragment>("detailsUserClosePresenter", null, DetailsUserClosePresenter.class)
		{

			@Override
			public void bind(ManageUsersStep3UserInformationFragment target, MvpPresenter presenter) {
				target.detailsUserClosePresenter = (DetailsUserClosePresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep3UserInformationFragment target) {
				return new DetailsUserClosePresenter();
			}
		};
		presenters.add(presenterField3);

		PresenterField<ManageUsersStep3UserInformationFragment> presenterField4 = new PresenterField<ManageUsersStep3UserInformationFragment>("processLoadUserPresenter", null, ProcessLoadUserPresenter.class)
		{

			@Override
			public void bind(ManageUsersStep3UserInformationFragment target, MvpPresenter presenter) {
				target.processLoadUserPresenter = (ProcessLoadUserPresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep3UserInformationFragment target) {
				return new ProcessLoadUserPresenter();
			}
		};
		presenters.add(presenterField4);

		PresenterField<ManageUsersStep3UserInformationFragment> presenterField5 = new PresenterField<ManageUsersStep3UserInformationFragment>("customerTitlesListPresenter", null, CustomerTitlesListPresenter.class)
		{

			@Override
			public void bind(ManageUsersStep3UserInformationFragment target, MvpPresenter presenter) {
				target.customerTitlesListPresenter = (CustomerTitlesListPresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep3UserInformationFragment target) {
				return new CustomerTitlesListPresenter();
			}
		};
		presenters.add(presenterField5);

		PresenterField<ManageUsersStep3UserInformationFragment> presenterField6 = new PresenterField<ManageUsersStep3UserInformationFragment>("saveUserClientPresenter", null, SaveUserClientPresenter.class)
		{

			@Override
			public void bind(ManageUsersStep3UserInformationFragment target, MvpPresenter presenter) {
				target.saveUserClientPresenter = (SaveUserClientPresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep3UserInformationFragment target) {
				return new SaveUserClientPresenter();
			}
		};
		presenters.add(presenterField6);

		PresenterField<ManageUsersStep3UserInformationFragment> presenterField7 = new PresenterField<ManageUsersStep3UserInformationFragment>("pocketsUserAddCreationRulesPresenter", null, PocketsUserAddCreationRulesPresenter.class)
		{

			@Override
			public void bind(ManageUsersStep3UserInformationFragment target, MvpPresenter presenter) {
				target.pocketsUserAddCreationRulesPresenter = (PocketsUserAddCreationRulesPresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep3UserInformationFragment target) {
				return new PocketsUserAddCreationRulesPresenter();
			}
		};
		presenters.add(presenterField7);

		PresenterField<ManageUsersStep3UserInformationFragment> presenterField8 = new PresenterField<ManageUsersStep3UserInformationFragment>("pocketsUserAddUpdatePresenter", null, PocketsUserAddUpdatePresenter.class)
		{

			@Override
			public void bind(ManageUsersStep3UserInformationFragment target, MvpPresenter presenter) {
				target.pocketsUserAddUpdatePresenter = (PocketsUserAddUpdatePresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep3UserInformationFragment target) {
				return new PocketsUserAddUpdatePresenter();
			}
		};
		presenters.add(presenterField8);

		PresenterField<ManageUsersStep3UserInformationFragment> presenterField9 = new PresenterField<ManageUsersStep3UserInformationFragment>("applyBankGendersListPresenter", null, ApplyBankGendersListPresenter.class)
		{

			@Override
			public void bind(ManageUsersStep3UserInformationFragment target, MvpPresenter presenter) {
				target.applyBankGendersListPresenter = (ApplyBankGendersListPresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep3UserInformationFragment target) {
				return new ApplyBankGendersListPresenter();
			}
		};
		presenters.add(presenterField9);

		// Last of the fragment's own entries; its presenter's results fill the country-of-birth
		// dropdown through onApplyBankCountriesListLoaded.
		PresenterField<ManageUsersStep3UserInformationFragment> presenterField10 = new PresenterField<ManageUsersStep3UserInformationFragment>("applyBankCountriesListPresenter", null, ApplyBankCountriesListPresenter.class)
		{

			@Override
			public void bind(ManageUsersStep3UserInformationFragment target, MvpPresenter presenter) {
				target.applyBankCountriesListPresenter = (ApplyBankCountriesListPresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep3UserInformationFragment target) {
				return new ApplyBankCountriesListPresenter();
			}
		};
		presenters.add(presenterField10);
		// Appends the entries from a new BaseFragment binder, so presenters injected in the parent
		// class are bound on this fragment too; without this line they would stay unset.
		presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
		// The combined list holds the ten fragment entries first and the base-class entries after
		// them.
		return presenters;
	}
}
