/*
 * Lets this package use the imported library's ArrayUtils by its short name.
 */
package unnamed

typealias ArrayUtils = com.didichuxing.doraemonkit.util.ArrayUtils
