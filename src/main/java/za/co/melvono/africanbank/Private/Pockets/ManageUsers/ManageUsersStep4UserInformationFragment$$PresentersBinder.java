/*
 * Lists for Moxy the three presenters of ManageUsersStep4UserInformationFragment. Each is an
 * anonymous PresenterField that names a fragment field, creates a new presenter in
 * providePresenter and writes it into that field in bind. The base fragment binder's fields
 * follow, so presenters declared on BaseFragment are bound on this fragment too.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddSaveV2Presenter;

/**
 * Binds the compliance details, pending document cancel and user save presenters of
 * ManageUsersStep4UserInformationFragment.
 */
public class ManageUsersStep4UserInformationFragment$$PresentersBinder extends PresenterBinder<ManageUsersStep4UserInformationFragment> {

	@Override
	public List<PresenterField<? super ManageUsersStep4UserInformationFragment>> getPresenterFields() {
		// Filled with the three fields below, then the base fields; the capacity of three is only
		// a starting size.
		List<PresenterField<? super ManageUsersStep4UserInformationFragment>> presenters = new ArrayList<>(3);

		// The string is the fragment field this presenter goes into, and the class is the type
		// that bind casts to.
		PresenterField<ManageUsersStep4UserInformationFragment> presenterField1 = new PresenterField<ManageUsersStep4UserInformationFragment>("pocketsUserAddComplianceDetailsPresenter", null, PocketsUserAddComplianceDetailsPresenter.class)
		{

			@Override
			public void bind(ManageUsersStep4UserInformationFragment target, MvpPresenter presenter) {
				target.pocketsUserAddComplianceDetailsPresenter = (PocketsUserAddComplianceDetailsPresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep4UserInformationFragment target) {
				return new PocketsUserAddComplianceDetailsPresenter();
			}
		};
		presenters.add(presenterField1);

		// The second field follows the same pattern, for the pending document cancel presenter.
		PresenterField<ManageUsersStep4UserInformationFragment> presenterField2 = new PresenterField<ManageUsersStep4UserInformationFragment>("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class)
		{

			@Override
			public void bind(ManageUsersStep4UserInformationFragment target, MvpPresenter presenter) {
				target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep4UserInformationFragment target) {
				return new PendingDocumentCancelPresenter();
			}
		};
		presenters.add(presenterField2);

		// The third field is for the user save presenter; each field is added to the list right
		// after it is built.
		PresenterField<ManageUsersStep4UserInformationFragment> presenterField3 = new PresenterField<ManageUsersStep4UserInformationFragment>("pocketsUserAddSaveV2Presenter", null, PocketsUserAddSaveV2Presenter.class)
		{

			@Override
			public void bind(ManageUsersStep4UserInformationFragment target, MvpPresenter presenter) {
				target.pocketsUserAddSaveV2Presenter = (PocketsUserAddSaveV2Presenter) presenter;
			}

			@Override
			public MvpPresenter<?> providePresenter(ManageUsersStep4UserInformationFragment target) {
				return new PocketsUserAddSaveV2Presenter();
			}
		};
		presenters.add(presenterField3);

		presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
		return presenters;
	}
}
