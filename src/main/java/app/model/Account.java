/*
 * Immutable value holder for one account's subscription and role state, built once through the
 * constructor and compared field by field. equals and hashCode cover the same eight fields, so two
 * instances with equal fields hash alike. Several getters are aliases over fields: both the
 * connection and activity checks read subscribed, and the two status getters read planStatus and
 * subscriptionStatus.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class Account {
    public final String activeUntil;
    public final String email;
    public final boolean isAdmin;
    public final boolean autoRenew;
    public final String serverTime;
    public final boolean subscribed;
    public final String subscriptionStatus;
    public final String planStatus;

    public Account(String email, boolean subscribed, String planStatus, boolean autoRenew,
            String activeUntil, String serverTime, String subscriptionStatus,
            boolean isAdmin) {
        this.email = email;
        this.subscribed = subscribed;
        this.planStatus = planStatus;
        this.autoRenew = autoRenew;
        this.activeUntil = activeUntil;
        this.serverTime = serverTime;
        this.subscriptionStatus = subscriptionStatus;
        this.isAdmin = isAdmin;
    }

    /**
     * Returns subscribed unchanged, the same value isActive gives; no other field such as
     * planStatus or activeUntil takes part.
     */
    public final boolean getCanConnect() {
        return subscribed;
    }

    public final boolean isActive() {
        return subscribed;
    }

    public final String getStatus() {
        return planStatus;
    }

    /**
     * Reads subscriptionStatus, not planStatus, so the two status getters can disagree for the
     * same account.
     */
    public final String getBillingStatus() {
        return subscriptionStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account other = (Account) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the nullable strings compare without
        // separate null checks; the booleans compare with ==.
        return Intrinsics.areEqual(this.email, other.email)
                && this.subscribed == other.subscribed
                && Intrinsics.areEqual(this.planStatus, other.planStatus)
                && this.autoRenew == other.autoRenew
                && Intrinsics.areEqual(this.activeUntil, other.activeUntil)
                && Intrinsics.areEqual(this.serverTime, other.serverTime)
                && Intrinsics.areEqual(this.subscriptionStatus, other.subscriptionStatus)
                && this.isAdmin == other.isAdmin;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31 through HashUtils;
        // email.hashCode() is called directly, so hashing needs a non-null email, while
        // activeUntil, serverTime and subscriptionStatus add 0 when null.
        int hash = HashUtils.mixBoolean(this.email.hashCode() * 31, 31, this.subscribed);
        int hash2 = HashUtils.mixBoolean(HashUtils.mixString(this.planStatus, hash, 31), 31, this.autoRenew);
        int hash3 = (hash2 + (this.activeUntil == null ? 0 : this.activeUntil.hashCode())) * 31;
        int hash4 = (hash3 + (this.serverTime == null ? 0 : this.serverTime.hashCode())) * 31;
        int hash5 = (hash4 + (this.subscriptionStatus == null ? 0 : this.subscriptionStatus.hashCode())) * 31;
        // isAdmin is added last without a further multiply, which closes the chain.
        return Boolean.hashCode(this.isAdmin) + hash5;
    }

    @Override
    public final String toString() {
        return "Account(email=" + this.email + ", subscribed=" + this.subscribed + ", planStatus="
                + this.planStatus + ", autoRenew=" + this.autoRenew + ", activeUntil=" + this.activeUntil
                + ", serverTime=" + this.serverTime + ", subscriptionStatus=" + this.subscriptionStatus
                + ", isAdmin=" + this.isAdmin + ")";
    }
}
