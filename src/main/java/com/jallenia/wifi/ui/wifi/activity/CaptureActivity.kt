/*
 * Runs a QR code scanner that reads codes from the live camera or from an image picked in a
 * gallery, and then acts on what it finds. Opening the screen asks for camera permission, and only
 * a full grant starts the camera and scanning. The camera also restarts in onResume, stops in
 * onStop and is destroyed in onDestroy. A gallery pick comes back under request code 101, is
 * turned into a file path and is decoded by the same view. Every result arrives in onScanResult:
 * Wi-Fi content is posted on the event bus, any other content opens a result screen, and in both
 * cases the scanner closes.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.util.FileUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ViewUtil
import com.csxc.sharewifi.R
import unnamed.ActivityCaptureBinding
import unnamed.EventBus
import unnamed.ImmersionBar
import unnamed.PermissionHelper
import unnamed.QRCodeView
import unnamed.TitleProvider
import unnamed.showToast

/*
* 扫一扫
* */
class CaptureActivity : AdBaseActivity<BaseViewModel<*>,ActivityCaptureBinding>(), QRCodeView.Delegate {

    override fun getLayoutId(): Int = R.layout.activity_capture

    /**
     * Sets up the light-on-dark title bar, turns the right title label into the gallery entry, and
     * registers this activity as the scanner's delegate so results reach onScanResult.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarColor(com.jallenia.ad.R.color.black)
            .init()
        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tvRight = findViewById<TextView>(com.jallenia.ad.R.id.tv_right)
        val ivBack  = findViewById<ImageView>(R.id.iv_back)
        ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
        tvTitle.text = "扫一扫"
        tvRight.text = "相册"
        ViewUtil.show(tvRight)
        tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
        tvRight.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
        mDataBinding.qrCodeView.setDelegate(this)

        ivBack.setOnClickListener {
            finish()
        }
        tvRight.setOnClickListener {
            // Only write-storage permission is checked: if it is already granted the gallery opens
            // at once, and otherwise the permission request flow runs first.
            if (PermissionHelper.isGranted(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openGallery()
            } else {
                requestStoragePermission()
            }
        }
        mDataBinding.tvIntro.setOnClickListener {
            startActivity(Intent(this, CaptureIntroActivity::class.java))
        }
    }

    /**
     * A denial shows a reason dialog that leads to settings; the gallery opens only when every
     * requested permission is granted, and otherwise a toast is shown with no automatic retry.
     */
    fun requestStoragePermission() {
        PermissionHelper.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .rationale { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "因未获取存储权限无法访问相册，请开启",
                    "设置", "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    openGallery()
                } else {
                    "未获取存储权限，请重试".showToast()
                }
            }
    }

    override fun loadData() {
        // Scanning does not start until the camera permission callback reports a full grant.
        requestCameraPermission()
    }

    fun requestCameraPermission() {
        PermissionHelper.with(this)
            .permission(Manifest.permission.CAMERA)
            .rationale { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "因未获取相机权限无法使用扫一扫功能，请开启",
                    "设置", "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    mDataBinding.qrCodeView.startCamera()
                    mDataBinding.qrCodeView.startSpot()
                } else {
                    "未获取相机权限，请重试".showToast()
                }
            }
    }

    override fun initDataObserver() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 must match the request code used in openGallery; a cancelled pick or any other
        // request is ignored.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            data?.apply {
                // The path is null when the URI matches none of the cases handled in
                // getFilePathFromIntent, and it is passed to the decoder as is.
                val picturePath: String? = getFilePathFromIntent(this)

                mDataBinding.qrCodeView.decodeQRCode(picturePath)
            }
        }
    }

    override fun onDestroy() {
        // The scanner view is released before the superclass tears down the activity.
        mDataBinding.qrCodeView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        // Runs each time the activity returns to the foreground, including after the gallery or a
        // permission dialog, which pairs it with stopCamera in onStop.
        mDataBinding.qrCodeView.startCamera()
        mDataBinding.qrCodeView.startSpot()
        super.onResume()
    }

    override fun onStop() {
        mDataBinding.qrCodeView.stopCamera()
        super.onStop()
    }

    /**
     * 根据 Uri 获取路径
     *
     * Content Uri 以 content:// 开头，
     * 表示在手机里面找到了对应的图片，这个 Uri 其实就是 content provider 加上查询结果的组合。
     * 而 file Uri 以 file:// 开头，表示会根据本地图片路径来组合一个 Uri
     *
     * @param intent Intent
     * @return String?
     */
    fun getFilePathFromIntent(intent: Intent): String? {
        // Checks document URIs first, by provider authority, then plain content URIs, then file
        // URIs; any other URI returns null.
        var filePath: String? = null
        val uri = intent.data ?: return null

        if (DocumentsContract.isDocumentUri(this, uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri.authority) {

                // Media document ids have the form "type:id", so "image:42" yields "42" and the
                // query selection "_id=42" against external images.
                val id = documentId.split(":").toTypedArray()[1]
                val selection = MediaStore.Images.Media._ID + "=" + id
                filePath = FileUtil.parseFilePathFromUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // A "raw:" id carries the file path itself; a numeric id is appended to the public
                // downloads content Uri before the path lookup. Other ids leave the path null.
                if (documentId.startsWith("raw:")) {
                    filePath = documentId.substring(4)
                } else documentId.toLongOrNull()?.let { downloadId ->
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        downloadId
                    )

                    filePath = FileUtil.parseFilePathFromUri(contentUri, null)
                }
            }
        } else if ("content" == uri.scheme) {
            // A non-document content URI is queried directly with no selection.
            filePath = FileUtil.parseFilePathFromUri(uri, null)
        } else if ("file" == uri.scheme) {
            filePath = uri.path
        }
        return filePath
    }

    /**
     * 打开相册
     */
    fun openGallery() {
        // GET_CONTENT with an image MIME type lets the user choose any app that supplies images.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, 101)
    }

    override fun onScanResult(content: String?) {

        // A null result means no code was found; a toast is shown and the scanner stays open.
        if (content == null) {
            "未发现二维码".showToast()
        } else {
            LogUtil.e("扫描结果为：$content")
            val vib = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vib.vibrate(100) //震动100毫秒
            if (TitleProvider.isWifiQrcode(content)) {
                val wqb = TitleProvider.parseWifiQrcode(content)
                // The parsed type is compared with the enum constant names: WEP maps to "WEP", WPA
                // maps to "PSK", and anything else becomes an empty capabilities string.
                val encryptionType = when (wqb.t) {
                    TitleProvider.EncryptionType.WEP.name -> {
                        "WEP"
                    }

                    TitleProvider.EncryptionType.WPA.name -> {
                        "PSK"
                    }

                    else -> {
                        ""
                    }
                }
                // Whichever component subscribes on the default bus receives the network; the MAC
                // address is left empty because the QR content does not supply one.
                EventBus.getDefault()
                    .post(
                        WifiObj(
                            name = wqb.s,
                            macAddress = "",
                            capabilities = encryptionType,
                            password = wqb.p
                        )
                    )
                finish()
            } else {
                // Any non-Wi-Fi content is handed over unchanged under the "qrcode_content" extra.
                startActivity(Intent(this,QrcodeResultActivity::class.java).apply {
                    this.putExtra("qrcode_content",content)
                })
            }
            // Reached after both branches, so the scanner closes once any code has been read.
            finish()
        }

    }

    /**
     * Camera errors and brightness changes are ignored.
     */
    override fun onCameraError() {
    }

    override fun onBrightnessChanged(isDark: Boolean) {
    }

    
    companion object {
    }
}
