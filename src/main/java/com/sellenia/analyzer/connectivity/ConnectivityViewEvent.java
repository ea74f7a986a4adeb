package com.sellenia.analyzer.connectivity;

/**
 * The connectivity screen's name for its click events; every ConnectivityClickEvent kind extends
 * it, so ConnectivityViewEvent.BackButtonClick is ConnectivityClickEvent.BackButtonClick.
 */
public abstract class ConnectivityViewEvent extends ConnectivityClickEvent {
}
