/* Stand-in for the Java-callable trySend of a kotlinx Channel (its own trySend has a mangled name). */
package channels

import kotlinx.coroutines.channels.Channel

class EventChannel(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    /**
     * Drops the ChannelResult that Channel.trySend returns, so a failed send is silent.
     */
    fun trySend(element: Any?) {
        channel.trySend(element)
    }
}
