package unnamed

internal interface ReflectiveCallable<out T, out V> : MemberPropertyHandle<T, V>, PropertyHandle {
    /**
     * Narrows the inherited call to return V.
     */
    override fun call(vararg args: Any?): V
}
