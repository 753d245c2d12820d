/*
 * Tells Moxy which presenters PendingStep2UploadFragment needs and how to set them.
 * getPresenterFields returns a descriptor for each of the fragment's four @InjectPresenter fields,
 * followed by the descriptors of BaseFragment. Each descriptor can create its presenter in
 * providePresenter and write a presenter into the matching fragment field in bind. The fragment's
 * presenter fields stay null until this binding has run.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadInvestmentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadOcrPresenter;

public class PendingStep2UploadFragment$$PresentersBinder extends PresenterBinder<PendingStep2UploadFragment> {
  @Override
  public List<PresenterField<? super PendingStep2UploadFragment>> getPresenterFields() {
    // The capacity covers the fragment's own four fields. The list grows when the base-class
    // descriptors are appended.
    List<PresenterField<? super PendingStep2UploadFragment>> presenters = new ArrayList<>(4);
    presenters.add(new AddOrUpdateDocumentPresenterField());
    presenters.add(new DocumentsUploadInvestmentPresenterField());
    presenters.add(new DocumentsTypesPresenterField());
    presenters.add(new DocumentsSubtypesPresenterField());
    // Appending BaseFragment's descriptors lets presenters declared in the base class be bound as
    // well. Returning only the local four would leave those base fields unset.
    presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  /**
   * addOrUpdateDocumentPresenter. 
   */
  public class AddOrUpdateDocumentPresenterField extends PresenterField<PendingStep2UploadFragment> {
    public AddOrUpdateDocumentPresenterField() {
      // The string key matches the fragment field name, while the presenter class is the OCR
      // upload presenter, so the descriptor name and the presenter type differ.
      super("addOrUpdateDocumentPresenter", null, DocumentsUploadOcrPresenter.class);
    }

    @Override
    public void bind(PendingStep2UploadFragment target, MvpPresenter presenter) {
      // The cast holds because the presenter passed to bind is an instance of the class given to
      // the constructor above.
      target.addOrUpdateDocumentPresenter = (DocumentsUploadOcrPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingStep2UploadFragment target) {
      // A new presenter is built with no input from the target fragment, and the same is true for
      // the other three descriptors.
      return new DocumentsUploadOcrPresenter();
    }
  }

  /**
   * documentsUploadInvestmentPresenter. 
   */
  public class DocumentsUploadInvestmentPresenterField extends PresenterField<PendingStep2UploadFragment> {
    public DocumentsUploadInvestmentPresenterField() {
      super("documentsUploadInvestmentPresenter", null, DocumentsUploadInvestmentPresenter.class);
    }

    @Override
    public void bind(PendingStep2UploadFragment target, MvpPresenter presenter) {
      target.documentsUploadInvestmentPresenter = (DocumentsUploadInvestmentPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingStep2UploadFragment target) {
      // Like the other descriptors, it ignores the target and returns a fresh instance.
      return new DocumentsUploadInvestmentPresenter();
    }
  }

  /**
   * documentsTypesPresenter. 
   */
  public class DocumentsTypesPresenterField extends PresenterField<PendingStep2UploadFragment> {
    public DocumentsTypesPresenterField() {
      super("documentsTypesPresenter", null, DocumentsTypesPresenter.class);
    }

    @Override
    public void bind(PendingStep2UploadFragment target, MvpPresenter presenter) {
      target.documentsTypesPresenter = (DocumentsTypesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingStep2UploadFragment target) {
      return new DocumentsTypesPresenter();
    }
  }

  /**
   * documentsSubtypesPresenter. 
   */
  public class DocumentsSubtypesPresenterField extends PresenterField<PendingStep2UploadFragment> {
    public DocumentsSubtypesPresenterField() {
      super("documentsSubtypesPresenter", null, DocumentsSubtypesPresenter.class);
    }

    @Override
    public void bind(PendingStep2UploadFragment target, MvpPresenter presenter) {
      target.documentsSubtypesPresenter = (DocumentsSubtypesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PendingStep2UploadFragment target) {
      return new DocumentsSubtypesPresenter();
    }
  }
}
