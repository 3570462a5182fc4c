/*
 * Backs a Wi-Fi screen. It keeps a local record of connected networks, keyed by MAC address, and
 * calls a remote API for points, sharing, unsharing, nearby shared networks and reports. Each
 * method hands a work block and result handlers to the base class's launch. Network calls go
 * through execute, and only a Result.Success reaches callbacks or LiveData. Point totals live both
 * in pointInfoLiveData and in the shared PointInfoHelper.pointInfo, and receiveConnectWifiPoint
 * updates only the helper.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SharedWifiBean
import com.jallenia.base.data.model.WifiEntity
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.PointInfoHelper
import kotlin.to

class SignalEnhanceViewModel : BaseViewModel<BaseRepository<*>>() {


    // Set only by getPointInfo, with the same object that is stored in PointInfoHelper.pointInfo.
    val pointInfoLiveData = MutableLiveData<PointInfoBean>()

    // When several stored records share the MAC address, only the first is returned. No match
    // gives null.
    fun getConnectedWifiByMacAddr(macAddress: String, onSuccess: (WifiEntity?) -> Unit) {
        launch({
            WifiRepository.searchWifi(macAddress)
        }, {
            if (it.isEmpty()) {
                onSuccess(null)
            } else {
                onSuccess(it[0])
            }
        })
    }

    // Creates or updates the record for this MAC address. A new entity is stamped with the current
    // time. An existing first match is changed in place and written back through insertWifi.
    fun saveConnectedWifi(macAddress: String, wifiName: String, password: String) {
        launch({
            val query = WifiRepository.searchWifi(macAddress)
            if (query.isEmpty()) {
                WifiRepository.insertWifi(
                    WifiEntity(
                        macAddress,
                        wifiName,
                        password,
                        System.currentTimeMillis()
                    )
                )
            } else {
                query[0].name = wifiName
                // An empty password keeps the stored one
                if (password.isNotEmpty()) {
                    query[0].password = password
                }
                query[0].lastConnectTime = System.currentTimeMillis()
                WifiRepository.insertWifi(query[0])
            }
        })
    }

    // Sends an empty parameter map, and a failed or non-success result leaves both the helper and
    // the LiveData unchanged.
    fun getPointInfo() {
        launch(block = {
            execute {
                getApi().pointInfo(hashMapOf())
            }
        }, onSuccess = {
            if (it is Result.Success) {
                PointInfoHelper.pointInfo = it.data
                pointInfoLiveData.value = it.data
            }
        })
    }

    fun receiveConnectWifiPoint(macAddress: String, onSuccess: (ReceiveGoldData) -> Unit) {
        launch(block = {
            execute {
                getApi().receiveConnectWifiPoint(hashMapOf("wifiMac" to macAddress))
            }
        }, onSuccess = {
            if (it is Result.Success) {
                // The callback runs before the helper's money and point fields are copied. Code
                // inside it that reads PointInfoHelper still sees the old totals.
                onSuccess(it.data)
                PointInfoHelper.pointInfo.money = it.data.money
                PointInfoHelper.pointInfo.point = it.data.point
            }
        })
    }

    // Only the request is sent and its result is never checked. Coordinates go as decimal strings,
    // for example 116.4 becomes "116.4".
    fun shareWifi(macAddress: String, wifiName: String, password: String, lon: Double, lat: Double) {
        launch(block = {
            execute {
                getApi().shareWifi(
                    hashMapOf(
                        "wifiMac" to macAddress,
                        "wifiName" to wifiName,
                        "password" to password,
                        "lon" to lon.toString(),
                        "lat" to lat.toString()
                    )
                )
            }
        })
    }

    fun unshareWifi(
        macAddress: String,
        wifiName: String,
        password: String,
        onSuccess: () -> Unit
    ) {
        launch(block = {
            execute {
                // The password key here is "wifiPassword", while shareWifi sends "password".
                getApi().unshareWifi(
                    hashMapOf(
                        "wifiMac" to macAddress,
                        "wifiName" to wifiName,
                        "wifiPassword" to password
                    )
                )
            }
        }, onSuccess = {
            if (it is Result.Success) {
                onSuccess()
            } else {
                // Any non-success result shows the error toast, and onSuccess is skipped.
                ToastUtil.show("输入信息有误")
            }
        })
    }

    // Holds the latest nearby list. Observers get an empty list after an error.
    val sharedWifiLiveData = MutableLiveData<List<SharedWifiBean>>()

    fun getNearbySharedWifi(lon: Double, lat: Double) {
        launch(block = {
            execute {
                getApi().getNearbySharedWifi(
                    hashMapOf(
                        "lon" to lon.toString(),
                        "lat" to lat.toString()
                    )
                )
            }
        }, onSuccess = {
            if (it is Result.Success) {
                // A non-success Result keeps the previous list, while a thrown error replaces it
                // with an empty one.
                sharedWifiLiveData.value = it.data
            }
        }, onError = {
            sharedWifiLiveData.value = arrayListOf()
        })
    }

    // The network name and coordinates are sent as strings. Any failure is silent, and onSuccess
    // runs only on Result.Success.
    fun report(wifiName: String, lon: Double, lat: Double, onSuccess: () -> Unit) {
        launch(block = {
            val params = hashMapOf(
                "wifiName" to wifiName,
                "lon" to lon.toString(),
                "lat" to lat.toString()
            )
            execute {
                getApi().reportWifi(params)
            }
        }, onSuccess = {
            if (it is Result.Success) {
                onSuccess()
            }
        })
    }
}
