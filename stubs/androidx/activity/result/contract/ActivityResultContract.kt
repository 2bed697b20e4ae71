/* Stand-in for androidx.activity's result contracts (an AAR, not served here): 0 asks for a permission, 1 starts an activity for its result. */
package androidx.activity.result.contract

/**
 * Unlike androidx's abstract generic contract, this builds no intent and parses no result.
 */
class ActivityResultContract(@JvmField val kind: Int)
