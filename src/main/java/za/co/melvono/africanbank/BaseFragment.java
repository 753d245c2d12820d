/*
 * Shared base for the app's fragments: it drives the host activity's toolbar views, builds many
 * variants of ActionDialogFragment and MessageDialogFragment, shows empty views, hides the
 * keyboard and runs a permission check. The permission flow stores permissionAction (and
 * optionally args or a callback) and then starts ValidatePermissions with permissionsListener,
 * which reads those fields when the answer comes. The contact dialog flow stores the dialog type,
 * contact value and callbacks in fields, then either shows the dialog at once or asks
 * ProfileDetailsContactsPresenter for the profile's contacts; onProfileDetailsContacts or
 * onProfileDetailsContactsFailed later build the dialog from that stored state. Because both flows
 * keep their state in instance fields, a second request made before the first is answered replaces
 * what the first answer will use. updateToolbarWithFavourite records toolbarState, lottoType and
 * voucherType, which showFavouritesFilter and openMoreInformation read later.
 */
package za.co.melvono.africanbank;

import androidx.core.content.ContextCompat;

import androidx.core.view.MenuItemCompat;

import app.util.AppLog;
import app.util.PermissionDialogs;
import app.util.AnimationUtils2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.favourite.FavouriteActions;
import app.network.api.MessageResolver;
import app.view.callbacks.ProfileDetailsContactsView;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.FavouriteTypeDialogFragment;
import za.co.melvono.africanbank.Components.MessageDialogFragment;
import za.co.melvono.africanbank.Components.SelvonorInfoDialogFragment;
import za.co.melvono.africanbank.Controller.AutoResizeTextView;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.EmailProfileDetail;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;
import za.co.melvono.africanbank.Private.Lotto.LottoMoreInformationActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Contact.PhoneBook.PhoneBookStep1Activity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites.FavouritesListFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherInformationActivity;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Public.Login.Branches.BranchesFragment;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;

/*
 * Base fragment for all fragments in the app
 */
public class BaseFragment extends MvpAppCompatFragment implements ProfileDetailsContactsView {
    /**
     * Tag used for every debug log written by this class.
     */
    public static final String TAG = "BaseFragment";
    /**
     * Built from the class's hashCode, so every BaseFragment and subclass instance passes the same
     * id to loadContacts.
     */
    public static final Integer presenterId = BaseFragment.class.hashCode();
    /**
     * Request code for the system Settings screen opened from the permission rationale dialog;
     * since getActivity() starts it, the result reaches the activity, not this fragment.
     */
    public static final Integer SETTINGS_REQUEST_CODE = 1;
    /**
     * Last state passed to updateToolbarWithFavourite; showFavouritesFilter reads it, and before
     * any update it is 0, so the filter then gets the list [0].
     */
    public int toolbarState = 0;
    /**
     * Set only in the 1000065/1000066 case of updateToolbarWithFavourite and never reset, so
     * openMoreInformation still sees it after a later toolbar state of another kind.
     */
    public int lottoType = 0;
    /**
     * Set only in the 102/1000070 case of updateToolbarWithFavourite and, like lottoType, never
     * cleared afterwards.
     */
    public int voucherType = 0;
    /**
     * Starts as the value the caller passes to requestEmailContact or requestPhoneContact;
     * onProfileDetailsContacts may replace it with an address or number from the profile before
     * the dialog shows it.
     */
    public String contactValue;
    /**
     * Chooses which list onProfileDetailsContacts searches: true for phone numbers, false for
     * email addresses. It is set only on the path that calls the presenter.
     */
    public boolean useMobileContact = false;
    /**
     * Read by permissionsListener to decide what to do on grant or denial; checkPermissions2 sets
     * it before each check.
     */
    public PermissionAction permissionAction;
    /**
     * Used only by the CONTACTS_MANAGER branch on grant; checkPermissions2 does not clear it, so
     * it stays from an earlier checkPermissionsWithCallback call.
     */
    public PermissionCallback permissionCallback;
    /**
     * Filled through the presenter binder before use; request*Contact calls loadContacts on it,
     * and its answer comes back through the ProfileDetailsContactsView methods below.
     */
    @InjectPresenter
    ProfileDetailsContactsPresenter profileDetailsContactsPresenter;
    /**
     * Extras passed to PhoneBookStep1Activity in the CONTACTS branch; kept across checks until the
     * next checkPermissionsWithArgs call.
     */
    public Bundle permissionArgs;
    /**
     * Dialog type used when the contact dialog is finally built, whether at once or after the
     * presenter answers.
     */
    public ActionDialogFragment.DialogType dialogType;
    /**
     * Listener attached to the contact dialog; stored by both requestEmailContact and
     * requestPhoneContact.
     */
    public ActionDialogFragment.DialogListener dialogClickListener;
    /**
     * Email callback from requestEmailContact; when non-null it also allows the email search in
     * onProfileDetailsContacts. requestPhoneContact leaves it in place.
     */
    public ActionDialogFragment.EmailCallback dialogCloseListener;
    /**
     * SMS callback from requestPhoneContact; when non-null it allows the phone search in
     * onProfileDetailsContacts. requestEmailContact leaves it in place, so an earlier phone
     * request's callback is still attached to a later email dialog.
     */
    public ActionDialogFragment.SmsCallback dialogDismissListener;
    /**
     * Single listener shared by every permission check of this fragment; both callbacks read
     * permissionAction, permissionArgs and permissionCallback as they are when the answer comes,
     * not as they were at request time.
     */
    public ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
        @Override
        public void onMandatoryPermissionDenied(String deniedPermission, List<String> shouldShowPermissions) {
            // For BRANCHES_LOCATION a denial shows no rationale dialog at all; every other action,
            // or a null one, goes on to the rationale.
            if (permissionAction != null && permissionAction == PermissionAction.BRANCHES_LOCATION) {
                //this is a special case for branches details and no root pop-up should be shown
            } else {
                // The fragment now in the home container is passed to the rationale dialog as its
                // owner; the cast assumes it is a BaseFragment, and getActivity() must be non-null
                // here.
                BaseFragment currentFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.exam_app_home_explore_container);
                PermissionDialogs.showRationaleForPermissions(getActivity(), currentFragment, shouldShowPermissions, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean confirm, int dialogType) {
                        // Confirming opens the system Settings screen so the user can grant the
                        // permission there; declining only acts for BRANCHES_LOCATION.
                        if (confirm) {
                            getActivity().startActivityForResult(new Intent(Settings.ACTION_SETTINGS), SETTINGS_REQUEST_CODE);
                        } else {
                            switch (permissionAction) {
                                case BRANCHES_LOCATION:
                                    // get branches fragment and set it's action to no permission
                                    BaseFragment currentFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.exam_app_home_explore_container);
                                    // instanceof is also false when the container is empty, so a
                                    // null fragment is skipped.
                                    if (currentFragment instanceof BranchesFragment) {
                                        ((BranchesFragment) currentFragment).onPermissionResult(true);
                                    }
                                    break;
                            }
                        }
                    }

