package unnamed

/**
 * A data item that an [ItemViewBinder] binds to its row.
 */
interface ListItem
