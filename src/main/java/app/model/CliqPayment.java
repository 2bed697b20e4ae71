/*
 * Immutable record of one payment request: reference, amount, alias, beneficiary, status, contact
 * and an activationDays count. Two getters expose fields under other names: getCode returns
 * contact and getValidHours returns activationDays as stored, with no unit conversion. equals and
 * hashCode cover all seven fields in the same order, so they stay consistent with each other.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class CliqPayment {
    public final int activationDays;
    public final String alias;
    public final String amountJod;
    public final String beneficiary;
    public final String contact;
    public final String reference;
    public final String status;

    /**
     * Arguments are stored as given with no validation, so activationDays can be zero or negative
     * and any string can be null here.
     */
    public CliqPayment(String reference, String amountJod, String alias,
            String beneficiary, String status, String contact, int activationDays) {
        this.reference = reference;
        this.amountJod = amountJod;
        this.alias = alias;
        this.beneficiary = beneficiary;
        this.status = status;
        this.contact = contact;
        this.activationDays = activationDays;
    }

    public final String getCode() {
        return contact;
    }

    public final int getValidHours() {
        return activationDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CliqPayment)) {
            return false;
        }
        CliqPayment other = (CliqPayment) obj;
        // All string fields compare null-safely through areEqual; activationDays compares with ==.
        return Intrinsics.areEqual(this.reference, other.reference)
                && Intrinsics.areEqual(this.amountJod, other.amountJod)
                && Intrinsics.areEqual(this.alias, other.alias)
                && Intrinsics.areEqual(this.beneficiary, other.beneficiary)
                && Intrinsics.areEqual(this.status, other.status)
                && Intrinsics.areEqual(this.contact, other.contact)
                && this.activationDays == other.activationDays;
    }

    @Override
    public final int hashCode() {
        // Nests HashUtils.mixString calls from the innermost reference outward with multiplier 31
        // at each step, then adds activationDays; reference.hashCode() is called directly, so
        // reference must be non-null for hashing.
        return Integer.hashCode(this.activationDays)
                + HashUtils.mixString(
                        this.contact,
                        HashUtils.mixString(
                                this.status,
                                HashUtils.mixString(
                                        this.beneficiary,
                                        HashUtils.mixString(
                                                this.alias,
                                                HashUtils.mixString(
                                                        this.amountJod,
                                                        this.reference.hashCode() * 31,
                                                        31),
                                                31),
                                        31),
                                31),
                        31);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, activationDays last.
        return "CliqPayment(reference=" + this.reference + ", amountJod=" + this.amountJod
                + ", alias=" + this.alias + ", beneficiary=" + this.beneficiary
                + ", status=" + this.status + ", contact=" + this.contact
                + ", activationDays=" + this.activationDays + ")";
    }
}
