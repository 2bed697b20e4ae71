/*
 * Transport categories that a tracked network is sorted into for auto-connect.
 */
package app.vpn.service;

public enum NetworkType {
    NONE,
    WIFI,
    MOBILE,
    OTHER;

    NetworkType() {
    }
}
