package node

import android.app.Activity
import android.content.Intent
import android.net.VpnService

/** The root content's VPN consent intent; null when consent is already given. */
class ActivityAction(id: Int, private val activity: Activity) : () -> Intent? {
    override fun invoke(): Intent? = VpnService.prepare(activity)
}
