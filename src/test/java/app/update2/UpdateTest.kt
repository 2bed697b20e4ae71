/*
 * Drives UpdateManager end to end against a stub update server and Robolectric's package manager.
 * It covers checking for a published release, snoozing it, downloading, waiting for install
 * permission, installing through an installer session and handling the installer's status
 * broadcasts. Every coroutine the manager starts is a child of one Job; settle waits on that job
 * before the state is read, and stop cancels it. The app's signing info is set to a known
 * signature before the manager is built, so downloaded archives can be compared with it.
 */
package app.update2

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.provider.Settings
import com.torridex.app.R
import com.torridex.app.update.UpdateReceiver
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import server.StubServer
import server.UpdateRoutes
import ui.FunctionReferenceAdapter

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
  private val app = RuntimeEnvironment.getApplication()
  private val pm = shadowOf(app.packageManager)
  private val server = StubServer()
  private val routes = UpdateRoutes(server)
  private val job = Job()
  private val apk = byteArrayOf(1, 2, 3)
  private val m: UpdateManager

  init {
    System.setProperty("torridex.server", server.baseUrl())
    pm.getInternalMutablePackageInfo(app.packageName).signingInfo = signers("0a0b")
    m = UpdateManager(app, CoroutineScope(Dispatchers.Unconfined + job))
  }

  @After fun stop() {
    job.cancel()
    server.stop()
  }

  private fun settle(action: () -> Unit): UpdateState {
    action()
    // Polls every 5 ms until at most one child of the job remains. It then idles the main looper
    // so posted work, such as broadcast delivery, runs before the state is read.
    while (job.children.count() > 1) Thread.sleep(5)
    shadowOf(Looper.getMainLooper()).idle()
    return m.getState()
  }

  private fun signers(hex: String) = Shadow.newInstanceOf(SigningInfo::class.java)
    .also { Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(Signature(hex))) }

  /**
   * Registers archive info for the path the download is saved to. By default it uses the installed
   * app's package name and signing, so a download passes both checks unless a test overrides one
   * of them.
   */
  private fun archive(pkg: String = app.packageName, signing: SigningInfo? =
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo) =
    pm.setPackageArchiveInfo(File(app.cacheDir, "updates/jordan-vpn-7.apk").path,
      PackageInfo().apply { packageName = pkg; longVersionCode = 7; signingInfo = signing })

  /**
   * Puts an Available release straight into the manager with the given checksum and size, without
   * running a check.
   */
  private fun offer(sha: String, size: Long) =
    Release("1.7", 7, server.baseUrl() + "/downloads/app.apk", sha, size, "", "").also { m.setState(Available(it)) }

  @Test fun checkOffersOnlyANewerPublishedVersion() {
    // With nothing published, or only version 6, check stays Idle. Version 7 becomes Available
    // with the server's checksum and a size of 3, the length of apk.
    assertEquals(Idle, settle { m.check() })
    routes.publish(6, apk)
    assertEquals(Idle, settle { m.check() })
    val sha = routes.publish(7, apk).getString("sha256")
    val url = server.baseUrl() + "/downloads/app.apk"
    assertEquals(Available(Release("1.7", 7, url, sha, 3, "Fixes", "إصلاحات")), settle { m.check() })
  }

  @Test fun laterHidesThatVersionForADay() {
    routes.publish(7, apk)
    settle { m.check() }
    // later snoozes version 7, so the next check is Idle, while the newer version 8 is still
    // offered.
    m.later()
    assertEquals(Idle, settle { m.check() })
    routes.publish(8, apk)
    assertEquals(8L, (settle { m.check() } as Available).release.versionCode)
  }

  @Test fun downloadWaitsForPermissionThenInstallsThroughASession() {
    routes.publish(7, apk)
    archive()
    settle { m.check() }
    // Without permission to install packages, update downloads the file and stops at
    // NeedsPermission, which holds that file.
    val waiting = settle { m.update() } as NeedsPermission
    assertTrue(waiting.file.readBytes().contentEquals(apk))
    m.openPermissionSettings()
    // openPermissionSettings publishes the unknown-sources settings intent through installIntent.
    assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, (m.installIntent.value as Intent).action)
    pm.setCanRequestPackageInstalls(true)
    // Once permission is granted, check resumes the waiting release as Installing, and exactly one
    // installer session is opened.
    assertEquals(Installing(waiting.release), settle { m.check() })
    assertEquals(1, app.packageManager.packageInstaller.allSessions.size)
    assertEquals(PackageInstaller.STATUS_SUCCESS, UpdateConstants.stateFlow.value)
  }

  @Test fun downloadOfAnotherPackageOrSignerIsRefused() {
    val release = offer(routes.publish(7, apk).getString("sha256"), 3)
    for (other in listOf({ archive(pkg = "other.app") }, { archive(signing = signers("0c0d")) })) {
      other()
      // downloadUpdate is called directly with the adapter as its progress callback. Progress
      // reaches 100 percent; then the archive check throws UpdateException, and the file is gone
      // afterwards.
      assertThrows(UpdateException::class.java) { m.dataSource.downloadUpdate(release, FunctionReferenceAdapter(m, release)) }
      assertEquals(Downloading(release, 100), m.getState())
      assertFalse(File(app.cacheDir, "updates/jordan-vpn-7.apk").exists())
    }
  }

  @Test fun badDownloadsFail() {
    val sha = routes.publish(7, apk).getString("sha256")
    // A checksum other than the published one fails with the link message. So does the right
    // checksum with a size of 2 against the 3-byte file. A stopped server fails with the download
    // message instead.
    offer("0".repeat(64), 3)
    assertEquals(R.string.update_link_failed, (settle { m.update() } as Failed).messageRes)
    offer(sha, 2)
    assertEquals(R.string.update_link_failed, (settle { m.update() } as Failed).messageRes)
    offer(sha, 3)
    server.stop()
    assertEquals(R.string.update_download_failed, (settle { m.update() } as Failed).messageRes)
  }

  @Test fun receiverHandsOnTheConfirmIntentAndFailsTheInstall() {
    val release = offer("", 3)
    m.setState(Installing(release))
    val status = Intent(app, UpdateReceiver::class.java).setAction("com.torridex.app.UPDATE_STATUS")
    val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
    // The first broadcast sends a copy of status, so its extras are not on status when it is
    // reused below. A status of -1 that carries EXTRA_INTENT passes the confirm intent on through
    // installIntent.
    settle { app.sendBroadcast(Intent(status).putExtra(PackageInstaller.EXTRA_STATUS, -1).putExtra(Intent.EXTRA_INTENT, confirm)) }
    assertEquals(confirm.action, (m.installIntent.value as Intent).action)
    // A failure status moves Installing to Failed with the install-failed message.
    val state = settle { app.sendBroadcast(status.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) }
    assertEquals(Failed(release, R.string.update_install_failed), state)
  }

  @Test fun hexByteFormatterGivesTwoLowercaseDigits() {
    // Both formatters give two lowercase hex digits of the low byte, so -1 prints ff like 255
    // does, and 10 gets a leading zero.
    assertEquals(listOf("ff", "ff", "0a"), listOf(255, -1, 10).map { HexByteFormatter.hexFormatter.invoke(it) })
    assertEquals("0a", HexByteFormatter.hexFormatterAlt.invoke(10))
  }
}
