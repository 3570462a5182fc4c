/*
 * Reflection helpers that return the class a subclass passes as the first type argument of its
 * generic superclass, letting base classes find their ViewModel, repository or Dao class. The two
 * typed overloads fix the result type and delegate to the untyped one.
 */
package com.jallenia.base.ext

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 仓库的 Dao 类：[repository] 所属子类在父类泛型中给出的类型
 */
fun <D : BaseDao> getClazz(repository: BaseRepository<D>): Class<D> = getClazz<D>(repository as Any)

/**
 * ViewModel 的仓库类：[viewModel] 所属子类在父类泛型中给出的类型
 */
fun <R : BaseRepository<*>> getClazz(viewModel: BaseViewModel<R>): Class<R> = getClazz<R>(viewModel as Any)

/**
 * [obj] 的父类泛型的第一个类型参数对应的类；参数本身带泛型时（如 `BaseRepository<*>`）取其原始类
 */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): Class<T> {
    // Only the direct superclass is examined; if it is not parameterized, the cast throws
    // ClassCastException.
    val type = (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    return (if (type is ParameterizedType) type.rawType else type) as Class<T>
}
