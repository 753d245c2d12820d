/*
 * Tells Moxy which presenters ActionNowFragment injects and how to create and assign them.
 * getPresenterFields lists one PresenterField for each of the fourteen fields declared here, then
 * appends the fields from the NewGenericInputFragment binder. Each field carries a tag and a
 * presenter class. providePresenter builds a fresh instance without reading the fragment. bind
 * casts the given presenter and stores it in the matching fragment field, so that field must be
 * reachable from this package.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.ActionNow;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AirtimeListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BundlesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyMenuOptionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MoneySendGetLimitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransferToListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherOffersPresenter;

// Generated code from Moxy. Do not modify!
public class ActionNowFragment$$PresentersBinder extends PresenterBinder<ActionNowFragment> {
  @Override
  public List<PresenterField<? super ActionNowFragment>> getPresenterFields() {
    // Capacity matches the fourteen fields declared here; the appended list grows it as needed.
    // The fields declared here come first, in the order below, followed by those of the
    // NewGenericInputFragment binder.
    List<PresenterField<? super ActionNowFragment>> presenters = new ArrayList<>(14);

    presenters.add(new AirtimeListPresenterBinder());
    presenters.add(new BundlesListPresenterBinder());
    presenters.add(new TokenPresenterBinder());
    presenters.add(new ContactsListPresenterBinder());
    presenters.add(new BuyLimitsPresenterBinder());
    presenters.add(new MoneySendGetLimitsPresenterBinder());
    presenters.add(new GetDailyLimitPresenterBinder());
    presenters.add(new BeneficiariesListPresenterBinder());
    presenters.add(new BeneficiaryDetailsPresenterBinder());
    presenters.add(new ProductsPresenterBinder());
    presenters.add(new TransferToListPresenterBinder());
    presenters.add(new ProfileDetailsContactsPresenterBinder());
    presenters.add(new VoucherOffersPresenterBinder());
    presenters.add(new BuyMenuOptionsPresenterBinder());
    presenters.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());

    return presenters;
  }

  /**
   * Fills airtimeListPresenter; the cast in bind throws ClassCastException if it is handed a
   * presenter of any other type.
   */
  public class AirtimeListPresenterBinder extends PresenterField<ActionNowFragment> {
    public AirtimeListPresenterBinder() {
      super("airtimeListPresenter", null, AirtimeListPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.airtimeListPresenter = (AirtimeListPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new AirtimeListPresenter();
    }
  }

  /**
   * Pairs the bundlesListPresenter tag with BundlesListPresenter; providePresenter ignores the
   * target, so every instance it makes starts out the same.
   */
  public class BundlesListPresenterBinder extends PresenterField<ActionNowFragment> {
    public BundlesListPresenterBinder() {
      super("bundlesListPresenter", null, BundlesListPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.bundlesListPresenter = (BundlesListPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new BundlesListPresenter();
    }
  }

  /**
   * Fills tokenPresenter with a TokenPresenter built without arguments.
   */
  public class TokenPresenterBinder extends PresenterField<ActionNowFragment> {
    public TokenPresenterBinder() {
      super("tokenPresenter", null, TokenPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.tokenPresenter = (TokenPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new TokenPresenter();
    }
  }

  /**
   * Fills contactsListPresenter; the tag string and the assigned field name are identical.
   */
  public class ContactsListPresenterBinder extends PresenterField<ActionNowFragment> {
    public ContactsListPresenterBinder() {
      super("contactsListPresenter", null, ContactsListPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.contactsListPresenter = (ContactsListPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new ContactsListPresenter();
    }
  }

  /**
   * Fills buyLimitsPresenter; its class argument and its cast both name BuyLimitsPresenter, so
   * they must change together.
   */
  public class BuyLimitsPresenterBinder extends PresenterField<ActionNowFragment> {
    public BuyLimitsPresenterBinder() {
      super("buyLimitsPresenter", null, BuyLimitsPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.buyLimitsPresenter = (BuyLimitsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new BuyLimitsPresenter();
    }
  }

  /**
   * Fills moneySendGetLimitsPresenter with a new MoneySendGetLimitsPresenter built without input
   * from the fragment.
   */
  public class MoneySendGetLimitsPresenterBinder extends PresenterField<ActionNowFragment> {
    public MoneySendGetLimitsPresenterBinder() {
      super("moneySendGetLimitsPresenter", null, MoneySendGetLimitsPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.moneySendGetLimitsPresenter = (MoneySendGetLimitsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new MoneySendGetLimitsPresenter();
    }
  }

  /**
   * Fills getDailyLimitPresenter; the tag and the field keep the get prefix of the class name.
   */
  public class GetDailyLimitPresenterBinder extends PresenterField<ActionNowFragment> {
    public GetDailyLimitPresenterBinder() {
      super("getDailyLimitPresenter", null, GetDailyLimitPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.getDailyLimitPresenter = (GetDailyLimitPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new GetDailyLimitPresenter();
    }
  }

  /**
   * Here the tag and the field are beneficiariesListPaymentsPresenter rather than the class name,
   * because the tag follows the field name; renaming the field means changing the tag and the
   * assignment together.
   */
  public class BeneficiariesListPresenterBinder extends PresenterField<ActionNowFragment> {
    public BeneficiariesListPresenterBinder() {
      super("beneficiariesListPaymentsPresenter", null, BeneficiariesListPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.beneficiariesListPaymentsPresenter = (BeneficiariesListPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new BeneficiariesListPresenter();
    }
  }

  /**
   * Fills beneficiaryDetailsPresenter with a fresh BeneficiaryDetailsPresenter.
   */
  public class BeneficiaryDetailsPresenterBinder extends PresenterField<ActionNowFragment> {
    public BeneficiaryDetailsPresenterBinder() {
      super("beneficiaryDetailsPresenter", null, BeneficiaryDetailsPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.beneficiaryDetailsPresenter = (BeneficiaryDetailsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new BeneficiaryDetailsPresenter();
    }
  }

  /**
   * ProductsPresenter is generic, so providePresenter uses the diamond and bind assigns through a
   * raw cast.
   */
  public class ProductsPresenterBinder extends PresenterField<ActionNowFragment> {
    public ProductsPresenterBinder() {
      super("productsPresenter", null, ProductsPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.productsPresenter = (ProductsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new ProductsPresenter<>();
    }
  }

  /**
   * Fills transferToListPresenter with a new TransferToListPresenter.
   */
  public class TransferToListPresenterBinder extends PresenterField<ActionNowFragment> {
    public TransferToListPresenterBinder() {
      super("transferToListPresenter", null, TransferToListPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.transferToListPresenter = (TransferToListPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new TransferToListPresenter();
    }
  }

  /**
   * Fills profileDetailsContactsPresenter with a new ProfileDetailsContactsPresenter.
   */
  public class ProfileDetailsContactsPresenterBinder extends PresenterField<ActionNowFragment> {
    public ProfileDetailsContactsPresenterBinder() {
      super("profileDetailsContactsPresenter", null, ProfileDetailsContactsPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.profileDetailsContactsPresenter = (ProfileDetailsContactsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new ProfileDetailsContactsPresenter();
    }
  }

  /**
   * Fills voucherOffersPresenter with a new VoucherOffersPresenter.
   */
  public class VoucherOffersPresenterBinder extends PresenterField<ActionNowFragment> {
    public VoucherOffersPresenterBinder() {
      super("voucherOffersPresenter", null, VoucherOffersPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.voucherOffersPresenter = (VoucherOffersPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new VoucherOffersPresenter();
    }
  }

  /**
   * Last of the fields declared here; the parent fields are added after it in getPresenterFields.
   */
  public class BuyMenuOptionsPresenterBinder extends PresenterField<ActionNowFragment> {
    public BuyMenuOptionsPresenterBinder() {
      super("buyMenuOptionsPresenter", null, BuyMenuOptionsPresenter.class);
    }

    @Override
    public void bind(ActionNowFragment target, MvpPresenter presenter) {
      target.buyMenuOptionsPresenter = (BuyMenuOptionsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ActionNowFragment target) {
      return new BuyMenuOptionsPresenter();
    }
  }
}
