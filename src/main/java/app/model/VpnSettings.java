/*
 * Immutable set of VPN connection preferences: a SplitMode with its app set, and four flags
 * onLaunch, onBoot, onWifi and onMobile. copy builds a new instance by choosing, per field, either
 * the argument or the existing value according to a bitmask, so callers can change one preference
 * while keeping the rest. equals and hashCode use all six fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public final class VpnSettings {
    public final boolean onBoot;
    public final boolean onLaunch;
    public final boolean onMobile;
    public final boolean onWifi;
    /**
     * Stored by reference; getApps hands back this same set, so edits to it change equals and
     * hashCode of this instance.
     */
    public final Set<String> splitApps;
    public final SplitMode splitMode;

    public VpnSettings(SplitMode splitMode, Set<String> splitApps, boolean onLaunch,
            boolean onBoot, boolean onWifi, boolean onMobile) {
        this.splitMode = splitMode;
        this.splitApps = splitApps;
        this.onLaunch = onLaunch;
        this.onBoot = onBoot;
        this.onWifi = onWifi;
        this.onMobile = onMobile;
    }

    public final Set<String> getApps() {
        return splitApps;
    }

    public final SplitMode getMode() {
        return splitMode;
    }

    // Each set bit of mask keeps the matching field of settings instead of the given argument
    public static VpnSettings copy(VpnSettings settings, SplitMode splitMode, LinkedHashSet<String> splitApps,
            boolean onLaunch, boolean onBoot, boolean onWifi, boolean onMobile, int mask) {
        // Example: mask 0x3D sets bits 1, 4, 8, 0x10 and 0x20, so only splitApps comes from the
        // argument and the other five fields come from settings; mask 0 takes every argument and
        // never reads settings, and bits above 0x20 are ignored.
        SplitMode newSplitMode = (mask & 1) != 0 ? settings.splitMode : splitMode;
        Set<String> newSplitApps = (mask & 2) != 0 ? settings.splitApps : splitApps;
        boolean newOnLaunch = (mask & 4) != 0 ? settings.onLaunch : onLaunch;
        boolean newOnBoot = (mask & 8) != 0 ? settings.onBoot : onBoot;
        boolean newOnWifi = (mask & 0x10) != 0 ? settings.onWifi : onWifi;
        boolean newOnMobile = (mask & 0x20) != 0 ? settings.onMobile : onMobile;
        return new VpnSettings(newSplitMode, newSplitApps, newOnLaunch, newOnBoot, newOnWifi, newOnMobile);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnSettings)) {
            return false;
        }
        VpnSettings other = (VpnSettings) obj;
        // splitMode compares with == since enum constants are singletons; splitApps compares with
        // Set.equals, which ignores order.
        return this.splitMode == other.splitMode
                && Intrinsics.areEqual(this.splitApps, other.splitApps)
                && this.onLaunch == other.onLaunch
                && this.onBoot == other.onBoot
                && this.onWifi == other.onWifi
                && this.onMobile == other.onMobile;
    }

    @Override
    public final int hashCode() {
        // splitMode.hashCode() is the enum's identity hash, so the result can differ between
        // process runs and stored hash values do not carry over; onMobile is added last without a
        // multiply.
        return Boolean.hashCode(this.onMobile)
                + HashUtils.mixBoolean(
                        HashUtils.mixBoolean(
                                HashUtils.mixBoolean(
                                        (this.splitApps.hashCode() + this.splitMode.hashCode() * 31) * 31,
                                        31,
                                        this.onLaunch),
                                31,
                                this.onBoot),
                        31,
                        this.onWifi);
    }

    @Override
    public final String toString() {
        return "VpnSettings(splitMode=" + this.splitMode + ", splitApps=" + this.splitApps
                + ", onLaunch=" + this.onLaunch + ", onBoot=" + this.onBoot
                + ", onWifi=" + this.onWifi + ", onMobile=" + this.onMobile + ")";
    }
}
