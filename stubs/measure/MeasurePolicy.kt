/* Stand-in for Compose's measure policies (Compose is not served here): only the layout's kind is kept. */
package measure

class MeasurePolicy(@JvmField val kind: String)
