/*
 * An interface whose default methods open the camera, the gallery picker or the system crop screen
 * for an AppCompatActivity, each through startActivityForResult with a request code from its
 * companion. openCamera and openGallery first check the runtime permission with RxPermissions. If
 * it is missing, they request it and go on only when it is granted. The camera and crop intents
 * both name the shared mAvatarFile as their output, so results come back through that one file
 * rather than through the result Intent.
 */
package www.tortaren.cn.library.ucrop

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity

import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import org.jetbrains.anko.dip

interface UCropHelper {

    fun <T : AppCompatActivity> openCamera(mAppCompatActivity: T, mPackageName: String) {
        val rxPermissions = RxPermissions(mAppCompatActivity)
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            goToCamera(mAppCompatActivity, mPackageName)
        } else {
            // b is true only if the user granted the permission; on denial nothing is launched and
            // the activity receives no result.
            rxPermissions.request(Manifest.permission.CAMERA).subscribe { b ->
                if (b) goToCamera(mAppCompatActivity, mPackageName)
            }
        }
    }

    fun <T : AppCompatActivity> openGallery(mAppCompatActivity: T) {
        val rxPermissions = RxPermissions(mAppCompatActivity)
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            goToGallery(mAppCompatActivity)
        } else {
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { b ->
                if (b) goToGallery(mAppCompatActivity)
            }
        }
    }

    fun <T : AppCompatActivity> startCropActivity(mUri: Uri, mAppCompatActivity: T, mPackageName: String) {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(mUri, "image/*")
        intent.putExtra("crop", "true")
        // A 1:1 aspect with outputX and outputY of 80dp converted to pixels by Anko's dip, so at
        // density 2.0 the crop is 160 by 160 pixels.
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", mAppCompatActivity.dip(80))
        intent.putExtra("outputY", mAppCompatActivity.dip(80))
        intent.putExtra("scale", true)
        // Asks for the cropped image to be written to mAvatarFile instead of being returned as a
        // bitmap in the result Intent.
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mAvatarFile))
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        mAppCompatActivity.startActivityForResult(intent, REQUEST_CROP)
    }

    private fun goToCamera(mAppCompatActivity: AppCompatActivity, mPackageName: String) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera app writes into mAvatarFile, so its directory must exist before the intent is
        // sent.
        if (!mAvatarFile.parentFile.exists()) {
            mAvatarFile.parentFile.mkdirs()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mAppCompatActivity, mPackageName, mAvatarFile))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mAvatarFile))
        }
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        mAppCompatActivity.startActivityForResult(intent, REQUEST_CAMERA)
    }

    private fun goToGallery(mAppCompatActivity: AppCompatActivity) {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        mAppCompatActivity.startActivityForResult(intent, REQUEST_SELECT_PICTURE)
    }

    companion object {

        // Fixed once when the companion is first loaded
        val mAvatarFile: File = File(mAvatarPath)

        // A new timestamped path on every access
        private val mAvatarPath: String
            get() = Environment.getExternalStorageDirectory().absolutePath + File.separator + System.currentTimeMillis() + "CropImage.jpg"

        /**
         * These codes let the caller's onActivityResult tell which of the three launches a result
         * belongs to.
         */
        val REQUEST_CAMERA = 2
        val REQUEST_SELECT_PICTURE = 1
        val REQUEST_CROP = 3
    }

}
