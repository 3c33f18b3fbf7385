package unnamed

/** What an intent to BotyService asks for, by its action: start (no action), "app.boty.STOP", "app.boty.FOREIGN". */
enum class ServiceCommand(val action: String?) {
    START(null), STOP("app.boty.STOP"), FOREIGN("app.boty.FOREIGN");

    companion object {
        fun of(action: String?): ServiceCommand = entries.firstOrNull { it.action == action } ?: START
    }
}
