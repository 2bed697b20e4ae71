/* Stand-in for androidx.lifecycle's CreationExtras (an AAR, not served here). */
package extras;

public class ModelExtras {
}
