package unnamed

/**
 * The app's navigation: what a screen asks of the activity that shows it. The editor asks for a
 * runtime permission (the notification permission before a reminder is added).
 */
fun interface Navigator {
    fun requestPermission(permission: String)
}
