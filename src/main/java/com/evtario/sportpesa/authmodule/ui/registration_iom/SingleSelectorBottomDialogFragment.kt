/*
 * Shows a bottom sheet in which the user scrolls a wheel picker through a list of strings and then
 * confirms or cancels. The title and items travel in the fragment arguments written by
 * newInstance, and every read goes back to that bundle. onCreateView binds the layout's views and
 * fails fast if any is missing. onViewCreated, which needs that binding, fills the picker and
 * tracks the current choice in selectedValue. Done reports that choice to listener, the cancel
 * text reports null, and both then dismiss the sheet.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SharedSevenViewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.resources2.LayoutIds
import resources.ViewIds
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import selector.SelectorListener

class SingleSelectorBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Copies the list into an ArrayList because the bundle stores string lists only in that
         * form. The keys written here must match those read by the items and title getters.
         */
        fun newInstance(fragmentTitle: String, listItems: List<String>) = SingleSelectorBottomDialogFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList("items", ArrayList(listItems))
                putString("title", fragmentTitle)
            }
        }
    }

    private lateinit var binding: SharedSevenViewBinding
    /**
     * Holds the item under the wheel. It is seeded with the first item when the view is created,
     * replaced on every scroll, and handed to the listener by Done.
     */
    var selectedValue: String? = null
    /**
     * Set by the caller after construction and not stored in the arguments, so a sheet rebuilt by
     * the system has no listener and its buttons only dismiss it.
     */
    var listener: SelectorListener? = null
    // Kept in the arguments, so a sheet recreated after a rotation or restore still has them.
    private val items: List<String> get() = arguments?.getStringArrayList("items").orEmpty()
    private val title: String get() = arguments?.getString("title").orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(LayoutIds.bottom_sheet_dialog_single_selector, null, false)
        // Bind the layout's views; the first missing one is reported below
        var id = ViewIds.btn_done
        val btnDone = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (btnDone != null) {
            id = ViewIds.guideline
            val guideline = ViewBindings.findChildViewById<Guideline>(view, id)
            if (guideline != null) {
                id = ViewIds.number_picker
                val numberPicker = ViewBindings.findChildViewById<NumberPickerView>(view, id)
                if (numberPicker != null) {
                    id = ViewIds.tv_cancel_btn
                    val tvCancelBtn = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvCancelBtn != null) {
                        id = ViewIds.tv_title
                        val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvTitle != null) {
                            id = ViewIds.v_separator
                            val vSeparator = ViewBindings.findChildViewById<View>(view, id)
                            if (vSeparator != null) {
                                binding = SharedSevenViewBinding(view as ConstraintLayout, btnDone, guideline, numberPicker, tvCancelBtn, tvTitle, vSeparator, 9)
                                // Tapping outside no longer closes the sheet, which leaves Done
                                // and the cancel text as the on-screen ways out.
                                dialog?.setCanceledOnTouchOutside(false)
                                return binding.g()
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the failed id as package:type/entry text for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setOnShowListener { dialog ->
            // Get the dialog
            val d = dialog as BottomSheetDialog
            // Find the bottom sheet
            val sheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        }
        // Requires at least one item, because this index throws on an empty list before the picker
        // is set up.
        selectedValue = items[0]
        // Picker index i maps to items[i]. With three items the range is 0 to 2, and scrolling to
        // 2 sets selectedValue to the third item.
        binding.apply {
            (n as TextView).text = title
            (m as NumberPickerView).displayedValues = items.toTypedArray()
            (m as NumberPickerView).minValue = 0
            (m as NumberPickerView).maxValue = items.size - 1
            (m as NumberPickerView).setOnValueChangedListener { _, _, newVal ->
                selectedValue = items[newVal]
            }
            (k as AppCompatButton).setOnClickListener {
                listener?.onClick(selectedValue)
                dismiss()
            }
            (j as TextView).setOnClickListener {
                // Null marks cancellation, as opposed to the string that Done sends.
                listener?.onClick(null)
                dismiss()
            }
        }
    }

    /**
     * Inflates the same layout as the sheet's content and clears its parent container's
     * background, so only the layout's own background shows.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, LayoutIds.bottom_sheet_dialog_single_selector, null)
        dialog.setContentView(contentView)
        val view = contentView.parent as View
        view.setBackgroundColor(resources.getColor(android.R.color.transparent))
    }
}
