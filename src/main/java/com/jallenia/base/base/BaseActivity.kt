/*
 * Gives each Activity a data-binding layout, a ViewModel whose class comes from the subclass's
 * first generic argument, a main-thread Handler and a coroutine scope from MainScope. onCreate
 * fixes the order: binding, ViewModel, optional EventBus registration, then initVar, initView,
 * initDataObserver and loadData. onDestroy unregisters from EventBus, drops pending Handler
 * messages and cancels coroutines before calling super.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.ext.getClazz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * Activity 基类：绑定布局、创建 ViewModel，并依次调用 initVar、initView、initDataObserver、loadData。
 * 协程在 onDestroy 时取消，regEvent 为 true 时注册 EventBus。
 */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope by MainScope() {

    lateinit var mDataBinding: DB

    lateinit var mViewModel: VM

    /**
     * 消息交给 myHandleMessage 处理
     */
    val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) { myHandleMessage(it) } }

    abstract fun getLayoutId(): Int

    open fun initVar() {}

    abstract fun initView()

    open fun initDataObserver() {}

    open fun loadData() {}

    /**
     * 返回 true 时注册 EventBus
     */
    open fun regEvent() = false

    open fun myHandleMessage(msg: Message): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout push updates while this activity is alive.
        mDataBinding.lifecycleOwner = this
        // getClazz takes the first type argument of this class's direct superclass, so the
        // concrete activity's parent must be declared with VM first. ViewModelProvider returns the
        // same instance across configuration changes.
        mViewModel = ViewModelProvider(this).get(getClazz<VM>(this))
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The hooks run after mDataBinding and mViewModel are assigned, so any of them may use
        // both.
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        if (regEvent()) {
            EventBus.getDefault().unregister(this)
        }
        // Removes every pending message and runnable, so none reaches myHandleMessage after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
        // Cancels every coroutine launched in this scope.
        cancel()
        super.onDestroy()
    }
}
