/*
 * Snapshot of an admin listing: the user rows plus four counters, total, paid, active and pending,
 * each passed in by the caller rather than counted from users here. equals and hashCode use all
 * five fields.
 */
package app.model;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AdminOverview {
    public final int active;
    public final int paid;
    public final int pending;
    public final int total;
    public final List<AdminUser> users;

    public AdminOverview(ArrayList<AdminUser> users, int total, int paid, int active, int pending) {
        // The caller's list is kept by reference, so later changes to it also change the equals
        // and hashCode results.
        this.users = users;
        this.total = total;
        this.paid = paid;
        this.active = active;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdminOverview)) {
            return false;
        }
        AdminOverview other = (AdminOverview) obj;
        // List equality goes element by element in order, so the same rows in another order do not
        // match.
        return Intrinsics.areEqual(this.users, other.users)
                && this.total == other.total
                && this.paid == other.paid
                && this.active == other.active
                && this.pending == other.pending;
    }

    @Override
    public final int hashCode() {
        // Chains users, total, paid and active with multiplier 31 through HashUtils.mixInt, then
        // adds pending; users.hashCode() is called directly, so users must be non-null.
        return Integer.hashCode(this.pending)
                + HashUtils.mixInt(
                        this.active,
                        HashUtils.mixInt(
                                this.paid,
                                HashUtils.mixInt(
                                        this.total,
                                        this.users.hashCode() * 31,
                                        31),
                                31),
                        31);
    }

    @Override
    public final String toString() {
        return "AdminOverview(users=" + this.users + ", total=" + this.total + ", paid=" + this.paid
                + ", active=" + this.active + ", pending=" + this.pending + ")";
    }
}
