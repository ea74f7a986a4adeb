/*
 * Keeps one of two unrelated kinds of content in an immutable class: either the child views of the
 * access point list item, or a set of rule tables keyed by vendor name. The no-argument
 * constructor builds the tables as Kotlin lists and maps of newly created rule objects. It stores
 * them in the ten Object fields, exposes the same objects under the rule-table names and leaves
 * the typed view fields null. The ten-argument constructor stores views in both the Object fields
 * and the typed fields and leaves the rule-table names null. inflate creates the view variant by
 * inflating the item layout and finding each child by id in a fixed order, failing on the first id
 * not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;

import app.apm.compare.ApmBandComparator;
import app.apm.compare.ApmSsidComparator;
import app.apm.compare2.ApmChannelComparator;
import app.apm.compare2.ApmRelationComparator;
import app.channel.ChannelComparator;
import app.comparators.AdjacentChannelComparator;
import app.comparators.ChannelOverlapComparator;
import app.comparison.ApPairComparator;
import app.dynamite.AppDatabases;
import app.fortinet.FortinetChannelRule;
import app.fortinet.FortinetComparator;
import app.fortinet.FortinetMacRule;
import app.interference2.ApInterferenceRule;
import app.matcher.ApmRule;
import app.matcher.LongRangeRule;
import app.matcher.LowNibbleRule;
import app.matcher.ProximityRule;
import app.mojo.MojoComparator;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.routerboard.RouterboardComparator;
import app.routerboard.RouterboardRule;
import app.util.Utils;
import app.vendor.ApComparator;
import app.vendor.VendorFilter;
import app.wifi.proximity.ProximityComparator;
import ap.compare.AdjacentMacComparator;
import ap.compare.MacPrefixComparator;
import ap.compare.UbiquitiMacComparator;
import ap.sort.BssidNeighborComparator;
import ap.sort.BssidPrefixComparator;
import apm.compare.ApmLooseComparator;
import apm.compare.ApmStrictComparator;
import braviza.AllowedStepRule;
import braviza.ChannelSpacingRule;
import braviza.FourStepRule;
import braviza.SameHighBitsRule;
import compare.FrameComparatorA;
import compare.FrameComparatorB;
import compare.FrameComparatorC;
import match.ApmComparator;
import wifi.channel.rules.ApChannelMatcher;
import wifi.channel.rules.ApMacPrefixMatcher;
import wifi.channel.rules.VendorChannelRule;
import wifi.compare.ChannelSetComparator;
import wifi.match.ApMatcher;
import wifi.match.StaticIdSource;
import wifi2.ApmDistanceComparator;
import wifi2.ApmPairComparator;
import wifi2.VendorSpec;

import java.util.Map;

// Holds either the views of an access point item or, when built with the
// no-argument constructor, the per-vendor rule tables in the same fields.
public final class AccessPointItemBinding {
   /**
    * In a rule-table instance these ten Object fields hold the lists and maps built in the
    * no-argument constructor; in a view binding each holds the view passed for the same name, so a
    * caller must cast to the type it expects.
    */
   @NonNull
   public final Object rootView;
   @NonNull
   public final Object apColor;
   @NonNull
   public final Object apName;
   @NonNull
   public final Object arrowImage;
   @NonNull
   public final Object channel;
   @NonNull
   public final Object channelBand;
   @NonNull
   public final Object lockImage;
   @NonNull
   public final Object signalNoiseRatio;
   @NonNull
   public final Object signalStrength;
   @NonNull
   public final Object ssid;

   /**
    * The rule tables under the names the vendor grouping reads. Set by the no-argument
    * constructor to the same objects as the fields above; null in a view binding.
    */
   public final Object defaultRules;
   /**
    * Same object as channelBand: a list of four maps from vendor name to rule list.
    */
   public final Object phase1Rules;
   /**
    * Same object as signalNoiseRatio: one map from vendor name to a single spec object.
    */
   public final Object vendorMatchers;
   /**
    * Same object as signalStrength: a list of three vendor maps.
    */
   public final Object phase2Rules;
   /**
    * Same object as ssid: a list holding one two-entry map.
    */
   public final Object phase3Rules;
   /**
    * Same object as arrowImage: a list of two vendor maps.
    */
   public final Object phase4Rules;
   /**
    * Same object as lockImage: one map from three vendors to rule lists.
    */
   public final Object mergeRules;
   /**
    * Same object as apColor, a one-rule list.
    */
   public final Object phase5Rules;
   /**
    * Same object as channel, a list of 20 vendor names.
    */
   public final Object phase5ExcludedVendors;
   /**
    * Same object as apName, a one-rule list.
    */
   public final Object unknownVendorRules;

   /** The views under the names the adapters read; null in a rule table instance. */
   public final LinearLayoutCompat root;
   public final View apColorView;
   public final TextView apNameView;
   public final ImageView arrowImageView;
   public final TextView channelView;
   public final TextView channelBandView;
   public final ImageView lockImageView;
   public final TextView signalNoiseRatioView;
   public final TextView signalStrengthView;
   public final TextView ssidView;

   /**
    * Builds every table from newly created rule objects, so no rule instance is shared between two
    * tables, even where the same rule class appears in several.
    */
   public AccessPointItemBinding() {
      // These three single-rule lists are read later as defaultRules, phase5Rules and
      // unknownVendorRules respectively.
      this.rootView = CollectionsKt.listOf(new LowNibbleRule());
      this.apColor = CollectionsKt.listOf(new LongRangeRule());
      this.apName = CollectionsKt.listOf(new ProximityRule());
      // The 20 names, read as phase5ExcludedVendors, are exactly the keys of the first phase-1 map
      // built below, in a different order, so a vendor added to one is absent from the other until
      // added there too.
      this.channel = CollectionsKt.listOf(new String[]{"Adtran", "Aruba", "ASUS", "Cisco", "Cisco Meraki", "D-Link", "Extreme", "Fortinet",
         "Huawei", "LANCOM", "Routerboard.com", "Mist", "Mojo", "Ruckus", "Samsung", "Sophos", "TP-Link",
         "Ubiquiti", "Xirrus", "ZyXEL"});

      // Four slots, read in list order: the main per-vendor map, a map of second rule lists for
      // five vendors already in the main map, an empty map, and a single-entry map for one more
      // vendor of the main map.
      Map[] ruleMaps = new Map[4];
      // Kotlin's toMap keeps this array order and, for a repeated key, keeps only the last pair,
      // so each index here carries a different name; the array length must match the number of
      // filled slots.
      Pair[] vendorRules = new Pair[20];
      vendorRules[0] = new Pair<>("Adtran", CollectionsKt.listOf(new ApComparator()));
      vendorRules[1] = new Pair<>("Extreme", CollectionsKt.listOf(new ApmStrictComparator()));
      vendorRules[2] = new Pair<>("Aruba", CollectionsKt.listOf(new ChannelOverlapComparator()));
      vendorRules[3] = new Pair<>("ASUS", CollectionsKt.listOf(new ApmComparator()));
      vendorRules[4] = new Pair<>("Cisco", CollectionsKt.listOf(new ApmBandComparator()));
      vendorRules[5] = new Pair<>("Cisco Meraki",
         CollectionsKt.listOf(new ApmDistanceComparator()));
      vendorRules[6] = new Pair<>("D-Link", CollectionsKt.listOf(new ApChannelMatcher()));
      // The only entry in the main map with more than one rule; the list keeps the three in
      // written order.
      vendorRules[7] = new Pair<>("Fortinet", CollectionsKt.listOf(new ApmRule[]{
         new FortinetMacRule(),
         new FortinetChannelRule(),
         new ApMatcher()
      }));
      vendorRules[8] = new Pair<>("Huawei", CollectionsKt.listOf(new ApmChannelComparator()));
      vendorRules[9] = new Pair<>("LANCOM", CollectionsKt.listOf(new ApPairComparator()));
      vendorRules[10] = new Pair<>("Mist", CollectionsKt.listOf(new ApInterferenceRule()));
      vendorRules[11] = new Pair<>("Mojo", CollectionsKt.listOf(new MojoComparator()));
      vendorRules[12] = new Pair<>("Ruckus", CollectionsKt.listOf(new ChannelSetComparator()));
      // A different class from the ApComparator at index 0 despite the same simple name, hence the
      // qualified package name.
      vendorRules[13] = new Pair<>("Samsung", CollectionsKt.listOf(new app.apm.ApComparator()));
      vendorRules[14] = new Pair<>("Sophos", CollectionsKt.listOf(new BssidNeighborComparator()));
      vendorRules[15] = new Pair<>("TP-Link", CollectionsKt.listOf(new ProximityComparator()));
      vendorRules[16] = new Pair<>("Ubiquiti", CollectionsKt.listOf(new MacPrefixComparator()));
      vendorRules[17] = new Pair<>("Xirrus", CollectionsKt.listOf(new SameHighBitsRule()));
      vendorRules[18] = new Pair<>("ZyXEL", CollectionsKt.listOf(new FrameComparatorC()));
      vendorRules[19] = new Pair<>("Routerboard.com", CollectionsKt.listOf(new RouterboardRule()));
      ruleMaps[0] = MapsKt.toMap(vendorRules);
      Pair[] extraRules = new Pair[5];
      extraRules[0] = new Pair<>("Cisco", CollectionsKt.listOf(new ApmSsidComparator()));
      extraRules[1] = new Pair<>("Huawei", CollectionsKt.listOf(new ApmRelationComparator()));
      extraRules[2] = new Pair<>("Sophos", CollectionsKt.listOf(new BssidPrefixComparator()));
      extraRules[3] = new Pair<>("ZyXEL", CollectionsKt.listOf(new ApmRule[]{
         new FrameComparatorB(),
         new FrameComparatorA()
      }));
      extraRules[4] = new Pair<>("Aruba", CollectionsKt.listOf(new AdjacentChannelComparator()));
      ruleMaps[1] = MapsKt.toMap(extraRules);
      // Fills slot 2 so the list keeps four entries and the single-entry map stays at position 3;
      // left out, the slot would stay null and the list would carry a null.
      ruleMaps[2] = MapsKt.emptyMap();
      ruleMaps[3] = AppDatabases.singletonMap(new Pair<>("Extreme", CollectionsKt.listOf(new ApmLooseComparator())));
      // Passing the array to listOf's vararg gives a list of the four maps, not a one-element list
      // holding an array; the same holds for every listOf call given an array here.
      this.channelBand = CollectionsKt.listOf(ruleMaps);

      // Eleven names, read as vendorMatchers; ten are among the 20 names and the last is not.
      // Within each spec class the int arguments do not repeat: VendorFilter 0 to 3, VendorSpec 0
      // to 2, VendorChannelRule 0 to 2.
      Pair[] vendorSpecs = new Pair[11];
      vendorSpecs[0] = new Pair<>("Adtran", new VendorFilter(0));
      vendorSpecs[1] = new Pair<>("Cisco Meraki", new VendorSpec(0));
      vendorSpecs[2] = new Pair<>("Fortinet", new VendorFilter(1));
      vendorSpecs[3] = new Pair<>("LANCOM", new VendorSpec(1));
      vendorSpecs[4] = new Pair<>("Routerboard.com", new VendorChannelRule(1));
      vendorSpecs[5] = new Pair<>("Sophos", new VendorFilter(2));
      vendorSpecs[6] = new Pair<>("TP-Link", new VendorSpec(2));
      vendorSpecs[7] = new Pair<>("Ubiquiti", new VendorChannelRule(2));
      vendorSpecs[8] = new Pair<>("ZyXEL", new VendorFilter(3));
      vendorSpecs[9] = new Pair<>("D-Link", new VendorChannelRule(0));
      vendorSpecs[10] = new Pair<>("Meru", new StaticIdSource());
      this.signalNoiseRatio = MapsKt.toMap(vendorSpecs);

      // Three maps read as phase2Rules; the first has exactly the ten vendorMatchers keys other
      // than the extra one, and the other two each add a list for one of those ten.
      Map[] comparatorMaps = new Map[3];
      Pair[] comparatorRules = new Pair[10];
      // Indices 0, 1, 3, 5, 6 and 7 use the same rule classes as those vendors' main phase-1
      // entries while the other four differ, so changing a vendor's phase-1 rule does not carry
      // over here.
      comparatorRules[0] = new Pair<>("Adtran", CollectionsKt.listOf(new ApComparator()));
      comparatorRules[1] = new Pair<>("Cisco Meraki", CollectionsKt.listOf(new ApmDistanceComparator()));
      comparatorRules[2] = new Pair<>("Fortinet", CollectionsKt.listOf(new FortinetComparator()));
      comparatorRules[3] = new Pair<>("LANCOM", CollectionsKt.listOf(new ApPairComparator()));
      comparatorRules[4] = new Pair<>("Sophos", CollectionsKt.listOf(new BssidPrefixComparator()));
      comparatorRules[5] = new Pair<>("TP-Link", CollectionsKt.listOf(new ProximityComparator()));
      comparatorRules[6] = new Pair<>("Ubiquiti", CollectionsKt.listOf(new MacPrefixComparator()));
      comparatorRules[7] = new Pair<>("ZyXEL", CollectionsKt.listOf(new FrameComparatorC()));
      comparatorRules[8] = new Pair<>("D-Link", CollectionsKt.listOf(new ApMacPrefixMatcher()));
      comparatorRules[9] = new Pair<>("Routerboard.com", CollectionsKt.listOf(new RouterboardComparator()));
      comparatorMaps[0] = MapsKt.toMap(comparatorRules);
      // The same two-rule shape as this vendor's phase-1 extra entry, built again from new
      // instances.
      comparatorMaps[1] = AppDatabases.singletonMap(new Pair<>("ZyXEL",
         CollectionsKt.listOf(new ApmRule[]{
            new FrameComparatorB(),
            new FrameComparatorA()
         })));
      comparatorMaps[2] = AppDatabases.singletonMap(new Pair<>("Ubiquiti", CollectionsKt.listOf(new AdjacentMacComparator())));
      this.signalStrength = CollectionsKt.listOf(comparatorMaps);

      // One map read as phase3Rules; its second key is the one vendorMatchers name outside the
      // 20-name list.
      Pair[] distanceRules = new Pair[2];
      distanceRules[0] = new Pair<>("Cisco Meraki", CollectionsKt.listOf(new ApmDistanceComparator()));
      distanceRules[1] = new Pair<>("Meru", CollectionsKt.listOf(new ApMatcher()));
      this.ssid = CollectionsKt.listOf(MapsKt.toMap(distanceRules));

      // Two maps read as phase4Rules; the second repeats the phase-3 map's keys and rule classes
      // with separate instances, so edits to one do not reach the other.
      Map[] pairingMaps = new Map[2];
      Pair[] pairingRules = new Pair[4];
      pairingRules[0] = new Pair<>("Cisco Meraki", CollectionsKt.listOf(new ApmPairComparator()));
      pairingRules[1] = new Pair<>("LANCOM", CollectionsKt.listOf(new ApPairComparator()));
      pairingRules[2] = new Pair<>("Sophos", CollectionsKt.listOf(new BssidPrefixComparator()));
      pairingRules[3] = new Pair<>("Ubiquiti", CollectionsKt.listOf(new MacPrefixComparator()));
      pairingMaps[0] = MapsKt.toMap(pairingRules);
      Pair[] fallbackRules = new Pair[2];
      fallbackRules[0] = new Pair<>("Cisco Meraki", CollectionsKt.listOf(new ApmDistanceComparator()));
      fallbackRules[1] = new Pair<>("Meru", CollectionsKt.listOf(new ApMatcher()));
      pairingMaps[1] = MapsKt.toMap(fallbackRules);
      this.arrowImage = CollectionsKt.listOf(pairingMaps);

      // Read as mergeRules: three vendors, each mapped to a two- or three-rule list kept in
      // written order.
      Pair[] channelRules = new Pair[3];
      channelRules[0] = new Pair<>("Extreme", CollectionsKt.listOf(new ApmRule[]{new ChannelComparator(), new ApmLooseComparator()}));
      channelRules[1] = new Pair<>("Xirrus", CollectionsKt.listOf(new ApmRule[]{
         new ChannelSpacingRule(),
         new AllowedStepRule(),
         new FourStepRule()
      }));
      channelRules[2] = new Pair<>("Ubiquiti", CollectionsKt.listOf(new UbiquitiMacComparator(), new AdjacentMacComparator()));
      this.lockImage = MapsKt.toMap(channelRules);

      // The aliases share the built objects rather than copies; they must follow the assignments
      // they read, or they would pick up fields not yet set.
      this.defaultRules = this.rootView;
      this.phase1Rules = this.channelBand;
      this.vendorMatchers = this.signalNoiseRatio;
      this.phase2Rules = this.signalStrength;
      this.phase3Rules = this.ssid;
      this.phase4Rules = this.arrowImage;
      this.mergeRules = this.lockImage;
      this.phase5Rules = this.apColor;
      this.phase5ExcludedVendors = this.channel;
      this.unknownVendorRules = this.apName;
      // Every typed view field is null in this instance, so code reading root or a view field
      // needs a view-binding instance.
      this.root = null;
      this.apColorView = null;
      this.apNameView = null;
      this.arrowImageView = null;
      this.channelView = null;
      this.channelBandView = null;
      this.lockImageView = null;
      this.signalNoiseRatioView = null;
      this.signalStrengthView = null;
      this.ssidView = null;
   }

   /**
    * Built by inflate. Each view is stored twice, in the Object field and in the typed field of
    * the matching name, and the ten rule-table names stay null.
    */
   public AccessPointItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull View apColor, @NonNull TextView apName, @NonNull ImageView arrowImage, @NonNull TextView channel, @NonNull TextView channelBand, @NonNull ImageView lockImage, @NonNull TextView signalNoiseRatio, @NonNull TextView signalStrength, @NonNull TextView ssid) {
      this.rootView = rootView;
      this.apColor = apColor;
      this.apName = apName;
      this.arrowImage = arrowImage;
      this.channel = channel;
      this.channelBand = channelBand;
      this.lockImage = lockImage;
      this.signalNoiseRatio = signalNoiseRatio;
      this.signalStrength = signalStrength;
      this.ssid = ssid;
      this.defaultRules = null;
      this.phase1Rules = null;
      this.vendorMatchers = null;
      this.phase2Rules = null;
      this.phase3Rules = null;
      this.phase4Rules = null;
      this.mergeRules = null;
      this.phase5Rules = null;
      this.phase5ExcludedVendors = null;
      this.unknownVendorRules = null;
      this.root = rootView;
      this.apColorView = apColor;
      this.apNameView = apName;
      this.arrowImageView = arrowImage;
      this.channelView = channel;
      this.channelBandView = channelBand;
      this.lockImageView = lockImage;
      this.signalNoiseRatioView = signalNoiseRatio;
      this.signalStrengthView = signalStrength;
      this.ssidView = ssid;
   }

   /**
    * Inflates the item layout without attaching it, then finds each of the nine children by id; a
    * returned binding never has a null view.
    */
   @NonNull
   public static AccessPointItemBinding inflate(@NonNull LayoutInflater inflater, RecyclerView parent) {
      // attachToRoot is false, so the RecyclerView adds the view itself later; the parent still
      // supplies the layout parameters.
      View root = inflater.inflate(R.layout.item_access_point, parent, false);
      // missingId is moved to each id just before its lookup, so when a lookup returns null and
      // control falls out of the nest, it names that id.
      int missingId = R.id.apColor;
      View apColor = Utils.findViewByIdRecursive(root, R.id.apColor);
      if (apColor != null) {
         missingId = R.id.apName;
         // Each cast throws ClassCastException if the view under that id has another type; a null
         // passes the cast and is caught by the check below.
         TextView apName = (TextView)Utils.findViewByIdRecursive(root, R.id.apName);
         if (apName != null) {
            missingId = R.id.arrowImage;
            ImageView arrowImage = (ImageView)Utils.findViewByIdRecursive(root, R.id.arrowImage);
            if (arrowImage != null) {
               missingId = R.id.channel;
               TextView channel = (TextView)Utils.findViewByIdRecursive(root, R.id.channel);
               if (channel != null) {
                  missingId = R.id.channelBand;
                  TextView channelBand = (TextView)Utils.findViewByIdRecursive(root, R.id.channelBand);
                  if (channelBand != null) {
                     missingId = R.id.lockImage;
                     ImageView lockImage = (ImageView)Utils.findViewByIdRecursive(root, R.id.lockImage);
                     if (lockImage != null) {
                        missingId = R.id.signalNoiseRatio;
                        TextView signalNoiseRatio = (TextView)Utils.findViewByIdRecursive(root, R.id.signalNoiseRatio);
                        if (signalNoiseRatio != null) {
                           missingId = R.id.signalStrength;
                           TextView signalStrength = (TextView)Utils.findViewByIdRecursive(root, R.id.signalStrength);
                           if (signalStrength != null) {
                              missingId = R.id.ssid;
                              TextView ssid = (TextView)Utils.findViewByIdRecursive(root, R.id.ssid);
                              if (ssid != null) {
                                 // This cast throws if the layout's root is not a
                                 // LinearLayoutCompat.
                                 return new AccessPointItemBinding((LinearLayoutCompat)root, apColor, apName, arrowImage, channel, channelBand, lockImage, signalNoiseRatio, signalStrength, ssid);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the int id into its resource name, so the message says which child
      // is missing, e.g. the ssid entry when only that lookup failed.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
