/*
 * Lets a user create, rename, retarget or delete a pre-login widget, hosted either in a dialog or
 * in WidgetsEditActivity. The factories store the widget in the arguments and set host and the
 * static parentNavigator, which onCreate and onCreateView read to choose the title and heading.
 * The type spinner maps a label to a product type id and loads a ProductChooserFragment, whose
 * pick comes back through onObjectResult and enables the save buttons. Saves and deletes go
 * through the injected ManageWidgetsPresenter, whose ManageWidgetsView callbacks end in
 * finishAfterUpdate on success or in an error dialog on failure.
 */
package za.co.melvono.africanbank.Private.Settings.Widgets;

import app.callbacks.FlagSupplier;
import app.callbacks.ObjectCallback;
import app.callbacks.SimpleActionListener;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.features.presenters.widgets.ManageWidgetsPresenter;
import com.obledor.android.core.features.views.widgets.ManageWidgetsView;
import com.obledor.android.core.model.input.widgets.InsertModifyDeleteSingleWidgetInput;
import com.obledor.android.core.model.input.widgets.ModifyDeleteWidgetsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.objects.widgets.InputPreLoginWidgets;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

import app.network.api.MessageResolver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.PrivateActivity;

public class WidgetsEditFragment extends BaseFragment implements ObjectCallback, ManageWidgetsView, FlagSupplier {

    /**
     * One id shared by every instance, since it is the class's hash code; it is passed with each
     * insert, modify and delete request.
     */
    public static final Integer requestId = WidgetsEditFragment.class.hashCode();
    /**
     * Static, so shared by all instances: newInstanceForDialog sets it and newInstanceForActivity
     * clears it, and a non-null value marks dialog mode for the title and heading choices.
     */
    public static CloseableDialogFragment parentNavigator = null;
    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText nameInput;
    public CustomSingleOptionDropDown typeSpinner;
    public ProductChooserFragment productChooser;
    /**
     * Product picked in the chooser; reset to null whenever the user changes the type, and
     * required by validateInput before saving.
     */
    public CustomerProduct selectedProduct = null;
    /**
     * Widget being edited, read from the arguments; null means create mode.
     */
    public PreLoginWidgets widget;
    public FragmentManager fragmentManager;
    public InputPreLoginWidgets inputWidget;
    /**
     * Account number the widget had when opened; passed to the chooser and compared in
     * hasUnsavedChanges.
     */
    public String originalAccountNumber = null;
    /**
     * Spinner labels in display order; the position in this list decides which product type id is
     * used.
     */
    public ArrayList<String> optionLabels;
    /**
     * Set true just before the spinner is preset for an existing widget, so the next selection
     * event only shows the product section instead of clearing selectedProduct and replacing the
     * chooser loaded with the original account.
     */
    public boolean suppressSpinnerEvent = false;
    /**
     * Receives onAction when a save or delete succeeds.
     */
    public SimpleActionListener host;
    @InjectPresenter
    ManageWidgetsPresenter manageWidgetsPresenter;

    private void bindViews(View v) {
        typeSpinner = v.findViewById(R.id.typeSpinner);
    }

    /**
     * Dialog mode: the navigator also serves as the host, so it must implement
     * SimpleActionListener or the cast throws ClassCastException.
     */
    public static WidgetsEditFragment newInstanceForDialog(PreLoginWidgets widget, CloseableDialogFragment navigator) {
        Bundle args = new Bundle();
        args.putSerializable("WIDGET_OBJECT", widget);

        WidgetsEditFragment fragment = new WidgetsEditFragment();
        fragment.host = (SimpleActionListener) navigator;
        fragment.setArguments(args);
        parentNavigator = navigator;
        return fragment;
    }

    /**
     * Activity mode: clears the static navigator so an earlier dialog instance does not leave this
     * fragment in dialog mode.
     */
    public static WidgetsEditFragment newInstanceForActivity(PreLoginWidgets widget, WidgetsEditActivity Activityhost) {
        Bundle args = new Bundle();
        args.putSerializable("WIDGET_OBJECT", widget);
        WidgetsEditFragment fragment = new WidgetsEditFragment();
        fragment.host = Activityhost;
        fragment.setArguments(args);
        parentNavigator = null;
        return fragment;
    }

