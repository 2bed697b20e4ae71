/* Stand-in for androidx.profileinstaller's diagnostics callback (an AAR, not served here). */
package androidx.profileinstaller;

import java.io.Serializable;

public final class ProfileInstaller {
    public interface DiagnosticsCallback {
        void onInstallResult(int cause, Serializable ex);

        void logCompressedProfile();
    }
}
