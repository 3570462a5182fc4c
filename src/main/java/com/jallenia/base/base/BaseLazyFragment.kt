/*
 * Runs lazyLoadData the first time the fragment resumes after each view creation, and resets the
 * flag when the view is destroyed so that a recreated view loads again.
 */
package com.jallenia.base.base

import androidx.databinding.ViewDataBinding

/**
 * 懒加载 Fragment：第一次可见（onResume）时调用 lazyLoadData。
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    private var isLoaded = false

    abstract fun lazyLoadData()

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }
}
