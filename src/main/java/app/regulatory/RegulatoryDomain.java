/*
 * Models regulatory domains, each with a localized name, a country code, a domain code, a derived
 * channel set and a restriction set. The constructor keeps the given 20 MHz channels, then for
 * each wider bandwidth sends every input channel through a RegulatoryChannelFilter that fills a
 * shared eligible set, and merges that set into channels2. The static block builds sixteen domains
 * from channel lists and per-band restriction lists, sorts them by collated name with OTHER last,
 * and passes UNITED_STATES and EUROPE to DomainRegistry. forCountry then searches that sorted list
 * by country code.
 */
package app.regulatory;

import app.regulatory.model.Bandwidth;
import app.regulatory.model.Channel;
import app.regulatory.model.ChannelMath;
import app.regulatory.model.ChannelSet;
import app.strings.LocaleStrings;
import text.Texts;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import registry.DomainRegistry;

import static com.sellenia.ess.model.FrequencyBand.FIVE;
import static com.sellenia.ess.model.FrequencyBand.SIX;
import static com.sellenia.ess.model.FrequencyBand.TWO;
import static app.regulatory.model.Bandwidth.BW_160;
import static app.regulatory.model.Bandwidth.BW_20;
import static app.regulatory.model.Bandwidth.BW_40;
import static app.regulatory.model.Bandwidth.BW_80;

/**
  *Regulations differ from country to country, region to region. But have some common elements.
  */
public class RegulatoryDomain implements Comparable {

	/**
	 * Declared above the static block so that it is already set when the block's sort calls
	 * compareTo. It uses the default locale, so the order of DOMAINS follows both that locale and
	 * the localized names.
	 */
	public static Collator collator = Collator.getInstance();

	/**
	 * These four, OTHER and the two lists are assigned only in the static block. The other domains
	 * live only as locals there and can be reached only through the lists.
	 */
	public static final RegulatoryDomain AFRICA;
	public static final RegulatoryDomain EUROPE;
	public static final RegulatoryDomain JAPAN;
	public static final RegulatoryDomain UNITED_STATES;

	public static final RegulatoryDomain OTHER;

	/**
	 * The same fixed-size list that DOMAINS wraps, sorted in place by the static block. Its
	 * entries can still be replaced through set, and DOMAINS would show the change.
	 */
	public static final List<RegulatoryDomain> ALL_DOMAINS;
	/**
	 * A read-only view of the sorted list, with OTHER last.
	 */
	public static final List<RegulatoryDomain> DOMAINS;

	/**
	 * The localized display name. compareTo sorts on it, and equals and toString use it.
	 */
	public final String			name;
	/**
	 * The lookup key for forCountry and the only input to hashCode. OTHER's value is the empty
	 * string, so forCountry("") returns OTHER.
	 */
	public final String			countryCode;
	/**
	 * This is not unique: china, newZealand, singapore, uk and india all carry "BR" here. It is
	 * only compared in equals.
	 */
	public final String			domainCode;
	/**
	 * Holds the input's 20 MHz channels plus every wider channel the constructor derived. equals
	 * and getTwentyMhzChannels read this, not the input set.
	 */
	public final ChannelSet		channels2;

	/**
	 * This field is mutable and public. getRules returns the same object, so middleEast and EUROPE
	 * hold one shared RestrictionSet, and a change to it affects both.
	 */
	public RestrictionSet		rules;

