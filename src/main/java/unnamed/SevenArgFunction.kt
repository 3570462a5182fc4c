package unnamed

/**
 * A function type taking seven arguments of types [P1] to [P7] and returning [R].
 */
interface SevenArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : Function<R>
