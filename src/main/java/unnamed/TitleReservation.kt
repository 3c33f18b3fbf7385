package unnamed

/** Subtitle minutes reserved by `titl`: the reservation [id] (for `titl_vrati`) and whether the Boty logo goes on. */
data class TitleReservation(val id: Int, val logo: Boolean)
