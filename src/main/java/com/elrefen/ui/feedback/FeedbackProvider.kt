package com.elrefen.ui.feedback

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast

import com.elrefen.messenger.R

import unnamed.BottomSheetBuilder
import unnamed.AlertDialogBuilder
import unnamed.ProgressDialogBuilder
import unnamed.SnackbarBuilder
import unnamed.TooltipController

/**
 * Provides a set of functions to send feedback back to user in a rendering layer-agnostic manner.
 */
open class FeedbackProvider(@JvmField val context: Context) {

    /**
     * At most one tooltip controller per provider. It is created on first use and then reused.
     */
    private var tooltip : TooltipController? = null

    /**
     * Creates a Toast message for the user.
     *
     * @param text     String to be shown
     * @param duration Length of visibility
     * @return the [Toast] instance
     * @see Toast.setText
     * @see Toast.LENGTH_LONG
     * @see Toast.LENGTH_SHORT
     */
    fun toast(text: String, duration: Int): Toast {
        // makeText only creates the Toast, so the caller still has to call show().
        return Toast.makeText(context, text, duration)
    }

    /**
     * Creates a Toast message for the user.
     *
     * @param textRes  String resources ID to be shown
     * @param duration Length of visibility
     * @return the [Toast] instance
     * @see Toast.setText
     * @see Toast.LENGTH_LONG
     * @see Toast.LENGTH_SHORT
     */
    fun toastWithResId(textRes: Int, duration: Int): Toast {
        return Toast.makeText(context, textRes, duration)
    }

    /**
     * Returns a SnackbarBuilder instance with a given contextual view and text resource.
     *
     *  @param view  contextual view
     *  @param text  String resource containing text
     *  @return the [SnackbarBuilder] instance.
     */
    fun snackbar(view: View, text: Int): SnackbarBuilder {
        return SnackbarBuilder(view, text)
    }

    fun snackbarWithText(view: View, text: String): SnackbarBuilder {
        return SnackbarBuilder(view, text)
    }

    fun snackbarOnContent(text: Int): SnackbarBuilder {
        // This cast throws if the provider was built with a non-Activity context. The same applies
        // to every content-view snackbar.
        val view = (context as Activity).findViewById<View>(android.R.id.content)
        return SnackbarBuilder(view, text)
    }

    fun snackbarOnContentWithText(text: String): SnackbarBuilder {
        val view = (context as Activity).findViewById<View>(android.R.id.content)
        return SnackbarBuilder(view, text)
    }

    /**
     * Prefers the fragment container so the snackbar sits inside it. The content view is used only
     * when that id is absent from the layout.
     */
    fun snackbarWithFallback(text: String): SnackbarBuilder {
        val container = (context as Activity).findViewById<View>(R.id.fragment_container)
        return if (container != null)
            SnackbarBuilder(container, text)
        else {
            // No fragment container: attach to the activity content view instead
            val id = context.findViewById<View>(android.R.id.content)
            SnackbarBuilder(id, text)
        }
    }

    /**
     * Returns a [AlertDialogBuilder] instance with the given text resource.
     *
     * @param text  String resource containing text
     * @return the [AlertDialogBuilder] instance.
     */
    fun alertDialog(text: Int): AlertDialogBuilder {
        return AlertDialogBuilder(context, text)
    }

    fun alertDialogWithText(text: String): AlertDialogBuilder {
        return AlertDialogBuilder(context, text)
    }

    fun alertDialogWithMessage(msg: CharSequence): AlertDialogBuilder {
        return AlertDialogBuilder(context, msg)
    }

    fun itemListDialog(text: Int): ProgressDialogBuilder {
        return ProgressDialogBuilder(context, text)
    }

    fun itemListBottomSheetDialog(): BottomSheetBuilder {
        return BottomSheetBuilder(context)
    }

    fun tooltip(anchor: View): TooltipController {
        // An existing controller is moved to the new anchor rather than replaced, so later calls
        // return the same instance.
        this.tooltip = this.tooltip?.apply { this.reattachTo(anchor) }
                ?: TooltipController(context, anchor)
        // tooltip was assigned on the line above, so the assertion holds.
        return tooltip!!
    }
}
