/*
 * An RxJava Function that ignores the value it receives, apart from passing it to o_2.f, and
 * returns the CardType of the card currently bound to its CardViewHolder. Because currentCard is
 * read on each apply, the result follows the card held when an item arrives, not when the mapper
 * was built.
 */
package com.sellenia.analyzer.main;

import io.reactivex.rxjava3.functions.Function;

import we.o_2;

public final class CardTypeMapper<T, R> implements Function {

    public final CardViewHolder viewHolder;

    public CardTypeMapper(CardViewHolder cardViewHolder) {
        this.viewHolder = cardViewHolder;
    }

    @Override
    public final Object apply(Object unit) {
        CardType cardType;
        o_2.f(unit, "it");
        Card card = this.viewHolder.currentCard;
        if (card != null) {
            if (card instanceof Card.SignalQualityCard) {
                cardType = CardType.SignalQualityType.INSTANCE;
            } else if (card instanceof Card.ChannelQualityCard) {
                cardType = CardType.ChannelQualityType.INSTANCE;
            } else if (card instanceof Card.ConnectivityCard) {
                cardType = CardType.ConnectivityType.INSTANCE;
            } else if (card instanceof Card.InterferersCard) {
                cardType = CardType.InterferersType.INSTANCE;
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return cardType;
        }
        // No card has been bound to the holder yet.
        o_2.m("currentCard");
        // If the call above returns, throw null raises NullPointerException, so apply never yields
        // null.
        throw null;
    }
}
