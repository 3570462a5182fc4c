/*
 * Speed test entry whose mutable speed text defaults to "--ms".
 */
package unnamed

data class TestSpeedModel(
    val icon: Int,
    val name: String,
    var speed: String = "--ms",
    val ip: String,
)
