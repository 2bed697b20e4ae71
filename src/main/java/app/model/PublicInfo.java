/*
 * Immutable bundle of public service details: server region, trial length, prices, accepted
 * payment methods, support address, an optional second price and day count, and a card charge.
 * Three getters expose fields under other names: getEmail, getPlanName and getRenewalDate return
 * support, priceJod and trialDays. hashCode adds 0 for a null cliqPriceJod or cliqDays but calls
 * hashCode directly on serverRegion, paymentMethods and cardCharge, so those three must be
 * non-null.
 */
package app.model;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PublicInfo {
    public final String cardCharge;
    /**
     * Boxed Integer so it can be null; equals compares it with areEqual and hashCode adds 0 when
     * null.
     */
    public final Integer cliqDays;
    public final String cliqPriceJod;
    public final List<String> paymentMethods;
    public final String priceJod;
    public final String serverRegion;
    public final String support;
    public final int trialDays;

    public PublicInfo(String serverRegion, int trialDays, String priceJod,
            ArrayList<String> paymentMethods, String support,
            String cliqPriceJod, Integer cliqDays, String cardCharge) {
        this.serverRegion = serverRegion;
        this.trialDays = trialDays;
        this.priceJod = priceJod;
        // The list is kept by reference, so later edits to the caller's list change equals and
        // hashCode.
        this.paymentMethods = paymentMethods;
        this.support = support;
        this.cliqPriceJod = cliqPriceJod;
        this.cliqDays = cliqDays;
        this.cardCharge = cardCharge;
    }

    /** The support address, as the home screen shows it. */
    public final String getEmail() {
        return support;
    }

    public final String getPlanName() {
        return priceJod;
    }

    /**
     * Returns trialDays, a plain int, as stored; no date is computed.
     */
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
        return Intrinsics.areEqual(this.serverRegion, other.serverRegion)
                && this.trialDays == other.trialDays
                && Intrinsics.areEqual(this.priceJod, other.priceJod)
                && Intrinsics.areEqual(this.paymentMethods, other.paymentMethods)
                && Intrinsics.areEqual(this.support, other.support)
                && Intrinsics.areEqual(this.cliqPriceJod, other.cliqPriceJod)
                && Intrinsics.areEqual(this.cliqDays, other.cliqDays)
                && Intrinsics.areEqual(this.cardCharge, other.cardCharge);
    }

    @Override
    public final int hashCode() {
        // serverRegion seeds the chain times 31, then trialDays, priceJod, paymentMethods and
        // support are folded in with multiplier 31; cardCharge is added last without a multiply.
        int hash = HashUtils.mixInt(this.trialDays, this.serverRegion.hashCode() * 31, 31);
        int hash2 = HashUtils.mixString(this.priceJod, hash, 31);
        int hash3 = HashUtils.mixString(
                this.support,
                (this.paymentMethods.hashCode() + hash2) * 31,
                31);
        int hash4 = (hash3 + (this.cliqPriceJod == null ? 0 : this.cliqPriceJod.hashCode())) * 31;
        int hash5 = (hash4 + (this.cliqDays == null ? 0 : this.cliqDays.hashCode())) * 31;
        return this.cardCharge.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        return "PublicInfo(serverRegion=" + this.serverRegion + ", trialDays=" + this.trialDays
                + ", priceJod=" + this.priceJod + ", paymentMethods=" + this.paymentMethods
                + ", support=" + this.support + ", cliqPriceJod=" + this.cliqPriceJod
                + ", cliqDays=" + this.cliqDays + ", cardCharge=" + this.cardCharge + ")";
    }
}
