/*
 * Carries a device name and type through Android Parcels. writeToParcel and createFromParcel must
 * use the same field order: name, then devicesType. Reading uses !!, so a null string in the
 * parcel throws NullPointerException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * ( OnlineDeviceInfo )
 */
data class OnlineDevicesModel(val name: String, val devicesType: String) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(devicesType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnlineDevicesModel> {
        override fun createFromParcel(parcel: Parcel): OnlineDevicesModel {
            return OnlineDevicesModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OnlineDevicesModel?> {
            return arrayOfNulls(size)
        }
    }
}
