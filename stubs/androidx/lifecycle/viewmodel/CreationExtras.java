/* Stand-in for androidx.lifecycle's CreationExtras (an AAR, not served here). */
package androidx.lifecycle.viewmodel;

public class CreationExtras {
}
