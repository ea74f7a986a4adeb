package ethercodes;

import java.util.LinkedList;

/** The lines of /ethercodes.dat, one OUI prefix and vendor per line. */
public final class DomainProvider {
    public final LinkedList<String> lines;

    public DomainProvider(LinkedList<String> lines) {
        this.lines = lines;
    }
}
