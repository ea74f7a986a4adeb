/*
 * Models a requirement as a Parcelable with two nested variants: Single holds a description and
 * one RequirementData, while Multiple adds a second, additional RequirementData. Each variant
 * keeps its own copies of these values and overrides the getters and setter, so the base fields
 * keep only what the constructor passed. A parcel holds the description string followed by each
 * RequirementData in field order, and each nested Creator reads them back in that same order.
 * equals, hashCode and toString use only the variant's own fields.
 */
package app.requirement;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class Requirement2 implements Parcelable {
    public final String description;
    /**
     * Single and Multiple override both accessors, so for them this stays at the constructor
     * argument and later sets never reach it.
     */
    public RequirementData requirementData;

    public Requirement2(String str, RequirementData requirementData2) {
        this.description = str;
        this.requirementData = requirementData2;
    }

    public String getDescription() {
        return this.description;
    }

    public RequirementData getRequirementData() {
        return this.requirementData;
    }

    public void setRequirementData(RequirementData requirementData2) {
        this.requirementData = requirementData2;
    }

    public static final class Multiple extends Requirement2 {
        /**
         * Android's Parcelable contract looks up this public static CREATOR field to rebuild a
         * Multiple from a parcel.
         */
        public static final Creator<Multiple> CREATOR = new MultipleCreator();
        public final String multipleDescription;
        public RequirementData multipleRequirementData;
        /**
         * Has no getter or setter; it is reached only through this public field, equals, hashCode,
         * toString and the parcel.
         */
        public RequirementData additionalRequirementData;

        public static final class MultipleCreator implements Creator<Multiple> {
            @Override
            public Multiple createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so this reads the description, then the
                // main data, then the additional data, matching writeToParcel. A null from
                // readString makes the constructor's check throw.
                return new Multiple(parcel.readString(), RequirementData.CREATOR.createFromParcel(parcel), RequirementData.CREATOR.createFromParcel(parcel));
            }

            @Override
            public Multiple[] newArray(int i) {
                return new Multiple[i];
            }
        }

        public Multiple(String description, RequirementData requirementData, RequirementData additionalRequirementData) {
            // Java requires super to run first, so the base fields are set before the null checks
            // below; a null argument still throws before the object is returned.
            super(description, requirementData);
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(requirementData, "requirementData");
            Intrinsics.checkNotNullParameter(additionalRequirementData, "additionalRequirementData");
            this.multipleDescription = description;
            this.multipleRequirementData = requirementData;
            this.additionalRequirementData = additionalRequirementData;
        }

        @Override
        public String getDescription() {
            return this.multipleDescription;
        }

        @Override
        public RequirementData getRequirementData() {
            return this.multipleRequirementData;
        }

        @Override
        public void setRequirementData(RequirementData requirementData) {
            // Changes only the subclass field; additionalRequirementData and the inherited
            // requirementData are left as they were.
            this.multipleRequirementData = requirementData;
        }

        @Override
        public int describeContents() {
            // Zero means no special content such as file descriptors is flattened into the parcel.
            return 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Instances of Single never equal a Multiple, even with the same description and
            // data.
            if (!(object instanceof Multiple)) {
                return false;
            }
            Multiple multiple = (Multiple) object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            if (!Intrinsics.areEqual(this.multipleDescription, multiple.multipleDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.multipleRequirementData, multiple.multipleRequirementData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.additionalRequirementData, multiple.additionalRequirementData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the same three fields equals compares, so equal instances hash alike; int
            // arithmetic wraps on overflow. Example: hashes 1, 2 and 3 for description, main and
            // additional data give (1*31+2)*31+3 = 1026.
            return this.additionalRequirementData.hashCode() + ((this.multipleRequirementData.hashCode() + (this.multipleDescription.hashCode() * 31)) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Multiple(description=");
            sb.append(this.multipleDescription);
            sb.append(", requirementData=");
            sb.append(this.multipleRequirementData);
            sb.append(", additionalRequirementData=");
            sb.append(this.additionalRequirementData);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The string must come before the two nested writes, because createFromParcel reads in
            // exactly this order; reordering either side misreads the parcel.
            parcel.writeString(this.multipleDescription);
            // The flags value i is passed on unchanged to each nested write.
            this.multipleRequirementData.writeToParcel(parcel, i);
            this.additionalRequirementData.writeToParcel(parcel, i);
        }
    }

    public static final class Single extends Requirement2 {
        public static final Creator<Single> CREATOR = new SingleCreator();
        public final String singleDescription;
        public RequirementData singleRequirementData;

        public static final class SingleCreator implements Creator<Single> {
            @Override
            public Single createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the string, then one RequirementData, mirroring writeToParcel below.
                return new Single(parcel.readString(), RequirementData.CREATOR.createFromParcel(parcel));
            }

            @Override
            public Single[] newArray(int i) {
                return new Single[i];
            }
        }

        public Single(String description, RequirementData requirementData) {
            super(description, requirementData);
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(requirementData, "requirementData");
            this.singleDescription = description;
            this.singleRequirementData = requirementData;
        }

        @Override
        public String getDescription() {
            return this.singleDescription;
        }

        @Override
        public RequirementData getRequirementData() {
            return this.singleRequirementData;
        }

        @Override
        public void setRequirementData(RequirementData requirementData) {
            // Updates only singleRequirementData; the inherited requirementData field keeps its
            // constructor value.
            this.singleRequirementData = requirementData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // A Multiple fails this type test, so it never equals a Single even with the same
            // description and data.
            if (!(object instanceof Single)) {
                return false;
            }
            Single single = (Single) object;
            if (!Intrinsics.areEqual(this.singleDescription, single.singleDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.singleRequirementData, single.singleRequirementData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: a description hash of 2 and a data hash of 5 give 2*31+5 = 67; larger
            // values wrap as int arithmetic.
            return this.singleRequirementData.hashCode() + (this.singleDescription.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Single(description=");
            sb.append(this.singleDescription);
            sb.append(", requirementData=");
            sb.append(this.singleRequirementData);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.singleDescription);
            // Written after the description so that SingleCreator can read the two values back in
            // the same order.
            this.singleRequirementData.writeToParcel(parcel, i);
        }
    }
}
