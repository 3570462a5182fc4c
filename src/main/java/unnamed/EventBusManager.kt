/*
 * Watches cellular and WiFi connectivity with one process-wide network callback and relays each
 * network gain or loss to the registered subscribers. Registration with the ConnectivityManager
 * happens once, when the object is first accessed. Adding, removing and snapshotting listeners all
 * lock on the object.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import com.jallenia.base.util.Utils

object EventBusManager : ConnectivityManager.NetworkCallback() {
    //把观察者加在这里
    var listeners = ArrayList<EventSubscriber>()

    interface EventSubscriber {
        fun onConnected()
        fun onDisconnected()
    }

    init {
        // With two transport types, the request matches a network that uses either of them.
        val request = NetworkRequest.Builder()
            .addTransportType(TRANSPORT_CELLULAR) //蜂窝，即2G/3G/4G/5G网络，俗称数据流量
            .addTransportType(TRANSPORT_WIFI) //WiFi
            .build()
        val connectivityManager =
            Utils.getApp().getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(request, this)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Subscribers are notified from a copy taken under the lock, outside it, so they may add
        // or remove listeners during notification.
        synchronized(this) { listeners.toList() }.forEach {
            it.onConnected()
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        synchronized(this) { listeners.toList() }.forEach {
            it.onDisconnected()
        }
    }

    fun addListener(listener: EventSubscriber) {
        synchronized(this) { listeners.add(listener) }
    }
    fun removeListener(listener: EventSubscriber) {
        synchronized(this) { listeners.remove(listener) }
    }
}