	public RegulatoryDomain(final String name, final String countryCode, final String domain, ChannelSet channels, final RestrictionSet rules) {
		this.name		= name;
		this.countryCode= countryCode;
		this.domainCode	= domain;
		this.rules = rules;

		// start from the 20 MHz channels only
		ArrayList<Channel> twentyMhz = new ArrayList<>();
		// The loop casts each raw element to Channel, so a non-Channel entry in the input set
		// throws ClassCastException.
		for (Object o : channels.channels) {
			Channel channel = (Channel) o;
			if (BW_20.equals(channel.bandwidth)) {
				twentyMhz.add(channel);
			}
		}
		// c starts with only the 20 MHz entries. Each pass of the bandwidth loop below adds the
		// channels found for that width.
		ChannelSet c = new ChannelSet(new ChannelSet(twentyMhz).toList());

		for (Bandwidth b : Arrays.asList(BW_40, BW_80, BW_160)) {

			// Skips any bandwidth whose mhz field is above 160.
			if (160 >= b.mhz) {
				// A fresh set for each bandwidth. Every filter built for this bandwidth receives
				// the same set, and whatever it holds after the channel loop is merged into c.
				HashSet<Channel> eligible = new HashSet<>();
				// Every input channel is visited, whatever its width or band. The filter gets the
				// full input set and the rules to judge each candidate.
				for (Channel channel : channels.toList()) {

					int channelNumber = channel.number;

					RegulatoryChannelFilter filter = new RegulatoryChannelFilter(channel, b, channels, rules, eligible, channelNumber);

					int span = ChannelMath.channelCount(b);
					if (span == 1) {
						filter.checkChannel(channelNumber);
					} else {
						// The loop probes span numbers 4 apart, centred 2 below n plus half the
						// span. If span is 2 and n is 36, x=0 gives 36-2+4=38 and x=1 gives 34. If
						// span is 4, the probes are n+6, n+2, n-2 and n-6.
						for (int x = 0; x <= span - 1; x++) {
							filter.checkChannel(
									channelNumber - 2 + ((span/2-x) * 4)
							);
						}
					}
				}
				// Union accumulates the results, so channels2 ends up with the 20, 40, 80 and 160
				// MHz results together.
				c = c.union(new ChannelSet(eligible));
			} //if b<=160
		} //for b in list
		channels2 = c;
	}

	/**
	 * Looks the domain up by code instead of returning UNITED_STATES directly, so the result is
	 * whichever DOMAINS entry has country code "US".
	 */
	public static RegulatoryDomain getDefault(){
		return forCountry("US");
	}

    /**
     * A linear search of the sorted DOMAINS list where the first match wins. The country codes in
     * the list are all distinct, so the locale-dependent order does not change the result.
     */
    public static RegulatoryDomain forCountry(String countryCode){
        RegulatoryDomain domain = NullDomain.NONE;
		for(RegulatoryDomain d: DOMAINS){
			if(d.countryCode.equals(countryCode)) {
				domain = d;
				break;
			}
		}
		// FR and DZ have no entries of their own and fall back to EUROPE (code GB) and AFRICA
		// (code ZA). Any other unmatched code, null included, gets NullDomain.NONE rather than
		// null.
		if (NullDomain.NONE == domain){
			if ("FR".equals(countryCode)) {
				domain = EUROPE;
			} else {
				if ("DZ".equals(countryCode)){
					domain = AFRICA;
				}
			}
		}
		return domain;
	}

	/**
	 * OTHER is checked first on both sides, so it sorts after every other domain, and all the rest
	 * are ordered by collator on name. An argument that is not a RegulatoryDomain throws
	 * ClassCastException at the cast.
	 */
	@Override
	public final int compareTo(final Object d) {

		final RegulatoryDomain otherCountry = (RegulatoryDomain)d;

		return (OTHER.equals(this)) ? 1 : (OTHER.equals(d)) ? -1 :
			collator.compare(this.name, otherCountry.name);
	}

	/**
	 * The two objects must have the exact same class. Equality covers name, both codes and
	 * channels2 but not rules, so two domains that differ only in rules count as equal.
	 */
	@Override
	public final boolean equals(final Object o) {

		boolean fRet = false;

		if (null != o){

			if (o.getClass().equals(getClass())){

				RegulatoryDomain ic = (RegulatoryDomain)o;

				fRet =
					ic.name.equals(this.name) &&
					ic.countryCode.equals(this.countryCode) &&
					ic.domainCode.equals(this.domainCode) &&
					ic.channels2.equals(this.channels2);
			}
		}
		return fRet;
	}

