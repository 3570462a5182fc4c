/*
 * Aliases that expose greenrobot's EventBus and its Subscribe annotation under local names.
 */
package unnamed

typealias EventBus = org.greenrobot.eventbus.EventBus

typealias EventDispatcher = org.greenrobot.eventbus.EventBus

typealias Subscribe = org.greenrobot.eventbus.Subscribe
