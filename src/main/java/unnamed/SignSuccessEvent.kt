package unnamed

/**
 * 签到成功事件
 */
class SignSuccessEvent()