	/**
	 * Filters channels2 back to its 20 MHz entries. middleEast passes this result to the
	 * constructor, which derives the wider channels again from these.
	 */
	public final ChannelSet getTwentyMhzChannels(){
		ArrayList<Channel> twentyMhz = new ArrayList<>();
		for (Object o : this.channels2.channels) {
			if (((Channel) o).bandwidth.equals(BW_20)) {
				twentyMhz.add((Channel) o);
			}
		}
        return new ChannelSet(twentyMhz);
	}

    /**
     * Returns the live object, not a copy of it.
     */
    public final RestrictionSet getRules(){
        return this.rules;
    }

	/**
	 * Uses only countryCode. Equal domains always share it, so this agrees with equals.
	 */
	@Override
	public final int hashCode() {
		return (int)this.countryCode.hashCode();
	}

	@Override
	public final String toString() {
		// For example, with countryCode "JP" the result is the localized name followed by "/JP".
		return Texts.concat3(this.name, "/", this.countryCode);
	}

	static {

		// Each domain follows the same steps: localized name, then base channel numbers united
		// with a shared 6 GHz set, then a RestrictionSet seeded for one band with channel numbers
		// added per band and bandwidth, and finally the constructor, which derives the wider
		// channels.
		final String afrString = LocaleStrings.getString("RegulatoryDomain.africa");

		final ChannelSet afrChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132,
				136, 140, 149, 153, 157, 161, 165).union(ChannelSet.channels6);
		final RestrictionSet afrRules = RestrictionSet.of(TWO, 5, 6, 7, 8, 9);
		afrRules.addRestriction(FIVE,BW_40, 38,46,54,62,102,110,118,126,134,151,159);
		afrRules.addRestriction(FIVE, BW_80, 42, 58, 106, 122, 155);
		afrRules.addRestriction(FIVE, BW_160, 50, 114);
		afrRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,179,187,195,203,211,219,227);
		afrRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		afrRules.addRestriction(SIX, BW_160, 15, 47, 79, 111, 143, 175, 207);

		AFRICA = new RegulatoryDomain(
				afrString,
				"ZA","ZA",
				afrChannels,
				afrRules
		);

		final String chinaString = LocaleStrings.getString("RegulatoryDomain.china");

		final ChannelSet chinaChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				36, 40, 44, 48, 52, 56, 60, 64, 149, 153, 157, 161, 165).union(ChannelSet.channels6);
		final RestrictionSet chinaRules = RestrictionSet.of(TWO, 5, 6, 7, 8, 9);
		chinaRules.addRestriction(FIVE,BW_40, 5,6,7,8,9,38,46,54,62,151,159);
		chinaRules.addRestriction(FIVE, BW_80, 155);
		// Called with a band and bandwidth but no channel numbers.
		chinaRules.addRestriction(FIVE, BW_160);
		chinaRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,179,187,195,203,211,219,227);
		chinaRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		chinaRules.addRestriction(SIX, BW_160, 15,47,79,111,143,175,207);

		// The country code "CN" and the domain code "BR" differ here. forCountry matches only on
		// the first.
		final RegulatoryDomain china = new RegulatoryDomain(
				chinaString,
				"CN","BR",
				chinaChannels,
				chinaRules
		);

		final String auString = LocaleStrings.getString("RegulatoryDomain.australia");

		final ChannelSet auChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 132, 136, 140, 144, 149, 153, 157, 161, 165)
				.union(ChannelSet.channels6);
		final RestrictionSet auRules = RestrictionSet.of(TWO, 5,6,7,8,9);
		auRules.addRestriction(FIVE, BW_40, 38,46,54,62,102,110,134,142,151,159);
		auRules.addRestriction(FIVE, BW_80, 42,58,106,138,155);
		auRules.addRestriction(FIVE, BW_160, 50);
		auRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,179,187,195,203,211,219,227);
		auRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		auRules.addRestriction(SIX, BW_160, 15,47,79,111,143,175,207);

		final RegulatoryDomain australia = new RegulatoryDomain(
				auString,
				"AU","AU",
				auChannels,
				auRules
		);

		final String caString = LocaleStrings.getString("RegulatoryDomain.canada");

		final ChannelSet caChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11,
				36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 132, 136, 140, 144, 149, 153, 157, 161, 165)
				.union(ChannelSet.channels6);
		final RestrictionSet caRules = RestrictionSet.of(TWO, 5,6,7,8,9);
		caRules.addRestriction(FIVE, BW_40, 38,46,54,62,102,110,118,126,134,142,151,159);
		caRules.addRestriction(FIVE, BW_80, 42,58,106,122,138,155);
		caRules.addRestriction(FIVE, BW_160, 50,114);
		caRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,179,187,195,203,211,219,227);
		caRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		caRules.addRestriction(SIX, BW_160, 15,47,79,111,143,175,207);

		final RegulatoryDomain canada = new RegulatoryDomain(
				caString,
				"CA","CA",
				caChannels,
				caRules
		);

		final String euString = LocaleStrings.getString("RegulatoryDomain.europe");

		final ChannelSet euChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 149, 153, 157, 161, 165)
				.union(ChannelSet.channels6Unii5);
		final RestrictionSet euRules = RestrictionSet.of(TWO, 3,4,5,6,7,8,9,10,11);
		euRules.addRestriction(FIVE, BW_40, 38,46,54,62,102,110,118,126,134,151,159);
		euRules.addRestriction(FIVE, BW_80, 42,58,106,122,155);
		euRules.addRestriction(FIVE, BW_160, 50,114);
		euRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91);
		euRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87);
		euRules.addRestriction(SIX, BW_160, 15,47,79);

		EUROPE = new RegulatoryDomain(
				euString,
				"GB","GB",
				euChannels,
				euRules
		);

		final String ilString = LocaleStrings.getString("RegulatoryDomain.israel");

		final ChannelSet ilChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				36, 40, 44, 48, 52, 56, 60, 64).union(ChannelSet.channels6);
		final RestrictionSet ilRules = RestrictionSet.of(TWO, 5,6,7,8,9);
		ilRules.addRestriction(FIVE, BW_40, 38, 46, 54, 62);
		ilRules.addRestriction(FIVE, BW_80, 42,58);
		ilRules.addRestriction(FIVE, BW_160, 50);
		ilRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,179,187,195,203,211,219,227);
		ilRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		ilRules.addRestriction(SIX, BW_160,15, 47,79,111,143,175,207);

		final RegulatoryDomain israel = new RegulatoryDomain(
				ilString,
				"IL","IL",
				ilChannels,
				ilRules
		);

		final String jpString = LocaleStrings.getString("RegulatoryDomain.japan");

		final ChannelSet jpChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
				36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144)
				.union(ChannelSet.channels6);
		final RestrictionSet jpRules = RestrictionSet.of(TWO, 5,6,7,8,9);
		jpRules.addRestriction(FIVE, BW_40, 38, 46, 54, 62, 102, 110, 118, 126, 134, 142);
		jpRules.addRestriction(FIVE, BW_80, 42, 58, 106, 122, 138);
		jpRules.addRestriction(FIVE, BW_160, 50,114);
		jpRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,179,187,195,203,211,219,227);
		jpRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		jpRules.addRestriction(SIX, BW_160, 15,47,79,111,143,175,207);

		JAPAN = new RegulatoryDomain(
				jpString,
				"JP","JP",
				jpChannels,
				jpRules
		);

		final String meString = LocaleStrings.getString("RegulatoryDomain.mexico");

		final ChannelSet mxChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11,
				36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144,
				149, 153, 157, 161, 165)
				.union(ChannelSet.channels6);
		final RestrictionSet mxRules = RestrictionSet.of(TWO, 5,6,7,8,9);
		mxRules.addRestriction(FIVE, BW_40, 38, 46, 54, 62, 102, 110, 118, 126, 134, 142, 151, 159);
		mxRules.addRestriction(FIVE, BW_80, 42, 58, 106, 122, 138, 155);
		mxRules.addRestriction(FIVE, BW_160, 50,114);
		mxRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,179,187,195,203,211,219,227);
		mxRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		mxRules.addRestriction(SIX, BW_160, 15,47,79,111,143,175,207);

		final RegulatoryDomain mexico = new RegulatoryDomain(
				meString,
				"MX","MX",
				mxChannels,
				mxRules
		);

		final String saString = LocaleStrings.getString("RegulatoryDomain.southAmerica");

		final ChannelSet saChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140,
				149, 153, 157, 161, 165)
				.union(ChannelSet.channels6);
		final RestrictionSet saRules = RestrictionSet.of(TWO, 5,6,7,8,9);
		saRules.addRestriction(FIVE, BW_40, 38, 46, 54, 62, 102, 110, 118, 126, 134, 151, 159);
		saRules.addRestriction(FIVE, BW_80, 42, 58, 106, 122, 155);
		saRules.addRestriction(FIVE, BW_160, 50,114);
		saRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,179,187,195,203,211,219,227);
		saRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		saRules.addRestriction(SIX, BW_160, 15,47,79,111,143,175,207);

		final RegulatoryDomain southAmerica = new RegulatoryDomain(
				saString,
				"BR","BR",
				saChannels,
				saRules
		);

		final String usString = LocaleStrings.getString("RegulatoryDomain.unitedStates");

		// Built with ofBand so that each group is tagged with its band explicitly, unlike the
		// ofNumbers calls of the other domains.
		final ChannelSet usChannels = ChannelSet.ofBand(TWO, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)
				.union(ChannelSet.ofBand(FIVE, 36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140,
					144, 149, 153, 157, 161, 165))
				.union(ChannelSet.channels6);
		// The United States, New Zealand and Singapore rules are seeded with FIVE instead of TWO,
		// and no TWO restriction is added for them afterwards.
		final RestrictionSet usRules = RestrictionSet.of(FIVE, 38,46,54,62,102,110,118,126,134,142,151,159);
		usRules.addRestriction(FIVE, BW_80, 42,58,106,122,138,155);
		usRules.addRestriction(FIVE, BW_160,50,114);
		usRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,
			179,187,195,203,211,219,227);
		usRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		usRules.addRestriction(SIX, BW_160, 15,47,79,111,143,175,207);

		UNITED_STATES = new RegulatoryDomain(
		usString,
		"US","US",
				usChannels,
				usRules
		);

		final String nzString = LocaleStrings.getString("RegulatoryDomain.newZealand");

		final ChannelSet nzChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144,
				149, 153, 157, 161, 165)
				.union(ChannelSet.channels6);
		final RestrictionSet nzRules = RestrictionSet.of(FIVE, 38, 46, 54, 62, 102, 110, 118, 126, 134, 142, 151, 159);
		nzRules.addRestriction(FIVE, BW_80, 42,58,106,122,138,155);
		nzRules.addRestriction(FIVE, BW_160,50,114);
		nzRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,179,187,195,203,211,219,227);
		nzRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		nzRules.addRestriction(SIX, BW_160, 15,47,79,111,143,175,207);

		final RegulatoryDomain newZealand = new RegulatoryDomain(
				nzString,
				"NZ","BR",
				nzChannels,
				nzRules
		);

		final String sgString = LocaleStrings.getString("RegulatoryDomain.singapore");

		final ChannelSet sgChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144,
				149, 153, 157, 161, 165)
				.union(ChannelSet.channels6);
		final RestrictionSet sgRules = RestrictionSet.of(FIVE, 38, 46, 54, 62, 102, 110, 118, 126, 134, 142, 151, 159);
		sgRules.addRestriction(FIVE, BW_80, 42, 58, 106, 122, 138, 155);
		sgRules.addRestriction(FIVE, BW_160,114);
		sgRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,179,187,195,
			203,211,219,227);
		sgRules.addRestriction(SIX, BW_80,  7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		sgRules.addRestriction(SIX, BW_160, 15,47,79,111,143,175,207);

		final RegulatoryDomain singapore = new RegulatoryDomain(
				sgString,
				"SG","BR",
				sgChannels,
				sgRules
		);

		final String meString2 = LocaleStrings.getString("RegulatoryDomain.middleEast");

		// This must come after EUROPE is built. It takes EUROPE's 20 MHz channels and EUROPE's own
		// RestrictionSet object, not a copy of it.
		final RegulatoryDomain middleEast = new RegulatoryDomain(
				meString2,
				"SE","SE",
				EUROPE.getTwentyMhzChannels(),
				EUROPE.getRules()
		);

		final String ukString = LocaleStrings.getString("RegulatoryDomain.uk");

		final ChannelSet ukChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144,
				149, 153, 157, 161, 165)
				.union(ChannelSet.channels6Unii5);
		final RestrictionSet ukRules = RestrictionSet.of(TWO, 3,4,5,6,7,8,9,10,11);
		ukRules.addRestriction(FIVE, BW_40, 38,46,54,62,102,110,118,126,134,142,151,159);
		ukRules.addRestriction(FIVE, BW_80,42,58,106,122,138,155);
		ukRules.addRestriction(FIVE, BW_160, 50,114);
		ukRules.addRestriction(SIX, BW_40, 3,11, 19,27,35,43,51,59,67,75,83,91);
		ukRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87);
		ukRules.addRestriction(SIX, BW_160,15,47,79);

		final RegulatoryDomain uk = new RegulatoryDomain(
				ukString,
			"UK","BR",
			ukChannels,
			ukRules
		);

		final String indString = LocaleStrings.getString("RegulatoryDomain.India");

		final ChannelSet indChannels = ChannelSet.ofNumbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
				36, 40, 44, 48, 52, 56, 60, 64,
				149, 153, 157, 161, 165)
				.union(ChannelSet.channels6);
		final RestrictionSet indRules = RestrictionSet.of(TWO, 3,4,5,6,7,8,9,10,11);
		indRules.addRestriction(FIVE, BW_40,38,46,54,62, 151,159);
		indRules.addRestriction(FIVE, BW_80, 42,58,106,122, 138,155);
		indRules.addRestriction(FIVE, BW_160, 50);
		indRules.addRestriction(SIX, BW_40, 3,11,19,27,35,43,51,59,67,75,83,91,99,107,115,123,131,139,147,155,163,171,179,187,195,203,211,219,227);
		indRules.addRestriction(SIX, BW_80, 7,23,39,55,71,87,103,119,135,151,167,183,199,215);
		indRules.addRestriction(SIX, BW_160,15,47,79,111,143,175,207);

		final RegulatoryDomain india = new RegulatoryDomain(
				indString,
			"IN","BR",
			indChannels,
			indRules
		);

		final String noString = LocaleStrings.getString("RegulatoryDomain.other");

		// OTHER gets empty codes, ChannelSet.allChannels and RestrictionSet.EMPTY. It has to be
		// assigned before the sort, because compareTo calls OTHER.equals.
		OTHER = new RegulatoryDomain(noString, "", "", ChannelSet.allChannels, RestrictionSet.EMPTY);

		// The order written here does not matter, because the list is sorted in place two steps
		// below. Arrays.asList permits that in-place sort.
		final List<RegulatoryDomain> l = Arrays.asList(
				AFRICA, china, australia, canada,
				EUROPE, israel, JAPAN, mexico,
				southAmerica, UNITED_STATES, newZealand, singapore,
				middleEast, uk, india, OTHER
		);
		ALL_DOMAINS = l;
		// Registration runs before the sort. It receives the two domain objects, not the list.
		DomainRegistry.register(UNITED_STATES, EUROPE);
		// Sorting l also reorders DOMAINS, because DOMAINS is created as a view of this same list.
		Collections.sort(ALL_DOMAINS);

		DOMAINS = Collections.unmodifiableList(l);
	}

	/** The United States domain, set once the static block has built it. */
	public static final RegulatoryDomain US = UNITED_STATES;

	/** The domain registered first with DomainRegistry: the United States. */
	public static RegulatoryDomain defaultDomain() {
		// Unlike getDefault, this does no search of DOMAINS. It returns whatever DomainRegistry
		// currently holds in that field.
		return DomainRegistry.defaultDomain;
	}
}
