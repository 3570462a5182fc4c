/*
 * Parcelable value for a Wi-Fi network, carrying scan data (name, MAC, capabilities, level) plus
 * connection and password state. writeToParcel writes the ten fields in a fixed order, and CREATOR
 * reads them back in that same order, so the two must always change together.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable

data class WifiObj(
    val name: String,
    val macAddress: String,
    val capabilities: String,
    val level: Int = -50,
    val isConnecting: Boolean = false,
    var networkId: Int = -1,
    var isConnected: Boolean = false,//手否已经连接wifi
    var password: String = "",
    var isSharedWifi: Boolean = false,
    var isConnectedToday: Boolean = false
) : Parcelable {

    /**
     * Field order here is the wire format, so adding or reordering a field needs the same change
     * in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(macAddress)
        out.writeString(capabilities)
        out.writeInt(level)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        out.writeInt(if (isConnecting) 1 else 0)
        out.writeInt(networkId)
        out.writeInt(if (isConnected) 1 else 0)
        out.writeString(password)
        out.writeInt(if (isSharedWifi) 1 else 0)
        out.writeInt(if (isConnectedToday) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiObj> = object : Parcelable.Creator<WifiObj> {
            override fun createFromParcel(parcel: Parcel): WifiObj {
                // Reads follow writeToParcel order, and !! throws if a string slot holds null.
                return WifiObj(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WifiObj?> {
                return arrayOfNulls(size)
            }
        }
    }
}
