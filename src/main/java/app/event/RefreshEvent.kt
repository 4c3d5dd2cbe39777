package app.event

/**
 * An event of the bus: type names what to refresh, data carries what goes with it.
 */
class RefreshEvent(val type: String, val data: Any? = null) {
    companion object {
        const val USER_INFO = "user_info"
        const val FINISH_ALL = "finish_all"
        const val LOGOUT = "logout"
    }
}
