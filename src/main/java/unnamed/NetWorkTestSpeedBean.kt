package unnamed

/**
 * 网络测速封装的数据类
 */
data class NetWorkTestSpeedBean(
    var downloading: Long = -1, //下载实时速度
    var upload: Long = -1, //上传实时速度
    var netType: Int = -1, //网络类型
    var netDelay: Long = -1, //网络延迟
    var listDownloadingSpeed: ArrayList<Long> = ArrayList(), //下载速度集合
    var listUploadSpeed: ArrayList<Long> = ArrayList() //上传速度集合
)
