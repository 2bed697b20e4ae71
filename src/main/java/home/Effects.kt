package home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.vpn2.HomeViewModel
import app.vpn2.loadPublicInfoAndAccount
import app.vpn2.loadingWrapper
import com.torridex.app.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The start-up refresh: public info, then the account and the launch connect when signed in. */
class SyncEffect(private val vm: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadingWrapper(vm, { loadPublicInfoAndAccount(vm) }, true)
}

/** Opens the URL the service returned (checkout or billing portal). */
class ErrorEffect(private val vm: HomeViewModel, private val activity: Activity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.pendingAction.value?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }
}

/** Starts the updater's intent: the installer's confirm screen or the install permission setting. */
class IntentEffect(private val activity: MainActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.updates.installIntent.value as Intent?)?.let { activity.startActivity(it) }
    }
}

object LauncherCallbacks {
    /** The notification permission's answer: nothing waits on it. */
    @JvmField val RESULT: (Any?) -> Unit = {}
}
