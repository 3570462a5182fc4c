/*
 * Room database of WifiEntity rows, reached through getDatabase as a single shared instance that
 * is built on first use from the application context.
 */
package com.jallenia.wifi.ui.wifi.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jallenia.base.data.model.WifiEntity
import com.jallenia.base.util.Utils
import unnamed.WifiDao

/**
 * The builder adds no migration, so Room cannot open a stored database whose version differs from
 * 2.
 */
@Database(entities = [WifiEntity::class], version = 2, exportSchema = false)

abstract class WifiDataBase : RoomDatabase() {
    abstract fun wifiDao(): WifiDao

    companion object {
        private var instance: WifiDataBase? = null

        fun getDatabase(): WifiDataBase {
            if (instance == null) {
                synchronized(WifiDataBase::class.java) {
                    // This second null check inside the lock stops two threads that both passed
                    // the first check from each building an instance.
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            Utils.getApp(),
                            WifiDataBase::class.java, "database_wifi"
                        ).build()
                    }
                }
            }
            return instance!!
        }
    }
}