    /**
     * Returns true only when no error was counted; the name check adds whatever
     * showValidationError returns, while a missing product adds one and shows an error dialog.
     */
    private boolean validateInput() {
        int errors = 0;

        if (TextUtils.isEmpty(nameInput.getText())) {
            errors += nameInput.showValidationError(nameInput.getText().isEmpty(), getString(R.string.surcharge_validation_error_name));
        }
        typeSpinner.validate();
        if (selectedProduct == null) {
            errors++;
            showErrorDialog(getString(R.string.error_product_upload_image));
        }
        return errors == 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the activity-hosted screen sets the toolbar title.
        if (parentNavigator == null) {
            showToolbarTitle(getString(R.string.widget_edit_toolbar_title));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_widget_edit, container, false);

        bindViews(rootLayout);

        fragmentManager = getFragmentManager();

        // Null when the factory was given no widget, which puts the screen in create mode.
        widget = (PreLoginWidgets) getArguments().getSerializable("WIDGET_OBJECT");

        nameInput = rootLayout.findViewById(R.id.widget_edit);
        nameInput.getEditText().setTextColor(getResources().getColor(R.color.colorGray));
        nameInput.getEditText().setHintTextColor(getResources().getColor(R.color.colorGray));
        nameInput.labelView.setTextColor(getResources().getColor(R.color.colorGray));

        // Dialog mode shows the fixed heading; activity mode shows the heading inside the scroll
        // area.
        if (parentNavigator != null) {
            rootLayout.findViewById(R.id.widget_edit_heading).setVisibility(View.VISIBLE);
            rootLayout.findViewById(R.id.widget_edit_heading_scroll).setVisibility(View.GONE);
        } else {
            rootLayout.findViewById(R.id.widget_edit_heading).setVisibility(View.GONE);
            rootLayout.findViewById(R.id.widget_edit_heading_scroll).setVisibility(View.VISIBLE);
        }

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    // Consumes the one suppressed event raised by presetting an existing widget's
                    // type, leaving the chooser and product set up below untouched.
                    if (suppressSpinnerEvent) {
                        rootLayout.findViewById(R.id.productSection).setVisibility(View.VISIBLE);
                        suppressSpinnerEvent = false;
                    } else if (typeSpinner.getSpinnerPosition() != -1) {
                        rootLayout.findViewById(R.id.productSection).setVisibility(View.VISIBLE);
                        ArrayList<Integer> productTypeIds = new ArrayList<>();
                        selectedProduct = null;

                        // Maps the label at the chosen position to one product type id; for
                        // example, position 1 holds the favourites label and yields 21. A label
                        // that matches none leaves the id list empty.
                        if (optionLabels.get(typeSpinner.getSpinnerPosition()).equals(getString(R.string.widgets_overview_settings_title))) {
                            productTypeIds.add(18);
                        } else if (optionLabels.get(typeSpinner.getSpinnerPosition()).equals(getString(R.string.widgets_settings_favourites_title))) {
                            productTypeIds.add(21);
                        } else if (optionLabels.get(typeSpinner.getSpinnerPosition()).equals(getString(R.string.litres_c))) {
                            productTypeIds.add(12);
                        } else if (optionLabels.get(typeSpinner.getSpinnerPosition()).equals(getString(R.string.select_product))) {
                            productTypeIds.add(1);
                        }

                        new ProductChooserFragment();
                        // The chooser gets an empty account number here and reports the user's
                        // pick back through onObjectResult.
                        productChooser = ProductChooserFragment.newInstanceWithProductIds(WidgetsEditFragment.this, "", 140, productTypeIds);
                        fragmentManager.beginTransaction().replace(R.id.browseProduct, productChooser).commit();
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // This order must match the indexes preset below for existing widgets and the label checks
        // in the listener.
        optionLabels = new ArrayList<>();
        optionLabels.add(getString(R.string.widgets_overview_settings_title));
        optionLabels.add(getString(R.string.widgets_settings_favourites_title));
        optionLabels.add(getString(R.string.litres_c));
        optionLabels.add(getString(R.string.select_product));
        typeSpinner.setSpinnerObjects(optionLabels);

        if (widget != null) {
            // The widget name is stored as "<productType>-<title>"
            String widgetTitle = widget.getName().substring(widget.getName().indexOf("-") + 1);
            // The type is the text before the first dash and the title is everything after it, so
            // 21-My-Card gives type 21 and title My-Card; a name with no dash or a non-numeric
            // type makes substring or parseInt throw.
            int currentType = Integer.parseInt(widget.getName().substring(0, widget.getName().indexOf("-")));
            nameInput.getEditText().setText(widgetTitle);
            suppressSpinnerEvent = true;
            // Passed to the chooser below together with the stored type.
            originalAccountNumber = widget.getWidgetAccount().getAccountNumber();
            selectedProduct = null;

            ArrayList<Integer> productTypeIds = new ArrayList<>();
            productTypeIds.add(currentType);
            new ProductChooserFragment();
            productChooser = ProductChooserFragment.newInstanceWithProductIds(WidgetsEditFragment.this, originalAccountNumber, 140, productTypeIds);
            fragmentManager.beginTransaction().replace(R.id.browseProduct, productChooser).commit();

            // Presets the spinner index that matches the stored type id, reversing the listener's
            // mapping; any other id leaves the spinner as it is.
            if (currentType == 18) {
                typeSpinner.getSpinner().setSelectedIndex(0);
            } else if (currentType == 21) {
                typeSpinner.getSpinner().setSelectedIndex(1);
            } else if (currentType == 12) {
                typeSpinner.getSpinner().setSelectedIndex(2);
            } else if (currentType == 1) {
                typeSpinner.getSpinner().setSelectedIndex(3);
            }
        }

        // Create and update both validate first and differ only in the request they send.
        rootLayout.findViewById(R.id.widget_edit_create_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    if (validateInput()) {
                        insertWidget();
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        rootLayout.findViewById(R.id.widget_edit_update_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    if (validateInput()) {
                        modifyWidget();
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // Delete asks for confirmation before any request is sent.
        rootLayout.findViewById(R.id.delete_widget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    confirmDelete();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void onObjectResult(Object account) {
        // Called by the product chooser, and the cast expects a CustomerProduct or null. Both save
        // buttons are enabled only while a product is selected.
        selectedProduct = (CustomerProduct) account;
        if (selectedProduct == null) {
            rootLayout.findViewById(R.id.widget_edit_create_btn).setEnabled(false);
            rootLayout.findViewById(R.id.widget_edit_update_btn).setEnabled(false);
        } else {
            rootLayout.findViewById(R.id.widget_edit_create_btn).setEnabled(true);
            rootLayout.findViewById(R.id.widget_edit_update_btn).setEnabled(true);
        }
    }

    /**
     * On a positive answer, sends a delete request that holds just this widget.
     */
    public final void confirmDelete() {
        showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, getString(R.string.widget_delete_confirmation), new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean b, int requestCode) {
                if (b) {
                    List<InputPreLoginWidgets> inputList = new ArrayList<>();
                    inputList.add(new InputPreLoginWidgets(widget));

                    ModifyDeleteWidgetsInput input = new ModifyDeleteWidgetsInput(requestId, null, inputList);
                    manageWidgetsPresenter.deleteWidgets(input);
                }
            }

            @Override
            public void onHomeRequested(int requestCode) {
                // This listener is not used
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // This listener is not used
            }

        });
    }

    /**
     * Delete, insert and modify successes all end in finishAfterUpdate.
     */
    @Override
    public void onDeleteWidgetSuccess(ResponsePreLoginWidgets response) {
        finishAfterUpdate();
    }

    @Override
    public void onDeleteWidgetFailed(String message, ErrorObj error) {
        // The shown text is resolved from the server message and the error object.
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, error);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC
                , ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE
                , errorMessage
                , true
                , new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean yesOrNo, int requestCode) {
                        // This listener is not used
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                        // This listener is not used
                    }

                    // Resends the same single-widget delete request that confirmDelete builds.
                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        List<InputPreLoginWidgets> inputList = new ArrayList<>();
                        inputList.add(new InputPreLoginWidgets(widget));

                        ModifyDeleteWidgetsInput input = new ModifyDeleteWidgetsInput(requestId, null, inputList);
                        manageWidgetsPresenter.deleteWidgets(input);
                    }
                });
    }

    /**
     * Notifies the host in both cases; outside PrivateActivity the hosting activity is also
     * finished, so WidgetsEditActivity closes after a save or delete.
     */
    public final void finishAfterUpdate() {
        if (getActivity() instanceof PrivateActivity) {
            host.onAction();
        } else {
            host.onAction();
            getActivity().finish();
        }
    }

    /**
     * Builds a new widget with id 0 and order 0 that is visible in pre-login and in the system
     * widget and points at the chosen product's number.
     */
    public final void insertWidget() {
        inputWidget = new InputPreLoginWidgets();
        inputWidget.setType(1);
        inputWidget.setAccountNumber(selectedProduct.getNumber());
        inputWidget.setOrder(0);
        inputWidget.setId(0);
        inputWidget.setVisibleInPreLogin(true);
        inputWidget.setVisibleInSystemWidget(true);

        // The stored name is the product type, a dash and the entered text, so type 12 with text
        // Car gives 12-Car, which onCreateView splits again; an empty name leaves the name unset.
        if (!TextUtils.isEmpty(nameInput.getText())) {
            inputWidget.setName(selectedProduct.getType() + "-" + nameInput.getText());
        }

        InsertModifyDeleteSingleWidgetInput input = new InsertModifyDeleteSingleWidgetInput(requestId, null, inputWidget);
        manageWidgetsPresenter.insertWidgets(input);
    }

    /**
     * Edits the opened widget in place, then sends the whole cached widget list with this widget's
     * entry swapped in.
     */
    public final void modifyWidget() {
        if (!TextUtils.isEmpty(nameInput.getText())) {
            widget.setName(selectedProduct.getType() + "-" + nameInput.getText());
        }

        widget.setType(1);

        // Prefers the display number and falls back to the external number.
        if (selectedProduct.getDisplayNumber() != null) {
            widget.getWidgetAccount().setAccountNumber(selectedProduct.getDisplayNumber());
        } else {
            widget.getWidgetAccount().setAccountNumber(selectedProduct.getExternalNumber());
        }

        // The product balance goes through BigDecimal to a double for the percentage value.
        widget.getWidgetAccount().setValueForPercentage(new BigDecimal(selectedProduct.getBalance()).doubleValue());
        widget.setVisibleInPreLogin(true);
        widget.setVisibleInSystemWidget(true);

        // Cached widgets are copied into input objects so the request carries every widget, not
        // only the edited one.
        List<PreLoginWidgets> cachedList = WidgetsSettingsFragment.widgetsStore.getWidgets();
        List<InputPreLoginWidgets> localList = new ArrayList<>();

        for (PreLoginWidgets obj : cachedList) {
            localList.add(new InputPreLoginWidgets(obj));
        }

        // Replaces each entry whose id equals the edited widget's id; if none matches, the list is
        // sent unchanged.
        for (int i = 0; i < localList.size(); i++) {
            if (widget.getId().equals(localList.get(i).getId())) {
                localList.set(i, new InputPreLoginWidgets(widget));
            }
        }

        ModifyDeleteWidgetsInput input = new ModifyDeleteWidgetsInput(requestId, null, localList);
        manageWidgetsPresenter.modifyWidgets(input);
    }

    @Override
    public boolean hasUnsavedChanges() {
        // In create mode any entered name or selected product counts as a change. The
        // name is compared case-insensitively, and a product change counts only when a product is
        // selected.
        if (widget == null) {
            return !TextUtils.isEmpty(nameInput.getText()) || selectedProduct != null;
        }
        // Uses the same title split as onCreateView, so only the text after the first dash is
        // compared.
        String widgetTitle = widget.getName().substring(widget.getName().indexOf("-") + 1);
        if (!nameInput.getText().toString().equalsIgnoreCase(widgetTitle)) {
            return true;
        } else if (selectedProduct != null) {
            // Compared against the account number captured when the widget was opened.
            return !selectedProduct.getNumber().equalsIgnoreCase(originalAccountNumber);
        }
        return false;
    }

    @Override
    public void onInsertWidgetSuccess(ResponsePreLoginWidgets response) {
        finishAfterUpdate();
    }

    /**
     * Insert and modify failures show a plain error dialog with no retry, unlike delete failures.
     */
    @Override
    public void onInsertWidgetFailed(String message, ErrorObj error) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));
    }

    @Override
    public void onModifyWidgetSuccess(ResponsePreLoginWidgets response) {
        finishAfterUpdate();
    }

    @Override
    public void onGetWidgetsFailed(String s, ErrorObj errorObj) {
        // This callback is not used
    }

    @Override
    public void setWidgetsEnabledResult(boolean b) {
        // This callback is not used
    }

    @Override
    public void onModifyWidgetFailed(String message, ErrorObj error) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));
    }

    @Override
    public void onStoredWidgetsInDatabaseResult(Boolean result) {
        // This callback is not used
    }

    @Override
    public void areProductsWidgetsEnabled(boolean b) {
        // This callback is not used
    }

    @Override
    public void areFavouritesWidgetsEnabled(boolean b) {
        // This callback is not used
    }

    @Override
    public void onStoredProductsIdWidgetsInDatabaseResult(Boolean result) {
        // This callback is not used
    }

    /**
     * Loading state is drawn by the root layout, so these calls need onCreateView to have run
     * first.
     */
    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
