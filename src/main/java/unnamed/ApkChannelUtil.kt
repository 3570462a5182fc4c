/*
 * Reads the channel from the name of a marker entry in the installed APK, not from any file
 * contents.
 */
package unnamed

import android.content.Context
import java.io.IOException
import java.util.zip.ZipFile

/**
 * 从安装包中读取渠道号：APK 内 META-INF/channel_<渠道号> 文件的名字
 */
object ApkChannelUtil {

    private const val CHANNEL_PREFIX = "META-INF/channel_"

    /**
     * 渠道号，安装包中没有渠道文件或读不到安装包时返回 ""
     */
    fun getChannel(context: Context): String {
        return try {
            // Scans entries in archive order and takes the first name with the prefix, e.g.
            // META-INF/channel_abc gives abc. use closes the zip, and only IOException is caught.
            ZipFile(context.applicationInfo.sourceDir).use { zip ->
                zip.entries().asSequence()
                    .map { it.name }
                    .firstOrNull { it.startsWith(CHANNEL_PREFIX) }
                    ?.substring(CHANNEL_PREFIX.length)
                    ?: ""
            }
        } catch (e: IOException) {
            ""
        }
    }
}
