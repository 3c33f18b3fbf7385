/*
 * Reports whether the device has a connected network; when there is no active network, the answer
 * is false.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

object Connectivity {
    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
