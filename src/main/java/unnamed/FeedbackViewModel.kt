/*
 * Validates a feedback form and submits it. Callers set content and contact, then call submitInfo.
 * If either field is empty, it shows a toast and returns. Otherwise it sends both fields through
 * api.feedBack inside launch.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class FeedbackViewModel : BaseViewModel<BaseRepository<*>>() {
    val successLiveData = MutableLiveData<Boolean>()
    var content = ""
        get() = field
        set(value){
            field = value
        }

    var contact = ""
        get() = field
        set(value){
            field = value
        }

    fun submitInfo() {
        // content is a non-null String, so this only catches an empty string; a string of spaces
        // passes.
        if (content.isNullOrEmpty()){
            ToastUtil.show("请输入反馈内容")
            return
        }

        if (contact.isNullOrEmpty()){
            ToastUtil.show("请输入联系方式")
            return
        }
        launch(
            block = {
                val paramsMap = HashMap<String,String>()
                paramsMap["content"] = content
                paramsMap["contact"] = contact
                execute {
                    api.feedBack(paramsMap)
                }
            },
            onSuccess = {
                if (it is Result.Success){
                    successLiveData.value = true
                }
            }
        )
    }
}
