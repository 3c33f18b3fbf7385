/* Adapter for kotlin-stdlib's CharSequence.isBlank() under the name CallJsBridge calls it by. */
package unnamed

object CowUtils {
    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()
}
