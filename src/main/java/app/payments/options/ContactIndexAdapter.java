/*
 * Supplies sticky alphabet headers for a contact list held by reference. Each row's header id is
 * the lowercased first character of the contact's name, so neighbouring contacts that start with
 * the same letter share one header, and the bound header shows that character uppercased.
 * Positions past the end of the list and empty names get header id 0.
 */
package app.payments.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import stickyheaders.StickyHeaderAdapter;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;

public class ContactIndexAdapter implements StickyHeaderAdapter<ContactIndexAdapter.LetterViewHolder> {

    private List<ResponseSelvonorContactList.Contact> contacts;

    public ContactIndexAdapter(List<ResponseSelvonorContactList.Contact> contacts) {
        this.contacts = contacts;
    }

    @Override
    public long getHeaderId(int position) {
        // Example: with three contacts, position 3 is past the last index, 2, so it returns 0
        // instead of throwing.
        if (position > contacts.size() - 1 || contacts.get(position).getName().isEmpty())
            return 0;

        return contacts.get(position).getName().toLowerCase().charAt(0);
    }

    @Override
    public LetterViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(za.co.melvono.africanbank.R.layout.row_alphabet_section_view_for_pay_recipients, parent, false);
        return new LetterViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(LetterViewHolder letterHolder, int position) {
        String label = contacts.get(position).getName().toUpperCase();
        // An empty name would make charAt(0) throw, so a single space is shown instead.
        if (label.isEmpty())
            label = " ";
        letterHolder.label.setText(label.charAt(0) + "");
    }

    public static class LetterViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public LetterViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(za.co.melvono.africanbank.R.id.alphabetText);
        }
    }
}
