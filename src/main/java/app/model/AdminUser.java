/*
 * Row for one user in the admin listing: numeric id, email, admin flag, plan state and expiry,
 * renewal flag, and the payment fields paidVia, pendingReference and pendingAmountJod.
 * AdminOverview holds a list of these rows. equals and hashCode both use all nine fields, so two
 * rows match only when every value matches.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class AdminUser {
    public final String activeUntil;
    public final boolean autoRenew;
    public final String pendingAmountJod;
    public final String email;
    public final int id;
    public final boolean isAdmin;
    public final String paidVia;
    public final String planStatus;
    public final String pendingReference;

    public AdminUser(int id, String email, boolean isAdmin, String planStatus,
            String activeUntil, boolean autoRenew, String paidVia,
            String pendingReference, String pendingAmountJod) {
        this.id = id;
        this.email = email;
        this.isAdmin = isAdmin;
        this.planStatus = planStatus;
        this.activeUntil = activeUntil;
        this.autoRenew = autoRenew;
        this.paidVia = paidVia;
        this.pendingReference = pendingReference;
        this.pendingAmountJod = pendingAmountJod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdminUser)) {
            return false;
        }
        AdminUser other = (AdminUser) obj;
        // id is compared first, so rows with different ids fail at once; string fields go through
        // areEqual, which accepts nulls on both sides.
        return this.id == other.id
                && Intrinsics.areEqual(this.email, other.email)
                && this.isAdmin == other.isAdmin
                && Intrinsics.areEqual(this.planStatus, other.planStatus)
                && Intrinsics.areEqual(this.activeUntil, other.activeUntil)
                && this.autoRenew == other.autoRenew
                && Intrinsics.areEqual(this.paidVia, other.paidVia)
                && Intrinsics.areEqual(this.pendingReference, other.pendingReference)
                && Intrinsics.areEqual(this.pendingAmountJod, other.pendingAmountJod);
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31 and folds each later field with multiplier 31 in constructor
        // order; email and planStatus go through HashUtils.mixString, and the later strings add 0
        // when null.
        int hash = Integer.hashCode(this.id) * 31;
        int hash2 = HashUtils.mixBoolean(HashUtils.mixString(this.email, hash, 31), 31, this.isAdmin);
        int hash3 = HashUtils.mixString(this.planStatus, hash2, 31);
        int hash4 = HashUtils.mixBoolean(
                (hash3 + (this.activeUntil == null ? 0 : this.activeUntil.hashCode())) * 31,
                31,
                this.autoRenew);
        int hash5 = (hash4 + (this.paidVia == null ? 0 : this.paidVia.hashCode())) * 31;
        int hash6 = (hash5 + (this.pendingReference == null ? 0 : this.pendingReference.hashCode())) * 31;
        // pendingAmountJod is added last without a multiply, ending the chain.
        return hash6 + (this.pendingAmountJod == null ? 0 : this.pendingAmountJod.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, including the pending reference and amount.
        return "AdminUser(id=" + this.id + ", email=" + this.email + ", isAdmin=" + this.isAdmin
                + ", planStatus=" + this.planStatus + ", activeUntil=" + this.activeUntil
                + ", autoRenew=" + this.autoRenew + ", paidVia=" + this.paidVia
                + ", pendingReference=" + this.pendingReference + ", pendingAmountJod=" + this.pendingAmountJod + ")";
    }
}
