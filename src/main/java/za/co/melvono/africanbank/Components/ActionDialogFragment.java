/*
 * Builds and runs a full-screen dialog that the back key and outside taps cannot close; its
 * layout, texts and buttons depend on a DialogType and, for the generic layout, on a
 * DialogNavigationType. Static factories pack texts, ids, amounts and lists into the fragment
 * arguments. onCreate copies them into public fields, and onCreateView switches on dialogType to
 * inflate one layout and wire its buttons. Setters attach callbacks, the request code, the context
 * and a fallback message, which must be in place before the view is built or a button is tapped.
 * Most buttons dismiss and report through DialogListener; input and selection layouts validate
 * first and pass their value to a dedicated callback.
 */
package za.co.melvono.africanbank.Components;

import app.session.SessionState;

import app.util.ValidationUtils;
import app.util.FormatUtils;
import app.util.AppLog;

import app.callbacks.StringTripleListener;

import tracing.HttpTracer;

import app.callbacks.MessageIndexListener;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.response.generic.ResponseObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;


import app.adapters3.RewardsStepsAdapter;

import androidx.core.text.HtmlCompat;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.Message;
import za.co.melvono.africanbank.Private.Selvonor.SelvoNorRegistrationActivity;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;

/**
 * Implements StringTripleListener so that a message list can report a chosen position through
 * onStringsSelected, which looks the message up in the session and passes it to messageCallback.
 */
public class ActionDialogFragment extends DialogFragment implements StringTripleListener {

    public static final String TAG = "c0";
    /**
     * Set only through setContext and handed to the drop-downs of SHAPME_DECLINE and
     * SHAPME_CANCEL. onCreateView reads it, so set it before the dialog is shown.
     */
    public Context context;
    /**
     * Sent back with DialogListener results so that one listener can tell which dialog answered.
     * It stays -1 until setRequestCode is called. A few buttons send the literal 9 instead of this
     * value.
     */
    public int requestCode = -1;
    /**
     * onCreate replaces this with the argument value. onCreateView switches on it, so it must not
     * be null by then.
     */
    public DialogType dialogType = DialogType.GENERIC;
    /**
     * Only the GENERIC layout uses this to label and route its two buttons, and CUSTOM compares it
     * with CUSTOM_ONE_BUTTON. Every other layout ignores it.
     */
    public DialogNavigationType navigationType = DialogNavigationType.RETRY_AND_HOME;
    public EmailCallback emailCallback;
    public PdfCallback pdfCallback;
    public TextCallback textCallback;
    public SmsCallback smsCallback;
    public MessageCallback messageCallback;
    /**
     * Assigned only by the layouts that use them: GENERIC, COMPLIANCE_FICA, STOP_OR_DISPUTE and
     * the REGISTER family. Other layouts leave them unassigned.
     */
    public TextView titleView, messageView;
    /**
     * Copied from the arguments in onCreate. The fields from name to fromShapId feed only
     * SELVONOR_APPROVE_AMOUNT, where an empty value hides its row. Note that the argument key for
     * fromShapId is spelled "fromShapID".
     */
    public String title, message, value, firstButtonText, secondButtonText, name, requestAmount, amount, minAmount, reference, fromShapId;
    /**
     * Never null after onCreate, because Bundle.getInt returns 0 for a missing key. A value of 1
     * or 2 picks the your or their shap-id wording, and any other value shows the id bare or hides
     * the row.
     */
    public Integer transactionType;
    /**
     * Holds the layout inflated for the current type. Button handlers look views up through it, so
     * it must stay assigned while the dialog is open.
     */
    public View rootView;
    /**
     * Assigned only in SELVONOR_APPROVE_AMOUNT. onPositiveAmountPressed and validateAmount
     * dereference it, so they work only with that layout.
     */
    public FloatLabelEditText inputField;
    public ImageView iconView;
    /**
     * In GENERIC these map to btn_dialog_positive and btn_dialog_negative. Other layouts either
     * reuse the fields for their own buttons or leave them unset.
     */
    public Button secondButton, firstButton;
    public InputCallback inputCallback;
    public SelectionCallback selectionCallback;
    /**
     * Most click handlers call this without a null check, so it must be set before the user can
     * tap. Only the GENERIC branch checks it for null.
     */
    public DialogListener dialogListener;
    public ResponseObject responseObject;
    /**
     * Filled from the "arrayObject" argument when that key is present. CUSTOM feeds it to the step
     * list; SHAPME_DECLINE and SHAPME_CANCEL feed it to their drop-downs.
     */
    public ArrayList<Object> arrayObjects;
    /**
     * Supplies the DEBICHECK description and is set through setSpannedMessage. When it is null or
     * empty, the description keeps the text the layout defines.
     */
    public Spanned spannedMessage;
    /**
     * Several layouts use this in place of message when message is empty. It is not part of the
     * arguments, so set it before the view is created.
     */
    public SpannableStringBuilder fallbackMessage;
    /**
     * Read from the "icon" argument, and a missing key reads as false. In GENERIC, true gives the
     * logo and a red title; false gives the warning icon.
     */
    public boolean hasIcon;
    /**
     * Each of these is 0 when its argument key is absent. newCustomDialog always stores all four,
     * and CUSTOM treats -1 as a request for the built-in image or style.
     */
    public int imageId, layoutId, titleStyleId, subTitleStyleId;
    public String subTitle;
    /**
     * Only DEBICHECK_ERROR reads this flag. It chooses between the error title with a retry button
     * and the warning title with no retry button.
     */
    public boolean isError;

    /**
     * Builds the SelvoNor amount dialog, even though the name says DebiCheck. The caller supplies
     * the DialogType, and only SELVONOR_APPROVE_AMOUNT reads these amount and reference fields.
     */
    public static ActionDialogFragment newDebiCheckDialog(DialogType dialogType, String name, String requestAmount,
                                                          String amount, String minAmount, String reference, String fromShapId, Integer transactionType) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dialogType", dialogType);
        args.putString("name", name);
        args.putString("requestAmount", requestAmount);
        args.putString("amount", amount);
        args.putString("minAmount", minAmount);
        args.putString("reference", reference);
        args.putString("fromShapID", fromShapId);
        // transactionType is stored only when given. onCreate reads it with getInt, so an absent
        // key becomes 0, not null.
        if (transactionType != null) {
            args.putInt("transactionType", transactionType);
        }
        args.putBoolean("icon", true);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Returns the pixel height a TextView needs to show the text at this size and typeface, laid
     * out no wider than the default display. A throwaway TextView is configured and measured but
     * never attached to a window. When maxLines is given, lines past it are cut with an ellipsis
     * at the end and add no height.
     */
    public static int measureTextHeight(Context context, CharSequence text, int textSize, Typeface typeface, int paddingHorizontal, Integer maxLines) {
        // getDefaultDisplay and getSize give the full display width in pixels. The measured view
        // may use up to this width, padding included.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int screenWidth = size.x;

        TextView textView = new TextView(context);

        // The padding narrows the room for text. On a 1080-pixel display with 32 pixels of padding
        // on each side, lines wrap at 1016 pixels, so longer text gains lines and height.
        textView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        textView.setTypeface(typeface);
        textView.setText(text, TextView.BufferType.SPANNABLE);
        // textSize is taken in raw pixels, matching the getDimensionPixelSize values that
        // adjustMessageHeight passes in.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (maxLines != null) {
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(maxLines);
        }

        // AT_MOST lets the view stay narrower than the display for short text. The UNSPECIFIED
        // height lets it grow to fit every wrapped line, and that height is what the method
        // returns.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);

