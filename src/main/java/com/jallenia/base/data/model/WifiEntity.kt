/*
 * Room row in table wifi, keyed by macAddress, holding name, saved password and last connect time.
 */
package com.jallenia.base.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wifi")
data class WifiEntity(
    @PrimaryKey val macAddress: String,  // 将 macAddress 设置为主键
    var name: String,
    var password: String = "",
    var lastConnectTime: Long,
)
