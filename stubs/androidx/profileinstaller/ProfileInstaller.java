/* Stand-in for androidx.profileinstaller's diagnostics callback (an AAR, not served here). */
package profile;

import java.io.Serializable;

public interface InstallDiagnostics {
    void onInstallResult(int cause, Serializable ex);

    void logCompressedProfile();
}
