/*
 * Lets the Moxy library give PendingInvestmentComplianceFragment its presenters. The library reads
 * the field list from getPresenterFields. For each entry it gets a presenter, from
 * providePresenter when a new one is needed, and hands it to bind, which stores it in the matching
 * fragment field. Each field class holds a tag string that matches the fragment field it fills.
 * The list holds the fragment's own nine presenter fields first, then those that BaseFragment
 * declares, so the base class's presenters are filled as well.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientComplianceDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ComplianceAllInformationPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CompliancePurposeAccountListByProductIDPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditAllContactPrefixPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentComplianceSaveV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentMyDetailsMovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * The nested field classes write straight into the fragment's presenter fields, so those fields
 * must stay visible to this package, not private.
 */
public class PendingInvestmentComplianceFragment$$PresentersBinder extends PresenterBinder<PendingInvestmentComplianceFragment> {
  @Override
  public List<PresenterField<? super PendingInvestmentComplianceFragment>> getPresenterFields() {
    // Nine is only the starting capacity, one slot per presenter declared in the fragment itself.
    // The list grows as needed when the base-class fields are appended.
    List<PresenterField<? super PendingInvestmentComplianceFragment>> presenters = new ArrayList<>(9);
    
    // Order here is the order the library walks the fields. The fragment's own presenters come
    // before the inherited ones.
    presenters.add(new ComplianceAllInformationField());
    presenters.add(new CreditAllContactPrefixField());
    presenters.add(new ClientComplianceDetailsField());
    presenters.add(new CompliancePurposeAccountListField());
    presenters.add(new InvestmentComplianceSaveV2Field());
    presenters.add(new PendingDocumentCancelField());
    presenters.add(new InvestmentMyDetailsMoveField());
    presenters.add(new EmployerListField());
    presenters.add(new CanCancelField());
    // BaseFragment presenters
    BaseFragment$$PresentersBinder base = new BaseFragment$$PresentersBinder();
    presenters.addAll(base.getPresenterFields());
    return presenters;
  }

  /**
   * Each field class follows the same three-part pattern: the constructor names the tag and
   * presenter class, bind casts and stores, and providePresenter builds a new instance.
   */
  public class ComplianceAllInformationField extends PresenterField<PendingInvestmentComplianceFragment> {
    public ComplianceAllInformationField() {
      // The first argument is the tag, spelled exactly like the fragment's field name. The null is
      // the presenter id argument and the last argument is the presenter's class.
      super("complianceAllInformationPresenter", null, ComplianceAllInformationPresenter.class);
    }

    @Override
    public void bind(PendingInvestmentComplianceFragment target, MvpPresenter presenter) {
      // The cast succeeds as long as the library passes the presenter made by providePresenter
      // below, whose class matches the one given to the constructor.
      target.complianceAllInformationPresenter = ((ComplianceAllInformationPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingInvestmentComplianceFragment delegateProvider) {
      // The fragment argument is ignored, and every call builds a fresh presenter with no
      // arguments.
      return new ComplianceAllInformationPresenter();
    }
  }

  public class CreditAllContactPrefixField extends PresenterField<PendingInvestmentComplianceFragment> {
    public CreditAllContactPrefixField() {
      super("creditAllContactPrefixPresenter", null, CreditAllContactPrefixPresenter.class);
    }

    @Override
    public void bind(PendingInvestmentComplianceFragment target, MvpPresenter presenter) {
      target.creditAllContactPrefixPresenter = ((CreditAllContactPrefixPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingInvestmentComplianceFragment delegateProvider) {
      return new CreditAllContactPrefixPresenter();
    }
  }

  public class ClientComplianceDetailsField extends PresenterField<PendingInvestmentComplianceFragment> {
    public ClientComplianceDetailsField() {
      super("clientComplianceDetailsPresenter", null, ClientComplianceDetailsPresenter.class);
    }

    @Override
    public void bind(PendingInvestmentComplianceFragment target, MvpPresenter presenter) {
      target.clientComplianceDetailsPresenter = ((ClientComplianceDetailsPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingInvestmentComplianceFragment delegateProvider) {
      return new ClientComplianceDetailsPresenter();
    }
  }

  public class CompliancePurposeAccountListField extends PresenterField<PendingInvestmentComplianceFragment> {
    public CompliancePurposeAccountListField() {
      // The class name is shorter than the tag, but the tag still matches the fragment field
      // compliancePurposeAccountListByProductIDPresenter, which bind assigns.
      super("compliancePurposeAccountListByProductIDPresenter", null, CompliancePurposeAccountListByProductIDPresenter.class);
    }

    @Override
    public void bind(PendingInvestmentComplianceFragment target, MvpPresenter presenter) {
      target.compliancePurposeAccountListByProductIDPresenter = ((CompliancePurposeAccountListByProductIDPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingInvestmentComplianceFragment delegateProvider) {
      return new CompliancePurposeAccountListByProductIDPresenter();
    }
  }

  public class InvestmentComplianceSaveV2Field extends PresenterField<PendingInvestmentComplianceFragment> {
    public InvestmentComplianceSaveV2Field() {
      super("investmentComplianceSaveV2Presenter", null, InvestmentComplianceSaveV2Presenter.class);
    }

    @Override
    public void bind(PendingInvestmentComplianceFragment target, MvpPresenter presenter) {
      target.investmentComplianceSaveV2Presenter = ((InvestmentComplianceSaveV2Presenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingInvestmentComplianceFragment delegateProvider) {
      return new InvestmentComplianceSaveV2Presenter();
    }
  }

  public class PendingDocumentCancelField extends PresenterField<PendingInvestmentComplianceFragment> {
    public PendingDocumentCancelField() {
      super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
    }

    @Override
    public void bind(PendingInvestmentComplianceFragment target, MvpPresenter presenter) {
      target.pendingDocumentCancelPresenter = ((PendingDocumentCancelPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingInvestmentComplianceFragment delegateProvider) {
      return new PendingDocumentCancelPresenter();
    }
  }

  public class InvestmentMyDetailsMoveField extends PresenterField<PendingInvestmentComplianceFragment> {
    public InvestmentMyDetailsMoveField() {
      super("investmentMyDetailsMovePresenter", null, InvestmentMyDetailsMovePresenter.class);
    }

    @Override
    public void bind(PendingInvestmentComplianceFragment target, MvpPresenter presenter) {
      target.investmentMyDetailsMovePresenter = ((InvestmentMyDetailsMovePresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingInvestmentComplianceFragment delegateProvider) {
      return new InvestmentMyDetailsMovePresenter();
    }
  }

  public class EmployerListField extends PresenterField<PendingInvestmentComplianceFragment> {
    public EmployerListField() {
      super("employerListPresenter", null, EmployerListPresenter.class);
    }

    @Override
    public void bind(PendingInvestmentComplianceFragment target, MvpPresenter presenter) {
      target.employerListPresenter = ((EmployerListPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingInvestmentComplianceFragment delegateProvider) {
      return new EmployerListPresenter();
    }
  }

  public class CanCancelField extends PresenterField<PendingInvestmentComplianceFragment> {
    public CanCancelField() {
      // Last of the nine own fields. Adding a presenter to the fragment needs a field class like
      // this one and a matching add call in getPresenterFields.
      super("canCancelPresenter", null, CanCancelPresenter.class);
    }

    @Override
    public void bind(PendingInvestmentComplianceFragment target, MvpPresenter presenter) {
      target.canCancelPresenter = ((CanCancelPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingInvestmentComplianceFragment delegateProvider) {
      return new CanCancelPresenter();
    }
  }
}
