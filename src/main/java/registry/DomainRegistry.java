package registry;

import app.regulatory.RegulatoryDomain;

/** The regulatory domains the app starts from, registered when RegulatoryDomain is loaded. */
public final class DomainRegistry {
    public static RegulatoryDomain defaultDomain;
    public static RegulatoryDomain secondDomain;

    private DomainRegistry() {
    }

    public static void register(RegulatoryDomain defaultDomain, RegulatoryDomain secondDomain) {
        DomainRegistry.defaultDomain = defaultDomain;
        DomainRegistry.secondDomain = secondDomain;
    }
}
