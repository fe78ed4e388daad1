/*
 * Shows a dialog of adventure rules in one of three modes, chosen by the type argument: choosing
 * and inviting ("1"), accepting a received invitation ("2"), or waiting for the other side (any
 * other value). In mode "1", rules come from ChatViewModel's adventureList. The observer stores
 * them in listContent, and switchList draws random rows from that pool into list, which the
 * adapter renders. In the other modes, list is filled once from the rule JSON argument. Closing
 * goes through an event: posting closeDialog reaches eventMessageOk, which dismisses the bottom
 * group.
 */
package com.gartenor.meetion.ui.view.chat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.coderdream.anim.MAnim
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentAdventureRuleBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.ui.adapter.chat.AdventureRuleAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.chat.ChatViewModel
import kotlin.random.Random

class AdventureRuleFragment: BaseDialogFragment() {

    /**
     * Callbacks to the host. setOnItemClick gets list serialized as JSON when inviting in mode
     * "1". setOnAcceptClick gets the live list itself from the accept button's animation callback
     * in mode "2".
     */
    interface OnItemClickListener{
        fun setOnItemClick(json:String)
        fun setOnAcceptClick(list:ArrayList<ModelResponse.AdventureInfo>)
    }

    private var _binding: FragmentAdventureRuleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is nulled on destroy;
     * reading it outside that window throws.
     */
    private val mBinding get() = _binding!!
    private var listener:OnItemClickListener? = null
    private var ruleJson = ""
    private var type = "1"

    /**
     * Rows currently shown. The adapter holds this same instance, so it is always cleared and
     * refilled in place, followed by notifyDataSetChanged, and never replaced.
     */
    private val list = ArrayList<ModelResponse.AdventureInfo>()
    /**
     * Pool of fetched rules not yet shown. switchList removes each rule it uses, so a rule does
     * not appear twice until a new batch replaces the pool.
     */
    private val listContent = ArrayList<ModelResponse.AdventureList>()
    /**
     * True only while the observer runs switchList, so a short batch is displayed instead of
     * starting another fetch that would loop.
     */
    private var freshBatch = false
    private val mAdapter:AdventureRuleAdapter by lazy { AdventureRuleAdapter(list) }

    /**
     * Event type posted through EventBusHelper and matched in eventMessageOk to dismiss the
     * dialog.
     */
    private val closeDialog = "DISMISS_ADVENTURE_DIALOG"

