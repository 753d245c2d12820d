/*
 * Supplies sticky section headers for a contact list. It groups rows by the first letter of each
 * contact's name and shows that letter in upper case in each header.
 */
package za.co.melvono.africanbank.Adapters.Buy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import stickyheaders.StickyHeaderAdapter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Objects.Contact;

public class ContactSearchAdapter implements StickyHeaderAdapter<ContactSearchAdapter.ContactHeaderViewHolder> {
    public List<Contact> contacts;

    public ContactSearchAdapter(List<Contact> contacts){
        this.contacts = contacts;
    }

    /**
     * The id is the character code of the lowercased first letter, so "anna" and "Anna" both give
     * 97 and share a header. Positions past the end and empty names all return 0 and fall into one
     * group. A null name throws.
     */
    @Override
    public long getHeaderId(int position) {
//       check if position is in the range of the list and that there is a name.
        if (position > contacts.size() - 1 || contacts.get(position).getName().isEmpty()){
            return 0;
        }
//       Get the alphabetical letter from the contact name to group our sticky headers
        return contacts.get(position).getName().toLowerCase().charAt(0);
    }

    @Override
    public ContactHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_search_header_item, parent, false);
        return new ContactHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(ContactHeaderViewHolder viewholder, int position) {
        // Unlike getHeaderId, there is no range check here, so position must be a valid index.
        String name = contacts.get(position).getName().toUpperCase();
        // For an empty name the header text is left unchanged rather than cleared.
        if (!name.isEmpty()){
            viewholder.headerText.setText("" + name.charAt(0));
        }
    }

    public static class ContactHeaderViewHolder extends RecyclerView.ViewHolder{

        public TextView headerText;

        public ContactHeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.headerText);
        }
    }

}
