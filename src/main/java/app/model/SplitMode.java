/*
 * Three modes that VpnSettings pairs with its splitApps set; no behavior here.
 */
package app.model;

public enum SplitMode {
    ALL,
    EXCLUDE,
    INCLUDE
}
