/*
 * Fragment counterpart of BaseActivity: the binding is inflated and the ViewModel created in
 * onCreateView, and the init hooks run in onViewCreated once the view exists. EventBus
 * registration follows the view's lifetime, registering after view creation and unregistering in
 * onDestroyView, so a fragment whose view is recreated registers again each time.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.ext.getClazz
import org.greenrobot.eventbus.EventBus

/**
 * Fragment 基类：绑定布局、创建 ViewModel，视图创建后依次调用 initView、initDataObserver、loadData。
 */
abstract class BaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    lateinit var mDataBinding: DB

    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initDataObserver() {}

    open fun loadData() {}

    /**
     * 返回 true 时注册 EventBus
     */
    open fun regEvent() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // once the view is destroyed, even while the fragment lives on.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        // Scoped to this fragment, so each fragment gets its own ViewModel; the class is the first
        // type argument of the direct superclass.
        mViewModel = ViewModelProvider(this).get(getClazz<VM>(this))
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        initDataObserver()
        loadData()
    }

    override fun onDestroyView() {
        if (regEvent()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
