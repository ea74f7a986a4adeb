package firmware.update;

import app.model.Radio;

import we.Intrinsics;

public final class AffectedApContainer {

    public final Radio[] myRadios;

    public final Radio[] otherRadios;

    public AffectedApContainer(Radio[] myRadios, Radio[] otherRadios) {
        Intrinsics.checkNotNullParameter(myRadios, "myRadios");
        Intrinsics.checkNotNullParameter(otherRadios, "otherRadios");
        this.myRadios = myRadios;
        this.otherRadios = otherRadios;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == null) {
            return false;
        } else if (!Intrinsics.areEqual(other.getClass(), AffectedApContainer.class)) {
            return false;
        }
        final AffectedApContainer otherObj = (AffectedApContainer) other;
        return Intrinsics.areEqual(otherObj.myRadios, myRadios)
                && Intrinsics.areEqual(otherObj.otherRadios, otherRadios);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("AffectedAPContainer {");
        sb.append("myRadiosCount=").append(myRadios.length);
        sb.append(", otherRadiosCount=").append(otherRadios.length);
        sb.append('}');
        return sb.toString();
    }
}
