package support

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher

/** Asks for the notification permission (Android 13 and up) when an auto-connect trigger is turned on. */
class LauncherAction(private val activity: Activity, id: Int, private val launcher: ActivityResultLauncher) : () -> Unit {
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= 33 &&
            activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
