/*
 * Shares a bundled drawable to WhatsApp from inside a coroutine. shareDrawableOnWhatsApp returns a
 * suspend block that shows a progress dialog tagged "WhatsApp Share" in DialogState. The block
 * decodes the image off the main thread through DecodeBitmapCoroutine and saves it with
 * ImageSaver. It hands the saved Uri to ShareUtil.sendWhatsAppIntent, then closes the dialog if
 * the tag still matches.
 */
package app.share

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.widget.TextView
import com.taltelix.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object ShareDrawableCoroutine {
    // Shows a progress popup, decodes the drawable in the background and shares it on WhatsApp
    fun shareDrawableOnWhatsApp(context: Context, shareText: String, drawableRes: Int): suspend CoroutineScope.() -> Unit = {
        val progressText = context.getString(R.string.creating_share_link)

        try {
            // Nothing runs until the caller launches this block, and that scope must run on the
            // main thread because the block dismisses and shows dialogs; any open dialog is
            // replaced first.
            if (DialogState.alertDialog != null) {
                DialogState.alertDialog!!.dismiss()
                DialogState.alertDialog = null
            }
        } catch (ex: Exception) {
        }

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val progressUtilityLayout = layoutInflater.inflate(R.layout.progress_utility_layout, null)
        progressUtilityLayout.findViewById<TextView>(R.id.progress_tv).text = progressText

        try {
            DialogState.alertDialog = AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setView(progressUtilityLayout).show()
            DialogState.currentMessage = "WhatsApp Share"
        } catch (ex: Exception) {
        }

        // A failed decode, save or share still reaches the closing step below.
        try {
            // async plus await suspends this block while decoding runs on the Default pool, so the
            // decode does not hold the UI thread.
            val deferredBitmap = async(Dispatchers.Default) { DecodeBitmapCoroutine(context, drawableRes).decode() }
            val bitmap = deferredBitmap.await()
            val bitmapUri = ImageSaver.saveBitmap(context, bitmap)
            ShareUtil.sendWhatsAppIntent(context, shareText, bitmapUri)
            // The share intent carries the saved file's Uri rather than the bitmap, so recycling
            // here leaves the share intact.
            bitmap.recycle()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //Close progress bar
        try {
            // sendWhatsAppIntent already dismisses and clears the dialog without resetting the
            // tag, so this step mainly matters when an earlier step threw; the ?. handles the
            // cleared reference.
            if (DialogState.currentMessage == "WhatsApp Share") {
                DialogState.alertDialog?.dismiss()
                DialogState.alertDialog = null
            }
        } catch (ex: Exception) {
        }
    }
}

/**
 * A plain synchronous decode; the caller is the one that moves it off the main thread.
 */
class DecodeBitmapCoroutine(private val context: Context, private val imageResId: Int) {
    fun decode(): Bitmap {
        val result = BitmapFactory.decodeResource(context.resources, imageResId);
        return result;
    }
}
