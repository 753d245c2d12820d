/*
 * Supplies the Moxy library with the presenter fields of PendingCreditStep4PhysicalAddressFragment
 * and the means to fill them. getPresenterFields lists one PresenterField per presenter the
 * fragment declares, then adds the fields reported by the parent's binder. Each field object can
 * build a new presenter through providePresenter and store one into the fragment through bind. The
 * first string given to each field's super constructor matches the name of the fragment field that
 * bind writes.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.AddressCategoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditSaveAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * Binder for the fragment's five injected presenters. bind assigns fields directly, so those
 * fields must stay visible to this class, which is in the same package.
 */
public class PendingCreditStep4PhysicalAddressFragment$$PresentersBinder extends PresenterBinder<PendingCreditStep4PhysicalAddressFragment> {

    @Override
    public List<PresenterField<? super PendingCreditStep4PhysicalAddressFragment>> getPresenterFields() {
        // The capacity of 5 matches the fragment's own presenter fields. The parent's fields,
        // added after them, let the list grow past that size.
        List<PresenterField<? super PendingCreditStep4PhysicalAddressFragment>> presenters = new ArrayList<>(5);
        presenters.add(new ApplyBankSuburbListPresenterField());
        presenters.add(new PendingDocumentCancelPresenterField());
        presenters.add(new ClientAddressPresenterField());
        presenters.add(new PendingCreditSaveAddressPresenterField());
        presenters.add(new AddressCategoryPresenterField());
        // The parent's fields are added too, so LordaRoCreditLogic's presenters are bound as
        // well.
        presenters.addAll(new LordaRoCreditLogic$$PresentersBinder().getPresenterFields());
        // The fragment's own fields come first, followed by every field the parent binder reports.
        return presenters;
    }

    /**
     * Each nested field class follows one pattern. The super call passes the field name, null and
     * the presenter class. bind casts the given presenter to that class, and providePresenter
     * builds a new one.
     */
    public class ApplyBankSuburbListPresenterField extends PresenterField<PendingCreditStep4PhysicalAddressFragment> {
        public ApplyBankSuburbListPresenterField() {
            super("applyBankSuburbListPresenter", null, ApplyBankSuburbListPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep4PhysicalAddressFragment target, MvpPresenter presenter) {
            // The cast only succeeds when the library hands over the presenter type declared in
            // the constructor.
            target.applyBankSuburbListPresenter = (ApplyBankSuburbListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep4PhysicalAddressFragment target) {
            // The target is not read, so every fragment instance gets a presenter built the same
            // way with no arguments.
            return new ApplyBankSuburbListPresenter();
        }
    }

    public class PendingDocumentCancelPresenterField extends PresenterField<PendingCreditStep4PhysicalAddressFragment> {
        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep4PhysicalAddressFragment target, MvpPresenter presenter) {
            // Fills the field the fragment uses to send document cancel requests.
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep4PhysicalAddressFragment target) {
            return new PendingDocumentCancelPresenter();
        }
    }

    public class ClientAddressPresenterField extends PresenterField<PendingCreditStep4PhysicalAddressFragment> {
        public ClientAddressPresenterField() {
            super("clientAddressPresenter", null, ClientAddressPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep4PhysicalAddressFragment target, MvpPresenter presenter) {
            // Fills the field the fragment uses to request the client's stored addresses.
            target.clientAddressPresenter = (ClientAddressPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep4PhysicalAddressFragment target) {
            return new ClientAddressPresenter();
        }
    }

    public class PendingCreditSaveAddressPresenterField extends PresenterField<PendingCreditStep4PhysicalAddressFragment> {
        public PendingCreditSaveAddressPresenterField() {
            super("pendingCreditSaveAddressPresenter", null, PendingCreditSaveAddressPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep4PhysicalAddressFragment target, MvpPresenter presenter) {
            // Fills the field the fragment uses to send the address save request.
            target.pendingCreditSaveAddressPresenter = (PendingCreditSaveAddressPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep4PhysicalAddressFragment target) {
            return new PendingCreditSaveAddressPresenter();
        }
    }

    public class AddressCategoryPresenterField extends PresenterField<PendingCreditStep4PhysicalAddressFragment> {
        public AddressCategoryPresenterField() {
            super("addressCategoryPresenter", null, AddressCategoryPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep4PhysicalAddressFragment target, MvpPresenter presenter) {
            // Fills the field the fragment uses to load the address category list.
            target.addressCategoryPresenter = (AddressCategoryPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep4PhysicalAddressFragment target) {
            return new AddressCategoryPresenter();
        }
    }
}
