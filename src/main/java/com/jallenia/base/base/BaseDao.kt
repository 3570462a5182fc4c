package com.jallenia.base.base

/**
 * 数据访问基类：BaseRepository 以反射创建它的子类，子类需要公开的无参构造。
 */
open class BaseDao