        return textView.getMeasuredHeight();
    }

    /**
     * Same arguments as newConfirmDialog, but with icon false so GENERIC shows the warning icon.
     * isError is also stored, so that DEBICHECK_ERROR can choose its title and whether to show a
     * retry button.
     */
    public static ActionDialogFragment newErrorDialog(DialogType dialogType,
                                                      DialogNavigationType navigationType,
                                                      String title,
                                                      String message,
                                                      String buttonOne,
                                                      String buttonTwo,
                                                      boolean isError) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dialogType", dialogType);
        args.putSerializable("dialogNavigationType", navigationType);
        args.putString("title", title);
        args.putString("message", message);
        args.putString("firstButtonString", buttonOne);
        args.putString("secondButtonString", buttonTwo);
        args.putBoolean("icon", false);
        args.putBoolean("isError", isError);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Stores the list under "arrayObject", and onCreate casts it back to ArrayList, so the list
     * passed in must be an ArrayList. No title, message, icon or navigation type is stored.
     */
    public static ActionDialogFragment newListDialog(DialogType dialogType, List<GenericKeyValueItem> payAnyOneRecipientList) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dialogType", dialogType);
        args.putSerializable("arrayObject", (Serializable) payAnyOneRecipientList);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Stores a title, a message and the logo icon. With no navigation type or button texts stored,
     * GENERIC labels its buttons as Retry and Home, as for RETRY_AND_HOME.
     */
    public static ActionDialogFragment newInfoDialog(DialogType dialogType, String title, String message) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dialogType", dialogType);
        args.putString("title", title);
        args.putString("message", message);
        args.putBoolean("icon", true);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Same arguments as newInfoDialog plus a navigation type. No button strings are stored, so the
     * REGISTER layout keeps its own button labels and leaves its negative button unwired.
     */
    public static ActionDialogFragment newRegisterDialog(DialogType dialogType, DialogNavigationType navigationType, String title, String message) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dialogType", dialogType);
        args.putSerializable("dialogNavigationType", navigationType);
        args.putString("title", title);
        args.putString("message", message);
        args.putBoolean("icon", true);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Stores both button texts. In GENERIC they are applied only for navigation types that reach
     * the default label branch, such as CUSTOM_TWO_BUTTON; the CUSTOM_ONE_BUTTON variants apply
     * firstButtonText alone.
     */
    public static ActionDialogFragment newConfirmDialog(DialogType dialogType, DialogNavigationType navigationType, String title, String message, String buttonOne, String buttonTwo) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dialogType", dialogType);
        args.putSerializable("dialogNavigationType", navigationType);
        args.putString("title", title);
        args.putString("message", message);
        args.putString("firstButtonString", buttonOne);
        args.putString("secondButtonString", buttonTwo);
        args.putBoolean("icon", true);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * A confirm dialog that the back key and an outside tap may or may not close.
     */
    public static ActionDialogFragment newDialog(DialogType dialogType, DialogNavigationType navigationType, String title, String message, String buttonOne, String buttonTwo, boolean cancelable) {
        ActionDialogFragment dialog = newConfirmDialog(dialogType, navigationType, title, message, buttonOne, buttonTwo);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Gives the same result as newDialog with the same arguments.
     */
    public static ActionDialogFragment newInstance(DialogType dialogType, DialogNavigationType navigationType, String title, String message, String buttonOne, String buttonTwo, boolean cancelable) {
        return newDialog(dialogType, navigationType, title, message, buttonOne, buttonTwo, cancelable);
    }

    /**
     * Adds the "value" string, which REMOVE_BENEFIT shows as the benefit value and EXTRAMEMBER
     * shows as its body text.
     */
    public static ActionDialogFragment newValueDialog(DialogType dialogType, DialogNavigationType navigationType, String title, String message, String value, String buttonOne, String buttonTwo) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dialogType", dialogType);
        args.putSerializable("dialogNavigationType", navigationType);
        args.putString("title", title);
        args.putString("message", message);
        args.putString("value", value);
        args.putString("firstButtonString", buttonOne);
        args.putString("secondButtonString", buttonTwo);
        args.putBoolean("icon", true);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * putCharSequence keeps the Spanned and its styling in the Bundle. It is stored under
     * "spanned" rather than "message", so the plain message field stays null.
     */
    public static ActionDialogFragment newSpannedDialog(DialogType dialogType, DialogNavigationType navigationType, String title, Spanned message, String buttonOne, String buttonTwo) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dialogType", dialogType);
        args.putSerializable("dialogNavigationType", navigationType);
        args.putString("title", title);
        args.putCharSequence("spanned", message);
        args.putString("firstButtonString", buttonOne);
        args.putString("secondButtonString", buttonTwo);
        args.putBoolean("icon", true);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Pass -1 for imageId, titleStyleId or subTitleStyleId to get the built-in logo or style in
     * CUSTOM. layoutId goes to RewardsStepsAdapter along with the objects list, and icon is stored
     * as false.
     */
    public static ActionDialogFragment newCustomDialog(DialogType dialogType, int layoutId, int imageId, DialogNavigationType navigationType,
                                                       String title, int titleStyleId, String subTitle, int subTitleStyleId,
                                                       ArrayList<Object> objects,
                                                       String buttonOne, String buttonTwo) {
        ActionDialogFragment dialog = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dialogType", dialogType);
        args.putSerializable("dialogNavigationType", navigationType);
        args.putString("title", title);
        args.putString("subTitle", subTitle);
        args.putString("firstButtonString", buttonOne);
        args.putString("secondButtonString", buttonTwo);
        args.putInt("customIdImage", imageId);
        args.putInt("customIdLayout", layoutId);
        args.putInt("customIdStyleTitle", titleStyleId);
        args.putInt("customIdStyleSubTitle", subTitleStyleId);
        args.putBoolean("icon", false);
        args.putSerializable("arrayObject", objects);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Stores the context handed to the SHAPME drop-downs. Call this before show, because
     * onCreateView reads the field.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpannedMessage(Spanned spannedMessage) {
        this.spannedMessage = spannedMessage;
    }

    /**
     * Handlers read requestCode when the button is clicked, not when the listener is built, so a
     * later call here still changes what they report.
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setFallbackMessage(SpannableStringBuilder spannableStringBuilder) {
        this.fallbackMessage = spannableStringBuilder;
    }

    public void setTextCallback(TextCallback textCallback) {
        this.textCallback = textCallback;
    }

    /**
     * Values set through these setters live only in fields, not in the arguments. A fragment that
     * the system recreates after a configuration change or process death comes back without them.
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setInputCallback(InputCallback inputCallback) {
        this.inputCallback = inputCallback;
    }

    public void setSelectionCallback(SelectionCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    public void setEmailCallback(EmailCallback emailCallback) {
        this.emailCallback = emailCallback;
    }

    public void setSmsCallback(SmsCallback smsCallback) {
        this.smsCallback = smsCallback;
    }

    public void setPdfCallback(PdfCallback pdfCallback) {
        this.pdfCallback = pdfCallback;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // FragmentManager throws IllegalStateException when the transaction is committed after the
        // host has saved its state. The exception is dropped, so the dialog simply does not appear
        // and the caller gets no signal.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignore) {
        }
    }

    /**
     * Inflates one layout chosen by dialogType and wires its buttons. Each branch assigns
     * rootView, which is the value returned. The layouts read the fields onCreate filled, plus any
     * fields the setters set before the view was built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (dialogType != null) {
            AppLog.logVerbose("*****", "dialogType:" + dialogType.toString());
        }
        if (navigationType != null) {
            AppLog.logVerbose("*****", "dialogNavigationType:" + navigationType.toString());
        }

        // Re-reads these five values from the arguments, overwriting the copies onCreate made with
        // the same data.
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        firstButtonText = getArguments().getString("firstButtonString");
        secondButtonText = getArguments().getString("secondButtonString");
        isError = getArguments().getBoolean("isError");

        // A null dialogType makes this switch throw NullPointerException. The default label shares
        // the GENERIC case, so REWARDS and CANCEL_WHITE, the two types with no case of their own,
        // get the generic layout.
        switch (dialogType) {
            case GENERIC:
            default:
                rootView = inflater.inflate(R.layout.dialog_new_message, container, false);

                titleView = rootView.findViewById(R.id.dialog_title);
                messageView = rootView.findViewById(R.id.dialog_message);
                firstButton = rootView.findViewById(R.id.btn_dialog_positive);
                secondButton = rootView.findViewById(R.id.btn_dialog_negative);

                ImageView iconView = rootView.findViewById(R.id.dialog_header_img);
                this.iconView = iconView;

                // The icon and title colour follow the "icon" argument. Factories that store true
                // get the logo with a red title; newErrorDialog, newListDialog and newCustomDialog
                // get the warning icon.
                if (hasIcon) {
                    iconView.setImageResource(R.drawable.ic_logo);
                    titleView.setTextColor(getResources().getColor(R.color.red_alert_regular));
                } else {
                    iconView.setImageResource(R.drawable.ic_warning);
                }

                // An empty title or message leaves the text the layout defines. fallbackMessage is
                // used only when message is null or empty.
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }

                if (!TextUtils.isEmpty(message)) {
                    messageView.setText(message);
                } else if (fallbackMessage != null && !TextUtils.isEmpty(fallbackMessage)) {
                    messageView.setText(fallbackMessage);
                }

                // Labels the two buttons. In the retry pairs, secondButton carries Retry and
                // firstButton carries Back, Home or Close, except NEW_REVERSED_RETRY_AND_CLOSE,
                // which swaps them. The one-button types hide the other button, and
                // CUSTOM_ZERO_BUTTON hides both.
                switch (navigationType) {
                    case RETRY_AND_BACK:
                        secondButton.setText(getResources().getString(R.string.dialog_retry_button));
                        firstButton.setText(getResources().getString(R.string.dialog_back_button));
                        break;
                    case RETRY_AND_HOME:
                    case NEW_RETRY_AND_HOME:
                        secondButton.setText(getResources().getString(R.string.dialog_retry_button));
                        firstButton.setText(getResources().getString(R.string.dialog_home_button));
                        break;
                    case RETRY_AND_CLOSE:
                        secondButton.setText(getResources().getString(R.string.dialog_retry_button));
                        firstButton.setText(getResources().getString(R.string.dialog_close_button));
                        break;
                    case NEW_REVERSED_RETRY_AND_CLOSE:
                        firstButton.setText(getResources().getString(R.string.dialog_retry_button));
                        secondButton.setText(getResources().getString(R.string.dialog_close_button));
                        break;
                    case HOME_AND_CLOSE:
                        secondButton.setText(getResources().getString(R.string.dialog_close_button));
                        firstButton.setText(getResources().getString(R.string.dialog_home_button));
                        break;
                    case ONLY_CANCEL:
                        firstButton.setVisibility(View.GONE);
                        secondButton.setTextColor(getResources().getColor(R.color.warm_grey));
                        secondButton.setBackground(getResources().getDrawable(R.drawable.button_white));
                        secondButton.setText(getResources().getString(R.string.dialog_cancel_button));
                        break;
                    case ONLY_CLOSE:
                        firstButton.setVisibility(View.GONE);
                        secondButton.setTextColor(getResources().getColor(R.color.warm_grey));
                        secondButton.setBackground(getResources().getDrawable(R.drawable.button_white));
                        secondButton.setText(getResources().getString(R.string.dialog_close_button));
                        break;
                    case ONLY_DONE:
                        secondButton.setVisibility(View.GONE);
                        firstButton.setText(getResources().getString(R.string.dialog_done_button));
                        break;
                    case ONLY_HOME:
                        secondButton.setVisibility(View.GONE);
                        firstButton.setText(getResources().getString(R.string.dialog_home_button));
                        break;
                    case ONLY_BACK:
                        secondButton.setVisibility(View.GONE);
                        firstButton.setText(getResources().getString(R.string.dialog_back_button));
                        break;
                    case ONLY_CONFIRM:
                        secondButton.setVisibility(View.GONE);
                        firstButton.setText(getResources().getString(R.string.dialog_confirm_button));
                        break;
                    // With no firstButtonText, the remaining secondButton keeps its layout text
                    // and style. The caller's first text lands on secondButton, because
                    // firstButton is hidden.
                    case CUSTOM_ONE_BUTTON:
                        firstButton.setVisibility(View.GONE);
                        if (firstButtonText != null) {
                            secondButton.setBackground(getResources().getDrawable(R.drawable.button_white));
                            secondButton.setTextColor(getResources().getColor(R.color.warm_grey));
                            secondButton.setText(firstButtonText);
                        }
                        break;
                    // Same as CUSTOM_ONE_BUTTON, except that the remaining button gets the red
                    // background and white text.
                    case CUSTOM_ONE_BUTTON_WHITE:
                        firstButton.setVisibility(View.GONE);
                        if (firstButtonText != null) {
                            secondButton.setBackground(getResources().getDrawable(R.drawable.button_red));
                            secondButton.setTextColor(getResources().getColor(R.color.white));
                            secondButton.setText(firstButtonText);
                        }
                        break;
                    case CUSTOM_ZERO_BUTTON:
                        firstButton.setVisibility(View.GONE);
                        secondButton.setVisibility(View.GONE);
                        break;
                    // Reached by CUSTOM_TWO_BUTTON. The texts cross over: firstButtonText labels
                    // secondButton and secondButtonText labels firstButton. A null text keeps the
                    // layout label.
                    default:
                        if (firstButtonText != null)
                            secondButton.setText(firstButtonText);
                        if (secondButtonText != null)
                            firstButton.setText(secondButtonText);
                        break;
                }

                // Routes the tap by navigationType. RETRY_AND_BACK, RETRY_AND_HOME, ONLY_HOME and
                // ONLY_BACK dismiss, call onBackPressed on the activity, then onHomeRequested;
                // NEW_RETRY_AND_HOME skips onBackPressed. The close, done, confirm and
                // CUSTOM_TWO_BUTTON types report onResult(true). Types that hide this button fall
                // to the empty default.
                firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // traceViewClick and endViewClick bracket each click handler in this
                        // class. The finally block ends the trace even when the handler throws.
                        HttpTracer.traceViewClick(v);
                        try {
                            switch (navigationType) {
                                case RETRY_AND_BACK:
                                case RETRY_AND_HOME:
                                case ONLY_HOME:
                                case ONLY_BACK:
                                    // The order is dismiss, then the activity's onBackPressed,
                                    // then onHomeRequested. Once the fragment has detached,
                                    // getActivity() is null and nothing after the dismiss runs.
                                    getDialog().dismiss();
                                    if (getActivity() != null) {
                                        getActivity().onBackPressed();
                                        if (dialogListener != null) {
                                            dialogListener.onHomeRequested(requestCode);
                                        }
                                    }
                                    break;
                                case NEW_RETRY_AND_HOME:
                                    getDialog().dismiss();
                                    if (getActivity() != null) {
                                        if (dialogListener != null) {
                                            dialogListener.onHomeRequested(requestCode);
                                        }
                                    }
                                    break;
                                case RETRY_AND_CLOSE:
                                case ONLY_DONE:
                                case ONLY_CONFIRM:
                                case CUSTOM_TWO_BUTTON:
                                    getDialog().dismiss();
                                    if (dialogListener != null) {
                                        dialogListener.onResult(true, requestCode);
                                    }
                                    break;
                                // Here firstButton carries Retry, so it sends
                                // onRetryCloseRequested, the same call the other retry types send
                                // from secondButton.
                                case NEW_REVERSED_RETRY_AND_CLOSE:
                                    getDialog().dismiss();
                                    if (dialogListener != null) {
                                        dialogListener.onRetryCloseRequested(requestCode);
                                    }
                                    break;
                                // Calls onHomeRequested, then starts action id 0 through
                                // WorkflowRouter. The activity must be a BaseActivity, or the cast
                                // throws ClassCastException.
                                case HOME_AND_CLOSE:
                                    getDialog().dismiss();
                                    if (getActivity() != null) {
                                        if (dialogListener != null) {
                                            dialogListener.onHomeRequested(requestCode);
                                        }
                                        WorkflowRouter.startActivityForActionId((BaseActivity) getActivity(), 0);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                // RETRY_AND_BACK, RETRY_AND_HOME, NEW_RETRY_AND_HOME and RETRY_AND_CLOSE send
                // onRetryCloseRequested, while HOME_AND_CLOSE only dismisses. The close, cancel
                // and custom types report onResult(false). CUSTOM_ONE_BUTTON shows only
                // secondButton, so its single button reports false even though it carries the
                // first text.
                secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            switch (navigationType) {
                                case RETRY_AND_BACK:
                                case RETRY_AND_HOME:
                                case NEW_RETRY_AND_HOME:
                                case RETRY_AND_CLOSE:
                                    getDialog().dismiss();
                                    if (dialogListener != null) {
                                        dialogListener.onRetryCloseRequested(requestCode);
                                    }
                                    break;
                                case HOME_AND_CLOSE:
                                    getDialog().dismiss();
                                    break;
                                case NEW_REVERSED_RETRY_AND_CLOSE:
                                case ONLY_CANCEL:
                                case ONLY_CLOSE:
                                case CUSTOM_ONE_BUTTON:
                                case CUSTOM_TWO_BUTTON:
                                case CUSTOM_ONE_BUTTON_WHITE:
                                    getDialog().dismiss();
                                    if (dialogListener != null) {
                                        dialogListener.onResult(false, requestCode);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // Uses its own layout with a header image, title, subtitle, two buttons and an
            // optional step list. navigationType matters here only when it is CUSTOM_ONE_BUTTON.
            case CUSTOM:
                rootView = inflater.inflate(R.layout.dialog_custom, container, false);
                ImageView img_header = rootView.findViewById(R.id.custom_header_img);
                TextView dialog_title = rootView.findViewById(R.id.dialog_custom_title);
                TextView dialog_subtitle = rootView.findViewById(R.id.dialog_subtitle);

                // An imageId of -1 falls back to the logo; any other id is used as a drawable
                // resource as it stands.
                if (imageId != -1) {
                    img_header.setImageResource(imageId);
                } else {
                    img_header.setImageResource(R.drawable.ic_logo);
                }

                if (!TextUtils.isEmpty(title)) {
                    dialog_title.setText(title);
                    // A titleStyleId of -1 applies the built-in rewards title style. Otherwise the
                    // given style is applied and its font is loaded separately through
                    // loadTypeface. The subtitle below follows the same rule.
                    if (titleStyleId == -1) {
                        dialog_title.setTextAppearance(getContext(), R.style.dialog_title_rewards);
                    } else {
                        dialog_title.setTextAppearance(getContext(), titleStyleId);
                        dialog_title.setTypeface(loadTypeface(titleStyleId));
                    }
                } else {
                    rootView.findViewById(R.id.dialog_custom_title).setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(subTitle)) {
                    // HTML collapses raw newlines as whitespace, so each newline becomes <br>
                    // before parsing. In Java source the pattern "\\n" is the regex for a newline
                    // character.
                    dialog_subtitle.setText(HtmlCompat.fromHtml(subTitle.replaceAll("\\n", "<br>"), Html.FROM_HTML_MODE_LEGACY));
                    if (subTitleStyleId == -1) {
                        dialog_subtitle.setTextAppearance(getContext(), R.style.dialog_sub_title_rewards);
                    } else {
                        dialog_subtitle.setTextAppearance(getContext(), subTitleStyleId);
                        dialog_subtitle.setTypeface(loadTypeface(subTitleStyleId));
                    }
                } else {
                    rootView.findViewById(R.id.dialog_subtitle).setVisibility(View.GONE);
                }

                firstButton = rootView.findViewById(R.id.btn_custom_rewards_1);
                secondButton = rootView.findViewById(R.id.btn_custom_rewards_2);

                // Both texts are set even when null. CUSTOM_ONE_BUTTON then hides one button: an
                // empty firstButtonText hides firstButton, and otherwise secondButton is hidden.
                firstButton.setText(firstButtonText);
                secondButton.setText(secondButtonText);

                if (navigationType.equals(DialogNavigationType.CUSTOM_ONE_BUTTON)) {
                    if (TextUtils.isEmpty(firstButtonText))
                        firstButton.setVisibility(View.GONE);
                    else
                        secondButton.setVisibility(View.GONE);
                }

                // Listeners go only on the buttons still visible. The first button reports true
                // and the second reports false, and neither checks dialogListener for null.
                if (firstButton.getVisibility() == View.VISIBLE) {
                    firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpTracer.traceViewClick(v);
                            try {
                                getDialog().dismiss();
                                dialogListener.onResult(true, requestCode);
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });
                }

                if (secondButton.getVisibility() == View.VISIBLE) {
                    secondButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpTracer.traceViewClick(v);
                            try {
                                getDialog().dismiss();
                                dialogListener.onResult(false, requestCode);
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });
                }

                // The step list appears only when an objects list was stored. RewardsStepsAdapter
                // receives the activity, the list and layoutId, so the activity must be a
                // BaseActivity.
                if (arrayObjects != null) {
                    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RewardsStepsAdapter((BaseActivity) getActivity(), arrayObjects, layoutId);

                    ((RecyclerView) rootView.findViewById(R.id.recycler_rewards)).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) rootView.findViewById(R.id.recycler_rewards)).setAdapter(adapter);
                    ((RecyclerView) rootView.findViewById(R.id.recycler_rewards)).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        // This layout listener is never removed. Every later layout pass of the
                        // list, not only the first, scrolls scroll_view back to the top. The null
                        // check lets layouts without a scroll_view pass through.
                        @Override
                        public void onGlobalLayout() {
                            if (rootView.findViewById(R.id.scroll_view) != null)
                                ((NestedScrollView) rootView.findViewById(R.id.scroll_view)).scrollTo(0, 0);
                        }
                    });

                    adapter.notifyDataSetChanged();
                }
                break;
            // Phone entry, prefilled from message. btn_send validates the number and on success
            // passes the text to smsCallback, dismisses and reports true. btn_negative dismisses
            // and reports false.
            case SMS:
                rootView = inflater.inflate(R.layout.dialog_new_sms, container, false);

                FloatLabelEditText editTextSMS = rootView.findViewById(R.id.edit_text_cell_number_dialog);
                editTextSMS.getEditText().setTextColor(getResources().getColor(R.color.text_color_black));
                editTextSMS.getEditText().setHintTextColor(getResources().getColor(R.color.text_color_black));
                editTextSMS.floatingLabel.setTextColor(getResources().getColor(R.color.text_color_black));

                if (message != null) {
                    editTextSMS.getEditText().setText(message);
                }

                rootView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            int validationResponse;

                            // The same validity test runs in both branches, and only the error
                            // text differs: an empty field gets please_enter_sms_error, and a
                            // filled but invalid number gets invalid_phone_number_warning. The
                            // click goes on only when the result is 0.
                            if (TextUtils.isEmpty(editTextSMS.getText())) {
                                validationResponse = editTextSMS.applyValidationResult(!ValidationUtils.isValidPhoneNumber(editTextSMS.getText()), getString(R.string.please_enter_sms_error));
                            } else {
                                validationResponse = editTextSMS.applyValidationResult(!ValidationUtils.isValidPhoneNumber(editTextSMS.getText()), getString(R.string.invalid_phone_number_warning));
                            }

                            if (validationResponse == 0) {
                                // smsCallback is optional here, but dialogListener is called
                                // unchecked, so it must be set.
                                if (smsCallback != null)
                                    smsCallback.onSmsEntered(editTextSMS.getText().toString());

                                getDialog().dismiss();
                                dialogListener.onResult(true, requestCode);
                            }
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // Same flow as SMS, but with an email check and a single error text. On success the
            // text goes to emailCallback.
            case EMAIL:
                rootView = inflater.inflate(R.layout.dialog_new_email, container, false);

                BaseFragment currentFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.content_frame);

                FloatLabelEditText editTextEmail = rootView.findViewById(R.id.edit_text_email_dialog);
                editTextEmail.getEditText().setTextColor(getResources().getColor(R.color.text_color_black));
                editTextEmail.getEditText().setHintTextColor(getResources().getColor(R.color.text_color_black));
                editTextEmail.floatingLabel.setTextColor(getResources().getColor(R.color.text_color_black));

                if (message != null) {
                    editTextEmail.getEditText().setText(message);
                }

                rootView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            int validationResponse = editTextEmail.applyValidationResult(!ValidationUtils.isValidEmail(editTextEmail.getText()), getString(R.string.invalid_email));

                            if (validationResponse == 0) {
                                if (emailCallback != null)
                                    emailCallback.onEmailEntered(editTextEmail.getText().toString());

                                getDialog().dismiss();
                                dialogListener.onResult(true, requestCode);
                            }
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // btn_logout reports true without dismissing, so the dialog stays up unless the
            // listener closes it. btn_negative dismisses and reports false.
            case LOGOUT:
                rootView = inflater.inflate(R.layout.dialog_new_logout, container, false);

                ((TextView) rootView.findViewById(R.id.dialog_description)).setText(message);

                rootView.findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // Text entry that must not be empty. On success the text goes to textCallback, then
            // the dialog dismisses and reports true. An empty field shows add_pot_name_warning and
            // keeps the dialog open.
            case ADD:
                rootView = inflater.inflate(R.layout.dialog_new_add, container, false);

                BaseFragment baseFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.content_frame);

                TextView tv_body = rootView.findViewById(R.id.dialog_description);
                tv_body.setText(message);
                final FloatLabelEditText input = rootView.findViewById(R.id.input_text_pot);

                input.getEditText().setTextColor(getResources().getColor(R.color.text_color_black));
                input.getEditText().setHintTextColor(getResources().getColor(R.color.text_color_black));
                input.floatingLabel.setTextColor(getResources().getColor(R.color.text_color_black));

                // Confirm and Dismiss Actions
                rootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            int validationResponse = input.applyValidationResult(input.getText().length() == 0, getString(R.string.add_pot_name_warning));

                            if (validationResponse == 0) {
                                if (textCallback != null)
                                    textCallback.onTextEntered(input.getText().toString());

                                getDialog().dismiss();
                                dialogListener.onResult(true, requestCode);
                            }
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                break;
            // Reuses the generic message layout with the envelope image, a white title, and View
            // and Close buttons that report true and false. navigationType plays no part here.
            case MAIL:
                rootView = inflater.inflate(R.layout.dialog_new_message, container, false);

                ((ImageView) rootView.findViewById(R.id.dialog_header_img)).setImageResource(R.drawable.ic_envelope_red);
                ((TextView) rootView.findViewById(R.id.dialog_title)).setText(title);
                ((TextView) rootView.findViewById(R.id.dialog_title)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) rootView.findViewById(R.id.dialog_message)).setText(message);
                ((Button) rootView.findViewById(R.id.btn_dialog_positive)).setText(getString(R.string.dialog_view_button));
                ((Button) rootView.findViewById(R.id.btn_dialog_negative)).setText(getString(R.string.dialog_close_button));

                rootView.findViewById(R.id.btn_dialog_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_dialog_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // Pages through the session's messages. The pager's listener rebinds the action button
            // and firstButton to whichever message is on screen. With no messages, the pager and
            // action button are hidden and firstButton reports true through onRetryPressed.
            case MAIL_MESSAGES:
                rootView = inflater.inflate(R.layout.dialog_messages, container, false);

                firstButton = rootView.findViewById(R.id.first_button);
                final CustomViewPagerWithIndicator messageViewPager = rootView.findViewById(R.id.view_pager);
                final Button actionButton = rootView.findViewById(R.id.action_button);

                // SessionState holds the messages. This branch shows only the list that
                // FormatUtils.getFirstSuccessfulMessages returns for them.
                final ArrayList<Message> messageList = FormatUtils.getFirstSuccessfulMessages(SessionState.getInstance().getMessages());

                if (!messageList.isEmpty()) {

                    // Sizes the pager header before the pager receives its items.
                    adjustMessageHeight(messageList);

                    // A single SelvoNor registration message gets the close icon instead of the
                    // envelope.
                    if (messageList.size() == 1 && messageList.get(0).getSelvonorRegistration()) {
                        ((ImageView) rootView.findViewById(R.id.view_pager_mail)).setImageResource(R.drawable.ic_close_new_orange);
                    } else {
                        ((ImageView) rootView.findViewById(R.id.view_pager_mail)).setImageResource(R.drawable.ic_envelope);
                    }

                    //Setting Listeners
                    messageViewPager.setMessagePopupInterface(new MessageIndexListener() {
                        // Runs for each page that comes into view, so both buttons are rebound to
                        // the message currently shown. The action button is enabled only for
                        // SelvoNor registration or pre-approved offer messages.
                        @Override
                        public void onMessageIndexSelected(Message message, int position) {
                            actionButton.setEnabled(message.getSelvonorRegistration() || message.getPreApprovedOffer());
                            actionButton.setOnClickListener(view -> {
                                HttpTracer.traceViewClick(view);
                                try {
                                    handleAction(message, view);
                                } finally {
                                    HttpTracer.endViewClick();
                                }
                            });

                            firstButton.setOnClickListener(view -> {
                                HttpTracer.traceViewClick(view);
                                try {
                                    handleDismiss(message, view);
                                } finally {
                                    HttpTracer.endViewClick();
                                }
                            });
                        }

                        // Passes the message to messageCallback, which must be set, then sets the
                        // status of the in-memory message to "1".
                        @Override
                        public void onMessageSelected(Message message) {
                            messageCallback.onMessageTapped(message);
                            message.setStatus("1");
                        }

                        // SelvoNor registration marks the message as opened and starts the
                        // registration screen with an empty Bundle. Every path then dismisses the
                        // dialog.
                        public final void handleAction(Message message, View view) {
                            Bundle bundle = new Bundle();
                            if (message.getSelvonorRegistration()) {
                                onMessageSelected(message);
                                WorkflowRouter.startActivityWithFlags(getActivity(), SelvoNorRegistrationActivity.class, bundle, null);
                            } else {
                                message.getPreApprovedOffer();
                            }

                            getDialog().dismiss();
                        }

                        // Closing a pre-approved offer does not mark it as selected. Any other
                        // message goes through onMessageSelected before the listener gets a
                        // positive result.
                        public final void handleDismiss(Message message, View view) {
                            getDialog().dismiss();
                            if (!message.getPreApprovedOffer()) {
                                onMessageSelected(message);
                            }

                            dialogListener.onResult(true, requestCode);
                        }
                    });
                    // The listener is registered first, so any callback raised while loadItems
                    // runs reaches it.
                    messageViewPager.loadItems(messageList, true);
                    actionButton.setVisibility(View.VISIBLE);
                } else {
                    messageViewPager.setVisibility(View.GONE);
                    actionButton.setVisibility(View.GONE);
                    ((TextView) rootView.findViewById(R.id.messages_empty_text)).setText(getResources().getString(R.string.dialog_messages_empty_body));
                    ((ImageView) rootView.findViewById(R.id.view_pager_mail)).setImageResource(R.drawable.ic_mail);

                    // With no messages, the one remaining button dismisses and reports true.
                    firstButton.setOnClickListener(this::traceRetryAction);
                }
                break;
            // The only button reports true and does not dismiss. onStart has turned off back-key
            // closing, so the dialog stays until the listener closes it.
            case ACCOUNT_BLOCK:
                rootView = inflater.inflate(R.layout.dialog_account_block, container, false);

                firstButton = rootView.findViewById(R.id.btn_confirm);
                firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // message is parsed as HTML, while fallbackMessage is shown as given when message is
            // empty. Both button texts come straight from the arguments; confirm reports true and
            // cancel reports false.
            case COMPLIANCE_FICA:
                rootView = inflater.inflate(R.layout.dialog_compliance_fica, container, false);

                messageView = rootView.findViewById(R.id.dialog_compliance_description);

                if (!TextUtils.isEmpty(message)) {
                    messageView.setText(Html.fromHtml(message));
                } else if (!TextUtils.isEmpty(fallbackMessage)) {
                    messageView.setText(fallbackMessage);
                }

                firstButton = rootView.findViewById(R.id.btn_confirm);
                firstButton.setText(firstButtonText);
                firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                secondButton = rootView.findViewById(R.id.btn_cancel);
                secondButton.setText(secondButtonText);
                secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // CREDIT_LOANS, CREDIT_OVERDRAFT and VALUE_ADDS show fixed layouts with only their
            // buttons wired. The positive button reports true, and the VALUE_ADDS secondary button
            // reports false.
            case CREDIT_LOANS:
                rootView = inflater.inflate(R.layout.dialog_card_options_loan, container, false);

                rootView.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                break;
            case CREDIT_OVERDRAFT:
                rootView = inflater.inflate(R.layout.dialog_card_options_overdraft, container, false);

                rootView.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                break;
            case VALUE_ADDS:
                rootView = inflater.inflate(R.layout.fragment_optimus_card_detail_popup, container, false);

                rootView.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_secondary).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // One button labelled with firstButtonText. The description falls back to
            // fallbackMessage when message is empty, and stays empty if that is null too.
            case OPAQUE:
                rootView = inflater.inflate(R.layout.dialog_generic_opaque, container, false);

                if (!TextUtils.isEmpty(message)) {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(message);
                } else {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(fallbackMessage);
                }

                ((Button) rootView.findViewById(R.id.btn_positive)).setText(firstButtonText);

                rootView.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // The description comes from the spannedMessage field, not from message. The single
            // button dismisses and reports true.
            case DEBICHECK:
                rootView = inflater.inflate(R.layout.dialog_debicheck, container, false);

                if (!TextUtils.isEmpty(spannedMessage)) {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(spannedMessage);
                }

                rootView.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // Title and description with the usual fallback. The positive button reports true and
            // the negative reports false.
            case STOP_OR_DISPUTE:
                rootView = inflater.inflate(R.layout.dialog_stop_or_dispute, container, false);

                titleView = rootView.findViewById(R.id.dialog_title_stop_or_dispute);
                if (!TextUtils.isEmpty(title))
                    titleView.setText(title);

                if (!TextUtils.isEmpty(message)) {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(message);
                } else {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(fallbackMessage);
                }

                rootView.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                break;
            // The positive button keeps its layout text unless firstButtonText is given.
            case REGISTER:
                rootView = inflater.inflate(R.layout.dialog_registration, container, false);

                titleView = rootView.findViewById(R.id.dialog_title_stop_or_dispute);
                if (!TextUtils.isEmpty(title))
                    titleView.setText(title);

                if (!TextUtils.isEmpty(message)) {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(message);
                } else {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(fallbackMessage);
                }

                Button positiveButton = rootView.findViewById(R.id.btn_positive);
                if (!TextUtils.isEmpty(firstButtonText))
                    positiveButton.setText(firstButtonText);
                positiveButton.setOnClickListener(this::traceConfirmAction);

                Button negativeButton = rootView.findViewById(R.id.btn_negative);

                // The negative button is made visible and wired only when secondButtonText is
                // non-empty. Otherwise it keeps whatever visibility the layout gives it.
                if (!TextUtils.isEmpty(secondButtonText)) {
                    negativeButton.setVisibility(View.VISIBLE);
                    negativeButton.setText(secondButtonText);
                    negativeButton.setOnClickListener(this::traceCancelAction);
                }

                // A View holds one click listener, so this replaces the traceConfirmAction set
                // above. Both dismiss and report true, so the tap behaves the same either way.
                rootView.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                break;
            // No button is wired here, and onStart turns off cancelling, so this dialog stays
            // until code holding the fragment dismisses it. NONE_POLLING below works the same way.
            case REGISTER_WITH_FENSATIA_POLLING:
                rootView = inflater.inflate(R.layout.fragment_register_enter_sekkie_polling, container, false);

                titleView = rootView.findViewById(R.id.tv_title);
                if (!TextUtils.isEmpty(title))
                    titleView.setText(title);

                if (!TextUtils.isEmpty(message)) {
                    ((TextView) rootView.findViewById(R.id.tv_description)).setText(message);
                }
                break;
            case NONE_POLLING:
                rootView = inflater.inflate(R.layout.dialog_none_polling, container, false);

                if (!TextUtils.isEmpty(message)) {
                    ((TextView) rootView.findViewById(R.id.tv_description)).setText(message);
                }
                break;
            // btn_negative reports false and btn_retry reports true, and both dismiss.
            case REGISTER_WITH_FENSATIA_FAIL:
                rootView = inflater.inflate(R.layout.dialog_register_with_enter_sekkie_fail, container, false);

                titleView = rootView.findViewById(R.id.dialog_title_sekkie);
                if (!TextUtils.isEmpty(title))
                    titleView.setText(title);

                if (!TextUtils.isEmpty(message)) {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(message);
                }

                rootView.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                break;
            // A name entry whose description and edit field are both filled from message, plus
            // three buttons: send, negative, and a separate negative that uses a fixed code.
            case REGISTER_WITH_FENSATIA:
                rootView = inflater.inflate(R.layout.dialog_register_with_enter_sekkie, container, false);

                FloatLabelEditText editTextSekkie = rootView.findViewById(R.id.edit_text_cell_number_dialog);

                editTextSekkie.getEditText().setTextColor(getResources().getColor(R.color.text_color_black));
                editTextSekkie.getEditText().setHintTextColor(getResources().getColor(R.color.text_color_black));
                editTextSekkie.floatingLabel.setTextColor(getResources().getColor(R.color.text_color_black));

                titleView = rootView.findViewById(R.id.dialog_title_sekkie);
                if (!TextUtils.isEmpty(title))
                    titleView.setText(title);

                if (!TextUtils.isEmpty(message)) {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(message);
                }

                if (message != null) {
                    editTextSekkie.getEditText().setText(message);
                }

                rootView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            // Only an empty field is checked, and the flag then passed is always
                            // true. Any non-empty text gives 0 and passes with no further check.
                            int validationResponse =
                                    TextUtils.isEmpty(editTextSekkie.getText())
                                            ? editTextSekkie.applyValidationResult(editTextSekkie.getText().length() == 0, getString(R.string.enter_sekkie_name_error))
                                            : 0;

                            if (validationResponse == 0) {
                                if (smsCallback != null)
                                    smsCallback.onSmsEntered(editTextSekkie.getText());
                                getDialog().dismiss();
                                dialogListener.onResult(true, requestCode);
                            }
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                // This third button reports false with the literal code 9 instead of requestCode,
                // so the listener can tell it apart from btn_negative.
                rootView.findViewById(R.id.btn_negative_register_with_sekkie).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, 9);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // Reuses the generic message layout with a fixed title, Confirm text and the logo.
            // Positive reports true; negative keeps its layout text and reports false.
            case SAVE_CHANGES:
                rootView = inflater.inflate(R.layout.dialog_new_message, container, false);

                ((TextView) rootView.findViewById(R.id.dialog_message)).setText(message);
                ((Button) rootView.findViewById(R.id.btn_dialog_positive)).setText(getString(R.string.dialog_confirm_button));
                ((ImageView) rootView.findViewById(R.id.dialog_header_img)).setImageResource(R.drawable.ic_logo);
                ((TextView) rootView.findViewById(R.id.dialog_title)).setText(getString(R.string.dialog_save_your_changes_title));
                ((TextView) rootView.findViewById(R.id.dialog_title)).setTextColor(getResources().getColor(R.color.red_alert_regular));

                rootView.findViewById(R.id.btn_dialog_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_dialog_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // Shows message only. Positive reports true and negative reports false.
            case FENSATIA_AUTH:
                rootView = inflater.inflate(R.layout.dialog_fensatia_auth, container, false);

                ((TextView) rootView.findViewById(R.id.dialog_message)).setText(message);

                rootView.findViewById(R.id.btn_dialog_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_dialog_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // The positive button goes through onSavePressed and reports true. The negative button
            // goes through onRejectPressed and reports false.
            case SELVONOR_DEREGISTER:
                rootView = inflater.inflate(R.layout.dialog_selvonor_deregister, container, false);
                rootView.findViewById(R.id.btn_positive).setOnClickListener(this::traceSaveAction);

                rootView.findViewById(R.id.btn_negative).setOnClickListener(this::traceRejectAction);
                break;
            // Approve reports true with requestCode, Skip reports true with the literal 9, and
            // Cancel reports false with requestCode.
            case SELVONOR_CAMERA_PERMISSION:
                rootView = inflater.inflate(R.layout.dialog_selvonor_open_camera_permission, container, false);
                rootView.findViewById(R.id.btn_positive_approve).setOnClickListener(this::traceApproveAction);

                rootView.findViewById(R.id.btn_skip).setOnClickListener(this::traceSkipAction);

                rootView.findViewById(R.id.btn_cancel).setOnClickListener(this::traceDeclineAction);
                break;
            // A drop-down filled from arrayObjects using the context field. Select validates it
            // and passes the chosen item to selectionCallback; Cancel reports false with a null
            // item. DialogListener is not used.
            case SHAPME_DECLINE:
                rootView = inflater.inflate(R.layout.dialog_shapme_decline_transaction, container, false);
                final CustomSingleOptionDropDown singleOptionDialog = rootView.findViewById(R.id.dialog_shapme_decline_single_option_drop_down);
                singleOptionDialog.setContext(context);
                singleOptionDialog.setSpinnerObjects(arrayObjects);

                rootView.findViewById(R.id.btn_select).setOnClickListener(this::traceSelectionAction);
                rootView.findViewById(R.id.btn_cancel).setOnClickListener(this::traceSelectionCancelAction);
                break;
            // Like SHAPME_DECLINE, but the drop-down lookup tolerates a layout without it, and
            // Cancel only dismisses, with no callback at all.
            case SHAPME_CANCEL:
                rootView = inflater.inflate(R.layout.dialog_shapme_cancel_transaction, container, false);
                final CustomSingleOptionDropDown singleOptionAlert = rootView.findViewById(R.id.dialog_shapme_single_option_drop_down);
                if (singleOptionAlert != null) {
                    singleOptionAlert.setContext(context);
                    singleOptionAlert.setSpinnerObjects(arrayObjects);
                }
                rootView.findViewById(R.id.btn_select).setOnClickListener(view -> traceDropDownAction(singleOptionAlert, view));
                rootView.findViewById(R.id.btn_cancel).setOnClickListener(this::traceOptionalDismissAction);
                break;
            case SELVONOR_APPROVE_AMOUNT:
                rootView = inflater.inflate(R.layout.dialog_selvonor_input_amount, container, false);

                // A name of "-" is treated the same as an empty name, and the row is hidden.
                if (!TextUtils.isEmpty(name) && !name.equals("-"))
                    ((TextView) rootView.findViewById(R.id.dialog_recipient_name)).setText(name);
                else
                    ((TextView) rootView.findViewById(R.id.dialog_recipient_name)).setVisibility(View.GONE);

                // Amounts are formatted to scale 2 with commas removed and shown after the "R "
                // prefix inside the string resource. An empty value hides its row.
                if (!TextUtils.isEmpty(requestAmount))
                    ((TextView) rootView.findViewById(R.id.dialog_request_amount)).setText(String.format(getString(R.string.amount_requested), "R " + FormatUtils.formatAmountWithScale(requestAmount, 2).replace(",", "")));
                else
                    ((TextView) rootView.findViewById(R.id.dialog_request_amount)).setVisibility(View.GONE);

                inputField = rootView.findViewById(R.id.selvonor_dialog_input);

                // The editable amount starts as the formatted amount with commas stripped, which
                // lets validateAmount parse it with BigDecimal. When amount is empty the field is
                // hidden, and onPositiveAmountPressed returns the stored amount instead.
                if (!TextUtils.isEmpty(amount))
                    inputField.getEditText().setText(FormatUtils.formatAmountWithScale(amount, 2).replace(",", ""));
                else
                    inputField.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(minAmount))
                    ((TextView) rootView.findViewById(R.id.dialog_min_amount)).setText(String.format(getString(R.string.minimum_amount), "R " + FormatUtils.formatAmountWithScale(minAmount, 2).replace(",", "")));
                else
                    ((TextView) rootView.findViewById(R.id.dialog_min_amount)).setVisibility(View.GONE);

                if (!TextUtils.isEmpty(reference))
                    ((TextView) rootView.findViewById(R.id.dialog_recipient_reference)).setText(String.format(getString(R.string.referencevalue), reference));
                else
                    ((TextView) rootView.findViewById(R.id.dialog_recipient_reference)).setVisibility(View.GONE);

                // With a shap id, transactionType 1 or 2 picks the dialog_your_shapid or
                // dialog_their_shapid format, and any other value shows the id bare. An unset
                // transactionType reads as 0 and takes the bare branch.
                if (!TextUtils.isEmpty(fromShapId))
                    if (transactionType == 1)
                        ((TextView) rootView.findViewById(R.id.dialog_recipient_shapid)).setText(String.format(getString(R.string.dialog_your_shapid), fromShapId));
                    else if (transactionType == 2)
                        ((TextView) rootView.findViewById(R.id.dialog_recipient_shapid)).setText(String.format(getString(R.string.dialog_their_shapid), fromShapId));
                    else
                        ((TextView) rootView.findViewById(R.id.dialog_recipient_shapid)).setText(fromShapId);
                else {
                    // With no shap id, 1 and 2 show the matching no-id text, and any other value,
                    // including the 0 of an unset type, hides the row.
                    if (transactionType != null && transactionType == 1)
                        ((TextView) rootView.findViewById(R.id.dialog_recipient_shapid)).setText(R.string.dialog_no_your_shapid);
                    else if (transactionType != null && transactionType == 2)
                        ((TextView) rootView.findViewById(R.id.dialog_recipient_shapid)).setText(R.string.dialog_no_their_shapid);
                    else
                        ((TextView) rootView.findViewById(R.id.dialog_recipient_shapid)).setVisibility(View.GONE);
                }

                // Select goes through onPositiveAmountPressed and validateAmount. Cancel sends
                // inputCallback a false result with an empty string.
                rootView.findViewById(R.id.btn_select).setOnClickListener(this::tracePositiveAmountAction);
                rootView.findViewById(R.id.btn_cancel).setOnClickListener(this::traceInputCancelAction);
                break;
            // Description from message. The title and retry button depend on isError, and the
            // negative button always shows secondButtonText and reports false.
            case DEBICHECK_ERROR:
                rootView = inflater.inflate(R.layout.dialog_new_debicheck_error, container, false);

                if (!TextUtils.isEmpty(message)) {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(message);
                }

                // With isError, the retry button shows firstButtonText and reports true. Without
                // it, the warning title is shown and retry is hidden, leaving only the negative
                // button.
                if (isError) {
                    ((TextView) rootView.findViewById(R.id.dialog_error_title)).setText(getResources().getString(R.string.dialog_error_title));
                    ((Button) rootView.findViewById(R.id.btn_retry)).setText(firstButtonText);

                    rootView.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpTracer.traceViewClick(v);
                            try {
                                getDialog().dismiss();
                                dialogListener.onResult(true, requestCode);
                            } finally {
                                HttpTracer.endViewClick();
                            }
                        }
                    });
                } else {
                    ((TextView) rootView.findViewById(R.id.dialog_error_title)).setText(getResources().getString(R.string.dialog_error_title_warning));
                    rootView.findViewById(R.id.btn_retry).setVisibility(View.GONE);
                }

                ((Button) rootView.findViewById(R.id.btn_negative)).setText(secondButtonText);
                rootView.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;

            // A single button that dismisses and reports true.
            case DEBICHECK_COMBO_SUCCESS:
                rootView = inflater.inflate(R.layout.dialog_debicheck_combo_success, container, false);

                rootView.findViewById(R.id.btn_positive).setOnClickListener(this::traceYesAction);
                break;

            // Each button is shown only when its text is non-empty, but listeners are attached
            // either way. Positive reports true and negative reports false.
            case OBS_MANDATORY:
                rootView = inflater.inflate(R.layout.dialog_yes_no, container, false);

                if (!TextUtils.isEmpty(message)) {
                    ((TextView) rootView.findViewById(R.id.dialog_message)).setText(message);
                }

                if (!TextUtils.isEmpty(firstButtonText)) {
                    ((Button) rootView.findViewById(R.id.btn_positive)).setVisibility(View.VISIBLE);
                    ((Button) rootView.findViewById(R.id.btn_positive)).setText(firstButtonText);
                } else {
                    ((Button) rootView.findViewById(R.id.btn_positive)).setVisibility(View.GONE);
                }

                rootView.findViewById(R.id.btn_positive).setOnClickListener(this::traceOkAction);

                if (!TextUtils.isEmpty(secondButtonText)) {
                    ((Button) rootView.findViewById(R.id.btn_negative)).setVisibility(View.VISIBLE);
                    ((Button) rootView.findViewById(R.id.btn_negative)).setText(secondButtonText);
                } else {
                    ((Button) rootView.findViewById(R.id.btn_negative)).setVisibility(View.GONE);
                }

                rootView.findViewById(R.id.btn_negative).setOnClickListener(this::traceDismissAction);
                break;

            // The CustomPdfView button passes itself to pdfCallback with true and leaves the
            // dialog open. The save-for-later button only dismisses, with no callback.
            case DOS_DOCUMENT:
                rootView = inflater.inflate(R.layout.dialog_dos_document, container, false);
                ((TextView) rootView.findViewById(R.id.dialog_title)).setText(title);
                ((CustomPdfView) rootView.findViewById(R.id.dialog_button)).init(null, ActionType.DEBIT_ORDER_SWITCHING, null);
                rootView.findViewById(R.id.dialog_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            pdfCallback.onPdfAction(true, (CustomPdfView) rootView.findViewById(R.id.dialog_button));
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                rootView.findViewById(R.id.btn_positive_save_for_later).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                break;
            // Here the listener receives the result before the dialog is dismissed, the reverse of
            // the order in the other branches.
            case DOS_SAVE_FOR_LATER:
                rootView = inflater.inflate(R.layout.dialog_dos_save_for_later, container, false);

                rootView.findViewById(R.id.btn_positive_save_for_later).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            dialogListener.onResult(true, requestCode);
                            getDialog().dismiss();
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // Title and description with the usual fallback. Positive reports true and negative
            // reports false.
            case REMOVE:
                rootView = inflater.inflate(R.layout.dialog_remove, container, false);

                if (!TextUtils.isEmpty(title))
                    ((TextView) rootView.findViewById(R.id.dialog_title_remove)).setText(title);

                if (!TextUtils.isEmpty(message)) {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(message);
                } else {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(fallbackMessage);
                }

                rootView.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // Same as REMOVE, plus the value argument shown in dialog_benefit_value.
            case REMOVE_BENEFIT:
                rootView = inflater.inflate(R.layout.dialog_remove_benefit, container, false);

                if (!TextUtils.isEmpty(title))
                    ((TextView) rootView.findViewById(R.id.dialog_title_remove)).setText(title);

                if (!TextUtils.isEmpty(message)) {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(message);
                } else {
                    ((TextView) rootView.findViewById(R.id.dialog_description)).setText(fallbackMessage);
                }

                if (!TextUtils.isEmpty(value)) {
                    ((TextView) rootView.findViewById(R.id.dialog_benefit_value)).setText(value);
                } else {
                    ((TextView) rootView.findViewById(R.id.dialog_benefit_value)).setText(value);
                }

                rootView.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
            // Title, value as body and message each go in their own view, with both caller button
            // texts. Positive reports true and negative reports false.
            case EXTRAMEMBER:
                rootView = inflater.inflate(R.layout.dialog_new_extramember, container, false);

                ((ImageView) rootView.findViewById(R.id.dialog_header_img)).setImageResource(R.drawable.ic_logo);
                ((TextView) rootView.findViewById(R.id.dialog_title)).setText(title);
                ((TextView) rootView.findViewById(R.id.dialog_title)).setTextColor(getResources().getColor(R.color.red_alert_regular));
                ((TextView) rootView.findViewById(R.id.dialog_body)).setText(value);
                ((TextView) rootView.findViewById(R.id.dialog_message)).setText(message);
                ((Button) rootView.findViewById(R.id.btn_dialog_positive)).setText(firstButtonText);
                ((Button) rootView.findViewById(R.id.btn_dialog_negative)).setText(secondButtonText);

                rootView.findViewById(R.id.btn_dialog_positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(true, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });

                rootView.findViewById(R.id.btn_dialog_negative).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpTracer.traceViewClick(v);
                        try {
                            getDialog().dismiss();
                            dialogListener.onResult(false, requestCode);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
                break;
        }

        // The view just inflated by the matching branch.
        return rootView;
    }

    /**
     * Each trace method wraps one handler in the same click trace as the inline listeners, so that
     * a method reference can be passed straight to setOnClickListener.
     */
    private void traceApproveAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onApprovePressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void onApprovePressed(View view) {
        getDialog().dismiss();
        dialogListener.onResult(true, requestCode);
    }

    private void traceSkipAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onSkipPressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Reports true with the literal 9 rather than requestCode.
     */
    public final void onSkipPressed(View view) {
        getDialog().dismiss();
        dialogListener.onResult(true, 9);
    }

    private void traceDeclineAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onDeclinePressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void onDeclinePressed(View view) {
        getDialog().dismiss();
        dialogListener.onResult(false, requestCode);
    }

    private void traceYesAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onYesPressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void onYesPressed(View view) {
        getDialog().dismiss();
        dialogListener.onResult(true, requestCode);
    }

    private void traceOkAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onOkPressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void onOkPressed(View view) {
        getDialog().dismiss();
        dialogListener.onResult(true, requestCode);
    }

    private void traceSaveAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onSavePressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void onSavePressed(View view) {
        getDialog().dismiss();
        dialogListener.onResult(true, requestCode);
    }

    private void traceRejectAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onRejectPressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void onRejectPressed(View view) {
        getDialog().dismiss();
        dialogListener.onResult(false, requestCode);
    }

    private void traceDismissAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onDismissPressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void traceCancelAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onCancelPressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void traceConfirmAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onConfirmPressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void traceInputCancelAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onInputCancelPressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void traceSelectionAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onDeclineReasonConfirmed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void traceSelectionCancelAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onDeclineReasonCancelled(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void traceDropDownAction(CustomSingleOptionDropDown singleOptionAlert, View view) {
        HttpTracer.traceViewClick(view);
        try {
            onCancelReasonConfirmed(singleOptionAlert, view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void traceOptionalDismissAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onOptionalDismissPressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void traceRetryAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onRetryPressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void tracePositiveAmountAction(View view) {
        HttpTracer.traceViewClick(view);
        try {
            onPositiveAmountPressed(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Has three outcomes. A visible field that passes validateAmount sends the typed text. A
     * hidden field sends the stored amount unchanged. A visible field that fails leaves the dialog
     * open with its error shown and sends nothing.
     */
    public final void onPositiveAmountPressed(View view) {
        if (inputField.getVisibility() == View.VISIBLE && validateAmount()) {
            String inputAmount = inputField.getText();
            getDialog().dismiss();
            inputCallback.onInputResult(true, inputAmount);
        } else if (inputField.getVisibility() == View.GONE) {
            getDialog().dismiss();
            inputCallback.onInputResult(true, amount);
        }
    }

    /**
     * Adds up the result of each applyValidationResult call, so one failed check makes the sum
     * non-zero. Example: with requestAmount "500", minAmount "50" and input "600", the upper bound
     * fails; "20" fails the lower bound; "50" and "500" pass, because both bounds are inclusive.
     */
    public final boolean validateAmount() {
        int result = 0;

        // Empty input is passed as failing, with the cannot_request_zero text. Non-empty text that
        // BigDecimal cannot parse, such as one with a comma, throws NumberFormatException.
        if (TextUtils.isEmpty(inputField.getText())) {
            result += inputField.applyValidationResult(inputField.getText().length() == 0, getString(R.string.cannot_request_zero));
        } else {
            BigDecimal inputAmount = new BigDecimal(inputField.getText());

            // requestAmount and minAmount are parsed as stored, so they must be plain decimal
            // strings. compareTo ignores scale, so 500 and 500.00 count as equal. An empty bound
            // is skipped.
            if (!TextUtils.isEmpty(requestAmount))
                result += inputAmount.compareTo(new BigDecimal(requestAmount)) > 0 ? inputField.applyValidationResult(true, getString(R.string.cannot_request_more)) : 0;

            if (!TextUtils.isEmpty(minAmount))
                result += inputAmount.compareTo(new BigDecimal(minAmount)) < 0 ? inputField.applyValidationResult(true, getString(R.string.cannot_request_less)) : 0;
        }
        return result == 0;
    }

    /**
     * onResult carries the yes-or-no meaning of the button pressed. onRetryCloseRequested and
     * onHomeRequested come only from the GENERIC layout's retry and home routes.
     */
    public interface DialogListener {
        void onResult(boolean isPositive, int requestCode);

        void onRetryCloseRequested(int requestCode);

        void onHomeRequested(int requestCode);
    }

    public interface EmailCallback {
        void onEmailEntered(String email);
    }

    public interface PdfCallback {
        void onPdfAction(boolean state, CustomPdfView pdf);
    }

    public interface TextCallback {
        void onTextEntered(String text);
    }

    public interface SmsCallback {
        void onSmsEntered(String sms);
    }

    public interface InputCallback {
        void onInputResult(boolean isPositive, String input);
    }

    /**
     * The item is null when the decline is cancelled.
     */
    public interface SelectionCallback {
        void onSelectionResult(boolean isPositive, GenericKeyValueItem selectedItem);
    }

    public interface MessageCallback {
        void onMessageTapped(Message message);
    }

    public final void onCancelPressed(View v) {
        getDialog().dismiss();
        dialogListener.onResult(false, requestCode);
    }

    public final void onDismissPressed(View v) {
        getDialog().dismiss();
        dialogListener.onResult(false, requestCode);
    }

    /**
     * Validates the drop-down found in rootView, then reads the selected item from the one passed
     * in, which SHAPME_CANCEL looks up with the same id. An invalid choice keeps the dialog open.
     */
    public final void onCancelReasonConfirmed(CustomSingleOptionDropDown singleOptionAlert, View updated_view) {
        if (((CustomSingleOptionDropDown) rootView.findViewById(R.id.dialog_shapme_single_option_drop_down)).validate()) {
            getDialog().dismiss();
            selectionCallback.onSelectionResult(true, (GenericKeyValueItem) singleOptionAlert.getSelectedSpinnerItem());
        }
    }

    /**
     * Unlike the other handlers, this checks getDialog for null, and it sends no callback.
     */
    public final void onOptionalDismissPressed(View view) {
        if (getDialog() != null)
            getDialog().dismiss();
    }

    /**
     * Used by the button of an empty MAIL_MESSAGES list, and reports true.
     */
    public final void onRetryPressed(View v) {
        getDialog().dismiss();
        dialogListener.onResult(true, requestCode);
    }

    /**
     * Cancelling the amount dialog reports false with an empty string, never the stored amount.
     */
    public final void onInputCancelPressed(View v) {
        getDialog().dismiss();
        inputCallback.onInputResult(false, "");
    }

    /**
     * A failed validation leaves the dialog open. Success sends the selected item cast to
     * GenericKeyValueItem, so the drop-down's items must be of that type.
     */
    public final void onDeclineReasonConfirmed(View updated_view) {
        CustomSingleOptionDropDown singleOption = rootView.findViewById(R.id.dialog_shapme_decline_single_option_drop_down);

        if (singleOption.validate()) {
            getDialog().dismiss();
            selectionCallback.onSelectionResult(true, (GenericKeyValueItem) singleOption.getSelectedSpinnerItem());
        }
    }

    public final void onDeclineReasonCancelled(View updated_view) {
        getDialog().dismiss();
        selectionCallback.onSelectionResult(false, null);
    }

    private void onConfirmPressed(View updated_view) {
        getDialog().dismiss();
        dialogListener.onResult(true, requestCode);
    }

    /**
     * Reads the font asset path from index 13 of the R.styleable.ContentText attributes in the
     * given style. It returns null when the style sets no font, or when loading fails. The
     * TypedArray is always recycled.
     */
    public final Typeface loadTypeface(int id) {
        TypedArray a = null;
        Typeface tf = null;

        try {
            a = getContext().obtainStyledAttributes(id, R.styleable.ContentText);

            String font = a.getString(13);
            if (font != null) {
                tf = Typeface.createFromAsset(getContext().getAssets(), font);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null)
                a.recycle();
        }
        return tf;
    }

    /**
     * Each constant picks one branch of onCreateView. REWARDS and CANCEL_WHITE have no branch of
     * their own and get the GENERIC layout.
     */
    public enum DialogType {
        GENERIC, ADD, REMOVE, DEBICHECK, LOGOUT, EMAIL, SAVE_CHANGES, STOP_OR_DISPUTE,
        REGISTER,REGISTER_WITH_FENSATIA,REGISTER_WITH_FENSATIA_FAIL,REGISTER_WITH_FENSATIA_POLLING,FENSATIA_AUTH,
        SMS, MAIL, MAIL_MESSAGES, CREDIT_LOANS, VALUE_ADDS, OPAQUE, EXTRAMEMBER,
        CANCEL_WHITE, CREDIT_OVERDRAFT, ACCOUNT_BLOCK, COMPLIANCE_FICA, NONE_POLLING, DEBICHECK_ERROR, REWARDS, CUSTOM, DOS_DOCUMENT, DOS_SAVE_FOR_LATER, DEBICHECK_COMBO_SUCCESS, OBS_MANDATORY,
        SELVONOR_DEREGISTER, SELVONOR_CAMERA_PERMISSION, SELVONOR_APPROVE_AMOUNT, SHAPME_DECLINE, SHAPME_CANCEL, REMOVE_BENEFIT
    }

    /**
     * Read only by the GENERIC layout, and by CUSTOM for CUSTOM_ONE_BUTTON. In GENERIC it sets
     * both the button labels and what each button does.
     */
    public enum DialogNavigationType {
        RETRY_AND_BACK, RETRY_AND_HOME, NEW_RETRY_AND_HOME, RETRY_AND_CLOSE,
        NEW_REVERSED_RETRY_AND_CLOSE, HOME_AND_CLOSE, ONLY_CANCEL, ONLY_CLOSE,
        ONLY_CONFIRM, ONLY_DONE, ONLY_HOME, ONLY_BACK, CUSTOM_ONE_BUTTON, CUSTOM_TWO_BUTTON, CUSTOM_ZERO_BUTTON, CUSTOM_ONE_BUTTON_WHITE
    }

    /**
     * Window.requestFeature must be called before the window receives its content, which
     * DialogFragment adds after this method returns. Calling it later throws.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Copies every argument into fields before onCreateView runs. getArguments is used without a
     * null check, so the fragment must come from one of the factories.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dialogType is null when the factory did not store it, and navigationType then keeps its
        // default. onCreateView branches on both.
        dialogType = (DialogType) getArguments().getSerializable("dialogType");
        if (getArguments().containsKey("dialogNavigationType")) {
            navigationType = (DialogNavigationType) getArguments().getSerializable("dialogNavigationType");
        }
        hasIcon = getArguments().getBoolean("icon");
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        value = getArguments().getString("value");
        firstButtonText = getArguments().getString("firstButtonString");
        secondButtonText = getArguments().getString("secondButtonString");
        name = getArguments().getString("name");
        requestAmount = getArguments().getString("requestAmount");
        amount = getArguments().getString("amount");
        minAmount = getArguments().getString("minAmount");
        reference = getArguments().getString("reference");
        fromShapId = getArguments().getString("fromShapID");
        // getInt returns 0 when the key is missing, so transactionType becomes 0 here, never null.
        transactionType = getArguments().getInt("transactionType");

        if (getArguments().containsKey("responseObject")) {
            responseObject = (ResponseObject) getArguments().getSerializable("responseObject");
        }

        // These guarded reads keep the field defaults when a key is missing: null for the objects
        // and subtitle, 0 for the ids.
        if (getArguments().containsKey("arrayObject")) {
            arrayObjects = (ArrayList<Object>) getArguments().getSerializable("arrayObject");
        }

        if (getArguments().containsKey("customIdImage")) {
            imageId = getArguments().getInt("customIdImage");
        }

        if (getArguments().containsKey("customIdLayout")) {
            layoutId = getArguments().getInt("customIdLayout");
        }

        if (getArguments().containsKey("customIdStyleTitle")) {
            titleStyleId = getArguments().getInt("customIdStyleTitle");
        }

        if (getArguments().containsKey("customIdStyleSubTitle")) {
            subTitleStyleId = getArguments().getInt("customIdStyleSubTitle");
        }

        if (getArguments().containsKey("subTitle")) {
            subTitle = getArguments().getString("subTitle");
        }

        isError = getArguments().getBoolean("isError");
    }

    /**
     * The window is stretched to the full screen with a transparent background, so only the
     * inflated layout's own drawing shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Runs on every start and turns off back-key and outside-tap closing on the Dialog
            // itself.
            dialog.setCancelable(false);
        }
    }

    /**
     * Only the first string is used. It is parsed with Integer.valueOf as an index into the full
     * session message list, not the filtered list the pager shows. A non-numeric string throws
     * NumberFormatException, an index past the end throws IndexOutOfBoundsException, and
     * messageCallback must be set.
     */
    @Override
    public void onStringsSelected(String position, String p2, String p3) {
        if (SessionState.getInstance().getMessages() != null && SessionState.getInstance().getMessages().size() > 0)
            messageCallback.onMessageTapped(SessionState.getInstance().getMessages().get(Integer.valueOf(position)));
    }

    // Sizes the pager header so the tallest message fits.
    public final void adjustMessageHeight(ArrayList<Message> messageList) {
        // Each message's height is its subject, a dimen_8 gap, its summary, an optional footer cut
        // to one line, and a trailing dimen_24, all measured with the same side padding. The
        // largest total wins. Example: a subject of 44, a gap of 8, a summary of 96, a footer of
        // 18 and 24 extra give 190 pixels.
        int maxHeight = 0;
        for (Message message : messageList) {
            int minContentPadding = requireContext().getResources().getDimensionPixelSize(R.dimen.dimen_8);
            int dimensionTitle = requireContext().getResources().getDimensionPixelSize(R.dimen.text_size_16);
            // Both typefaces are loaded from bundled assets on each pass of the loop.
            // createFromAsset throws if an asset is missing.
            Typeface fontHeader = Typeface.createFromAsset(requireContext().getAssets(), "fonts/Montserrat-Medium.ttf");

            int dimensionDescription = requireContext().getResources().getDimensionPixelSize(R.dimen.text_size_12);
            Typeface fontDescription = Typeface.createFromAsset(requireContext().getAssets(), "fonts/Montserrat-Regular.ttf");

            int messageHeaderPadding = requireContext().getResources().getDimensionPixelSize(R.dimen.dimen_16);

            // Summaries longer than 200 characters are cut to their first 200 plus an ellipsis
            // before measuring, so a 250-character summary is measured as 201 characters.
            String summary = !TextUtils.isEmpty(message.getSummary()) && message.getSummary().length() > 200 ? message.getSummary().substring(0, 200) + "\u2026" : message.getSummary();
            int finalHeight =
                    measureTextHeight(requireContext(), message.getSubject(), dimensionTitle, fontHeader, messageHeaderPadding, null) +
                            minContentPadding + measureTextHeight(requireContext(), summary, dimensionDescription, fontDescription, messageHeaderPadding, null) +
                            (TextUtils.isEmpty(message.getFooter()) ? 0 : measureTextHeight(requireContext(), message.getFooter(), dimensionDescription, fontDescription, messageHeaderPadding, 1)) +
                            requireContext().getResources().getDimensionPixelSize(R.dimen.dimen_24);

            if (finalHeight > maxHeight) {
                maxHeight = finalHeight;
            }
        }

        // The header inside view_pager gets the height through its existing LayoutParams. An empty
        // list would set 0, but MAIL_MESSAGES calls this only for a non-empty list.
        final View viewPager = rootView.findViewById(R.id.view_pager);
        final View page = viewPager.findViewById(R.id.header);
        page.getLayoutParams().height = maxHeight;
    }

}
