package app.model;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * cliqAlias and cliqMinutes may be null. serverRegion, paymentMethods and cardNote must not be
 * null, because hashCode dereferences them.
 */
public final class PublicInfo {
    public final String cardNote;
    public final Integer cliqMinutes;
    public final String cliqAlias;
    public final List<String> paymentMethods;
    public final String price;
    public final String serverRegion;
    public final String support;
    public final int trialDays;

    /**
     * paymentMethods is kept by reference, not copied, so later changes to the passed list change
     * equals and hashCode.
     */
    public PublicInfo(String serverRegion, int trialDays, String price,
            ArrayList<String> paymentMethods, String support,
            String cliqAlias, Integer cliqMinutes, String cardNote) {
        this.serverRegion = serverRegion;
        this.trialDays = trialDays;
        this.price = price;
        this.paymentMethods = paymentMethods;
        this.support = support;
        this.cliqAlias = cliqAlias;
        this.cliqMinutes = cliqMinutes;
        this.cardNote = cardNote;
    }

    /** The support address, as the home screen shows it. */
    public final String getEmail() {
        return support;
    }

    public final String getPlanName() {
        return price;
    }

    public final int getRenewalDate() {
        return trialDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicInfo)) {
            return false;
        }
        PublicInfo other = (PublicInfo) obj;
        // paymentMethods compares in order, so the same methods listed in another order make the
        // objects unequal.
        return Intrinsics.areEqual(this.serverRegion, other.serverRegion)
                && this.trialDays == other.trialDays
                && Intrinsics.areEqual(this.price, other.price)
                && Intrinsics.areEqual(this.paymentMethods, other.paymentMethods)
                && Intrinsics.areEqual(this.support, other.support)
                && Intrinsics.areEqual(this.cliqAlias, other.cliqAlias)
                && Intrinsics.areEqual(this.cliqMinutes, other.cliqMinutes)
                && Intrinsics.areEqual(this.cardNote, other.cardNote);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixInt(this.trialDays, this.serverRegion.hashCode() * 31, 31);
        int hash2 = HashUtils.mixString(this.price, hash, 31);
        int hash3 = HashUtils.mixString(
                this.support,
                (this.paymentMethods.hashCode() + hash2) * 31,
                31);
        int hash4 = (hash3 + (this.cliqAlias == null ? 0 : this.cliqAlias.hashCode())) * 31;
        // cliqMinutes is a boxed Integer. A null adds 0, and a non-null value adds the number itself.
        int hash5 = (hash4 + (this.cliqMinutes == null ? 0 : this.cliqMinutes.hashCode())) * 31;
        return this.cardNote.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        return "PublicInfo(serverRegion=" + this.serverRegion + ", trialDays=" + this.trialDays
                + ", price=" + this.price + ", paymentMethods=" + this.paymentMethods
                + ", support=" + this.support + ", cliqAlias=" + this.cliqAlias
                + ", cliqMinutes=" + this.cliqMinutes + ", cardNote=" + this.cardNote + ")";
    }
}
