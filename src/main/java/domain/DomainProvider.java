package domain;

import app.regulatory.RegulatoryDomain;

/** The regulatory domain the channel views use: the one given, as it is. */
public final class DomainProvider {

    private DomainProvider() {
    }

    public static RegulatoryDomain resolve(RegulatoryDomain domain) {
        return domain;
    }

    public static RegulatoryDomain forRegulatoryDomain(RegulatoryDomain domain) {
        return domain;
    }

    public static RegulatoryDomain fromDomain(RegulatoryDomain domain) {
        return domain;
    }
}
