/*
 * Room database at schema version 1 with the single PingLog entity, reached through PingLogDao.
 */
package com.jallenia.wifi.db

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.PingLog
import unnamed.PingLogDao

@Database(entities = [PingLog::class], version = 1)
abstract class NetDatabase: RoomDatabase(){
    abstract fun getNetDao():PingLogDao
}
