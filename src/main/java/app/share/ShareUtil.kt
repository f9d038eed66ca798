/*
 * Shares images and links to WhatsApp and Facebook, and saves banner images. The WhatsApp path
 * runs in order. First, shareImageOnWhatsApp replaces any open DialogState dialog with a progress
 * popup tagged "WhatsApp Share". Glide then downloads the image, and WhatsAppShareRequestListener
 * saves it through ImageSaver. Finally, sendWhatsAppIntent dismisses the tagged dialog and starts
 * the share. A failed download or a missing permission falls back to a text-only share, and a
 * failed WhatsApp launch falls back to the system chooser.
 */
package app.share

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.taltelix.android.R

object ShareUtil {
    fun shareImageOnWhatsApp(context: Context, imageUrl: String, shareText: String, callback: ((Boolean) -> Unit)?) {
        val progressText = context.getString(R.string.creating_share_link)

        // Any open dialog is closed first so that only one progress popup is tracked; errors while
        // closing are ignored.
        try {
            if (DialogState.alertDialog != null) {
                DialogState.alertDialog!!.dismiss()
                DialogState.alertDialog = null
            }
        } catch (ex: Exception) {
        }

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val progressUtilityLayout = layoutInflater.inflate(R.layout.progress_utility_layout, null)
        val popupProgressContent = progressUtilityLayout.findViewById<View>(R.id.progress_tv) as TextView
        popupProgressContent.text = progressText

        try {
            DialogState.alertDialog = AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setView(progressUtilityLayout).show()
            DialogState.currentMessage = "WhatsApp Share"
        } catch (ex: Exception) {
        }


        // preload() only fetches and decodes the bitmap, and results reach the app only through
        // the listener's callbacks.
        Glide.with(context).asBitmap().load(imageUrl).listener(WhatsAppShareRequestListener(context, shareText, callback)).preload()
    }

    class WhatsAppShareRequestListener(val context: Context, val shareText: String, val callback: ((Boolean) -> Unit)?) : RequestListener<Bitmap> {
        /**
         * A failed download still shares the text alone. Returning true marks the failure as
         * handled, so Glide does not also notify the target, and the callback is not called.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            sendWhatsAppIntent(context, shareText, null)
            return true
        }

        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            //Close progress bar
            try {
                if (DialogState.currentMessage == "WhatsApp Share") {
                    // If no dialog is stored, the !! throws and the catch swallows it.
                    DialogState.alertDialog!!.dismiss()
                    DialogState.alertDialog = null
                }
            } catch (ex: java.lang.Exception) {
            }

            val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            // Both storage permissions must be granted to write the image. With either one
            // missing, only the text is shared, false lets Glide pass the bitmap on to the target,
            // and the callback is not called.
            val result = permissions.all { context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
            if (!result) {
                sendWhatsAppIntent(context, shareText, null)
                return false
            }
            if (resource != null) {
                val bitmapUri = ImageSaver.saveBitmap(context, resource)
                sendWhatsAppIntent(context, shareText, bitmapUri)
            }
            // callback(true) is reached only on this path, never after a failed load or a missing
            // permission.
            if (callback != null) {
                callback(true)
            }
            return true
        }
    }

    fun sendWhatsAppIntent(context: Context, shareText: String, uri: Uri?) {
        //Close progress bar
        try {
            // The tag is left at "WhatsApp Share" here, so a later check by the same tag still
            // matches but finds the reference null.
            if (DialogState.currentMessage == "WhatsApp Share") {
                DialogState.alertDialog!!.dismiss()
                DialogState.alertDialog = null
            }
        } catch (ex: java.lang.Exception) {
        }

        try {
            if (uri != null) {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "*/*"
                    setPackage("com.whatsapp")
                    putExtra(Intent.EXTRA_TEXT, shareText);
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // The read grant lets WhatsApp open the content Uri of the saved image.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // These direct intents lack FLAG_ACTIVITY_NEW_TASK, so starting them from a
                // non-Activity context throws and the chooser below takes over.
                context.startActivity(sendIntent)
            } else {
                val intent =  Intent(Intent.ACTION_SEND).also {
                    it.type = "text/plain"
                    it.setPackage("com.whatsapp")
                    it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    it.putExtra(Intent.EXTRA_TEXT, shareText)
                }
                context.startActivity(intent)
            }
        } catch (ex: Exception) {
            // whatsapp is not available
            // so handle it
            val intent =  Intent(Intent.ACTION_SEND).also {
                it.type = "text/plain"
                it.putExtra(Intent.EXTRA_TEXT, shareText)
            }
            val chooser = Intent.createChooser(intent, "Share via")
            // NEW_TASK lets the chooser start even when the context is not an Activity.
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(chooser)
        }
    }

    fun shareLinkOnFacebook(activity: Activity, link: String?, hashtag: String?) {
        // A null or empty hashtag falls back to "#TalteLix".
        val hashTag = if (hashtag.isNullOrEmpty()) {
            "#TalteLix"
        } else hashtag


        val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(link))
                .setShareHashtag(ShareHashtag.Builder().setHashtag(hashTag).build())
                .build()

        val shareDialog = ShareDialog(activity)
        shareDialog.setShouldFailOnDataError(true)
        shareDialog.show(content)
    }

    /**
     * Saves the banner image under the app's Pictures folder through ImageSaver; the activity may
     * finish meanwhile, so the application context loads it. The share text is not part of the image.
     */
    fun saveBanner(activity: Activity, bannerImage: String?, shareText: String?) {
        val context = activity.applicationContext
        Glide.with(context).asBitmap().load(bannerImage).listener(object : RequestListener<Bitmap> {
            // A failed load saves nothing, and returning true marks it as handled.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean) = true

            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                if (resource != null) {
                    ImageSaver.saveBitmap(context, resource)
                }
                // Returning true means the listener consumes the bitmap, so Glide does not pass it
                // to the preload target.
                return true
            }
        }).preload()
    }
}
