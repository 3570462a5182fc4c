/*
 * Memberless class whose instances carry no data beyond their type.
 */
package unnamed

class GoldRewardEvent
