/*
 * Wraps a conversation list row and hides its view as soon as the holder is built, so this header
 * row takes no space in the list.
 */
package xyz.solmevik.sicilly.views.home.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ConversationHeaderHolder extends RecyclerView.ViewHolder {

    public ConversationHeaderHolder(View itemView) {
        super(itemView);
        itemView.setVisibility(View.GONE);
    }
}
