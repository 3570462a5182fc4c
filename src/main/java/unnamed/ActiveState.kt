package unnamed

/**
 * The object representing the active state.
 */
internal object ActiveState: SessionState {
    /**
     * Printed as "Active" in state dumps.
     */
    override fun toString(): String = "Active"
}
