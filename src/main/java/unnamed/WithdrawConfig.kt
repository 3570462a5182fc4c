/*
 * Holds the withdrawal item list, falling back to a built-in JSON list of four items when none is
 * stored. setParams replaces the stored list, and getWithdrawItems returns it or, when it is
 * empty, parses withdrawJson with Gson.
 */
package unnamed

import com.jallenia.base.data.bean.WithDrawItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object WithdrawConfig {
  private var withdrawItems: ArrayList<WithDrawItem> = ArrayList()
  /**
   * 默认配置
   * [
      {
      "money": "0.3",
      "access": "1",
      "uniqueCode": "withdraw_30",
      "point": "3000"
      },
      {
      "money": "100",
      "access": "0",
      "uniqueCode": "withdraw_10000",
      "point": "1000000"
      },
      {
      "money": "200",
      "access": "0",
      "uniqueCode": "withdraw_20000",
      "point": "2000000"
      },
      {
      "money": "300",
      "access": "0",
      "uniqueCode": "withdraw_30000",
      "point": "3000000"
      }
      ]
   */
    val withdrawJson =   "[{\"money\":\"0.3\",\"access\":\"1\",\"uniqueCode\":\"withdraw_30\",\"point\":\"3000\"},{\"money\":\"100\",\"access\":\"0\",\"uniqueCode\":\"withdraw_10000\",\"point\":\"1000000\"},{\"money\":\"200\",\"access\":\"0\",\"uniqueCode\":\"withdraw_20000\",\"point\":\"2000000\"},{\"money\":\"300\",\"access\":\"0\",\"uniqueCode\":\"withdraw_30000\",\"point\":\"3000000\"}]"
    fun getWithdrawItems():ArrayList<WithDrawItem>{
        // The parsed fallback is not stored, so every call while the list is empty parses again
        // and returns a new list.
        if(withdrawItems.isNullOrEmpty()){
            // The anonymous TypeToken keeps the generic element type so Gson builds WithDrawItem
            // objects.
            return Gson().fromJson<ArrayList<WithDrawItem>>(withdrawJson, object :
                TypeToken<List<WithDrawItem>>() {}.type)
        }
        return withdrawItems
    }

    fun setParams(items:ArrayList<WithDrawItem>){
        // The list is kept by reference; passing an empty list brings back the defaults.
        withdrawItems = items
    }
}

typealias WithdrawParams = WithdrawConfig
