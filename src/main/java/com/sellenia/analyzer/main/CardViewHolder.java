/*
 * RecyclerView holder that wraps an ItemCardBinding's root view and keeps a
 * ChannelCriteriaChecker; its mutable currentCard starts null and must be set before
 * CardTypeMapper reads it.
 */
package com.sellenia.analyzer.main;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemCardBinding;

import wifi.criteria.ChannelCriteriaChecker;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final ItemCardBinding binding;
    public final ChannelCriteriaChecker gradingManager;

    public Card currentCard;

    public CardViewHolder(Context context, ItemCardBinding itemCardBinding, ChannelCriteriaChecker gradingManager) {
        super(itemCardBinding.root);
        this.binding = itemCardBinding;
        this.gradingManager = gradingManager;
    }
}
