/*
 * Enlarges a bottom sheet dialog when it is shown: it finds the sheet's container view, sets its
 * height to 95% of the display height and forces the sheet into the expanded state. dialog.context
 * must be an Activity, or the cast throws.
 */
package app.screens

import android.app.Activity
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import com.sellenia.analyzer.R.id as Ids
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Sizes the bottom sheet to 95% of the screen height and expands it when the dialog is shown.
 */
internal class ExpandBottomSheetOnShowListener(val dialog: BaseBottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        (di as BottomSheetDialog).findViewById<View?>(Ids.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.getLayoutParams().apply {
                val displayMetrics = DisplayMetrics()
                (dialog.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                val percentageHeight = 95
                // Multiplying before dividing keeps integer precision; a 2000 px display gives
                // 2000 * 95 / 100 = 1900 px.
                this.height = displayMetrics.heightPixels * percentageHeight / 100
                bottomSheet.layoutParams = this
            }
            // Expanding after the height is set makes the sheet open at that full height rather
            // than at its collapsed peek height.
            BottomSheetBehavior.from(bottomSheet as View).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
