/*
 * Shows the contact-us menu as a three-column grid of content tiles loaded through
 * ContactsInfoPresenter, and opens a detail fragment when a tile is tapped. onCreateView inflates
 * the layout and asks the presenter for data unless contents are already held. onContactsInfo
 * stores the result, sets up the grid and binds the adapter. A failure shows a dialog whose retry
 * repeats the request. The instance is retained, so loaded contents stay on the object between
 * view recreations.
 */
package za.co.melvono.africanbank.Public.Login.Contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.callbacks.ExtendedContentListener;
import app.view.callbacks.ContactsInfoView;

import content.ExtendedContentAdapter;

import details.ContentDetailFragment;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ExtendedContent;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsInfo;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsInfoPresenter;

public class ContactsMenuFragment extends BaseFragment implements ContactsInfoView, ExtendedContentListener {

    /**
     * The hosting activity's fragment manager, captured in onCreateView. onContentSelected needs
     * it, so a tile tap can only be handled after the view has been created.
     */
    public FragmentManager fragmentManager;

    @InjectPresenter
    ContactsInfoPresenter contactsInfoPresenter;

    /**
     * Tag sent with every load request from this fragment; it is the class's hash code, so it is
     * the same for every instance within one process.
     */
    public static final Integer requestTag = ContactsMenuFragment.class.hashCode();

    public SuperRelativeLayout contentLayout;
    public RecyclerView recyclerView;
    public ArrayList<ExtendedContent> contents;
    public static Integer getRequestTag() {
        return requestTag;
    }

    public ExtendedContentAdapter adapter;

    /**
     * When contents is set, it builds the adapter over them. When contents is null, it issues a
     * fresh load instead, whose result comes back through onContactsInfo.
     */
    private void bindAdapter() {
        if (contents != null) {
            adapter = new ExtendedContentAdapter(contents, this);
            recyclerView.setAdapter(adapter);
        } else {
            contactsInfoPresenter.loadInfo(getRequestTag());
        }
    }

    public static ContactsMenuFragment newInstance() {
        return new ContactsMenuFragment();
    }

    @Override
    public void onContentSelected(ExtendedContent content) {
        ContentDetailFragment fragment = ContentDetailFragment.newInstance(content.getDescription(), content);
        // The detail fragment is added on top of this one rather than replacing it, and put on the
        // back stack, so the activity's up arrow pops it and returns here.
        fragmentManager.beginTransaction().addToBackStack(ContentDetailFragment.TAG).add(R.id.container, fragment).commit();
    }

    @Override
    public void onContactsInfo(ResponseContactsInfo response) {
        // A null response, a null result or an empty content list is ignored: no grid is set up
        // and no error dialog appears.
        if (response != null && response.getResult() != null && response.getResult().getContent().size() > 0) {
            contents = new ArrayList<>(response.getResult().getContent());
            recyclerView = (RecyclerView) contentLayout.findViewById(R.id.rvAdvertising);
            // Three columns, scrolling vertically, in normal order.
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(mLayoutManager);
            bindAdapter();
        }
    }

    @Override
    public void onContactsInfoFailed(String message, ErrorObj error) {
        // On retry the retry-and-back dialog reissues the same request with this fragment's tag;
        // the other two callbacks do nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean shouldProceed, int actionTag) {
                //Do nothing
            }

            @Override
            public void onRetryCloseRequested(int actionTag) {
                contactsInfoPresenter.loadInfo(getRequestTag());
            }

            @Override
            public void onHomeRequested(int actionTag) {
                //Do nothing
            }
        });
    }

    @Override
    public void hideLoading() {
        contentLayout.hideLoading();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set both here and in onCreate; retaining keeps fields such as contents when the activity
        // is recreated.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_offline_banking_home_layout, container, false);
        fragmentManager = getActivity().getSupportFragmentManager();

        // Skips the network call when contents survived on the retained instance.
        if (contents == null) {
            contactsInfoPresenter.loadInfo(requestTag);
        }
        return contentLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        showToolbarTitle(getString(R.string.contact_us));
    }

    @Override
    public void showLoading() {
        contentLayout.showLoading();
    }
}
