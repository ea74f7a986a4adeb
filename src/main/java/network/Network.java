package network;

/** A Wi-Fi network as the screens list it; see {@link Network2}. */
public abstract class Network {
}
