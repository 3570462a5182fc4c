/*
 * Three local names for the same ImmersionBar status bar class.
 */
package unnamed

typealias ImmersionBar = com.gyf.immersionbar.ImmersionBar

typealias StatusBarHelper = com.gyf.immersionbar.ImmersionBar

typealias StatusBarStyler = com.gyf.immersionbar.ImmersionBar
