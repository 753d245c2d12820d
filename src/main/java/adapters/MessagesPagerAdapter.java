/*
 * Supplies ViewPager pages for a list of messages. instantiateItem inflates one page per message,
 * adds it to the container and returns the view itself as the page key. isViewFromObject matches
 * that key by identity, and destroyItem removes it. getMessage gives callers bounds-checked
 * access, while getCount sizes the pager.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

import za.co.melvono.africanbank.Objects.Message;
import za.co.melvono.africanbank.R;

/**
 * The messages slider, one page per message showing its subject and summary.
 */
public class MessagesPagerAdapter extends PagerAdapter {

    public final Context context;
    /**
     * Held by reference; the pager learns of a changed list through notifyDataSetChanged.
     */
    public final ArrayList<Message> messages;

    public MessagesPagerAdapter(Context context, ArrayList<Message> messages) {
        this.context = context;
        this.messages = messages;
    }

    /**
     * Null for a position outside the list, or when there is no list.
     */
    public Message getMessage(int position) {
        // With three messages, positions 0 to 2 return entries, and -1 or 3 return null.
        if (messages == null || position < 0 || position >= messages.size()) {
            return null;
        }
        return messages.get(position);
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem uses the page view as its own key, so an identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_no_icon, container, false);
        Message message = messages.get(position);
        ((TextView) view.findViewById(R.id.tv_custom_message_title)).setText(message.getSubject());
        ((TextView) view.findViewById(R.id.tv_custom_message_text)).setText(message.getSummary());
        // A PagerAdapter must add its page to the container itself; the returned object is only
        // the key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view, so it can be cast back and removed directly.
        container.removeView((View) object);
    }
}
