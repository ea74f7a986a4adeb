/*
 * Provides a regulatory domain with no channels and no restrictions, labelled with a localized
 * "none" string; NONE is one shared instance.
 */
package app.regulatory;

import app.regulatory.model.ChannelSet;
import app.strings.LocaleStrings;

/** An empty RegulatoryDomain. */
public final class NullDomain extends RegulatoryDomain {
  public static final NullDomain NONE = new NullDomain();

  public NullDomain() {
    super(
        LocaleStrings.getString("NullRegulatoryDomain.none"),
        "None",
        "None",
        ChannelSet.emptySet,
        RestrictionSet.EMPTY);
  }
}
