package unnamed

/**
 * 看完激励视频的事件，只靠类型传递
 */
class SeeRewardVideoEvent
