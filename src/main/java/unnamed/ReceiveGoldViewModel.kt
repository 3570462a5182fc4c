/*
 * Fetches two kinds of data through launch and execute from the base classes, each time sending an
 * empty parameter map. A Success result is written to the matching LiveData, and any other result
 * leaves that LiveData unchanged.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.StormBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.api

class ReceiveGoldViewModel:BaseViewModel<BaseRepository<*>>(){
    var stormData= MutableLiveData<StormBean>()
    var goldData= MutableLiveData<ReceiveGoldData>()

    fun receiveGold( onSuccess: () ->Unit = {}){
        launch({
            execute {
                val retMap= hashMapOf<String,String>()
                api.barrier(retMap)
            }
        },onSuccess={
            if (it is Result.Success) {
                // Assigning value requires the main thread, so the onSuccess block is expected to
                // run there.
                goldData.value=it.data
                // The caller's callback runs only after goldData is updated, so it can read the
                // new value.
                onSuccess.invoke()
            }
        })

    }


    fun loadStormData(){
        launch({
            execute {
                val retMap= hashMapOf<String,String>()
                api.barrierProgress(retMap)
            }
        },onSuccess={
            if (it is Result.Success) {
                stormData.value=it.data
            }
        })

    }


}
