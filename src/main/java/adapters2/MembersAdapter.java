/*
 * Binds a list of members into cards showing first name, surname and relationship, with
 * alternating row backgrounds. Rows are read straight from the list handed to the constructor.
 */
package adapters2;

import androidx.core.content.ContextCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.Members;

public class MembersAdapter
    extends RecyclerSwipeAdapter<MembersAdapter.MemberViewHolder> {

  private List<Members> members;
  private BaseActivity context;
  private ApplicationProcess process;

  public MembersAdapter(BaseActivity context, List<Members> members, ApplicationProcess process) {
    this.context = context;
    this.members = members;
    this.process = process;
  }


  @Override
  public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_policy_item_details, parent, false);
    return new MemberViewHolder(holder);
  }

  @Override
  public void onBindViewHolder(MemberViewHolder holder, int position) {
    // The position must be within the list. The list is held by reference, so changes to it appear
    // only after the adapter is notified.
    Members member = members.get(position);

    holder.nameText.setText(member.getFirstNamePolicieSummary());
    holder.surnameText.setText(member.getSurname());
    holder.relationText.setText(member.getRelationshipType());

    // Even positions (0, 2, ...) get the grey background and odd ones the other colour. Both
    // branches set a colour, so a recycled row never keeps its previous one.
    if (position % 2 == 0)
      holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_car_background));
    else
      holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.continue_disabled));


  }

  @Override
  public int getItemCount() {
    return members.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getSwipeLayoutResourceId(int position) {
    return 0;
  }


  /**
   * Caches the three text views and the row layout that onBindViewHolder colours.
   */
  public class MemberViewHolder extends RecyclerView.ViewHolder {
    TextView nameText, surnameText, relationText;
    LinearLayout rowLayout;

    public MemberViewHolder(View itemView) {
      super(itemView);

      this.nameText = itemView.findViewById(R.id.member_name_text);
      this.surnameText = itemView.findViewById(R.id.member_surname_text);
      this.relationText = itemView.findViewById(R.id.member_relation_text);
      this.rowLayout = itemView.findViewById(R.id.layout_row);

    }
  }
}
