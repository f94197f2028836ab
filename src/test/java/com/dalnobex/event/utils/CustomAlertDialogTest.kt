/*
 * Checks CustomAlertDialog under Robolectric by showing it in a bare activity and clicking its
 * Next button. One test counts successClick calls and checks that the window background is
 * transparent. The other passes null listeners and checks that the click neither throws nor
 * dismisses the dialog.
 */
package com.dalnobex.event.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomAlertDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun show(listeners: CustomAlertDialog.ClickListeners?) =
        CustomAlertDialog(activity, listeners).apply { show() }

    /**
     * The id comes from com.dalnobex.sidc012020.R, and the non-null assertion fails the test if
     * the layout lacks the button.
     */
    private fun CustomAlertDialog.next() = findViewById<Button>(com.dalnobex.sidc012020.R.id.btn_next)!!

    @Test
    fun nextCallsSuccessOnTransparentWindow() {
        var successes = 0
        val dialog = show(object : CustomAlertDialog.ClickListeners {
            override fun cancelClick() {}
            override fun successClick() { successes++ }
        })
        assertEquals("Next", dialog.next().text.toString())
        dialog.next().performClick()
        assertEquals(1, successes)
        assertEquals(Color.TRANSPARENT, (dialog.window!!.decorView.background as ColorDrawable).color)
    }

    @Test
    fun nextWithNullListenerDoesNothing() {
        val dialog = show(null)
        dialog.next().performClick()
        assertTrue(dialog.isShowing)
    }
}
