/*
 * Handles a tap on a contest row: the row's ContestListModel is read from the adapter's items at
 * the holder's position, and its current status picks the next step. Ended contests open
 * ContestResultsActivity, upcoming ones open ContestDetailsActivity, and live ones open the
 * details screen when the user has participated and otherwise show a join dialog. Each screen gets
 * the contest id as the CONTEST_ID string extra. The dialog hands a JoinConfirmAction for the
 * adapter and model to JoinContestClickListener, and a DismissDialogClickListener to its cancel
 * icon.
 */
package app.contest

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.share.DismissDialogClickListener
import app.share.JoinContestClickListener
import app.share.KeyDownListener
import app.splash.ViewUtils.hide
import app.splash.ViewUtils.show
import com.taltelix.android.R
import com.taltelix.android.contest.ContestDetailsActivity
import com.taltelix.android.contest.ContestResultsActivity
import com.taltelix.android.models.ContestListModel

class ContestItemClickListener constructor(private val holder: ContestAdapter.ContestViewHolder,
                                            private val adapter:ContestAdapter,
                                            val itemView: View) : View.OnClickListener{

    override fun onClick(view: View?) {
        // adapterPosition is negative when the holder is not bound to a row, for example while it
        // is being removed, so such taps are ignored.
        val position = holder.adapterPosition
        if (position >= 0) {
            // The cast throws if the item at this position is not a ContestListModel.
            val model = adapter.items[position] as ContestListModel
            // A null id becomes the text "null" in this template.
            val contestId = "${model.id}"
            // Statuses are compared ignoring case. A status matching none of the three does
            // nothing.
            if (model.currentStatus.equals(adapter.endedStatus, true)) {
                 val context = itemView.context
                 val id = "$contestId"
                 val intent = Intent(context, ContestResultsActivity::class.java)
                 val bundle = Bundle()
                 bundle.putString("CONTEST_ID", id)
                 intent.putExtras(bundle)
                 context.startActivity(intent)
             }
             else if (model.currentStatus.equals(adapter.upcomingStatus, true)) {
                 val context = itemView.context
                 val id = "$contestId"
                 val intent = Intent(context, ContestDetailsActivity::class.java)
                 val bundle = Bundle()
                 bundle.putString("CONTEST_ID", id)
                 intent.putExtras(bundle)
                 context.startActivity(intent)
             }
             else if (model.currentStatus.equals(adapter.liveStatus, true)) {
                 // Comparing with true sends a null participation flag to the join dialog.
                 if (model.participated_status == true) {
                     val context = itemView.context
                     val id = "$contestId"
                     val intent = Intent(context, ContestDetailsActivity::class.java)
                     val bundle = Bundle()
                     bundle.putString("CONTEST_ID", id)
                     intent.putExtras(bundle)
                     context.startActivity(intent)
                 } else {
                     // displays the join contest
                     contestItemJoinAlert(itemView, adapter, model)
                 }
             }
        }
    }

    /**
     * Builds and shows the join dialog for one contest from dialog_join_contest; each text view is
     * shown with its model field, or hidden when that field is null.
     */
    private fun contestItemJoinAlert(view: View, contestAdapter: ContestAdapter, contestModel: ContestListModel) {
        val contestName = contestModel.name
        val timestamp = contestModel.startDatetime
        val description = contestModel.description
        val status = contestModel.currentStatus

        val context = view.context

        // Built before the dialog so the join button's listener can carry it along with the
        // dialog.
        val joinAction = JoinConfirmAction(contestAdapter, contestModel)
        val dialogBox: AlertDialog
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_join_contest, null)
        val dialog = AlertDialog.Builder(context)
        dialog.setView(dialogView)
        // Back presses and outside taps do not cancel the dialog; key events also go to
        // KeyDownListener.INSTANCE.
        dialog.setCancelable(false)
        dialog.setOnKeyListener(KeyDownListener.INSTANCE)
        dialogBox = dialog.create()
        dialogBox.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBox.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnJoin = dialogView.findViewById<Button>(R.id.dialog_btn_contest_join)
        val ivCancel = dialogView.findViewById<ImageView>(R.id.dialog_iv_cancel)
        val tvTitle = dialogView.findViewById<TextView>(R.id.dialog_tv_contest_title)
        val tvInfo = dialogView.findViewById<TextView>(R.id.dialog_tv_contest_info)
        val tvDescription = dialogView.findViewById<TextView>(R.id.dialog_tv_contest_description)
        val tvStatus = dialogView.findViewById<TextView>(R.id.dialog_tv_contest_status)

        contestName?.let {
            tvTitle.text = it
            show(tvTitle)
        } ?: run {
            hide(tvTitle)
        }
        timestamp?.let {
            tvInfo.text = it
            show(tvInfo)
        } ?: run {
            hide(tvInfo)
        }
        description?.let {
            tvDescription.text = it
            show(tvDescription)
        } ?: run {
            hide(tvDescription)
        }

        // Unlike onClick, this compares against the literal texts Live and Upcoming rather than
        // the adapter's status fields. Any other status, such as Ended, gets a red badge and the
        // view result label, and a null status hides the badge.
        status?.let {

            if (it.equals("Live", true)) {   // live
                tvStatus.setBackgroundColor(ContextCompat.getColor(tvStatus.context, R.color.green))
                btnJoin.text = context.getString(R.string.contest_join)
            }
            else if (it.equals("Upcoming", true)) {
                tvStatus.setBackgroundColor(ContextCompat.getColor(tvStatus.context, R.color.purple))
                btnJoin.text = context.getString(R.string.contest_join)
            }
            else {
                tvStatus.setBackgroundColor(ContextCompat.getColor(tvStatus.context, R.color.red))
                btnJoin.text = context.getString(R.string.view_contest_result)
            }

            // The badge shows the raw status text, in its original case.
            tvStatus.text = it
        }?:run{
            hide(tvStatus)
        }

        // The cancel icon and the join button each get the dialog itself, so their listeners can
        // act on it.
        ivCancel.setOnClickListener(DismissDialogClickListener(dialogBox))
        btnJoin.setOnClickListener(JoinContestClickListener(joinAction, dialogBox))
        dialogBox.show()
    }
}
