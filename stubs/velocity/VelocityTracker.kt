/* Stand-in for Compose's velocity tracker (Compose is not served here): it keeps the changes it was given. */
package velocity

import pointer.PointerChange

class VelocityTracker {
    @JvmField val changes = ArrayList<PointerChange>()
}
