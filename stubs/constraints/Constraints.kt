/* Stand-in for Compose's packed layout constraints (Compose is not served here). */
package constraints

class Constraints(@JvmField val value: Long)
