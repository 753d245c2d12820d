/*
 * Supplies the Moxy presenter binder for the step-four mandate document fragment. It describes the
 * four presenters the fragment declares with @InjectPresenter, plus those inherited from its base
 * fragment. Moxy's delegate reads the list from getPresenterFields. When it holds no presenter for
 * a field's tag, it asks the field to create one through providePresenter, then calls bind to
 * write the presenter into the matching fragment field. The field names and types here must match
 * the fragment's, because each bind casts and assigns directly.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers.NotUsedManageUsers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ProcessLoadUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SaveDocumentsUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.UserProcessContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.WrapupDocumentsClosePresenter;

public class NotUsedManageUsersStep4MandateDocumentFragment$$PresentersBinder extends PresenterBinder<NotUsedManageUsersStep4MandateDocumentFragment> {
    @Override
    public List<PresenterField<? super NotUsedManageUsersStep4MandateDocumentFragment>> getPresenterFields() {
        // Capacity four covers the fragment's own presenters; the base list appended below can
        // grow it past that.
        List<PresenterField<? super NotUsedManageUsersStep4MandateDocumentFragment>> presenters = new ArrayList<>(4);
        presenters.add(new UserProcessContractsPresenterField());
        presenters.add(new WrapupDocumentsClosePresenterField());
        presenters.add(new ProcessLoadUserPresenterField());
        presenters.add(new SaveDocumentsUserPresenterField());
        // Appending the base fragment's fields means presenters declared there are also created
        // and bound for this fragment; without this line they would stay null.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


    /**
     * Each inner field class pairs one presenter type with one fragment field; the three after
     * this one follow the same pattern with their own names and classes.
     */
    public class UserProcessContractsPresenterField extends PresenterField<NotUsedManageUsersStep4MandateDocumentFragment> {
        public UserProcessContractsPresenterField() {
            // The first argument is the tag and equals the fragment field's name, the null leaves
            // the presenter id unset, and the class tells Moxy which presenter type this field
            // holds.
            super("userProcessContractsPresenter", null, UserProcessContractsPresenter.class);
        }

        @Override
        public void bind(NotUsedManageUsersStep4MandateDocumentFragment target, MvpPresenter presenter) {
            // The cast relies on the delegate passing the instance that this field's
            // providePresenter made; the direct assignment works because the fragment field is
            // package-private and this binder sits in the same package.
            target.userProcessContractsPresenter = (UserProcessContractsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotUsedManageUsersStep4MandateDocumentFragment delegateAsView) {
            // A plain no-argument instance; the view passed in is not used, so the presenter only
            // learns of the fragment when Moxy attaches the fragment to it as a view.
            return new UserProcessContractsPresenter();
        }
    }

    public class WrapupDocumentsClosePresenterField extends PresenterField<NotUsedManageUsersStep4MandateDocumentFragment> {
        public WrapupDocumentsClosePresenterField() {
            super("wrapupDocumentsClosePresenter", null, WrapupDocumentsClosePresenter.class);
        }

        @Override
        public void bind(NotUsedManageUsersStep4MandateDocumentFragment target, MvpPresenter presenter) {
            target.wrapupDocumentsClosePresenter = (WrapupDocumentsClosePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotUsedManageUsersStep4MandateDocumentFragment delegateAsView) {
            return new WrapupDocumentsClosePresenter();
        }
    }

    public class ProcessLoadUserPresenterField extends PresenterField<NotUsedManageUsersStep4MandateDocumentFragment> {
        public ProcessLoadUserPresenterField() {
            super("processLoadUserPresenter", null, ProcessLoadUserPresenter.class);
        }

        @Override
        public void bind(NotUsedManageUsersStep4MandateDocumentFragment target, MvpPresenter presenter) {
            target.processLoadUserPresenter = (ProcessLoadUserPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotUsedManageUsersStep4MandateDocumentFragment delegateAsView) {
            return new ProcessLoadUserPresenter();
        }
    }

    public class SaveDocumentsUserPresenterField extends PresenterField<NotUsedManageUsersStep4MandateDocumentFragment> {
        public SaveDocumentsUserPresenterField() {
            super("saveDocumentsUserPresenter", null, SaveDocumentsUserPresenter.class);
        }

        @Override
        public void bind(NotUsedManageUsersStep4MandateDocumentFragment target, MvpPresenter presenter) {
            target.saveDocumentsUserPresenter = (SaveDocumentsUserPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotUsedManageUsersStep4MandateDocumentFragment delegateAsView) {
            return new SaveDocumentsUserPresenter();
        }
    }

}
