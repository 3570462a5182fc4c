package unnamed

/**
 * A signal reading the user marked on the signal meter: the network's name and the strength text.
 */
data class SignalRecord(
    val name: String,
    val signal: String
)
