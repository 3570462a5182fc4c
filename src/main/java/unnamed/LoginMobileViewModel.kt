/*
 * Each action builds a string map as the request body, runs the matching api call through execute
 * inside launch, and publishes the outcome to LiveData. A successful login stores result.data
 * through LoginManager before setting loginResult to true.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.LoginManager
import java.util.HashMap

class LoginMobileViewModel : BaseViewModel<BaseRepository<*>>() {

  val loading = MutableLiveData<Boolean>()
  val errorMessage = MutableLiveData<String>()
  val message = MutableLiveData<String>()
  val sendCodeResult = MutableLiveData<Boolean>()

  val loginResult = MutableLiveData<Boolean>()

  /**
   * Success sets sendCodeResult to true and any other Result sets it to false, so every request
   * ends with a value.
   */
  fun sendMobileCode(mobile: String) {
    launch({
      val requestBody = HashMap<String, String>()
      requestBody["mobile"] = mobile
      execute { api.sendMobileCode(requestBody) }
    }, { result ->
      sendCodeResult.value = result is Result.Success
    })
  }

  fun loginByMobile(mobile: String, verifyCode: String) {
    launch({
      val requestBody = HashMap<String, String>().apply {
        put("mobile", mobile)
        put("verifyCode", verifyCode)
        // Both login paths send realChannel from ConsentManager along with their own fields.
        put("realChannel", ConsentManager.realChannel())
      }
      execute { api.doMobileLogin(requestBody) }
    }, { result ->
      if (result is Result.Success){
        // Login info is stored before loginResult flips, so an observer that reacts to true can
        // already read it.
        LoginManager.setLoginInfo(result.data)
        loginResult.value = true
      }else{
        loginResult.value = false
      }
    })
  }

  /**
   * Unlike loginByMobile, a failed result posts nothing here, so loginResult keeps whatever value
   * it last held.
   */
  fun loginOneKey(accessToken: String) {
    launch({
      val requestBody = HashMap<String, String>().apply {
        put("accessToken", accessToken)
        put("realChannel", ConsentManager.realChannel())
      }
      execute { api.doMobileCodeLogin(requestBody) }
    }, { result ->
      if (result is Result.Success){
        LoginManager.setLoginInfo(result.data)
        loginResult.value = true
      }
    })
  }


}
