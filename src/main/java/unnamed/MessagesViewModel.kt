/*
 * Asks the server for messages with an empty parameter map and puts the result in messageLiveData.
 * Only a Result.Success changes it, so after any other result observers keep the list they had, or
 * none.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

/**
 * 消息中心：消息列表
 */
class MessagesViewModel : BaseViewModel<BaseRepository<*>>() {

    val messageLiveData = MutableLiveData<MutableList<MessagesData>>()

    fun loadMessages() {
        launch({
            execute { api.messages(hashMapOf()) }
        }, {
            if (it is Result.Success) {
                messageLiveData.value = it.data
            }
        })
    }
}
