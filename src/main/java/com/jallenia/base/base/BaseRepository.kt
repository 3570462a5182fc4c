/*
 * Lazily creates one DAO per repository by calling the no-argument constructor of the class that
 * getClazz returns.
 */
package com.jallenia.base.base

import com.jallenia.base.ext.getClazz

open class BaseRepository<D : BaseDao> {

    // 代码块不会重复调用
    val mDao by lazy {
        getClazz<D>(this).getDeclaredConstructor().newInstance()
    }
}
