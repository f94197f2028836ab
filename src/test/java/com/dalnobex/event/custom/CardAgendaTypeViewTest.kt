/*
 * Checks CardAgendaTypeView under Robolectric by building each card from an attribute set and
 * reading back its title text view and left icon by id. The tests cover styling from layout
 * attributes, the hidden state when no attributes are given, and the setters, where each later
 * call overrides the last.
 */
package com.dalnobex.event.custom

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalnobex.event.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardAgendaTypeViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Attribute values are given as the strings a layout file would hold.
     */
    private fun card(vararg attrs: Pair<Int, String>): CardAgendaTypeView {
        val builder = Robolectric.buildAttributeSet()
        attrs.forEach { builder.addAttribute(it.first, it.second) }
        return CardAgendaTypeView(activity, builder.build())
    }

    private val CardAgendaTypeView.title get() = findViewById<TextView>(R.id.txt_card_agenda_type)
    private val CardAgendaTypeView.icon get() = findViewById<ImageView>(R.id.img_icon)
    /**
     * The non-null assertion fails the test here if the icon has no tint list.
     */
    private val CardAgendaTypeView.tint get() = icon.imageTintList!!.defaultColor

    /**
     * Red title at 30px and a delete icon tinted green: these are the values the later asserts
     * compare against.
     */
    private fun fullCard() = card(
        R.attr.title to "Keynotes", R.attr.titleColor to "#FF0000", R.attr.titleSize to "30px",
        R.attr.mLeftIcon to "@android:drawable/ic_delete", R.attr.mLeftTintColor to "#00FF00")

    @Test
    fun layoutAttributesShowTitleAndTintedIcon() {
        val view = fullCard()
        assertEquals("Keynotes", view.title.text.toString())
        assertEquals(View.VISIBLE, view.title.visibility)
        assertEquals(Color.RED, view.title.currentTextColor)
        assertEquals(View.VISIBLE, view.icon.visibility)
        assertNotNull(view.icon.drawable)
        assertEquals(Color.GREEN, view.tint)
    }

    /**
     * With no title, the text view is GONE but the icon is INVISIBLE, so it still takes space.
     * setTitleSize with no size attribute must leave the default size.
     */
    @Test
    fun noAttributesHideTitleKeepIconSpaceAndSize() {
        val view = card()
        val size = view.title.textSize
        assertEquals(View.GONE, view.title.visibility)
        assertEquals(View.INVISIBLE, view.icon.visibility)
        view.setTitleSize()
        assertEquals(size, view.title.textSize)
    }

    @Test
    fun titleFromCode() {
        val view = fullCard()
        // The second argument is a colour resource id, not a colour value.
        view.setTitle("Workshops", android.R.color.white)
        assertEquals("Workshops", view.title.text.toString())
        assertEquals(Color.WHITE, view.title.currentTextColor)
        view.setSpannableText(SpannableString("Posters"))
        assertEquals("Posters", view.title.text.toString())
        view.setTitle("")
        assertEquals(View.GONE, view.title.visibility)
        // This reapplies the 30px attribute after the earlier calls.
        view.setTitleSize()
        assertEquals(30f, view.title.textSize)
    }

    @Test
    fun titleColourIdZeroOrUnknownKeepsColour() {
        val view = fullCard()
        view.setTitle("Zero", 0)
        assertEquals(Color.RED, view.title.currentTextColor)
        view.setTitle("Unknown", 0x7f0fffff)
        assertEquals("Unknown", view.title.text.toString())
        assertEquals(Color.RED, view.title.currentTextColor)
    }

    @Test
    fun iconFromCode() {
        val view = card()
        view.setLeftIcon(android.R.drawable.ic_delete)
        assertNotNull(view.icon.drawable)
        assertEquals(View.VISIBLE, view.icon.visibility)
        // setIconColor and applyCustomPrimaryTint take colour values, while applyCustomTint takes
        // a resource id.
        view.setIconColor(Color.BLUE)
        assertEquals(Color.BLUE, view.tint)
        view.applyCustomTint(android.R.color.white)
        assertEquals(Color.WHITE, view.tint)
        view.applyCustomPrimaryTint(Color.BLUE)
        assertEquals(Color.BLUE, view.tint)
    }
}
