/*
 * Lets the user pick the app language from a list and returns to the caller once the choice is
 * applied. ChangeLangViewModel holds the rows and emits StateLang updates through
 * sendStateLiveData. The observer in onCreate turns each update into row states via reloadList,
 * which hands the same list to LangAdapter for a full redraw. A click on a row calls
 * viewModel.changeLang. A CHECK update saves the locale through SessionManager and closes the
 * screen after 500 ms with viewModel.result.
 */
package com.talvivo.sdk.internal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvActivityChangeLangBinding
import com.talvivo.sdk.databinding.WprvViewChangeLangRowBinding
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class ChangeLangActivity : BaseActivity() {

    //Cet activité permet de changer la langue. La liste est une LangAdapter.
    //Le LangAdapter est utilisé par le RecyclerView.
    lateinit var layout: WprvActivityChangeLangBinding
    lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var adapter: LangAdapter
    lateinit var viewModel: ChangeLangViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        layout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_change_lang)
        viewModel = ViewModelProviders.of(this).get(ChangeLangViewModel::class.java)

        // LiveData delivers updates only once the activity is at least started, so the adapter
        // assigned further down is already set when reloadList first runs. Null values are
        // ignored.
        viewModel.sendStateLiveData.observe(this, Observer<StateLang> { lang ->
            if (lang != null) {
                if (lang.state == State.ERROR) {
                    // A network error shows a dialog that cannot be cancelled with back or an
                    // outside tap. Its OK button finishes the activity without calling setResult.
                    ErrorDisplayer.getDialogBuilderError(this, this.getString(R.string.wprv_alert_camera_title), this.getString(R.string.wprv_global_error_network)).apply {
                        setCancelable(false)
                        setPositiveButton(this@ChangeLangActivity.getString(R.string.wprv_global_button_ok), object : DialogInterface.OnClickListener {
                            override fun onClick(p0: DialogInterface?, p1: Int) {
                                this@ChangeLangActivity.finish()
                            }
                        })
                    }.show()
                } else {
                    if (lang.state == State.FIRST_LOAD) {
                        // FIRST_LOAD checks the row of the language reported by the view model and
                        // clears every other row.
                        reloadList(State.CHECK, lang.lng)
                    } else {
                        //si c'est un check
                        if (lang.state == State.CHECK) {
                            //on change la langue de l'application
                            SessionManager.setAppLanguage(this@ChangeLangActivity.applicationContext, Locale(lang.lng))

                            //on attend 500 ms avant de fermer l'activité
                            Timer().schedule(object : TimerTask() {
                                // Runs on the Timer's own thread after the delay. The list is
                                // reloaded right after scheduling, so the check mark is drawn
                                // before the screen closes.
                                override fun run() {
                                    //on ferme l'activité
                                    this@ChangeLangActivity.setResult(viewModel.result)
                                    this@ChangeLangActivity.finish()
                                }

                            }, 500)
                        }

                        // For CHECK and any other non-error state, such as LOAD, only the row
                        // whose language code equals lng takes that state, and the rest become
                        // EMPTY.
                        reloadList(lang.state, lang.lng)
                    }
                }
            }
        })

        adapter = LangAdapter()

        mLayoutManager = LinearLayoutManager(this)
        layout.recyclerView.layoutManager = mLayoutManager
        layout.recyclerView.adapter = adapter

        setBackToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow hands back the view model's current result code, the same code the
                // CHECK path sets before closing.
                setResult(viewModel.result)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Writes the state into every LangData in place. When lng is null, all rows get set. Otherwise
     * a row gets set only if its Locale language equals lng. For example, set=CHECK with lng "fr"
     * checks the row whose language is "fr" and empties the others. The mutated list is then
     * resubmitted as the same instance.
     */
    fun reloadList(set: State, lng: String?) {
        for (i in 0 until viewModel.listData.size) {
            if (lng == null || viewModel.listData[i].local.language == lng) {
                viewModel.listData[i].set = set
            } else {
                viewModel.listData[i].set = State.EMPTY
            }
        }
        adapter.submitList(viewModel.listData)
    }

    fun setBackToolbar() {
        setSupportActionBar(layout.toolbar)
        // The non-null assertion holds because setSupportActionBar has just installed
        // layout.toolbar as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.wprv_locales_title)
    }

    /**
     * Holder for the blank spacer row at adapter position 0.
     */
    class StdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private inner class LangViewHolder(mLayout: WprvViewChangeLangRowBinding) : RecyclerView.ViewHolder(mLayout.root) {

        private val binding = mLayout

        /**
         * CHECK shows the check image and hides the spinner. LOAD only shows the spinner and
         * leaves imgFound as the holder last had it. Any other state hides both and attaches a
         * click that asks the view model for this language.
         */
        fun bind(langData: LangData) {

            if (langData.set == State.CHECK) {
                binding.imgFound.visibility = View.VISIBLE
                binding.avi.visibility = View.INVISIBLE
            } else if (langData.set == State.LOAD) {
                binding.avi.visibility = View.VISIBLE
            } else {
                binding.imgFound.visibility = View.INVISIBLE
                binding.avi.visibility = View.INVISIBLE
                binding.cliqueItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        viewModel.changeLang(langData)
                    }
                })
            }

            binding.flag.setImageDrawable(resources.getDrawable(langData.flag))
            binding.tvLang.text = langData.lang
        }
    }

    /**
     * Puts one 32 dp spacer before the language rows, so adapter position p shows langs[p - 1].
     */
    private inner class LangAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        //liste des langues, le type est un LangData
        private var langs: List<LangData>? = null

        fun submitList(list: List<LangData>) {
            langs = list
            // Redraws every row, since the list may be the same instance with changed states and
            // no diff is computed.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                // create a new view
                val view = View(parent.context)

                // give params
                val lp = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DimenUtil.dpToPix(resources, 32).toInt())
                view.layoutParams = lp
                return StdViewHolder(view)
            } else {
                val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(baseContext), R.layout.wprv_view_change_lang_row, parent, false)
                return LangViewHolder(binding as WprvViewChangeLangRowBinding)
            }
        }

        override fun getItemCount(): Int {
            // The extra item is the spacer. Before the first submitList nothing is shown, not even
            // the spacer.
            return if (langs != null) langs!!.size + 1 else 0
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) {
                0
            } else {
                1
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            // Position 0 is the spacer, which gets a StdViewHolder and is skipped below, so index
            // -1 never reaches langs.
            val position = pos - 1
            if (holder is LangViewHolder) {
                holder.bind(langs!![position])
            }
        }

    }
}
