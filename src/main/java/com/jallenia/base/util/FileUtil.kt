/*
 * Looks up a file path for a content Uri by querying only its DATA column and reading the first
 * matching row.
 */
package com.jallenia.base.util

import android.net.Uri
import android.provider.MediaStore

/**
 * 文件工具
 */
object FileUtil {

    /**
     * 查询 [uri]（可带 [selection]）对应的文件路径（DATA 列），查不到时返回 null
     */
    @Suppress("DEPRECATION")
    fun parseFilePathFromUri(uri: Uri, selection: String?): String? {
        val column = MediaStore.Images.Media.DATA
        // use closes the cursor on every path out of the block, including the early return of the
        // found path.
        Utils.getApp().contentResolver.query(uri, arrayOf(column), selection, null, null)?.use {
            if (it.moveToFirst()) {
                return it.getString(it.getColumnIndexOrThrow(column))
            }
        }
        return null
    }
}
