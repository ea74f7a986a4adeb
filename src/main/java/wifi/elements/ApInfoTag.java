package wifi.elements;

/**
 * Tags of the entries in {@link ApInfoElement}, with their numbers on the air (the flag values of
 * Support.toFlagValue, in declaration order). Tags without a case in the parser are only logged;
 * NOT_INTERPRETED stands for any number not listed.
 */
public enum ApInfoTag {
    AP_DEVICE_ID(0),
    RADIO_INDEX(1),
    VIRTUAL_TSF_OFFSET(2),
    CONTROLLER_MAC_ADDRESS(4),
    CONTROLLER_IDX(5),
    ESS_PROFILE_IDX(9),
    ETHERNET_MAC(10),
    TAG_11(11),
    TAG_12(12),
    TAG_13(13),
    NOT_INTERPRETED(255);

    private final int flagValue;

    ApInfoTag(int flagValue) {
        this.flagValue = flagValue;
    }

    public int getFlagValue() {
        return flagValue;
    }
}
