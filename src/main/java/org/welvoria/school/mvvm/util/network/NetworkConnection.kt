package org.welvoria.school.mvvm.util.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.MutableLiveData

/**
 * Connectivity as LiveData: true/false comes from network callbacks while observed, or on demand
 * via checkInternet.
 */
class NetworkConnection(context: Context) : MutableLiveData<Boolean>() {
    var connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * The callback is built only on API 21+; below that it stays null and onActive/onInactive
     * register nothing.
     */
    init {
        if (Build.VERSION.SDK_INT >= 21) {
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // postValue because network callbacks arrive off the main thread, where
                    // setValue would throw.
                    postValue(true)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    postValue(false)
                }
            }
        }
    }

    /**
     * Registration follows observer activity and is paired with the unregister in onInactive.
     */
    override fun onActive() {
        super.onActive()
        // API 24+ tracks the system default network; API 21-23 listen to any cellular, Wi-Fi or
        // Ethernet network, so onLost there fires for any of them, not only the active one.
        if (Build.VERSION.SDK_INT >= 24) {
            if (networkCallback != null) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
            }
        } else if (Build.VERSION.SDK_INT >= 21) {
            val builder = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)

            if (networkCallback != null) {
                connectivityManager.registerNetworkCallback(builder.build(), networkCallback!!)
            }
        }
    }

    /**
     * Posts rather than returns, so observers get the result asynchronously; use hasInternet for
     * an immediate answer.
     */
    fun checkInternet() {
        if (Build.VERSION.SDK_INT >= 23) {
            val network: Network? = connectivityManager.activeNetwork
            if (network == null) {
                postValue(false)
                return
            }
            val nwc = connectivityManager.getNetworkCapabilities(network)
            if (nwc == null) {
                postValue(false)
                return
            } else {
                // Transport says how the network is carried, not that it reaches the internet; any
                // other transport, e.g. Bluetooth, counts as offline.
                val isInternet = if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    true
                } else if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    true
                } else if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    true
                } else {
                    false
                }
                postValue(isInternet)
            }
        } else {
            // checking the internet connection using the method getActiveNetworkInfo()
            // which was deprecated in the later version of Android

            // Using try-catch in case there are many null values
            try {
                // Get the active network information
                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo

                // Check if activeNetwork is not null and activeNetworkInfo is connected
                // which allows to check the connection
                if (activeNetwork != null && activeNetwork.isConnected) {
                    postValue(true)
                } else {
                    postValue(false)
                }
            } catch (e: NullPointerException) {
                // Null values means there is no internet connection
                postValue(false)
            }
        }
    }

    /**
     * Same rules as checkInternet, but returns the result directly instead of posting it.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun hasInternet(): Boolean {
        // getActiveNetwork() is only available from API 23; older versions
        // fall back to getActiveNetworkInfo()
        if (Build.VERSION.SDK_INT >= 23) {
            val activeNetwork = connectivityManager.activeNetwork ?: //Null means device is not receiving an internet connection
                    return false

            // getNetworkCapabilities requires a network and gives its transport types
            val networkCapa = connectivityManager.getNetworkCapabilities(activeNetwork)

            if (networkCapa == null) {
                return false
            }
            return networkCapa.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapa.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapa.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // checking the internet connection using the method getActiveNetworkInfo()
            // which was deprecated in the later version of Android
            return try {
                val activeNetwork = connectivityManager.activeNetworkInfo

                activeNetwork?.isConnected ?: false
            } catch (e: java.lang.NullPointerException){
                false
            }
        }

    }

    override fun onInactive() {
        super.onInactive()
        if (Build.VERSION.SDK_INT >= 21) {
            if (networkCallback != null && Build.VERSION.SDK_INT >= 21) {
                connectivityManager.unregisterNetworkCallback(networkCallback!!)
            }
        }
    }

}