                    // Home and retry/close requests from the rationale dialog are ignored.
                    @Override
                    public void onHomeRequested(int dialogType) {
                    }

                    @Override
                    public void onRetryCloseRequested(int dialogType) {
                    }
                });
            }

        }

        // Runs when every requested permission is granted; switching on a null permissionAction
        // throws NullPointerException, so checkPermissions2 must have been given an action.
        @Override
        public void onPermissionsValid() {
            switch (permissionAction) {
                case BRANCHES_LOCATION:
                    // get branches fragment and set it's action to permission granted
                    BaseFragment fragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.exam_app_home_explore_container);
                    // As in the denial path, the fragment in the home container is notified only
                    // if it is a BranchesFragment.
                    if (fragment instanceof BranchesFragment) {
                        ((BranchesFragment) fragment).onPermissionResult(false);
                    }
                    break;
                case CONTACTS:
                    // Request code 701 with permissionArgs, which is null if
                    // checkPermissionsWithArgs was never called on this fragment, or the Bundle
                    // from its last call.
                    WorkflowRouter.startActivityForResultWithFlags(getActivity(), 701, PhoneBookStep1Activity.class, permissionArgs, null);
                    break;
                case CONTACTS_MANAGER:
                    // A null callback is skipped, so a CONTACTS_MANAGER grant without
                    // checkPermissionsWithCallback does nothing.
                    if (permissionCallback != null) {
                        permissionCallback.onPermissionsGranted();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Nothing happens when the input service is unavailable or no view has focus, since the window
     * token comes from the focused view.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (im != null && activity.getCurrentFocus() != null)
            im.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * 100 is the id of the single item showToolbarTitleWithMenu adds, so that item acts as Back;
     * returning true marks the click as handled, false lets other handlers see any other item.
     */
    public static boolean handleBackMenuItem(Activity activity, MenuItem menuItem) {
        if (menuItem.getItemId() == 100) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Appends rows to the LinearLayout with the given id without removing existing children, so
     * calling it twice on the same layout shows the rows twice.
     */
    public static void addKeyValueRows(Activity activity, View rootView, String detailsTitle, int id, List<Pair<String, String>> list) {
        LinearLayout layout = rootView.findViewById(id);
        // The title row is optional; with a null title only the key/value rows are added.
        if (detailsTitle != null) {
            View titleRow = activity.getLayoutInflater().inflate(R.layout.single_title_layout, null);
            TextView titleTV = titleRow.findViewById(R.id.title1);
            titleTV.setText(detailsTitle);
            layout.addView(titleRow);
        }

        // Each pair becomes one row with first as key and second as value, in list order; an empty
        // list adds nothing after the title.
        for (Pair<String, String> key_value : list) {
            View row = activity.getLayoutInflater().inflate(R.layout.detail_row_layout, null);
            TextView key = row.findViewById(R.id.key1);
            key.setText(key_value.first);
            TextView value = row.findViewById(R.id.value1);
            value.setText(key_value.second);
            layout.addView(row);
        }
    }

    /**
     * Same layout as addKeyValueRows, but each element must be an ObjectDetailValue: its text
     * fills the key column and its value the value column, and any other element type throws
     * ClassCastException at the cast.
     */
    public static void addDetailRows(Activity activity, View rootView, String detailsTitle, int id, ArrayList<Object> list) {
        LinearLayout layout = rootView.findViewById(id);
        if (detailsTitle != null) {
            View titleRow = activity.getLayoutInflater().inflate(R.layout.single_title_layout, null);
            TextView titleTV = titleRow.findViewById(R.id.title1);
            titleTV.setText(detailsTitle);
            layout.addView(titleRow);
        }

        for (Object object : list) {
            View row = activity.getLayoutInflater().inflate(R.layout.detail_row_layout, null);
            TextView key = row.findViewById(R.id.key1);
            ObjectDetailValue objectDetailValue = (ObjectDetailValue) object;
            key.setText(objectDetailValue.getText());
            TextView value = row.findViewById(R.id.value1);
            value.setText(objectDetailValue.getValue());
            layout.addView(row);
        }
    }

    /**
     * Static accessors for another class to read the permission state stored on a given fragment.
     */
    public static PermissionAction getPermissionAction(BaseFragment baseFragment) {
        return baseFragment.permissionAction;
    }

    public static PermissionCallback getPermissionCallback(BaseFragment baseFragment) {
        return baseFragment.permissionCallback;
    }

    public static Bundle getPermissionArgs(BaseFragment baseFragment) {
        return baseFragment.permissionArgs;
    }

    /**
     * Same effect as dismissAllDialogs.
     */
    public static void dismissDialogs(FragmentManager fragmentManager) {
        dismissAllDialogs(fragmentManager);
    }

    /**
     * Depth-first walk over a fragment manager and every child manager, dismissing each
     * ActionDialogFragment whose activity is not a LoginActivity; other dialog types are left
     * open.
     */
    public static void dismissAllDialogs(FragmentManager fragmentManager) {
        List<Fragment> fragList = fragmentManager.getFragments();
        // A manager with no fragment list ends this branch of the walk.
        if (fragList == null) {
            return;
        }
        for (Fragment frag : fragList) {
            // dismissAllowingStateLoss is used so dismissal also works after the activity has
            // saved its state, for example from onDestroy.
            if (frag instanceof ActionDialogFragment && !(frag.getActivity() instanceof LoginActivity)) {
                ((DialogFragment) frag).dismissAllowingStateLoss();
                AppLog.logVerbose("+++++", "dismissAllDialogs");

            }
            // Recursing into each fragment's child manager, including dismissed dialogs, reaches
            // dialogs shown from nested fragments.
            FragmentManager childFm = frag.getChildFragmentManager();
            if (childFm == null) {
                continue;
            }
            dismissAllDialogs(childFm);
        }
    }

    /**
     * Shows the custom toolbar with a title and either a favourite icon or, without a favourite, a
     * set of buttons chosen by toolbarState; it also records lotto/voucher state for
     * openMoreInformation.
     */
    public void updateToolbarWithFavourite(String title, Favourite favourite, int toolbarState) {
        // Stored before the view lookups and the try block, so the state is kept for
        // showFavouritesFilter even if a toolbar view is missing and the update fails.
        this.toolbarState = toolbarState;

        Activity activity = getActivity();
        // When the fragment is detached, the application's top activity is used instead.
        if (activity == null)
            activity = MobileApplicationClass.getCurrentInstance().getTopActivity();

        // All view work sits in one try block: a missing view or icon throws, skips every
        // remaining step and is only logged, leaving the toolbar partly updated.
        try {
            activity.findViewById(R.id.custom_toolbar_layout).setVisibility(View.VISIBLE);
            Toolbar toolbar = activity.findViewById(R.id.white_toolbar);
            toolbar.setVisibility(View.VISIBLE);
            // The navigation icon is tinted white; a toolbar with no navigation icon throws here
            // and lands in the catch.
            Drawable toolbarND = toolbar.getNavigationIcon();
            toolbarND.setColorFilter(getResources().getColor(R.color.common_white), PorterDuff.Mode.SRC_IN);
            // In right-to-left layouts the background is set with getActivity(), not the fallback
            // activity chosen above.
            if (CoreApplicationClass.isRtl())
                toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.iris));
            activity.findViewById(R.id.add_account_menu_button).setVisibility(View.GONE);

            activity.findViewById(R.id.add_transaction_filter).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.add_favorite_button).setVisibility(View.GONE);

            activity.findViewById(R.id.selvonor_filter_button).setVisibility(View.GONE);

            AutoResizeTextView titleTV = activity.findViewById(R.id.page_title_textview);
            if (titleTV != null) {
                titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleTV.setText(title);
            }

            // With a favourite the switch below is skipped, so lottoType and voucherType keep
            // their earlier values.
            if (favourite != null) {
                ImageView favIcon = activity.findViewById(R.id.favourite_button);
                // The icon is drawn for the given favourite; the two false flags are passed
                // unchanged to FavouriteActions.
                FavouriteActions.setFavouriteIcon(favIcon, getActivity(), favourite, false, false);
                activity.findViewById(R.id.backBtn).setVisibility(View.GONE);
                activity.findViewById(R.id.add_bv_counter).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.favourite_button).setVisibility(View.VISIBLE);
            } else {
                // These locals hold the backBtn, add_favorite_button and add_bv_counter views;
                // favourite_button is hidden because there is no favourite to show.
                View lottoFilter = activity.findViewById(R.id.backBtn);
                View favFilter = activity.findViewById(R.id.add_favorite_button);
                View bvCounter = activity.findViewById(R.id.add_bv_counter);
                activity.findViewById(R.id.favourite_button).setVisibility(View.GONE);

                // For example toolbarState 1000065 stores lottoType 1000065, hides backBtn and the
                // counter and shows add_favorite_button; openMoreInformation then opens
                // LottoMoreInformationActivity with no extras.
                switch (toolbarState) {
                    case 1000065:
                    case 1000066:
                        this.lottoType = toolbarState;
                        lottoFilter.setVisibility(View.GONE);
                        favFilter.setVisibility(View.VISIBLE);
                        bvCounter.setVisibility(View.GONE);
                        break;
                    // Both values are stored in voucherType, but only 1000070 selects
                    // BuyBluVoucherInformationActivity in openMoreInformation; with 102 it falls
                    // through to the extras branch unless lottoType is 1000065.
                    case 102:
                    case 1000070:
                        this.voucherType = toolbarState;
                        lottoFilter.setVisibility(View.GONE);
                        favFilter.setVisibility(View.VISIBLE);
                        bvCounter.setVisibility(View.GONE);
                        break;
                    // Same buttons as the lotto and voucher cases, but nothing is stored.
                    case -3:
                    case -2:
                        lottoFilter.setVisibility(View.GONE);
                        favFilter.setVisibility(View.VISIBLE);
                        bvCounter.setVisibility(View.GONE);
                        break;
                    // Any other state, including 0 and -1, shows backBtn and hides
                    // add_favorite_button and the counter.
                    default:
                        lottoFilter.setVisibility(View.VISIBLE);
                        favFilter.setVisibility(View.GONE);
                        bvCounter.setVisibility(View.GONE);
                        break;
                }
            }

        } catch (Exception e) {
            AppLog.logDebug(TAG, "Error handling toolbar: " + e.toString());
        }

    }

    /**
     * The root view must contain empty_view_root; otherwise customEmptyView is null and
     * setVisibility throws.
     */
    public void hideEmptyView(View rootView) {
        CustomEmptyView customEmptyView = rootView.findViewById(R.id.empty_view_root);
        customEmptyView.setVisibility(View.GONE);
    }

    /**
     * Hides the soft keyboard only when the top activity's focused view is an EditText; any
     * exception, such as a null context from a detached fragment, is swallowed.
     */
    public void hideKeyboardIfFocused() {
        try {
            if (MobileApplicationClass.getCurrentInstance().getTopActivity().getCurrentFocus() != null) {
                View v = MobileApplicationClass.getCurrentInstance().getTopActivity().getCurrentFocus();
                if (v instanceof EditText) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(MobileApplicationClass.getCurrentInstance().getTopActivity().getCurrentFocus().getWindowToken(), 0);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Hides the whole custom toolbar layout, using the top activity when the fragment is detached;
     * a missing layout is only logged.
     */
    public void hideToolbar() {
        Activity activity = getActivity();
        if (activity == null)
            activity = MobileApplicationClass.getCurrentInstance().getTopActivity();
        try {
            activity.findViewById(R.id.custom_toolbar_layout).setVisibility(View.GONE);
        } catch (Exception e) {
            AppLog.logDebug(TAG, "Error handling toolbar: " + e.toString());
        }
    }

    /**
     * Tells the host BaseActivity a fragment closed and always returns false, so callers keep
     * their own back handling; requireActivity() throwing on a detached fragment, or a host that
     * is not a BaseActivity, only logs.
     */
    public boolean onBackPressedSafely() {
        try {
            ((BaseActivity) requireActivity()).onFragmentClosed();
        } catch (Exception e) {
            AppLog.logDebug(TAG, "Error calling onBackPressed");
        }

        return false;
    }

    /**
     * Walks the view tree from the given view: every non-EditText view gets a touch listener that
     * hides the keyboard, replacing any touch listener it had before.
     */
    public void attachHideKeyboardListener(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    BaseFragment.hideKeyboard(getActivity());
                    // Returning false leaves the touch unconsumed, so the view still handles its
                    // own clicks and scrolling.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Children are visited recursively, so nested layouts are covered at every depth.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                attachHideKeyboardListener(innerView);
            }
        }
    }

    /**
     * Only PrivateActivity, SessionActivity and RegistrationActivity hosts are changed; any other
     * host is left as it is, and requireActivity() throws when the fragment is detached.
     */
    public void setActionBarHomeEnabled(boolean enabled) {
        if (requireActivity() instanceof PrivateActivity) {
            ((PrivateActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        } else if (requireActivity() instanceof SessionActivity) {
            ((SessionActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        } else if (requireActivity() instanceof RegistrationActivity) {
            ((RegistrationActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /**
     * The dialog shows a title, header row and detail rows from the given layout, with buttons
     * chosen from the texts given.
     */
    public void showCustomDialog(ActionDialogFragment.DialogType dialogType, int titleId, int typeId, String title, int titleRowId, String messageHeaderRow, int layoutId, ArrayList<Object> detailRows, String positiveButtonText, String negativeButtonText, ActionDialogFragment.DialogListener dialogListener) {
        ActionDialogFragment.DialogNavigationType navigationType;
        // Exactly one non-empty button text gives a one-button dialog; both empty or both set give
        // two buttons. For example ("OK", null) gives CUSTOM_ONE_BUTTON and ("", "") gives
        // CUSTOM_TWO_BUTTON.
        if ((TextUtils.isEmpty(positiveButtonText) && !TextUtils.isEmpty(negativeButtonText))
                || (!TextUtils.isEmpty(positiveButtonText) && TextUtils.isEmpty(negativeButtonText))) {
            navigationType = ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON;
        } else {
            navigationType = ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON;
        }

        ActionDialogFragment fragment = ActionDialogFragment.newCustomDialog(dialogType, titleId, typeId, navigationType, title, titleRowId, messageHeaderRow, layoutId, detailRows, positiveButtonText, negativeButtonText);
        fragment.setDialogListener(dialogListener);

        fragment.show(getFragmentManager(), dialogType.toString());
        // The ACCOUNT_BLOCK checks in this class look up that type's string as a tag, so they find
        // only dialogs shown with the type as tag, as here and in showSingleButtonDialog.
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(ActionDialogFragment.DialogType.ACCOUNT_BLOCK.toString()) == null) {
            fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
        }
    }

    /**
     * Alert with the error header and the given text as the message.
     */
    public void showErrorDialog(String message) {
        String title = getResources().getString(R.string.message_header_error);
        MessageDialogFragment dialog = MessageDialogFragment.createAlert(title, message, true);
        dialog.show(getFragmentManager(), MessageDialogFragment.TAG);
    }

    /**
     * MessageResolver turns the error code and object into the text shown under the error header.
     */
    public void showErrorDialogWithId(String errorCode, ErrorObj errorObj) {
        String errText = MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj);
        String title = getResources().getString(R.string.message_header_error);
        MessageDialogFragment dialog = MessageDialogFragment.createAlert(title, errText, true);
        dialog.show(getFragmentManager(), MessageDialogFragment.TAG);
    }

    /**
     * Same shape as showErrorDialog but built with createNotice and the warning header.
     */
    public void showWarningDialog(String message) {
        String title = getResources().getString(R.string.message_header_warning);
        MessageDialogFragment dialog = MessageDialogFragment.createNotice(title, message, true);
        dialog.show(getFragmentManager(), MessageDialogFragment.TAG);
    }

    /**
     * The root view must contain empty_view_root; WARNING adds a tada animation, ERROR a shake,
     * and other severities no animation.
     */
    public void showEmptyViewWarning(View rootView, String emptyViewTitle, String emptyViewMessage, CustomEmptyView.Severity severity, View.OnClickListener emptyViewClick) {
        CustomEmptyView customEmptyView = rootView.findViewById(R.id.empty_view_root);
        customEmptyView.setVisibility(View.VISIBLE);
        customEmptyView.setTitleMessage(emptyViewTitle, emptyViewMessage, severity, emptyViewClick);
        switch (severity) {
            case WARNING:
                AnimationUtils2.tadaView(customEmptyView);
                break;
            case ERROR:
                AnimationUtils2.shakeInput(customEmptyView);
                break;
        }
    }

    /**
     * Opens the favourite-type picker for the current toolbarState.
     */
    public void showFavouritesFilter() {
        ArrayList<Integer> favouritesList;
        // -1 asks FavouritesListFragment for its id list for that type; any other state gives a
        // one-element list, for example 1000065 gives [1000065].
        if (toolbarState == -1) {
            favouritesList = FavouritesListFragment.getFavouriteIdsForType(toolbarState);
        } else {
            // Wrapped in a new ArrayList, giving the mutable list newInstance expects.
            favouritesList = new ArrayList<>(Collections.singletonList(toolbarState));
        }

        FavouriteTypeDialogFragment favouritesDialogFragment = FavouriteTypeDialogFragment.newInstance(favouritesList);
        favouritesDialogFragment.show(getFragmentManager(), "favouriteType");
    }

    /**
     * Starts an info screen with request code 800, chosen from the stored lotto and voucher state.
     */
    public void openMoreInformation() {
        Bundle b = new Bundle();

        // lottoType 1000065 is checked first, so it wins even if voucherType is 1000070; for
        // example lottoType 1000066 and voucherType 0 reach the last branch, which opens the lotto
        // screen with POWER_BALL_TAG set to true.
        if (lottoType == 1000065) {
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800, LottoMoreInformationActivity.class, null, null);
        } else if (voucherType == 1000070) {
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800, BuyBluVoucherInformationActivity.class, null, null);
        } else {
            b.putBoolean("POWER_BALL_TAG", true);
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800, LottoMoreInformationActivity.class, b, null);
        }
    }

    @Override
    public void onProfileDetailsContactsFailed(String error, ErrorObj errorObj) {
        // A failed lookup still shows the dialog, using the state stored by requestEmailContact or
        // requestPhoneContact, with the caller's contact value and callbacks.
        ActionDialogFragment fragment = ActionDialogFragment.newInfoDialog(dialogType, getResources().getString(R.string.dialog_title_default), this.contactValue);
        fragment.setDialogListener(dialogClickListener);
        fragment.setEmailCallback(dialogCloseListener);
        if (dialogDismissListener != null) {
            fragment.setSmsCallback(dialogDismissListener);
        }
        // Shown under the shared ActionDialogFragment tag like most helpers here, so the
        // ACCOUNT_BLOCK lookup never finds it.
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Dialog with two label/value rows and one button whose visibility comes from
     * buttonVisibility; input from the dialog reaches the InputCallback.
     */
    public void showDetailDialog(ActionDialogFragment.DialogType type, String title, String rowOneLabel,
                                 String rowOneValue, String rowTwoLabel, String rowTwoValue, String buttonText, Integer buttonVisibility,
                                 ActionDialogFragment.InputCallback inputCallback) {
        ActionDialogFragment fragment = ActionDialogFragment.newDebiCheckDialog(type, title, rowOneLabel, rowOneValue, rowTwoLabel, rowTwoValue, buttonText, buttonVisibility);
        fragment.setInputCallback(inputCallback);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * List dialog over the key/value items; the given context is handed to the fragment before it
     * is shown, and picks go to the SelectionCallback.
     */
    public void showKeyValueDialog(ActionDialogFragment.DialogType type, List<GenericKeyValueItem> items, ActionDialogFragment.SelectionCallback selectionCallback, Context context) {
        ActionDialogFragment fragment = ActionDialogFragment.newListDialog(type, items);
        fragment.setContext(context);
        fragment.setSelectionCallback(selectionCallback);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    public void showSelvonorMoreInfo() {
        SelvonorInfoDialogFragment selvonorInfoDialogFragment = SelvonorInfoDialogFragment.newInstance();
        selvonorInfoDialogFragment.show(getFragmentManager(), "selvonorMoreInfo");
    }

    /**
     * One-button confirm dialog under the default title, with the given text as its message; it is
     * returned so the caller can keep and dismiss it.
     */
    public ActionDialogFragment showSingleButtonDialog(ActionDialogFragment.DialogType type, String title,
                                                       boolean cancellable, ActionDialogFragment.DialogListener listener, String buttonText) {
        ActionDialogFragment fragment = ActionDialogFragment.newConfirmDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON, getResources().getString(R.string.dialog_title_default), title, buttonText, null);
        fragment.setDialogListener(listener);
        // Tagged with the dialog type's string, unlike most helpers, so a dialog of type
        // ACCOUNT_BLOCK shown here is what the ACCOUNT_BLOCK guards in other helpers detect.
        fragment.show(getFragmentManager(), type.toString());
        return fragment;
    }

    /**
     * Info dialog under the default title carrying both a DialogListener and a TextCallback.
     */
    public void showDialogWithListener(ActionDialogFragment.DialogType type, String message,
                                       ActionDialogFragment.DialogListener dialogListener, ActionDialogFragment.TextCallback textCallback) {
        ActionDialogFragment fragment = ActionDialogFragment.newInfoDialog(type, getResources().getString(R.string.dialog_title_default), message);
        fragment.setDialogListener(dialogListener);
        fragment.setTextCallback(textCallback);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * White one-button dialog with a MessageCallback; when an ACCOUNT_BLOCK dialog is present
     * nothing is shown and neither callback ever fires.
     */
    public void showWhiteButtonDialog(ActionDialogFragment.DialogType type, String title, boolean cancellable,
                                      ActionDialogFragment.DialogListener listener, ActionDialogFragment.MessageCallback messageCallback, String buttonText) {
        ActionDialogFragment fragment = ActionDialogFragment.newConfirmDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON_WHITE, getResources().getString(R.string.dialog_title_default), title, buttonText, null);
        fragment.setDialogListener(listener);
        fragment.setMessageCallback(messageCallback);
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(ActionDialogFragment.DialogType.ACCOUNT_BLOCK.toString()) == null) {
            fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
        }
    }

    /**
     * Error-header dialog whose title argument is the message body; showActionDialog,
     * showGenericDialog, showTypeDialog and showMessageDialog all delegate here.
     */
    public void showTypedDialog(ActionDialogFragment.DialogType type, ActionDialogFragment.DialogNavigationType
            navigationType, String title, boolean cancellable, ActionDialogFragment.DialogListener listener){
        ActionDialogFragment fragment = ActionDialogFragment.newErrorDialog(type, navigationType, getResources().getString(R.string.message_header_error), title, null, null, cancellable);
        fragment.setDialogListener(listener);
        // Shown only when a fragment manager exists and no ACCOUNT_BLOCK dialog is open; otherwise
        // the request is dropped silently.
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(ActionDialogFragment.DialogType.ACCOUNT_BLOCK.toString()) == null) {
            fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
        }
    }

    public void showActionDialog(ActionDialogFragment.DialogType type, ActionDialogFragment.DialogNavigationType
            navigationType, String message, boolean cancellable, ActionDialogFragment.DialogListener listener) {
        // Same result as showGenericDialog, showTypeDialog and showMessageDialog.
        showTypedDialog(type, navigationType, message, cancellable, listener);
    }

    public void showGenericDialog(ActionDialogFragment.DialogType type, ActionDialogFragment.DialogNavigationType
            navigationType, String message, boolean cancellable, ActionDialogFragment.DialogListener listener) {
        showTypedDialog(type, navigationType, message, cancellable, listener);
    }

    public void showTypeDialog(ActionDialogFragment.DialogType type, ActionDialogFragment.DialogNavigationType
            navigationType, String message, boolean cancellable, ActionDialogFragment.DialogListener listener) {
        showTypedDialog(type, navigationType, message, cancellable, listener);
    }

    public void showMessageDialog(ActionDialogFragment.DialogType type, ActionDialogFragment.DialogNavigationType
            navigationType, String message, boolean cancellable, ActionDialogFragment.DialogListener listener) {
        showTypedDialog(type, navigationType, message, cancellable, listener);
    }

    /**
     * The error the request came back with, in the words MessageResolver gives it.
     */
    public void showErrorObjDialog(String errorCode, ErrorObj errorObj) {
        // Same as showErrorDialogWithId.
        showErrorDialogWithId(errorCode, errorObj);
    }

    public void showTwoButtonDialogWithType(ActionDialogFragment.DialogType type, String message, boolean cancellable,
                                            ActionDialogFragment.DialogListener listener, String positiveText, String negativeText) {
        // Same as showTwoButtonDialog: error header and two buttons.
        showTwoButtonDialog(type, message, cancellable, listener, positiveText, negativeText);
    }

    public void showConfirmationDialog(ActionDialogFragment.DialogType type, String message,
                                       ActionDialogFragment.DialogListener listener, String positiveText, String negativeText) {
        // Unlike showTwoButtonDialogWithType, this uses the default dialog title rather than the
        // error header.
        showTwoButtonSimpleDialog(type, message, listener, positiveText, negativeText);
    }

    public void showHtmlConfirmationDialog(ActionDialogFragment.DialogType type, String content,
                                           ActionDialogFragment.DialogListener listener, String positiveText, String negativeText) {
        // The content is parsed as HTML by showHtmlDialog.
        showHtmlDialog(type, content, listener, positiveText, negativeText);
    }

    /**
     * One-button dialog under the error header; isCancelable goes to the factory, and no
     * ACCOUNT_BLOCK check is made.
     */
    public void showOneButtonDialog(ActionDialogFragment.DialogType dialogType, String message, boolean isCancelable,
                                    ActionDialogFragment.DialogListener dialogListener, String buttonText) {
        ActionDialogFragment dialog = ActionDialogFragment.newErrorDialog(dialogType, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON, getResources().getString(R.string.message_header_error), message, buttonText, null, isCancelable);
        dialog.setDialogListener(dialogListener);
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Two-button dialog under the error header with the given button texts.
     */
    public void showTwoButtonDialog(ActionDialogFragment.DialogType type, String message, boolean cancellable,
                                    ActionDialogFragment.DialogListener listener, String positiveText, String negativeText) {
        ActionDialogFragment dialog = ActionDialogFragment.newErrorDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, getResources().getString(R.string.message_header_error), message, positiveText, negativeText, cancellable);
        dialog.setDialogListener(listener);
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Stores the dialog type, starting address and callbacks in fields, then either asks the
     * presenter for the profile's contacts or, when the app is not visible, shows the dialog with
     * the given value at once.
     */
    public void requestEmailContact(ActionDialogFragment.DialogType dialogType, String contactValue,
                                    ActionDialogFragment.DialogListener dialogListener, ActionDialogFragment.EmailCallback dialogCloseCallback) {
        this.contactValue = contactValue;
        this.dialogType = dialogType;
        this.dialogClickListener = dialogListener;
        this.dialogCloseListener = dialogCloseCallback;
        if (MobileApplicationClass.isAppVisible()) {
            // Set only on this path, telling onProfileDetailsContacts to search email addresses.
            useMobileContact = false;
            // The answer arrives later in onProfileDetailsContacts or
            // onProfileDetailsContactsFailed, which build the dialog from the fields just stored.
            profileDetailsContactsPresenter.loadContacts(presenterId);
        } else {
            ActionDialogFragment fragment = ActionDialogFragment.newInfoDialog(this.dialogType, getResources().getString(R.string.dialog_title_default), this.contactValue);
            fragment.setDialogListener(this.dialogClickListener);
            if (dialogCloseListener != null) {
                fragment.setEmailCallback(dialogCloseListener);
            }
            // An SMS callback left by an earlier requestPhoneContact is attached to this email
            // dialog too.
            if (dialogDismissListener != null) {
                fragment.setSmsCallback(dialogDismissListener);
            }
            fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
        }
    }

    /**
     * Phone counterpart of requestEmailContact: stores the SMS callback instead of the email one
     * and, when visible, asks the presenter with useMobileContact set to true.
     */
    public void requestPhoneContact(ActionDialogFragment.DialogType dialogType, String contactValue,
                                    ActionDialogFragment.DialogListener dialogListener, ActionDialogFragment.SmsCallback dialogDismissCallback) {
        this.contactValue = contactValue;
        this.dialogType = dialogType;
        this.dialogClickListener = dialogListener;
        this.dialogDismissListener = dialogDismissCallback;
        if (MobileApplicationClass.isAppVisible()) {
            useMobileContact = true;
            profileDetailsContactsPresenter.loadContacts(presenterId);
        } else {
            ActionDialogFragment fragment = ActionDialogFragment.newInfoDialog(this.dialogType, getResources().getString(R.string.dialog_title_default), this.contactValue);
            fragment.setDialogListener(this.dialogClickListener);
            // Only the SMS callback is attached on this direct path, while
            // onProfileDetailsContacts also attaches any email callback left from an earlier email
            // request.
            if (dialogDismissListener != null) {
                fragment.setSmsCallback(dialogDismissListener);
            }
            fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
        }
    }

    /**
     * Same dialog as showOneButtonDialog: error header, one button, no ACCOUNT_BLOCK check.
     */
    public void showOneButtonDialogWithType(ActionDialogFragment.DialogType type, String title,
                                            boolean cancellable, ActionDialogFragment.DialogListener listener, String buttonText) {
        ActionDialogFragment dialog = ActionDialogFragment.newErrorDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON, getResources().getString(R.string.message_header_error), title, buttonText, null, cancellable);
        dialog.setDialogListener(listener);
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Two-button confirm dialog under the default title with an empty message; the HTML content,
     * parsed with Html.fromHtml into styled text, is passed as the fallback message.
     */
    public void showHtmlDialog(ActionDialogFragment.DialogType type, String content,
                               ActionDialogFragment.DialogListener listener, String positiveText, String negativeText) {
        SpannableStringBuilder fallBackText = new SpannableStringBuilder().append(Html.fromHtml(content));
        ActionDialogFragment fragment = ActionDialogFragment.newConfirmDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, getResources().getString(R.string.dialog_title_default), "", positiveText, negativeText);
        fragment.setDialogListener(listener);
        fragment.setFallbackMessage(fallBackText);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Picks a contact value from the profile response, keeping the caller's value when the
     * response, its result or the matching list is null or empty, and then always shows the
     * dialog.
     */
    @Override
    public void onProfileDetailsContacts(ResponseProfileDetailsContacts response) {
        if (response != null) {
            if (response.getResult() != null) {
                // The email search runs only when an email callback is stored and useMobileContact
                // is false.
                if (this.dialogCloseListener != null) {
                    //use email address
                    if (!useMobileContact) {
                        // A HOM entry with a non-empty address wins and stops the loop; a BUS
                        // entry with an address is kept but can be replaced by a later BUS or HOM.
                        // For example [BUS a, HOM b] gives b, and [BUS a, BUS c] gives c.
                        if (response.getResult().getEmailDetails() != null && !response.getResult().getEmailDetails().isEmpty()) {
                            for (EmailProfileDetail emailProfileDetail : response.getResult().getEmailDetails()) {
                                if (emailProfileDetail.getContactType().equals("HOM") && !TextUtils.isEmpty(emailProfileDetail.getEmailAddress())) {
                                    this.contactValue = emailProfileDetail.getEmailAddress();
                                    break;
                                } else if (emailProfileDetail.getContactType().equals("BUS") && !TextUtils.isEmpty(emailProfileDetail.getEmailAddress())) {
                                    this.contactValue = emailProfileDetail.getEmailAddress();
                                }
                            }
                        }
                    }
                }
                // The phone search runs only when an SMS callback is stored and useMobileContact
                // is true.
                if (this.dialogDismissListener != null) {
                    // use mobile number
                    if (useMobileContact) {
                        if (response.getResult().getPhoneNumberDetails() != null && !response.getResult().getPhoneNumberDetails().isEmpty()) {
                            for (PhoneNumberProfileDetail phoneProfileDetail : response.getResult().getPhoneNumberDetails()) {
                                // The value is the area code joined directly to the number, for
                                // example "12" and "345" give "12345"; SMN is preferred and stops
                                // the loop, while the last MOB entry seen is used otherwise.
                                if (phoneProfileDetail.getContactType().equals("SMN") && !TextUtils.isEmpty(phoneProfileDetail.getAreaCode() + phoneProfileDetail.getTelephoneNumber())) {
                                    this.contactValue = phoneProfileDetail.getAreaCode() + phoneProfileDetail.getTelephoneNumber();
                                    break;
                                } else if (phoneProfileDetail.getContactType().equals("MOB") && !TextUtils.isEmpty(phoneProfileDetail.getAreaCode() + phoneProfileDetail.getTelephoneNumber())) {
                                    this.contactValue = phoneProfileDetail.getAreaCode() + phoneProfileDetail.getTelephoneNumber();
                                }
                            }
                        }
                    }
                }

            }
        }
        // Reached whether or not a better value was found, so the user always gets the dialog with
        // the original or looked-up contact.
        ActionDialogFragment fragment = ActionDialogFragment.newInfoDialog(dialogType, getResources().getString(R.string.dialog_title_default), this.contactValue);
        fragment.setDialogListener(dialogClickListener);
        if (dialogCloseListener != null) {
            fragment.setEmailCallback(dialogCloseListener);
        }
        if (dialogDismissListener != null) {
            fragment.setSmsCallback(dialogDismissListener);
        }
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Stores the callback, then runs the check; permissionArgs keeps whatever an earlier call left
     * there.
     */
    public void checkPermissionsWithCallback(PermissionCallback permissionCallback, PermissionAction permissionAction, String... permissions) {
        this.permissionCallback = permissionCallback;
        checkPermissions2(permissionAction, permissions);
    }

    /**
     * Stores the extras for the CONTACTS branch, then runs the check; permissionCallback keeps its
     * earlier value.
     */
    public void checkPermissionsWithArgs(Bundle permissionArgs, PermissionAction permissionAction, String... permissions) {
        this.permissionArgs = permissionArgs;
        checkPermissions2(permissionAction, permissions);
    }

    public void checkPermissions2(PermissionAction permissionAction, String... permissions) {
        // Stored before the check starts, since permissionsListener reads the field when
        // ValidatePermissions reports back.
        this.permissionAction = permissionAction;
        new ValidatePermissions.Builder(permissions).setListener(permissionsListener).checkPermissions();
    }

    /**
     * Same as showEmptyViewWarning but uses the user_favorite_empty_view_root view, which the root
     * view must contain.
     */
    public void showEmptyViewError(View rootView, String emptyViewTitle, String emptyViewMessage, CustomEmptyView.Severity severity, View.OnClickListener emptyViewClick) {
        CustomEmptyView customEmptyView = rootView.findViewById(R.id.user_favorite_empty_view_root);
        customEmptyView.setVisibility(View.VISIBLE);
        customEmptyView.setTitleMessage(emptyViewTitle, emptyViewMessage, severity, emptyViewClick);
        switch (severity) {
            case WARNING:
                AnimationUtils2.tadaView(customEmptyView);
                break;
            case ERROR:
                AnimationUtils2.shakeInput(customEmptyView);
                break;
        }
    }

    /**
     * Info dialog with a caller-supplied title instead of the default one.
     */
    public void showInfoDialog(ActionDialogFragment.DialogType type, String title, String message,
                               ActionDialogFragment.DialogListener listener) {
        ActionDialogFragment dialog = ActionDialogFragment.newInfoDialog(type, title, message);
        dialog.setDialogListener(listener);
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * A message with one button of the given text.
     */
    public void showInfoDialog(ActionDialogFragment.DialogType type, String message, boolean cancellable,
                               ActionDialogFragment.DialogListener listener, String buttonText) {
        // Cancellability is applied on the created dialog with setCancelable rather than through
        // the factory.
        ActionDialogFragment dialog = ActionDialogFragment.newConfirmDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON, getResources().getString(R.string.dialog_title_default), message, buttonText, null);
        dialog.setCancelable(cancellable);
        dialog.setDialogListener(listener);
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Info dialog under the default title with the given message.
     */
    public void showDefaultDialog(ActionDialogFragment.DialogType type, String message,
                                  ActionDialogFragment.DialogListener listener) {
        ActionDialogFragment dialog = ActionDialogFragment.newInfoDialog(type, getResources().getString(R.string.dialog_title_default), message);
        dialog.setDialogListener(listener);
        dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Value dialog under the default title, with dialogTitle and message as its two content texts
     * and two buttons.
     */
    public void showTwoButtonDialogWithTitle(ActionDialogFragment.DialogType type, String dialogTitle, String message,
                                             ActionDialogFragment.DialogListener listener, String positiveText, String negativeText) {
        ActionDialogFragment fragment = ActionDialogFragment.newValueDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, getResources().getString(R.string.dialog_title_default), dialogTitle, message, positiveText, negativeText);
        fragment.setDialogListener(listener);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Confirm dialog with the caller's title, content, button texts and navigation type.
     */
    public void showStyledDialog(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType type,
                                 String title, String contactDetail, String completionText, String cancelText, ActionDialogFragment.DialogListener listener) {
        ActionDialogFragment fragment = ActionDialogFragment.newConfirmDialog(dialogType, type, title, contactDetail, completionText, cancelText);
        fragment.setDialogListener(listener);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Register-style dialog with the caller's title and contact detail.
     */
    public void showRequestDialog(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType type, String title,
                                  String contactDetail, ActionDialogFragment.DialogListener listener) {
        ActionDialogFragment fragment = ActionDialogFragment.newRegisterDialog(dialogType, type, title, contactDetail);
        fragment.setDialogListener(listener);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Register-style dialog like showRequestDialog but under the default title.
     */
    public void showDefaultStyledDialog(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType type,
                                        String contactDetail, ActionDialogFragment.DialogListener listener) {
        ActionDialogFragment fragment = ActionDialogFragment.newRegisterDialog(dialogType, type, getResources().getString(R.string.dialog_title_default), contactDetail);
        fragment.setDialogListener(listener);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * The title argument is used as the dialog's message; the heading is the default title.
     */
    public void showTitledDialog(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType type, String title, ActionDialogFragment.DialogListener listener, String completionText, String cancelText) {
        ActionDialogFragment fragment = ActionDialogFragment.newConfirmDialog(dialogType, type, getResources().getString(R.string.dialog_title_default), title, completionText, cancelText);
        fragment.setDialogListener(listener);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * One-button confirm under the default title; unlike showOneButtonAccountDialog it has no
     * ACCOUNT_BLOCK check.
     */
    public void showOneButtonSimpleDialog(ActionDialogFragment.DialogType type, String title, ActionDialogFragment.DialogListener listener, String buttonText) {
        ActionDialogFragment fragment = ActionDialogFragment.newConfirmDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON, getResources().getString(R.string.dialog_title_default), title, buttonText, null);
        fragment.setDialogListener(listener);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Not shown when the fragment manager is null or an ACCOUNT_BLOCK dialog is open; the
     * cancellable flag is not applied.
     */
    public void showOneButtonAccountDialog(ActionDialogFragment.DialogType ACCOUNT_DIALOG, String title, boolean cancellable, ActionDialogFragment.DialogListener listener, String buttonText) {
        ActionDialogFragment fragment = ActionDialogFragment.newConfirmDialog(ACCOUNT_DIALOG, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON, getResources().getString(R.string.dialog_title_default), title, buttonText, null);
        fragment.setDialogListener(listener);
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(ActionDialogFragment.DialogType.ACCOUNT_BLOCK.toString()) == null) {
            fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
        }
    }

    /**
     * White one-button variant shown without an ACCOUNT_BLOCK check.
     */
    public void showWhiteOneButtonDialog(ActionDialogFragment.DialogType type, String title,
                                         boolean cancellable, ActionDialogFragment.DialogListener listener, String buttonText) {
        ActionDialogFragment fragment = ActionDialogFragment.newConfirmDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_ONE_BUTTON_WHITE, getResources().getString(R.string.dialog_title_default), title, buttonText, null);
        fragment.setDialogListener(listener);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Fixes the host activity's orientation on every fragment start: portrait on phones, landscape
     * on any other device type.
     */
    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (CoreApplicationClass.getDeviceType() == CoreApplicationClass.DEVICE_PHONE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * setFilterTouchesWhenObscured makes the view drop touches while another window covers it; it
     * applies only to the view super returns, so a view a subclass builds itself does not get it.
     */
    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setFilterTouchesWhenObscured(true);
        }

        return view;
    }

    /**
     * super.onDestroy runs first, then the host BaseActivity is told a fragment closed and dialogs
     * are dismissed.
     */
    @Override
    @CallSuper
    public void onDestroy() {
        try {
            // Everything is in one try block: a null activity, a host that is not a BaseActivity
            // or a null fragment manager skips the remaining steps and is only logged.
            super.onDestroy();
            ((BaseActivity) getActivity()).onFragmentClosed();
            // Dismisses every ActionDialogFragment reachable from this fragment's manager, except
            // those hosted by LoginActivity.
            dismissAllDialogs(getFragmentManager());
        } catch (Exception e) {
            AppLog.logDebug(TAG, "Error calling super on destroy");
        }
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Two-button confirm dialog under the default title, with the title argument shown as the
     * message.
     */
    public void showTwoButtonSimpleDialog(ActionDialogFragment.DialogType type, String title,
                                          ActionDialogFragment.DialogListener listener, String positiveText, String negativeText) {
        ActionDialogFragment fragment = ActionDialogFragment.newConfirmDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, getResources().getString(R.string.dialog_title_default), title, positiveText, negativeText);
        fragment.setDialogListener(listener);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Same as showTwoButtonSimpleDialog but the caller chooses the heading.
     */
    public void showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType type, String message,
                                               ActionDialogFragment.DialogListener listener, String positiveText, String negativeText, String dialogTitle) {
        ActionDialogFragment fragment = ActionDialogFragment.newConfirmDialog(type, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, dialogTitle, message, positiveText, negativeText);
        fragment.setDialogListener(listener);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Confirm dialog that reports through a PdfCallback only; no DialogListener is attached.
     */
    public void showDialogWithCallback(ActionDialogFragment.DialogType dialogType, ActionDialogFragment.DialogNavigationType type, String dialogTitle,
                                       String content, String positiveText, String negativeText, ActionDialogFragment.PdfCallback callback){
        ActionDialogFragment fragment = ActionDialogFragment.newConfirmDialog(dialogType, type, dialogTitle, content, positiveText, negativeText);
        fragment.setPdfCallback(callback);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Loading calls from the presenter show nothing here unless a subclass overrides them.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Value dialog with a caller title and two label/value rows.
     */
    public void showFullDialog(ActionDialogFragment.DialogType type, ActionDialogFragment.DialogNavigationType navigationType, String title,
                               String rowOneLabel, String rowOneValue, String rowTwoLabel, String rowTwoValue,
                               ActionDialogFragment.DialogListener listener) {
        ActionDialogFragment fragment = ActionDialogFragment.newValueDialog(type, navigationType, title, rowOneLabel, rowOneValue, rowTwoLabel, rowTwoValue);
        fragment.setDialogListener(listener);
        fragment.show(getFragmentManager(), ActionDialogFragment.TAG);
    }

    /**
     * Declared final, so every fragment gets the same close-style toolbar: navigation icon
     * removed, menu replaced by one item, title tinted white.
     */
    public final void showToolbarTitleWithMenu(String title) {

        Activity activity = getActivity();
        if (activity == null)
            activity = MobileApplicationClass.getCurrentInstance().getTopActivity();

        try {


            Toolbar toolbar = activity.findViewById(R.id.white_toolbar);
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(null);
            Menu menu = toolbar.getMenu();
            // The menu is cleared first, so calling this again leaves one item, not several.
            menu.clear();
            // Id 100 is the id handleBackMenuItem checks; the empty title leaves only the icon.
            MenuItem addNewContact = menu.add(0, 100, 0, "");
            addNewContact.setIcon(R.drawable.ic_news_clear);
            MenuItemCompat.setShowAsAction(addNewContact, MenuItem.SHOW_AS_ACTION_ALWAYS);

            AutoResizeTextView titleTV = activity.findViewById(R.id.page_title_white_toolbar_textview);
            if (titleTV != null) {
                titleTV.setText(title);
                titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleTV.setTextColor(getResources().getColor(R.color.common_white));
            }
            // A final copy lets the lambda capture the activity chosen above.
            final Activity finalActivity = activity;
            // Tapping the item calls onBackPressed on that activity; any other menu click is left
            // unhandled.
            toolbar.setOnMenuItemClickListener(menuItem -> BaseFragment.handleBackMenuItem(finalActivity, menuItem));

        } catch (Exception e) {
            AppLog.logDebug(TAG, "Error handling toolbar: " + e.toString());
        }
    }

    /**
     * Shows the toolbar with a white title on page_title_white_toolbar_textview and the selvonor
     * filter button, hiding the account and transaction filter buttons; a missing view or
     * navigation icon stops the update and is only logged.
     */
    public void showToolbarTitle(String title) {
        Activity activity = getActivity();
        if (activity == null)
            activity = MobileApplicationClass.getCurrentInstance().getTopActivity();
        try {
            activity.findViewById(R.id.custom_toolbar_layout).setVisibility(View.VISIBLE);
            Toolbar toolbar = activity.findViewById(R.id.white_toolbar);
            toolbar.setVisibility(View.VISIBLE);
            // getNavigationIcon() is null after showToolbarTitleWithMenu has cleared it, so
            // calling this next throws here and the rest of the update is skipped.
            toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.common_white), PorterDuff.Mode.SRC_IN);
            if (CoreApplicationClass.isRtl())
                toolbar.setBackground(ContextCompat.getDrawable(getActivity(), R.color.iris));
            activity.findViewById(R.id.add_account_menu_button).setVisibility(View.GONE);

            activity.findViewById(R.id.add_transaction_filter).setVisibility(View.GONE);
            activity.findViewById(R.id.selvonor_filter_button).setVisibility(View.VISIBLE);

            AutoResizeTextView titleTV = activity.findViewById(R.id.page_title_white_toolbar_textview);
            if (titleTV != null) {
                titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleTV.setTextColor(getResources().getColor(R.color.common_white));
                titleTV.setText(title);
            }

        } catch (Exception e) {
            AppLog.logDebug(TAG, "Error handling toolbar: " + e.toString());
        }
    }

    /**
     * setToolbarTitle, setupActionBar and setTitleText all end in showToolbarTitle.
     */
    public void setToolbarTitle(String title) {
        showToolbarTitle(title);
    }

    public void setupActionBar(String title) {
        showToolbarTitle(title);
    }

    public void setTitleText(String title) {
        showToolbarTitle(title);
    }

    /**
     * Same as updateToolbar(title, false).
     */
    public void updateToolbar(String title) {
        updateToolbar(title, false);
    }

    /**
     * clearToolbar is a boxed Boolean, so passing null throws NullPointerException on unboxing;
     * true gives the close-menu toolbar, false the plain title toolbar.
     */
    public void updateToolbar(String title, Boolean clearToolbar) {
        if (clearToolbar) {
            showToolbarTitleWithMenu(title);
        } else {
            showToolbarTitle(title);
        }
    }

    /**
     * Selects what permissionsListener does after a check: CONTACTS opens the phone book,
     * CONTACTS_MANAGER calls the stored callback, BRANCHES_LOCATION notifies BranchesFragment.
     */
    public enum PermissionAction {
        CONTACTS,
        CONTACTS_MANAGER,
        BRANCHES_LOCATION
    }

    /**
     * Called only from the CONTACTS_MANAGER branch, once all requested permissions are granted.
     */
    public interface PermissionCallback {
        void onPermissionsGranted();
    }
}
