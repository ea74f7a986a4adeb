/*
 * Nine stateless singleton subclasses that tag kinds of card; none carries data or overrides
 * equals, so they are compared by identity. CardTypeMapper yields the four that match a bound Card
 * subclass, while DetailsTypeMapper, HeaderTypeMapper, MetricTypeMapper, OverviewTypeMapper and
 * SummaryTypeMapper each yield one fixed type. The implicit constructors allow other instances, so
 * identity checks rely on callers using INSTANCE.
 */
package com.sellenia.analyzer.main;

public abstract class CardType {
    public static final class SignalQualityType extends CardType {
        public static final SignalQualityType INSTANCE = new SignalQualityType();
    }

    public static final class ChannelQualityType extends CardType {
        public static final ChannelQualityType INSTANCE = new ChannelQualityType();
    }

    public static final class ConnectivityType extends CardType {
        public static final ConnectivityType INSTANCE = new ConnectivityType();
    }

    public static final class InterferersType extends CardType {
        public static final InterferersType INSTANCE = new InterferersType();
    }

    public static final class MetricType extends CardType {
        public static final MetricType INSTANCE = new MetricType();
    }

    public static final class SummaryType extends CardType {
        public static final SummaryType INSTANCE = new SummaryType();
    }

    public static final class OverviewType extends CardType {
        public static final OverviewType INSTANCE = new OverviewType();
    }

    public static final class HeaderType extends CardType {
        public static final HeaderType INSTANCE = new HeaderType();
    }

    public static final class DetailsType extends CardType {
        public static final DetailsType INSTANCE = new DetailsType();
    }
}
