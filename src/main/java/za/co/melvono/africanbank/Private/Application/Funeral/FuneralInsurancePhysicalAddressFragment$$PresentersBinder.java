/*
 * Tells Moxy which presenters FuneralInsurancePhysicalAddressFragment holds and how to fill them.
 * getPresenterFields returns one PresenterField for each of the fragment's seven presenter fields,
 * followed by the fields from BaseFragment's binder. Each inner class names its target field as
 * the tag. providePresenter creates a fresh presenter of that type, and bind writes the presenter
 * it is given into the fragment's package-visible field. The entries here must match the
 * fragment's @InjectPresenter fields one for one, because a presenter field with no entry here is
 * not filled by this binder.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AddressCategoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditSaveAddressPresenter;

public class FuneralInsurancePhysicalAddressFragment$$PresentersBinder extends PresenterBinder<FuneralInsurancePhysicalAddressFragment> {

    /**
     * Bind to target all @InjectPresenter's fields
     */
    @Override
    public List<PresenterField<? super FuneralInsurancePhysicalAddressFragment>> getPresenterFields() {
        // The capacity of 7 matches this fragment's own presenters. The base fields added below
        // grow the list past it as needed.
        List<PresenterField<? super FuneralInsurancePhysicalAddressFragment>> presenters = new ArrayList<>(7);

        presenters.add(new FuneralCancelAppPresenterField());
        presenters.add(new ClientAddressPresenterField());
        presenters.add(new ApplyBankSuburbListPresenterField());
        presenters.add(new PendingCreditSaveAddressPresenterField());
        presenters.add(new FuneralInsuranceWorkFlowStatusUpdatePresenterField());
        presenters.add(new DocAuthenticationMethodPresenterField());
        presenters.add(new AddressCategoryPresenterField());

        // A new base binder is built on each call, and its fields are appended after the
        // fragment's own. This is how the presenters declared in BaseFragment get bound as well.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * Covers the funeralCancelAppPresenter field. The six classes below follow the same pattern,
     * each for its own field and presenter class.
     */
    public class FuneralCancelAppPresenterField extends PresenterField<FuneralInsurancePhysicalAddressFragment> {

        public FuneralCancelAppPresenterField() {
            // The tag string equals the target field's name, the second argument is left null, and
            // the class fixes the presenter type.
            super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
        }

        @Override
        public void bind(FuneralInsurancePhysicalAddressFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.funeralCancelAppPresenter = ((FuneralCancelAppPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePhysicalAddressFragment delegated) {
            // Builds a new presenter with its no-argument constructor. The fragment passed in is
            // not consulted.
            return new FuneralCancelAppPresenter();
        }
    }

    public class ClientAddressPresenterField extends PresenterField<FuneralInsurancePhysicalAddressFragment> {

        public ClientAddressPresenterField() {
            super("clientAddressPresenter", null, ClientAddressPresenter.class);
        }

        @Override
        public void bind(FuneralInsurancePhysicalAddressFragment target, MvpPresenter presenter) {
            target.clientAddressPresenter = ((ClientAddressPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePhysicalAddressFragment delegated) {
            return new ClientAddressPresenter();
        }
    }

    public class ApplyBankSuburbListPresenterField extends PresenterField<FuneralInsurancePhysicalAddressFragment> {

        public ApplyBankSuburbListPresenterField() {
            super("applyBankSuburbListPresenter", null, ApplyBankSuburbListPresenter.class);
        }

        @Override
        public void bind(FuneralInsurancePhysicalAddressFragment target, MvpPresenter presenter) {
            target.applyBankSuburbListPresenter = ((ApplyBankSuburbListPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePhysicalAddressFragment delegated) {
            return new ApplyBankSuburbListPresenter();
        }
    }

    public class PendingCreditSaveAddressPresenterField extends PresenterField<FuneralInsurancePhysicalAddressFragment> {

        public PendingCreditSaveAddressPresenterField() {
            super("pendingCreditSaveAddressPresenter", null, PendingCreditSaveAddressPresenter.class);
        }

        @Override
        public void bind(FuneralInsurancePhysicalAddressFragment target, MvpPresenter presenter) {
            target.pendingCreditSaveAddressPresenter = ((PendingCreditSaveAddressPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePhysicalAddressFragment delegated) {
            return new PendingCreditSaveAddressPresenter();
        }
    }

    public class FuneralInsuranceWorkFlowStatusUpdatePresenterField extends PresenterField<FuneralInsurancePhysicalAddressFragment> {

        public FuneralInsuranceWorkFlowStatusUpdatePresenterField() {
            // Its presenter posts the workflow status code that the fragment sends after a
            // validated address save.
            super("funeralInsuranceWorkFlowStatusUpdatePresenter", null, FuneralInsuranceWorkFlowStatusUpdatePresenter.class);
        }

        @Override
        public void bind(FuneralInsurancePhysicalAddressFragment target, MvpPresenter presenter) {
            target.funeralInsuranceWorkFlowStatusUpdatePresenter = ((FuneralInsuranceWorkFlowStatusUpdatePresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePhysicalAddressFragment delegated) {
            return new FuneralInsuranceWorkFlowStatusUpdatePresenter();
        }
    }

    public class DocAuthenticationMethodPresenterField extends PresenterField<FuneralInsurancePhysicalAddressFragment> {

        public DocAuthenticationMethodPresenterField() {
            super("docAuthenticationMethodPresenter", null, DocAuthenticationMethodPresenter.class);
        }

        @Override
        public void bind(FuneralInsurancePhysicalAddressFragment target, MvpPresenter presenter) {
            target.docAuthenticationMethodPresenter = ((DocAuthenticationMethodPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePhysicalAddressFragment delegated) {
            return new DocAuthenticationMethodPresenter();
        }
    }

    public class AddressCategoryPresenterField extends PresenterField<FuneralInsurancePhysicalAddressFragment> {

        public AddressCategoryPresenterField() {
            // Last of the seven. Its presenter loads the address categories that start the
            // fragment's loading chain.
            super("addressCategoryPresenter", null, AddressCategoryPresenter.class);
        }

        @Override
        public void bind(FuneralInsurancePhysicalAddressFragment target, MvpPresenter presenter) {
            target.addressCategoryPresenter = ((AddressCategoryPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(FuneralInsurancePhysicalAddressFragment delegated) {
            return new AddressCategoryPresenter();
        }
    }

}
