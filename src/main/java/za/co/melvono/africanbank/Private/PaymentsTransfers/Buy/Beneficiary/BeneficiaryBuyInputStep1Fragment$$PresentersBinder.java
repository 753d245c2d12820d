/*
 * Moxy presenter binder for BeneficiaryBuyInputStep1Fragment. For each presenter field it holds
 * one PresenterField describing the field's tag and presenter class. Each PresenterField can build
 * a presenter through providePresenter and can store a presenter on the fragment through bind.
 * getPresenterFields gathers these descriptors, then adds those from the NewGenericInputFragment
 * binder, so Moxy also attaches the presenters the fragment inherits.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.Beneficiary;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.AirtimeListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BundlesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.NetworkProviderPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

public class BeneficiaryBuyInputStep1Fragment$$PresentersBinder extends moxy.PresenterBinder<BeneficiaryBuyInputStep1Fragment> {
  @Override
  public List<PresenterField<? super BeneficiaryBuyInputStep1Fragment>> getPresenterFields() {
    // The capacity of 7 matches this class's own fields. The parent binder's fields are added
    // afterwards, and the list grows to hold them.
    List<PresenterField<? super BeneficiaryBuyInputStep1Fragment>> presenters = new ArrayList<>(7);

    presenters.add(new ContactsListPresenterField());
    presenters.add(new ContentGroupPresenterField());
    presenters.add(new NetworkProviderPresenterField());
    presenters.add(new TokenPresenterField());
    presenters.add(new AirtimeListPresenterField());
    presenters.add(new BundlesListPresenterField());
    presenters.add(new BuyLimitsPresenterField());

    // inject presenters from parent binders
    presenters.addAll(new za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder().getPresenterFields());

    return presenters;
  }

  /**
   * Links the fragment's contactsListPresenter field to a ContactsListPresenter.
   */
  public class ContactsListPresenterField extends PresenterField<BeneficiaryBuyInputStep1Fragment> {
    public ContactsListPresenterField() {
      // The tag names the target field. The null second argument is passed as the presenter id to
      // Moxy's PresenterField constructor.
      super("contactsListPresenter", null, ContactsListPresenter.class);
    }

    @Override
    public void bind(BeneficiaryBuyInputStep1Fragment target, MvpPresenter presenter) {
      // The raw MvpPresenter is cast to the field's type, so bind expects a presenter of the class
      // declared in the constructor.
      target.contactsListPresenter = (ContactsListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BeneficiaryBuyInputStep1Fragment instance) {
      // Builds a presenter without using the fragment instance, so the presenter starts with no
      // state taken from the fragment.
      return new ContactsListPresenter();
    }
  }

  /**
   * Same pattern for contentGroupPresenter. Its presenter class comes from the core features
   * package, not the app's customnetwork presenters.
   */
  public class ContentGroupPresenterField extends PresenterField<BeneficiaryBuyInputStep1Fragment> {
    public ContentGroupPresenterField() {
      super("contentGroupPresenter", null, ContentGroupPresenter.class);
    }

    @Override
    public void bind(BeneficiaryBuyInputStep1Fragment target, MvpPresenter presenter) {
      target.contentGroupPresenter = (ContentGroupPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BeneficiaryBuyInputStep1Fragment instance) {
      return new ContentGroupPresenter();
    }
  }

  /**
   * Links networkProviderPresenter to a NetworkProviderPresenter. The tag and presenter class
   * follow the same tag-to-field scheme as the other fields.
   */
  public class NetworkProviderPresenterField extends PresenterField<BeneficiaryBuyInputStep1Fragment> {
    public NetworkProviderPresenterField() {
      super("networkProviderPresenter", null, NetworkProviderPresenter.class);
    }

    @Override
    public void bind(BeneficiaryBuyInputStep1Fragment target, MvpPresenter presenter) {
      target.networkProviderPresenter = (NetworkProviderPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BeneficiaryBuyInputStep1Fragment instance) {
      return new NetworkProviderPresenter();
    }
  }

  /**
   * Links tokenPresenter. A TokenPresenter built here is assigned by bind to that field.
   */
  public class TokenPresenterField extends PresenterField<BeneficiaryBuyInputStep1Fragment> {
    public TokenPresenterField() {
      super("tokenPresenter", null, TokenPresenter.class);
    }

    @Override
    public void bind(BeneficiaryBuyInputStep1Fragment target, MvpPresenter presenter) {
      target.tokenPresenter = (TokenPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BeneficiaryBuyInputStep1Fragment instance) {
      return new TokenPresenter();
    }
  }

  /**
   * Links airtimeListPresenter to an AirtimeListPresenter, with the field name as its tag.
   */
  public class AirtimeListPresenterField extends PresenterField<BeneficiaryBuyInputStep1Fragment> {
    public AirtimeListPresenterField() {
      super("airtimeListPresenter", null, AirtimeListPresenter.class);
    }

    @Override
    public void bind(BeneficiaryBuyInputStep1Fragment target, MvpPresenter presenter) {
      target.airtimeListPresenter = (AirtimeListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BeneficiaryBuyInputStep1Fragment instance) {
      return new AirtimeListPresenter();
    }
  }

  /**
   * Links bundlesListPresenter. providePresenter returns a new BundlesListPresenter on each call.
   */
  public class BundlesListPresenterField extends PresenterField<BeneficiaryBuyInputStep1Fragment> {
    public BundlesListPresenterField() {
      super("bundlesListPresenter", null, BundlesListPresenter.class);
    }

    @Override
    public void bind(BeneficiaryBuyInputStep1Fragment target, MvpPresenter presenter) {
      target.bundlesListPresenter = (BundlesListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BeneficiaryBuyInputStep1Fragment instance) {
      return new BundlesListPresenter();
    }
  }

  /**
   * Links buyLimitsPresenter, the last of the seven fields this binder declares itself.
   */
  public class BuyLimitsPresenterField extends PresenterField<BeneficiaryBuyInputStep1Fragment> {
    public BuyLimitsPresenterField() {
      super("buyLimitsPresenter", null, BuyLimitsPresenter.class);
    }

    @Override
    public void bind(BeneficiaryBuyInputStep1Fragment target, MvpPresenter presenter) {
      target.buyLimitsPresenter = (BuyLimitsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BeneficiaryBuyInputStep1Fragment instance) {
      // As with the other fields, the argument is ignored and a new BuyLimitsPresenter is built.
      return new BuyLimitsPresenter();
    }
  }
}
