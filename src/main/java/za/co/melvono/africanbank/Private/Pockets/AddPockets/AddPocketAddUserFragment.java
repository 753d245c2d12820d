/*
 * Screen explaining how to add a user to the selected pocket. On view creation it binds views and
 * buttons and requests the "ADD_POCKET_ADD_USER" content group; a good response fills the title, a
 * word-by-word description, the image and a two-column list, while a failed or non-OK response
 * uses string resources instead. The secondary button sends a pockets-process check for the
 * selected product's number; a false success flag opens the manage-users activity, a true one
 * shows a one-button dialog, and a missing result shows the error dialog. The primary button
 * replaces this fragment with the done fragment and passes the navigation value on.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import app.session.SessionState;

import tracing.HttpTracer;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HtmlTextAdapter;
import app.view.callbacks.PocketsProcessesCheckView;
import app.network.api.MessageResolver;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomTypefaceSpan;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersStep1UserInformationActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsProcessesCheck;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsProcessesCheckPresenter;

public class AddPocketAddUserFragment extends BaseFragment implements PocketsProcessesCheckView, ContentGroupView {

    /**
     * Class identity hash, so it differs between runs; the same id tags the requests sent to both
     * presenters.
     */
    public static final Integer REQUEST_ID = AddPocketAddUserFragment.class.hashCode();

    /**
     * Cast from the inflated layout in onCreateView; it supplies the showLoading and hideLoading
     * used by the presenter callbacks.
     */
    public SuperRelativeLayout rootLayout;

    /**
     * Both presenters are assigned by the generated binder, which is why they are package-private.
     */
    @InjectPresenter
    PocketsProcessesCheckPresenter pocketsProcessesCheckPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    public TextView titleView;
    public ConstraintLayout contentContainer;
    public Flow wordFlow;
    public ImageView contentImage;
    public RecyclerView contentList;
    /**
     * Read from the arguments in onViewCreated and only used to build the done fragment.
     */
    public ActionType navigation;

    /**
     * Navigation goes into the arguments bundle, which the fragment manager keeps across
     * recreation, rather than into a field.
     */
    public static AddPocketAddUserFragment newInstance(ActionType navigation) {
        AddPocketAddUserFragment addPocketAddUser = new AddPocketAddUserFragment();
        Bundle args = new Bundle();
        args.putSerializable("NAVIGATION", navigation);
        addPocketAddUser.setArguments(args);
        return addPocketAddUser;
    }

    /**
     * Only the product number is sent; the other two request values are null. A product must
     * already be selected in SessionState, and the answer arrives in
     * onPocketsProcessesCheckReceived or onFailure.
     */
    public final void checkPocketsProcesses() {
        RequestPocketsProcessesCheck request = new RequestPocketsProcessesCheck(null, SessionState.getInstance().getSelectedProduct().getNumber(), null);
        pocketsProcessesCheckPresenter.submitRequest(REQUEST_ID,
                request);
    }

    /**
     * Must run after rootLayout is inflated, since every lookup goes through it; the content
     * callbacks later write into these fields.
     */
    private void initViews(){
        titleView = rootLayout.findViewById(R.id.tv_title);
        contentContainer = rootLayout.findViewById(R.id.info_container);
        wordFlow = rootLayout.findViewById(R.id.flow_words);
        contentImage = rootLayout.findViewById(R.id.imageview_add_user);
        contentList = rootLayout.findViewById(R.id.recycler_clues);


        bindSecondaryButton();
        bindNextButton();
    }

    private void bindNextButton() {
        Button nextButton = rootLayout.findViewById(R.id.button);
        nextButton.setOnClickListener(view -> onNextButtonClicked(this, view));
    }

    /**
     * Static wrapper so the click is traced; endViewClick sits in finally so tracing closes even
     * if navigation throws.
     */
    public static void onNextButtonClicked(AddPocketAddUserFragment addPocketAddUserFragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            addPocketAddUserFragment.navigateToDone(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * The view argument is not read; routing only needs the hosting activity and the navigation
     * value.
     */
    private void navigateToDone(View view) {
        WorkflowRouter.replaceFragment((BaseActivity)getActivity(), AddPocketDoneFragment.newInstance(navigation));
    }

    private void bindSecondaryButton() {
        Button secondaryButton = rootLayout.findViewById(R.id.secondary_button);
        secondaryButton.setOnClickListener(view -> onSecondaryButtonClicked(this, view));
    }

    /**
     * Same tracing wrapper as the next button, around the pocket check.
     */
    public static void onSecondaryButtonClicked(AddPocketAddUserFragment addPocketAddUserFragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            addPocketAddUserFragment.runPocketCheck(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void runPocketCheck(View view) {
        checkPocketsProcesses();
    }

    /**
     * Splits on single spaces and gives each word a trailing space, so "Add a user" becomes "Add
     * ", "a ", "user ". Two spaces in a row yield an empty token, which becomes a view holding
     * just a space; null or empty input adds nothing.
     */
    private void addTextWords(String description, boolean gradient){
        if(!TextUtils.isEmpty(description)){

            for(String word: description.split(" ")){
                addWordView(String.format("%s ", word), gradient);
            }
        }
    }

    /**
     * Each word is its own TextView so the Flow helper can wrap words across rows.
     */
    private void addWordView(String word, boolean gradient){

        TextView wordView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flow_word, rootLayout, false);
        // Flow references its children by id, so every word view needs a unique id before it is
        // registered.
        wordView.setId(View.generateViewId());

        if(gradient){

            SpannableString spannable = new SpannableString(word);
            // The typeface is loaded from assets again for each gradient word.
            final Typeface boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Bold.ttf");

            spannable.setSpan(new CustomTypefaceSpan("", boldTypeface),
                    0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            wordView.setText(spannable);

            // Width is measured after the text is set, so the gradient below runs from x 0 to
            // exactly the word's width.
            float width =  wordView.getPaint().measureText(word);

            // Three colour stops at 0, 0.52 and 1; CLAMP keeps the end colours past the measured
            // width.
            Shader textShader = new LinearGradient(0, 0, width, 0,
                    new int[]{ Color.parseColor("#C3D82D"),Color.parseColor("#5DC300"),Color.parseColor("#002b60")},
                    new float[]{ 0, 0.52f, 1}, Shader.TileMode.CLAMP);
            wordView.getPaint().setShader(textShader);
        } else
            wordView.setText(word);

        // The view has to be a child of the ConstraintLayout first; Flow then only records its id
        // and positions it.
        contentContainer.addView(wordView);
        wordFlow.addView(wordView);
    }

    /**
     * Each line is parsed on its own, but every word goes into the same Flow, so line breaks do
     * not start new rows. Only the first gradient pair in a line is handled. Example: "Add up to
     * <gradient>five users</gradient> today" gives plain "Add", "up", "to", gradient "five",
     * "users", then a lone space view and "today". An empty gradient pair makes substringBetween
     * return empty, so the whole line, tags included, is shown as plain words.
     */
    private void addDescription(String description) {
        for (String line : description.split("\n")) {

            String gradientValue = StringUtils.substringBetween(line, "<gradient>", "</gradient>");

            if (!TextUtils.isEmpty(gradientValue)) {

                // text before the gradient tag, without the separating space
                String noGradientParagraph = line.substring(0, Math.max(0, line.indexOf("<gradient>") - 1));
                addTextWords(noGradientParagraph, false);

                addTextWords(gradientValue, true);

                // The offset 11 is the length of "</gradient>", so the text resumes right after
                // the closing tag and keeps its leading space.
                String noGradientParagraph2 = line.substring(line.indexOf("</gradient>") + 11);
                addTextWords(noGradientParagraph2, false);
            } else {
                addTextWords(line, false);
            }
        }
    }

    /**
     * Answered by onGetContentGroupSuccess or onGetContentGroupFailed.
     */
    private void loadContentGroup() {
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(REQUEST_ID, "ADD_POCKET_ADD_USER"));
    }

    /**
     * A false success flag opens manage users; a true one shows the pockets_processes_check_failed
     * text with a close button, and the dialog listener ignores every callback. A null response or
     * result goes to onFailure with null message and error.
     */
    @Override
    public void onPocketsProcessesCheckReceived(ResponsePocketsProcessesCheck response) {
        if (response != null && response.getResult() != null) {
            if (!response.getResult().getSuccess()) {
                openManageUsers();
            } else {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.pockets_processes_check_failed), false, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestId) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestId) {
                    }

                    @Override
                    public void onResult(boolean success, int requestId) {
                    }
                }, getString(R.string.close));
            }
        } else
            onFailure(null, null);
    }

    /**
     * The selected product is read from SessionState again here and sent under "POCKET_TAG".
     */
    public final void openManageUsers() {

        Bundle bundle = new Bundle();
        bundle.putSerializable("POCKET_TAG", SessionState.getInstance().getSelectedProduct());
        WorkflowRouter.startActivityForResultWithFlags(getActivity(),
                646,
                ManageUsersStep1UserInformationActivity.class, bundle, null);

    }

    /**
     * Collects each non-empty <li> body with a lazy match; DOTALL lets an item span lines.
     * "<ul><li>A</li><li>B</li></ul>" gives ["A", "B"], shown in two columns. "<li></li>" is
     * skipped, and input without items leaves an empty list.
     */
    public final void populateList(String list) {

        List<String> listItems = new ArrayList<>();

        final Pattern pattern = Pattern.compile("<li>(.+?)</li>", Pattern.DOTALL);
        final Matcher matcher = pattern.matcher(list);

        while (matcher.find()) {
            listItems.add(matcher.group(1));
        }

        HtmlTextAdapter htmlTextAdapter = new HtmlTextAdapter((BaseActivity) getActivity(), listItems);
        contentList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        contentList.setAdapter(htmlTextAdapter);
    }

    /**
     * Shared error path for the presenters and for the missing-result case above.
     */
    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews then loadContentGroup: the content callbacks write into the views that
        // initViews looks up.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pockets_add_user_step_two, container, false);

        initViews();
        loadContentGroup();

        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }


    /**
     * Fallback content from string resources; the description still goes through the same gradient
     * parsing.
     */
    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        titleView.setText(Html.fromHtml(getContext().getResources().getString(R.string.add_pocket_add_user_title)));
        addDescription(getContext().getResources().getString(R.string.add_pocket_add_user_message));
        contentImage.setImageResource(R.drawable.ic_accounts_illustration);
        populateList(getContext().getResources().getString(R.string.add_pocket_add_user_list));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // Non-OK status or a null result uses the fallback, but an OK result with null content
        // leaves the views unfilled.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            if(response.getResult().getContent() != null){
                for (ResponseContent.ResponseContentResult res: response.getResult().getContent() ) {

                    // Only "ADD_USER" entries are applied and others are ignored; a second such
                    // entry would append its description words again.
                    switch (res.getContentId()){
                        case "ADD_USER":
                            // An empty title clears the text instead of keeping the previous one.
                            titleView.setText(!TextUtils.isEmpty(res.getTitle()) ? Html.fromHtml(res.getTitle()) : null);
                            if (!TextUtils.isEmpty(res.getDescription())) {
                                addDescription(res.getDescription());
                            }

                            Picasso.with(getContext())
                                    .load(!TextUtils.isEmpty(res.getContentImage().getUrl().getLarge()) ? res.getContentImage().getUrl().getLarge() : null)
                                    .into(contentImage);

                            if(res.getValueAsHtml() != null && !res.getValueAsHtml().isEmpty())
                                populateList(res.getValueAsHtml());
                    }
                }
            }

        } else
            onGetContentGroupFailed(null, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the hosting activity's help button, which sits outside this fragment's layout.
        if (getActivity() != null) {
            getActivity().findViewById(R.id.help_button).setVisibility(View.GONE);
        }

        if(getArguments() != null)
            navigation = (ActionType) getArguments().getSerializable("NAVIGATION");
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

}