    fun setOnItemClickListener(listener:OnItemClickListener){
        this.listener = listener
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so its LiveData is observed
     * with this fragment as owner.
     */
    private val mViewModel: ChatViewModel by lazy{
        ViewModelProvider(this,InjectorProvider.getChatFactory()).get(ChatViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarLightMode()
        _binding = FragmentAdventureRuleBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        loadData()
    }

    /**
     * Fetches only in mode "1". Other modes take their rows from the arguments, so a call in those
     * modes does nothing.
     */
    private fun loadData(){
        if (type == "1"){
            //第一次进入加载
            mViewModel.adventureList()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        showDialog(mBinding.bottomGroup)

        //加载列表
        mBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )

        //关闭
        mBinding.btnClose.setOnClickListener {
            dismissDialog(mBinding.bottomGroup)
        }

        // Each branch sets the invite button's text, colours and click action. Only mode "1" shows
        // and wires the switch button.
        when(type){
            "1"->{
                //第一次进入
                mBinding.btnSwitch.setVisible()
                //换一换
                mBinding.btnSwitch.setOnClickListener {
                    switchList()
                }
                //引导的title
                mBinding.btnInvite.text = "邀请游戏"
                mBinding.btnInvite.setBgShapeColor(Color.parseColor("#FF709F"),Color.parseColor("#FF4141"))
                mBinding.btnInvite.setTextColor(Color.WHITE)
                //邀请游戏
                mBinding.btnInvite.setOnClickListener {
                    //先关闭,再邀请
                    val json = JsonHelper.toJson(list)
                    // The close event is posted before the listener is called. The JSON was built
                    // just before, so it holds the rows on screen at click time.
                    EventBusHelper.postOk(closeDialog)
                    listener?.setOnItemClick(json)
                }
            }
            "2"->{
                //接受邀请
                if (StringHelper.isNotEmpty(ruleJson)){
                    // Replaces any rows with the parsed argument. If ruleJson is empty, the list
                    // stays empty, but the button is still set up.
                    val items = JsonHelper.jsonToArrayList(ruleJson, ModelResponse.AdventureInfo::class.java)
                    list.clear()
                    list.addAll(items)
                    mAdapter.notifyDataSetChanged()
                }
                mBinding.btnSwitch.setGone()
                //引导的title
                mBinding.btnInvite.text = "那就接受吧"
                mBinding.btnInvite.setBgShapeColor(Color.parseColor("#FF709F"),Color.parseColor("#FF4141"))
                mBinding.btnInvite.setTextColor(Color.WHITE)
                //接受
                mBinding.btnInvite.setOnClickListener {
                    // The listener call and dismissNow run inside the Runnable passed to call on
                    // the bottom group's animation, not directly in the click handler.
                    val anim: MAnim = MAnim.getInstance()
                    anim.with(mBinding.bottomGroup)
                        .translationY(300L, 0f, AppHelper.dp2px(1000f).toFloat())
                        .call(object : Runnable{
                            override fun run() {
                                listener?.setOnAcceptClick(list)
                                dismissNow()
                            }
                        })
                        .start()
                }
            }
            else->{
                //邀请后发起的等待接受中
                if (StringHelper.isNotEmpty(ruleJson)){
                    val items = JsonHelper.jsonToArrayList(ruleJson, ModelResponse.AdventureInfo::class.java)
                    list.clear()
                    list.addAll(items)
                    mAdapter.notifyDataSetChanged()
                }
                mBinding.btnSwitch.setGone()
                mBinding.btnInvite.text = "等待对方接受中"
                mBinding.btnInvite.setBgShapeColor(Color.parseColor("#F5F5F5"),Color.parseColor("#F5F5F5"))
                mBinding.btnInvite.setTextColor(Color.parseColor("#BBBBBB"))
                //等待接受
                mBinding.btnInvite.setOnClickListener {
                    //关闭
                    EventBusHelper.postOk(closeDialog)
                }
            }
        }


    }

    /**
     * Builds a page of up to 5 random rows plus a fixed last row. Example: with 7 pooled rules, a
     * switch shows 5 and leaves 2. The next switch sees 2, below 5, and fetches instead.
     */
    private fun switchList(){
        // Fewer than 5 unused rules left means a full page can't be built, so a fresh batch is
        // fetched; the observer then calls back into here and shows that batch as it is.
        if (listContent.size < 5 && !freshBatch){
            loadData()
        }else{
            // Indices 3 to 12 are ten values, exactly two for each of the 5 rows. Removing each
            // pick keeps every index on a page distinct.
            val indexList = ArrayList<Int>()
            for (index in 3 until 13){
                indexList.add(index)
            }
            list.clear()

            for (index in 0 until 5){
                // nextInt's upper bound is exclusive, so the pick is always a valid position in
                // the shrinking list.
                val randomFirst = Random.nextInt(0,indexList.size)
                val first = indexList[randomFirst]
                indexList.removeAt(randomFirst)

                val randomSecond = Random.nextInt(0, indexList.size)
                val second = indexList[randomSecond]
                indexList.removeAt(randomSecond)

                // A freshly fetched batch may hold fewer than 5 rules, so rows stop when it runs out.
                if (listContent.size > 0){
                    val randomContent = Random.nextInt(0,listContent.size)
                    val content = listContent[randomContent].texts
                    val info = ModelResponse.AdventureInfo(first,second,content)
                    listContent.removeAt(randomContent)
                    list.add(info)
                }
            }
            // Appended after every rebuild, even when the pool yielded no rows, so the page always
            // ends with this row.
            list.add(getDefaultInfo())
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun getDefaultInfo():ModelResponse.AdventureInfo{
        return ModelResponse.AdventureInfo(
            2,0,"再玩一次"
        )
    }

    override fun createObserver() {
        // Prevents a second registration, which would run switchList twice for each result.
        if(!mViewModel.adventureListLiveData.hasObservers()){
            mViewModel.adventureListLiveData.observe(this){ result->
                val response = result.getOrNull()
                // A missing result shows the network error, a failed response shows its own
                // message, and null data is ignored. In all three cases, listContent and the shown
                // rows stay unchanged.
                if(response == null){
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if(response.isFailure){
                    showWarnToast(response.msg)
                    return@observe
                }
                val items = response.data
                if(items == null){
                    return@observe
                }
                listContent.clear()
                listContent.addAll(items)

                // Reset right after the call, so a later switch with a short pool fetches again
                // instead of building a page from it.
                freshBatch = true
                switchList()
                freshBatch = false
            }
        }
    }

    /**
     * Any post of closeDialog dismisses the dialog, including the posts made by this fragment's
     * own buttons.
     */
    override fun eventMessageOk(message: EventMessage) {
        if(message.type == closeDialog){
            dismissDialog(mBinding.bottomGroup)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, ruleJson stays empty and type stays "1". Missing keys fall back to
        // the same defaults.
        arguments?.let{
            ruleJson = it.getString(
                "PARAM_RULE",
                ""
            )

            type = it.getString(
                "PARAM_TYPE",
                "1"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        /**
         * Creates a new instance of this fragment with the given rule json and type.
         */
        @JvmStatic
        fun newInstance(ruleJson:String,type:String): AdventureRuleFragment {
            // Values go into arguments rather than fields, so onCreate can read them back when the
            // system recreates the fragment.
            return AdventureRuleFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM_RULE", ruleJson)
                    putString("PARAM_TYPE", type)
                }
            }
        }
    }

}
