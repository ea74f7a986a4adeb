package com.sellenia.analyzer.service

/**
 * What became of a connection attempt, as told to SidekickManager's state listener.
 */
enum class SidekickConnectionState {
    Connected,
    Disconnected,
    NotFound
}
