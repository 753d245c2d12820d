/*
 * Tells Moxy how to create the five presenters that the join fragment marks with @InjectPresenter
 * and how to inject them. getPresenterFields gives Moxy one field descriptor per presenter,
 * followed by the descriptors from the base fragment's binder, so inherited presenters are
 * injected into the same instance. For each descriptor, Moxy calls providePresenter to build the
 * presenter and bind to store it in the fragment. The bind methods write the fragment's
 * package-private fields directly, so this binder has to stay in the fragment's package and match
 * those field names and types.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseAuthFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOfferCloseV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAvailableBenefitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InitializeAccountsProcessPresenter;

public class ApplyBankJoinMWAFragment$$PresentersBinder extends PresenterBinder<ApplyBankJoinMWAFragment> {

    @Override
    public List<PresenterField<? super ApplyBankJoinMWAFragment>> getPresenterFields() {
        // Capacity 5 covers this class's own descriptors. The base descriptors added afterwards
        // just grow the list.
        List<PresenterField<? super ApplyBankJoinMWAFragment>> list = new ArrayList<>(5);
        list.add(new ApplyBankJoinMWAFragment$$PresentersBinder.InitializeAccountsProcessField());
        list.add(new ApplyBankJoinMWAFragment$$PresentersBinder.ApplyBankOfferCloseV2Field());
        list.add(new ApplyBankJoinMWAFragment$$PresentersBinder.ApplyBankRulesField());
        list.add(new ApplyBankJoinMWAFragment$$PresentersBinder.ContentGroupField());
        list.add(new ApplyBankJoinMWAFragment$$PresentersBinder.GetAvailableBenefitsField());
        // Appending the base binder's descriptors lets presenters declared in BaseAuthFragment be
        // injected too. Without this line they would not be injected by this binder.
        list.addAll(new BaseAuthFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ApplyBankOfferCloseV2Field extends PresenterField<ApplyBankJoinMWAFragment> {
        /**
         * The string is the tag Moxy uses for this presenter, the second argument is null, and the
         * class tells Moxy which presenter type this descriptor serves. The other four descriptors
         * follow the same pattern.
         */
        public ApplyBankOfferCloseV2Field() {
            super("applyBankOfferCloseV2Presenter", null, ApplyBankOfferCloseV2Presenter.class);
        }

        @Override
        public void bind(ApplyBankJoinMWAFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing the presenter this descriptor produced in
            // providePresenter. A class given in the constructor that does not match the fragment
            // field's type would fail here with a ClassCastException.
            target.applyBankOfferCloseV2Presenter = ((ApplyBankOfferCloseV2Presenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankJoinMWAFragment instance) {
            // Builds a fresh presenter with no arguments. The fragment instance passed in is not
            // used to configure it.
            return new ApplyBankOfferCloseV2Presenter();
        }
    }
    public class ApplyBankRulesField extends PresenterField<ApplyBankJoinMWAFragment> {
        public ApplyBankRulesField() {
            super("applyBankRulesPresenter", null, ApplyBankRulesPresenter.class);
        }

        @Override
        public void bind(ApplyBankJoinMWAFragment target, MvpPresenter presenter) {
            target.applyBankRulesPresenter = ((ApplyBankRulesPresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankJoinMWAFragment instance) {
            return new ApplyBankRulesPresenter();
        }

    }
    public class ContentGroupField extends PresenterField<ApplyBankJoinMWAFragment> {
        public ContentGroupField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ApplyBankJoinMWAFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = ((ContentGroupPresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankJoinMWAFragment instance) {
            // ContentGroupPresenter is generic, so the diamond lets the compiler infer its type
            // argument, while the fragment stores it in a raw-typed field.
            return new ContentGroupPresenter<>();
        }

    }
    public class GetAvailableBenefitsField extends PresenterField<ApplyBankJoinMWAFragment> {
        public GetAvailableBenefitsField() {
            super("getAvailableBenefitsPresenter", null, GetAvailableBenefitsPresenter.class);
        }

        @Override
        public void bind(ApplyBankJoinMWAFragment target, MvpPresenter presenter) {
            target.getAvailableBenefitsPresenter = ((GetAvailableBenefitsPresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankJoinMWAFragment instance) {
            return new GetAvailableBenefitsPresenter();
        }

    }
    public class InitializeAccountsProcessField extends PresenterField<ApplyBankJoinMWAFragment> {
        public InitializeAccountsProcessField()  {
            super("initializeAccountsProcessPresenter", null, InitializeAccountsProcessPresenter.class);
        }

        @Override
        public void bind(ApplyBankJoinMWAFragment target, MvpPresenter presenter) {
            target.initializeAccountsProcessPresenter = ((InitializeAccountsProcessPresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankJoinMWAFragment instance) {
            return new InitializeAccountsProcessPresenter();
        }

    }
}
