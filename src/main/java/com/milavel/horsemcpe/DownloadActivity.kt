/*
 * Shows a screen with four buttons and an ad view, and copies a bundled raw file into the public
 * Downloads folder. Each button gets a ButtonClickListener holding an index, which hands the click
 * to the companion's onButtonClick; that method picks the action by view id. Home and instructions
 * start another activity, call showInterstitial and finish. Rate does the same but keeps this
 * screen open. Save checks storage permissions first on API 23 and up, and
 * onRequestPermissionsResult resumes the save once the request is answered.
 */
package com.milavel.horsemcpe

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast

import b.b.k.h

import app.ads.listeners.BannerAdListener
import app.ads.listeners.InterstitialAdListener
import app.ads.listeners.VideoLifecycleCallback

import c.c.b.b.a.c_2
import c.c.b.b.a.j
import c.c.b.b.a.k

import com.google.android.gms.ads.NativeExpressAdView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DownloadActivity : h() {

    /**
     * Assigned in onCreate, so showInterstitial must not run before onCreate or the lateinit
     * access throws.
     */
    lateinit var mInterstitialAd: c.c.b.b.a.h
    lateinit var videoController: j

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download)

        // The index only decides whether onClick proceeds; the branch taken comes from the view
        // id, so the order of these numbers does not matter.
        findViewById<Button>(R.id.buttonHome).setOnClickListener(ButtonClickListener(0, this))
        findViewById<Button>(R.id.buttonToInstr).setOnClickListener(ButtonClickListener(1, this))
        findViewById<Button>(R.id.buttonSave).setOnClickListener(ButtonClickListener(2, this))
        findViewById<Button>(R.id.buttonRate).setOnClickListener(ButtonClickListener(3, this))

        a.a.b.a.a_2.b(this, getString(R.string.admob_app_id))

        mInterstitialAd = c.c.b.b.a.h(this)
        mInterstitialAd.a(getString(R.string.ad_id_interstitial))
        mInterstitialAd.a(InterstitialAdListener(this))
        mInterstitialAd.a(c_2.a_2().a())

        findViewById<NativeExpressAdView>(R.id.adView).setVideoOptions(
                                                        k.a_2().apply {
                                                            a = true
                                                        }.a())

        videoController = findViewById<NativeExpressAdView>(R.id.adView).videoController
        videoController.a(VideoLifecycleCallback())

        findViewById<NativeExpressAdView>(R.id.adView).setAdListener(BannerAdListener(this))
        findViewById<NativeExpressAdView>(R.id.adView)
            .a(c_2.a_2().a())
    }

    fun saveHorseToDownloads() {
        val download = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // FileOutputStream opens without append, so an existing file of this name is overwritten.
        val file = File(download, getString(R.string.fileName))

        try {
            // The result of mkdirs is ignored; if the folder is missing, opening the output stream
            // throws FileNotFoundException, an IOException, which leads to the not_saved toast.
            download.mkdirs()
            // Both streams are closed by use, also when opening or writing throws.
            resources.openRawResource(R.raw.horse).use { inputStream ->
                FileOutputStream(file).use { fileOutputStream ->
                    val bytes = ByteArray(inputStream.available())
                    inputStream.read(bytes)
                    fileOutputStream.write(bytes)
                }
            }
            MediaScannerConnection.scanFile(
                this,
                arrayOf(file.toString()),
                null,
                NoOpScanListener
            )
            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Registers the finished file in the system download list; the last argument asks for
            // a visible notification.
            downloadManager.addCompletedDownload(
                getString(R.string.fileName),
                "Downloaded",
                true,
                getString(R.string.mimeType),
                file.toString(),
                3000L,
                true
            )
            // The toast appears only if every step above succeeded. An IOException shows the
            // not_saved toast instead.
            Toast.makeText(applicationContext, R.string.saved, Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            // Only IOException is caught here; other exception types propagate to the caller.
            Toast.makeText(applicationContext, R.string.not_saved, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called after startActivity in the home, instructions and rate branches; if a() returns
     * false, the method only logs, then still runs the final call below.
     */
    fun showInterstitial() {
        if (mInterstitialAd.a()) {
            mInterstitialAd.b()
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.")
        }
        // Load the next interstitial.
        mInterstitialAd.a(c_2.a_2().a())
    }

    class ButtonClickListener(
        private val index: Int,
        private val activity: DownloadActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                // onCreate passes only 0 to 3, so the throwing branch is reached only by a
                // listener built elsewhere with another index.
                0, 1, 2, 3 -> onButtonClick(activity, v)
                else -> throw NullPointerException()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        // 123 is the request code used by the save branch of onButtonClick.
        if (requestCode == 123) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                saveHorseToDownloads()
            }
        }
    }

        /**
         * Passed to scanFile, which needs a listener; completion is ignored.
         */
        object NoOpScanListener : MediaScannerConnection.OnScanCompletedListener {
            override fun onScanCompleted(path: String?, uri: Uri?) = Unit
        }

    companion object{

        /**
         * Exposes the method as a static member of DownloadActivity to Java callers.
         */
        @JvmStatic
        fun onButtonClick(activity: DownloadActivity, v: View) {

            // A view id matching no branch does nothing.
            when(v.id){
                R.id.buttonHome ->{
                    activity.startActivity(
                        Intent(activity, MainActivity::class.java)
                    )
                    SplashScreenActivity.isReady()
                    activity.showInterstitial()
                    // Finishing removes this screen, so Back from the new activity skips it; the
                    // rate branch does not finish, and Back returns here.
                    activity.finish()
                }
                R.id.buttonToInstr ->{
                    activity.startActivity(
                        Intent(activity, HowToInstall::class.java)
                    )
                    SplashScreenActivity.isReady()
                    activity.showInterstitial()
                    activity.finish()
                }
                R.id.buttonSave ->{
                    // Below API 23, permissions are granted at install time, so the save runs
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The non-short-circuit or evaluates both checks; if either is missing,
                        // both permissions are requested together.
                        if ((b.g.e.a_2.a(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                            or (b.g.e.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                            b.g.d.a_2.a(activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            // The request is asynchronous; the answer arrives in
                            // onRequestPermissionsResult with code 123, which does the save there.
                            activity.requestPermissions(arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE), 123)
                        }
                        else{
                            activity.saveHorseToDownloads()
                        }
                    }
                    else{
                        activity.saveHorseToDownloads()
                    }
                }
                R.id.buttonRate ->{
                    activity.startActivity(
                        Intent(activity, RateApp::class.java)
                    )
                    SplashScreenActivity.isReady()
                    activity.showInterstitial()
                }

            }
        }
    }


}
