package vendors;

/**
 * Access point vendors that OuiVendor groups OUIs by. vendorName holds the names forEnum looks up
 * in the OUI database. The code names the vendors looked up by explicit names (CISCO, ARUBA ...);
 * the vendors behind the one- and two-letter constants are not named anywhere in it, so those
 * constants carry no name and get no OUIs.
 */
public enum ChannelDataIntentFactory {
    ADTRAN, ALCATEL_LUCENT, ARCADYAN, ARISTA, ARUBA, AVAYA, BROCADE, CISCO, CISCO_MERAKI,
    ENTERASYS, EXTREME_NETWORKS, FON, FORTINET, H3C, HEWLETT_PACKARD, HUAWEI, JUNIPER, LANCOM,
    MIST, MOTOROLA, NOKIA, ROUTERBOARD, RUCKUS, SAMSUNG, SIEMENS, THREE_COM, UBIQUITI, VIVATO,
    ZEBRA, ZYXEL,
    B, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Z, a0, b0, e, e0, f, f0, l, q;

    /** Vendor names to look up; empty when not known. */
    public final String[] vendorName = new String[0];
}
