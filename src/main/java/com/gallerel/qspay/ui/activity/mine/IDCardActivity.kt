/*
 * Runs a full-screen CameraX screen that photographs an ID card front, an ID card back or a bank
 * card, then returns the processed image path to the caller. onCreate reads the card type from the
 * intent, and setupViews picks the overlay graphic, binds the preview and capture use cases to the
 * activity lifecycle and wires the shutter button to takePhoto. The capture is written to a
 * temporary file and cropped around the mask view into a second file. Luban then compresses that
 * crop, and the final path is returned with result code 200 before the activity finishes.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.View
import android.webkit.MimeTypeMap

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.media.ScreenUtils
import app.media.StringChecks

import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.gallerel.qspay.R
import com.gallerel.qspay.databinding.ActivityIdCardBinding
import com.luck.picture.lib.utils.DateUtils

import app.util.MoneyFormatter
import app.util.ToastUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import me.jessyan.autosize.internal.CustomAdapt

class IDCardActivity : AppCompatActivity(), CustomAdapt {
    lateinit var binding: ActivityIdCardBinding
    private var cardType = 0 //0 默认相机,1: 身份证正面,2: 身份证反面，3银行卡
    private var imageCapture: ImageCapture? = null
    private lateinit var takePhotoPath: String
    /**
     * Single-thread executor on which CameraX runs the save callback, so cropping and the Luban
     * call start off the main thread; it is shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var camera: Camera? = null
    private var cameraControl: CameraControl? = null
    /**
     * Private and never reassigned in this class, so the back camera is always selected and the
     * mirror flag in takePhoto stays false.
     */
    private var isBack = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_id_card)
        QMUIStatusBarHelper.translucent(this)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.transparent)
        // Lets content draw behind the navigation bar, which together with the translucent status
        // bar gives the preview the whole screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // A missing extra yields 0, which leaves the layout's default overlay image.
        cardType = intent.getIntExtra("com.gallerel.daonerpos.CardType", 0)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    fun setupViews() {
        // Only values 1 to 3 replace the crop overlay; any other type keeps what the layout
        // declares.
        when(cardType){
            1->{binding.cameraCropImage.setImageResource(R.drawable.camera_idcard_front)}
            2->{binding.cameraCropImage.setImageResource(R.drawable.camera_idcard_back)}
            3->{binding.cameraCropImage.setImageResource(R.drawable.camera_bank)}
        }
        startCamera()
        takePhotoPath = createTempFilePath()
        cameraExecutor = Executors.newSingleThreadExecutor()
        startCamera()
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.takePhotoButton.setOnClickListener {
            takePhoto()
        }
    }

    fun startCamera() {
        // Asks for twice the screen size in pixels as a target resolution, e.g. a 1080x2340 screen
        // requests 2160x4680, and CameraX chooses a supported size near it.
        val size = Size(ScreenUtils.getScreenWidth(this)*2, ScreenUtils.getScreenHeight(this)*2)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // get() waits on the provider future, so binding completes synchronously inside this call.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        val cameraSelector = if (isBack) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
        val preview = Preview.Builder().setTargetResolution(size).build().also {
            it.setSurfaceProvider(binding.previewView.surfaceProvider)
        }
        imageCapture =ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setFlashMode(ImageCapture.FLASH_MODE_AUTO).setTargetResolution(size).build()

        try {
            // Unbinding first lets this method run again without stacking use cases on the
            // lifecycle.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview,imageCapture)
        } catch(exc: Exception) {
            Log.e("TAG", "Use case binding failed", exc)
        }
        cameraControl = camera?.cameraControl
    }

     fun takePhoto() {
        val imageCapture = imageCapture ?: return
         val metaData = ImageCapture.Metadata()
         // Mirrors the saved image only for the front camera so it matches what the preview
         // showed.
         metaData.isReversedHorizontal = !isBack

        val outputOptions = ImageCapture.OutputFileOptions.Builder(File(takePhotoPath)).setMetadata(metaData).build()

        imageCapture.takePicture(outputOptions,cameraExecutor,object : ImageCapture.OnImageSavedCallback{
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                // Falls back to a Uri of the requested file when the result carries none.
                val savedUri = output.savedUri?:Uri.fromFile(File(takePhotoPath))
                val locationOnScreen = StringChecks.getLocationOnScreen(binding.maskLayout)
                // The crop box takes the mask's screen position minus 26dp on the left and 16dp on
                // the top, and takes right and bottom from its measured size plus 16dp; at density
                // 3 a mask at (100, 300) sized 900x600 gives left 22, top 252, right 948, bottom
                // 648.
                val rect = Rect()
                rect.left = locationOnScreen[0]-MoneyFormatter.dpToPx(26f).toInt()
                rect.top = locationOnScreen[1]-MoneyFormatter.dpToPx(16f).toInt()
                rect.right = binding.maskLayout.measuredWidth+MoneyFormatter.dpToPx(16f).toInt()
                rect.bottom = binding.maskLayout.measuredHeight+MoneyFormatter.dpToPx(16f).toInt()
                // The crop goes to a fresh _temp path, so the raw capture can be deleted once
                // cropping succeeds.
                val createFileName = createTempFilePath()
                // When cropping fails, no result is returned and the activity stays open; only the
                // media scan below still runs.
                if (StringChecks.cropAndSave(this@IDCardActivity,takePhotoPath,createFileName,rect,false)){
                    StringChecks.deleteFile(takePhotoPath)
                    // Luban leaves files under 10 KB uncompressed and names its output through
                    // createFileName; the outcome arrives on the listener, not from launch.
                    Luban.with(this@IDCardActivity)
                        .load(createFileName)
                        .ignoreBy(10)
                        .setRenameListener { filePath -> createFileName(filePath) }
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(source: String, compressFile: File) {
                                // When Luban wrote a separate file, the intermediate crop is
                                // removed; if it handed back the same path, that file is the
                                // result and is kept.
                                if (createFileName != compressFile.absolutePath) {
                                    StringChecks.deleteFile(createFileName)
                                }
                                val data = Intent()
                                data.putExtra("image_path",compressFile.absolutePath)
                                // The result code is 200 rather than RESULT_OK, so the caller must
                                // check for 200 to read image_path.
                                setResult(200,data)
                                finish()
                            }

                            override fun onError(source: String, e: Throwable) {
                                // Failure only logs the message or the fallback text, and the
                                // activity stays open for another attempt.
                                ToastUtil.log(e.message?:"图片处理失败，请更换图片重新上传")
                            }

                        })
                        .launch()
                }

                // The MIME type comes from the file extension, e.g. jpg maps to image/jpeg, and is
                // passed to the scanner.
                val fileExtension = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(File(savedUri.path!!).extension)
                MediaScannerConnection.scanFile(this@IDCardActivity, arrayOf(File(savedUri.path!!).absolutePath), arrayOf(fileExtension)
                ) { path, uri ->
                    onMediaScanned(path,uri)
                }
            }

            override fun onError(exception: ImageCaptureException) {
                Log.e("imageCapture", "Photo capture failed: ${exception.message}", exception)
            }

            private fun onMediaScanned(path: String, uri: Uri) {
                "Image capture scanned into media store: $uri"
            }

            // Keeps the source extension after a name built by
            // DateUtils.getCreateFileName("CMP_"), e.g. a path ending in .png gives a .png name; a
            // path without a dot gets .jpg.
            private fun createFileName(filePath: String): String? {
                var suff ="";
                val lastIndexOf = filePath.lastIndexOf(".");
                if (lastIndexOf != -1) {
                    suff = filePath.substring(lastIndexOf);
                }else{
                    suff = ".jpg"
                }
                return DateUtils.getCreateFileName("CMP_") + suff;
            }
        })
        // Shutter feedback: 100 ms after the tap the root gets a white foreground for 50 ms,
        // whenever the capture itself completes.
        binding.rootLayout.postDelayed({
            binding.rootLayout.foreground = ColorDrawable(Color.WHITE)
            binding.rootLayout.postDelayed({
                binding.rootLayout.foreground = null
            },50)
        },100)
    }

    /**
     * Inserts _temp before the last dot of the name from StringChecks.createImageFile, so
     * IMG_01.jpg becomes IMG_01_temp.jpg in the same directory; a name without a dot is used as
     * is.
     */
    fun createTempFilePath(): String {
        val file = StringChecks.createImageFile()
        var filename:String? = null;
        if(file.name.contains(".")){
            val lastIndexOf = file.name.lastIndexOf(".")
            filename = file.name.substring(0,lastIndexOf) + "_temp"+ file.name.substring(lastIndexOf)
        }
        return file.parent+ File.separator + (filename?:file.name)
   }


    /**
     * AutoSize scales this screen against an 812 dp design width, because isBaseOnWidth returns
     * true.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }
}
