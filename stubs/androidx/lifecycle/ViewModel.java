/* Stand-in for androidx.lifecycle's ViewModel (an AAR, not served here). */
package androidx.lifecycle;

public abstract class ViewModel {
}
