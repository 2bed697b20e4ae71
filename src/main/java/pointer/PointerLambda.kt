package pointer

import android.app.Activity
import app.vpn2.HomeViewModel
import kotlin.jvm.internal.Ref

/** The VPN consent's answer (its result code): granted, the pending connect goes on. */
class PointerLambda(private val viewModelRef: Ref.ObjectRef<*>, id: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val vm = viewModelRef.element as HomeViewModel
        val job = vm.pendingJob
        vm.pendingJob = null
        if (result == Activity.RESULT_OK && job != null) vm.launchSettingsSync(job)
    }
}
