package unnamed

/**
 * 信号增强时每完成一项优化发出一次
 * @property name 刚完成的优化项
 */
data class SignalOptimizationEvent(val name: String)
