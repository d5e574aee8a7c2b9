package com.talvivo.sdk.internal

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvDialogInfoListPickerMatrixBinding
import com.talvivo.sdk.databinding.WprvRowAnnotationDamageBinding
import java.text.Normalizer
import report.ProcessInfosDamages

class AnnotationMatrixListDialog(
    val mProcessInfosDamages: ProcessInfosDamages,
    private val mValue: String?,
    var onResult: (String) -> Unit
) : DialogFragment() {

    private lateinit var mAdapter: ListAdapter
    private lateinit var mLayout: WprvDialogInfoListPickerMatrixBinding
    private lateinit var mButtonBackChoice: ImageView
    private var mIndexPage: Int = 0
    private var mValues: MutableList<String>? = null
    private var mList = emptyArray<String>()
    private var mFilteredList: MutableList<String> = ArrayList()

    private val textWatcher = object : TextWatcher {
            override fun onTextChanged(cs: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
                mFilteredList = ArrayList()
                for (string in mList) {
                    if (Normalizer.normalize(
                            string.lowercase(),
                            Normalizer.Form.NFD
                        ).replace("[^\\p{ASCII}]".toRegex(), "").contains(
                            Normalizer.normalize(
                                cs.toString().lowercase(),
                                Normalizer.Form.NFD
                            ).replace("[^\\p{ASCII}]".toRegex(), ""))) {
                        mFilteredList.add(string)
                    }
                }
                if (mFilteredList.size == 0){
                    mFilteredList.add("Aucun résultat")
                }
                mAdapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {}
        }

    /** Used by the fragment manager to restore the dialog, which has lost its damage and callback then: it closes. */
    constructor() : this(ProcessInfosDamages(), null, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // answers comes as ["a","b",...]; strip the brackets and split on the separators
        mList = mProcessInfosDamages.answers.replace("[\"", "").replace("\"]", "").split("\",\"").toTypedArray()
        mFilteredList = mutableListOf()
        mFilteredList.addAll(mList.toList())
        val builder = AlertDialog.Builder(activity, R.style.WprvAlertDialog)
        val inflater = requireActivity().layoutInflater
        mLayout = DataBindingUtil.inflate(inflater, R.layout.wprv_dialog_info_list_picker_matrix, null, false)
        mLayout.tvTitle.text = mProcessInfosDamages.question
        mButtonBackChoice = mLayout.butBackChoice
        mButtonBackChoice.visibility = if (mIndexPage == 0) View.GONE else View.VISIBLE
        mButtonBackChoice.setOnClickListener { back() }

        mValues = null
        mValues = ArrayList()
        if (mValues!!.contains(mFilteredList[0])) {
            mValues = null
            mValues = ArrayList()
            mValues!!.addAll(mFilteredList)
        }
        mAdapter = ListAdapter(mValues!!)
        mAdapter.setBufferedValue(mValue)
        mLayout.recyclerView.layoutManager = LinearLayoutManager(activity)
        mLayout.recyclerView.adapter = mAdapter
        builder.setView(mLayout.root)
        mLayout.butClose.setOnClickListener {cancel()
        }
        mLayout.etSearch.setSingleLine()
        mLayout.etSearch.imeOptions = EditorInfo.IME_ACTION_DONE
        mLayout.etSearch.addTextChangedListener(textWatcher)
        mLayout.etSearch.setHint(R.string.wprv_global_search)
        mLayout.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) closeKeyboard() }

        mLayout.etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                mLayout.etSearch.clearFocus()
                true
            } else false
        }
        return builder.create()
    }

    fun back() {
        unfocusSearchField()
        try {
            mProcessInfosDamages.removeLastAnswer()
            mIndexPage--
            mButtonBackChoice.visibility =
                        if (mIndexPage == 0) View.GONE else View.VISIBLE
            mValues!!.clear()
            val listAnswers = (mProcessInfosDamages.answers.replace("[\"", "").replace("\"]", ""))
            mFilteredList = listAnswers.split("\",\"").toMutableList()
            mList = listAnswers.split("\",\"").toTypedArray()
            mLayout.tvTitle.text = mProcessInfosDamages.question
            mAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Log.i("Error", "Remove Last Answer")
        }
    }

    fun cancel(){
        onResult("")
        dialog!!.cancel()
    }

    fun closeKeyboard() {
        val context: Context = mLayout.etSearch.getContext()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(
            0,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    fun unfocusSearchField() {
        mLayout.etSearch.text?.clear()
        mLayout.etSearch.clearFocus()
    }

    inner class ListAdapter(mValue: MutableList<String>) :
        RecyclerView.Adapter<InfoValueViewHolder?>() {
        private var mValues: MutableList<String> = ArrayList()
        fun getBufferedValue(): String? {
            return bufferedValue
        }

        fun setBufferedValue(bufferedValue: String?) {
            this.bufferedValue = bufferedValue
        }

        private var bufferedValue: String? = ""
        private val allselectedValues: MutableList<String> = ArrayList()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoValueViewHolder {
            val layoutRow = DataBindingUtil.inflate<WprvRowAnnotationDamageBinding>(
                layoutInflater, R.layout.wprv_row_annotation_damage, parent, false)
            return InfoValueViewHolder(layoutRow, allselectedValues, mValues)
        }

        override fun onBindViewHolder(holder: InfoValueViewHolder, position: Int) {
            holder.setTextView(position)
        }

        override fun getItemCount(): Int {
            return mFilteredList.size
        }

        init {
            mValues = mValue
        }
    }

    inner class InfoValueViewHolder(
        private val mLayoutRow: WprvRowAnnotationDamageBinding,
        selected: MutableList<String>, mListValues: MutableList<String>
    ) :
        RecyclerView.ViewHolder(mLayoutRow.root) {

        private var mWhich = 0
        private var selectedValues: MutableList<String> = mutableListOf()

        fun setTextView(position: Int) {
            mWhich = position
            mLayoutRow.tvDamage.text = mFilteredList[mWhich]
        }

        init {
            selectedValues = selected
            mLayoutRow.tvDamage.setOnClickListener { view: View ->
                val button = view as AppCompatTextView
                val value = button.text.toString()
                if (!mList.contains(value)) return@setOnClickListener
                try {
                    mProcessInfosDamages.setAnswer(value)
                    mButtonBackChoice.visibility =
                        if (++mIndexPage == 0) View.GONE else View.VISIBLE
                    val listAnswers = (mProcessInfosDamages.answers.replace("[\"", "").replace("\"]", ""))
                    mFilteredList = listAnswers.split("\",\"").toMutableList()
                    mList = (listAnswers.split("\",\"")).toTypedArray()
                    mLayout.tvTitle.text = mProcessInfosDamages.question
                    mValues!!.clear()
                    mAdapter.notifyDataSetChanged()
                    if(mProcessInfosDamages.question.isEmpty()){
                        onResult(mProcessInfosDamages.getSelectedAnswers())
                        dialog!!.cancel()
                    }
                    unfocusSearchField()
                } catch (e: Exception) {
                    Log.i("Error", "SetAnswer Fail")
                }
            }
        }
    }
}
