/*
 * Stand-in for androidx.activity's result launcher (an AAR, not served here): launch keeps the
 * request in launched; whoever answers it (the activity, a test) calls deliver with the result.
 */
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContract

/**
 * Unlike androidx, where it is abstract and comes from registerForActivityResult.
 */
class ActivityResultLauncher(@JvmField val contract: ActivityResultContract, @JvmField var callback: Function1<Any?, Any?>) {
    fun launch(input: Any?) {
        launched.add(this to input)
    }

    fun deliver(result: Any?) = callback.invoke(result)

    companion object {
        /** Launched requests not yet answered: the launcher and its input. */
        @JvmField val launched = ArrayList<Pair<ActivityResultLauncher, Any?>>()
    }
}
