/*
 * Shows the session's tag list as a scrolling list. onCreate sets the toolbar title, then
 * onCreateView inflates the layout, reads the tags from the SessionState singleton and binds them
 * through a StringListAdapter to a vertical LinearLayoutManager.
 */
package listing;

import app.session.SessionState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

import app.ui.voucher.StringListAdapter;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;

public class ListFragment extends BaseFragment {

    /**
     * Hash of the class object, so the value can differ between process runs.
     */
    public static final Integer classId = ListFragment.class.hashCode();
    public static final String simpleName = ListFragment.class.getSimpleName();
    public LinearLayout rootLayout;
    public SuperRecyclerView listView;
    public List<String> items;

    public static ListFragment newInstance() {
        Bundle args = new Bundle();
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

        showToolbarTitle(getString(R.string.tag_list_title_value));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootLayout = (LinearLayout) inflater.inflate(R.layout.fragment_tag_list, container, false);
        listView = (SuperRecyclerView) rootLayout.findViewById(R.id.tag_list_view);
        // Read each time the view is created, so a recreated view shows whatever tags the session
        // holds at that moment.
        items = SessionState.getInstance().getTags();
        StringListAdapter listAdapter = new StringListAdapter((BaseActivity) getActivity(), items);
        // With only a context, LinearLayoutManager lays items out vertically; it is set before the
        // adapter so the list can lay out its rows.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(listAdapter);
        return rootLayout;
    }
}
