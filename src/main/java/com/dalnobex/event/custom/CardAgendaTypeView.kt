/*
 * A FrameLayout compound view that inflates an icon and a text label. During construction it reads
 * styled attributes for the title, title color, title size, icon and icon tint, and applies them.
 * Public setters later replace the text, icon or tint. The label is hidden when its text is null
 * or empty, and the icon is hidden when no drawable is set. The title size is read at construction
 * but only takes effect when setTitleSize is called.
 */
package com.dalnobex.event.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.dalnobex.event.R

@SuppressLint("CustomViewStyleable")
class CardAgendaTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var txtAgendaType: TextView

    private var mTitle: String? = null
    private lateinit var imgIcon: AppCompatImageView
    private var mLeftIconDrawable: Drawable? = null
    /**
     * Holds a resolved color after setLeftIconColor or applyCustomPrimaryTint, but applyCustomTint
     * stores a color resource id here instead.
     */
    private var mLeftTintColor: Int = 0

    /**
     * A value of 0 means setTitleColor leaves the label's layout color untouched.
     */
    private var titleColor: Int = 0

    /**
     * Size in pixels, where 0 means the attribute was absent.
     */
    private var titleSize: Int = 0

    /**
     * Runs after the property initializers, so the lateinit views are assigned before any setter
     * can touch them.
     */
    init {
        init(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    fun init(context: Context, attrs: AttributeSet?) {
        // Inflating with this as the parent attaches the layout and returns this view, so the
        // findViewById calls search the inflated children.
        val view = View.inflate(context, R.layout.card_agenda_type_view, this)
        // The icon id is taken from the com.dalnobex.sidc012020 R class, while the layout and other
        // ids come from this module's R.
        imgIcon = view.findViewById(com.dalnobex.sidc012020.R.id.img_icon)
        txtAgendaType = view.findViewById(R.id.txt_card_agenda_type)


        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardAgendaTypeView)
        // Falls back to grey 700 when the attribute is absent, so the icon is always tinted.
        mLeftTintColor = typedArray.getColor(R.styleable.CardAgendaTypeView_mLeftTintColor, ContextCompat.getColor(context, R.color.md_grey_700))
        mTitle = typedArray.getString(R.styleable.CardAgendaTypeView_title)
        titleSize = typedArray.getDimensionPixelSize(R.styleable.CardAgendaTypeView_titleSize, 0)

        // Because the default is grey 700, titleColor is 0 only if the attribute is explicitly set
        // to a zero color.
        titleColor = typedArray.getColor(R.styleable.CardAgendaTypeView_titleColor, ContextCompat.getColor(context, R.color.md_grey_700))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mLeftIconDrawable = typedArray.getDrawable(R.styleable.CardAgendaTypeView_mLeftIcon)
        } else {
            // getResourceId returns -1 when the attribute is missing, and the > 0 check skips that
            // case.
            val leftDrawableId = typedArray.getResourceId(R.styleable.CardAgendaTypeView_mLeftIcon, -1)
            if (leftDrawableId > 0) {
                mLeftIconDrawable = AppCompatResources.getDrawable(context, leftDrawableId)
            }
        }

        // Must come after every attribute read, because the TypedArray cannot be used once it is
        // recycled.
        typedArray.recycle()

        setTitle(mTitle)
        setTitleColor()
        // INVISIBLE keeps the icon's space in the layout, whereas the title uses GONE.
        imgIcon.visibility = if (mLeftIconDrawable != null) View.VISIBLE else View.INVISIBLE
        imgIcon.setImageDrawable(mLeftIconDrawable)
      setLeftIconColor(mLeftTintColor)
    }

    private fun setLeftIconColor(color: Int) {
        mLeftTintColor = color
        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(color))
    }

    fun setIconColor(color: Int) {
        setLeftIconColor(color)
    }

    fun setLeftIcon(drawable: Int) {
        mLeftIconDrawable = AppCompatResources.getDrawable(context, drawable)
        imgIcon.setImageDrawable(mLeftIconDrawable)
        imgIcon.visibility = if (mLeftIconDrawable != null) View.VISIBLE else View.INVISIBLE
    }


    /**
     * Here color is a color resource id, resolved through ContextCompat before tinting.
     */
    fun applyCustomTint(color: Int) {
        mLeftTintColor = color
        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
    }

    /**
     * Use this to apply a color that is already primary.
     */
    fun applyCustomPrimaryTint(color: Int) {
        mLeftTintColor = color
        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(color))
    }

    fun setTitle(text: String?) {
        mTitle = text
        txtAgendaType.text = text
        txtAgendaType.visibility = if (text == null || text.isEmpty()) View.GONE else View.VISIBLE

    }

    fun setSpannableText(text: SpannableString?) {
        mTitle = text.toString()
        txtAgendaType.text = text
        txtAgendaType.visibility = if (text == null || text.isEmpty()) View.GONE else View.VISIBLE

    }


    fun setTitle(text: String?,color: Int) {
        mTitle = text
        txtAgendaType.text = text
        txtAgendaType.visibility = if (text == null || text.isEmpty()) View.GONE else View.VISIBLE

        // Here color is a resource id. 0 skips the color change, and a failed lookup is printed
        // and ignored, leaving the previous color.
        if (color !=0) {
            try {
                txtAgendaType.setTextColor(ContextCompat.getColor(context, color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun setTitleSize() {
        // Applied in raw pixels, so a titleSize of 0 keeps the label's existing text size.
        if (titleSize > 0)
            txtAgendaType.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
    }

    private fun setTitleColor() {
        if (titleColor != 0) {
            try {
                txtAgendaType.setTextColor(titleColor)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
